/*
 * Turns a layout resource id and an inflated root view into the matching data binding object, and
 * turns a layout tag string back into a resource id. A static block fills a table that maps each
 * R.layout id to a dense internal id from 1 to 58. getDataBinder looks up that internal id and
 * reads the root view's tag. It then sends the call to one of two switch methods, chosen by blocks
 * of 50 ids; each checks the tag text and constructs the binding. The table is written once, when
 * the class initialises, and is only read after that.
 */
package com.gallaro;

import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.android.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityOnboardingBindingImpl;
import databinding.ReportAdBindingImpl;
import app.databinding.ArticleCardBinding;
import app.databinding.GridStoryBinding;
import app.databinding.CalloutCardBinding;
import app.databinding.ComingSoonBindingImpl;
import app.databinding.StoryRowBinding;
import app.databinding.ArticleItemBindingImpl;
import app.databinding.ArticleHeaderBinding;
import app.databinding.ArticleBodyBinding;
import app.databinding.AudioPlayerBinding;
import app.databinding.AuthButtonsBinding;
import app.databinding.CalloutCardContainerBinding;
import app.databinding.CalloutContainerBinding;
import app.databinding.ConstraintButtonBinding;
import app.databinding.ConstraintCardBinding;
import app.databinding.ConstraintDraweeBinding;
import app.databinding.DateBinding;
import app.databinding.SelectItemsListBinding;
import app.databinding.GalleryBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.FilterSubsectionBindingImpl;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemAlertBinding;
import app.databinding.ItemHomeSectionBinding;
import app.databinding.ItemSearchResultBinding;
import app.databinding.LabelBinding;
import app.databinding.LinkItemBinding;
import app.databinding.FragmentNotificationSettingsBinding;
import app.databinding.ListItemBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationsBinding;
import app.databinding.ConstraintRecyclerBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RelatedListBinding;
import app.databinding.RelativeLabelBinding;
import app.databinding.RelativeSwitchTextBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.ReportAdBinding;
import app.databinding.SavedStoriesBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SelectableCalloutBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SignOutButtonBinding;
import app.databinding.VideoStoryBinding;
import app.databinding.StoryHeaderBinding;
import app.databinding.SubtitleTextBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.TextItemBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToggleItemBindingImpl;
import app.databinding.UpdateBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewContainerBinding;
import app.databinding.ArticleTileBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Callers pass an R.layout id together with the root view inflated from that layout. A null result
 * means the layout is not one of the 58 this mapper knows. A known layout whose tag is missing or
 * unexpected throws instead of returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 with no gaps, so (id - 1) / 50 picks the switch method: ids 1 to 50 go
   * to the first, 51 to 58 to the second. Zero is never used, because SparseIntArray.get returns 0
   * for a missing key, and the callers treat 0 as "not handled".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYPHOTOGALLERY = 3;

  private static final int LAYOUT_ACTIVITYREPORTAD = 4;

  private static final int LAYOUT_ACTIVITYREPORTADDESCRIBE = 5;

  private static final int LAYOUT_ACTIVITYSTORY = 6;

  private static final int LAYOUT_ACTIVITYUPDATEREQUIRED = 7;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 8;

  private static final int LAYOUT_FRAGMENTMORE = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTOBIT = 12;

  private static final int LAYOUT_FRAGMENTPROFILE = 13;

  private static final int LAYOUT_FRAGMENTSEARCH = 14;

  private static final int LAYOUT_FRAGMENTSECTIONLIST = 15;

  private static final int LAYOUT_FRAGMENTSECTIONS = 16;

  private static final int LAYOUT_FRAGMENTSELECTITEMS = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTSTORY = 19;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 20;

  private static final int LAYOUT_FRAGMENTSTORYPAGER = 21;

  private static final int LAYOUT_ITEMACCENTTITLE = 22;

  private static final int LAYOUT_ITEMACTION = 23;

  private static final int LAYOUT_ITEMCALLOUT = 24;

  private static final int LAYOUT_ITEMCALLOUTCONTAINER = 25;

  private static final int LAYOUT_ITEMCOMINGSOON = 26;

  private static final int LAYOUT_ITEMDATE = 27;

  private static final int LAYOUT_ITEMDATEHEADER = 28;

  private static final int LAYOUT_ITEMFEATUREDSTORY = 29;

  private static final int LAYOUT_ITEMFILTERSUBSECTION = 30;

  private static final int LAYOUT_ITEMGRIDSTORY = 31;

  private static final int LAYOUT_ITEMNATIVEADVERTISEMENT = 32;

  private static final int LAYOUT_ITEMNOTIFICATION = 33;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 34;

  private static final int LAYOUT_ITEMOBIT = 35;

  private static final int LAYOUT_ITEMONBOARDINGNOTIFICATIONTOPIC = 36;

  private static final int LAYOUT_ITEMONBOARDINGSLIDE = 37;

  private static final int LAYOUT_ITEMONBOARDINGSLIDENOTIFTOPICS = 38;

  private static final int LAYOUT_ITEMPHOTO = 39;

  private static final int LAYOUT_ITEMPOPULARSTORY = 40;

  private static final int LAYOUT_ITEMRADIO = 41;

  private static final int LAYOUT_ITEMSEARCH = 42;

  private static final int LAYOUT_ITEMSEARCHRESULT = 43;

  private static final int LAYOUT_ITEMSECTION = 44;

  private static final int LAYOUT_ITEMSETTINGCALLOUT = 45;

  private static final int LAYOUT_ITEMSETTINGDISCLOSURE = 46;

  private static final int LAYOUT_ITEMSETTINGHEADER = 47;

  private static final int LAYOUT_ITEMSETTINGHEADERDETAILS = 48;

  private static final int LAYOUT_ITEMSETTINGINFO = 49;

  /**
   * Highest id in the first block; (50 - 1) / 50 is 0, so this case must stay in
   * bindFirstLayoutGroup.
   */
  private static final int LAYOUT_ITEMSETTINGLINK = 50;

  /**
   * First id of the second block; (51 - 1) / 50 is 1, so its case lives in bindSecondLayoutGroup.
   */
  private static final int LAYOUT_ITEMSETTINGTOGGLE = 51;

  private static final int LAYOUT_ITEMSIGNINREGISTER = 52;

  private static final int LAYOUT_ITEMSIGNOUT = 53;

  private static final int LAYOUT_ITEMSTORY = 54;

  private static final int LAYOUT_ITEMSUBHEAD = 55;

  private static final int LAYOUT_ITEMSUGGESTION = 56;

  private static final int LAYOUT_ITEMTOGGLE = 57;

  /**
   * Highest internal id; it equals the number of entries, which is also the initial capacity given
   * to the lookup table below.
   */
  private static final int LAYOUT_VIEWNOCONTENT = 58;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 58
   * matches the number of puts in the static block, so filling it needs no resize. The field is
   * public and mutable, so any put from outside would change which layouts getDataBinder and
   * getLayoutId accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs one resource id with one internal constant, and the order of the puts has no
    // effect. Adding a layout takes three steps: a new constant with the next number, a put here,
    // and a case in the switch method whose 50-id block holds that number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_gallery, LAYOUT_ACTIVITYPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_ad, LAYOUT_ACTIVITYREPORTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_ad_describe, LAYOUT_ACTIVITYREPORTADDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_required, LAYOUT_ACTIVITYUPDATEREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_obit, LAYOUT_FRAGMENTOBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_list, LAYOUT_FRAGMENTSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sections, LAYOUT_FRAGMENTSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_items, LAYOUT_FRAGMENTSELECTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_pager, LAYOUT_FRAGMENTSTORYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accent_title, LAYOUT_ITEMACCENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callout, LAYOUT_ITEMCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callout_container, LAYOUT_ITEMCALLOUTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coming_soon, LAYOUT_ITEMCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_story, LAYOUT_ITEMFEATUREDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_subsection, LAYOUT_ITEMFILTERSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_story, LAYOUT_ITEMGRIDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_advertisement, LAYOUT_ITEMNATIVEADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obit, LAYOUT_ITEMOBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_notification_topic, LAYOUT_ITEMONBOARDINGNOTIFICATIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_slide, LAYOUT_ITEMONBOARDINGSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_slide_notif_topics, LAYOUT_ITEMONBOARDINGSLIDENOTIFTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_story, LAYOUT_ITEMPOPULARSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_callout, LAYOUT_ITEMSETTINGCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_disclosure, LAYOUT_ITEMSETTINGDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_header, LAYOUT_ITEMSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_header_details, LAYOUT_ITEMSETTINGHEADERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_info, LAYOUT_ITEMSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_link, LAYOUT_ITEMSETTINGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_toggle, LAYOUT_ITEMSETTINGTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_register, LAYOUT_ITEMSIGNINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_out, LAYOUT_ITEMSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subhead, LAYOUT_ITEMSUBHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_toggle, LAYOUT_ITEMTOGGLE);
    // Last entry; the table holds 58 keys, assuming the R.layout ids are all distinct. Two equal
    // ids would make the later put overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_content, LAYOUT_VIEWNOCONTENT);
  }

  @Override
  public List collectDependencies() {
    // The list has room for exactly one entry, the mapper from
    // androidx.databinding.library.baseAdapters. That mapper is returned so the data binding
    // runtime can load it alongside this one.
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The resource id is converted to an internal id, and the tag is
   * read only when that id is known. The block of 50 ids then picks the switch method that builds
   * the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unmapped layoutId yields 0, which fails the check below and falls through to return null
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry its layout tag. A missing tag on a known layout is a
      // RuntimeException rather than a null result, so the caller can tell this case apart from an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return bindFirstLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondLayoutGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Here only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag read, and a null tag throws. Whether the tag is present or not,
      // execution then reaches the final return, so this method returns null in every case that
      // does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles internal ids 1 to 50. The layoutId parameter here is the internal id, not the R.layout
   * id. Each case compares the tag with the one expected string for its layout and constructs the
   * binding from the component and the root view. A mismatch throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // equals is called on the string literal, so a null or non-String tag is simply unequal
        // and leads to the throw, not to a NullPointerException or ClassCastException.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        // The message includes the tag actually received, which shows whether the wrong layout was
        // inflated or the tag was changed after inflation.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOGALLERY: {
        if ("layout/activity_photo_gallery_0".equals(tag)) {
          return new GalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTAD: {
        if ("layout/activity_report_ad_0".equals(tag)) {
          return new ReportAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTADDESCRIBE: {
        if ("layout/activity_report_ad_describe_0".equals(tag)) {
          return new ReportAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_ad_describe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new VideoStoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEREQUIRED: {
        if ("layout/activity_update_required_0".equals(tag)) {
          return new UpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_required is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new ConstraintRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new NotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOBIT: {
        if ("layout/fragment_obit_0".equals(tag)) {
          return new ArticleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_obit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new WebViewContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONLIST: {
        if ("layout/fragment_section_list_0".equals(tag)) {
          return new ItemHomeSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECTIONS: {
        if ("layout/fragment_sections_0".equals(tag)) {
          return new HomeTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTITEMS: {
        if ("layout/fragment_select_items_0".equals(tag)) {
          return new SelectItemsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORY: {
        if ("layout/fragment_story_0".equals(tag)) {
          return new ArticleBodyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYLIST: {
        if ("layout/fragment_story_list_0".equals(tag)) {
          return new SavedStoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYPAGER: {
        if ("layout/fragment_story_pager_0".equals(tag)) {
          return new AudioPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCENTTITLE: {
        if ("layout/item_accent_title_0".equals(tag)) {
          return new ConstraintCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_accent_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTION: {
        if ("layout/item_action_0".equals(tag)) {
          return new ConstraintButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLOUT: {
        if ("layout/item_callout_0".equals(tag)) {
          return new CalloutCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_callout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLOUTCONTAINER: {
        if ("layout/item_callout_container_0".equals(tag)) {
          return new CalloutCardContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_callout_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMINGSOON: {
        if ("layout/item_coming_soon_0".equals(tag)) {
          return new ComingSoonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new DateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEHEADER: {
        if ("layout/item_date_header_0".equals(tag)) {
          return new ItemAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
      }
      // This layout has two tag forms. The default folder builds ArticleCardBinding, while the
      // sw600dp folder builds ArticleTileBinding. Both variants share one R.layout id and
      // therefore one internal id, so the tag alone decides which class is created.
      case  LAYOUT_ITEMFEATUREDSTORY: {
        if ("layout/item_featured_story_0".equals(tag)) {
          return new ArticleCardBinding(bindingComponent, view);
        }
        // Checked only after the default-folder tag fails. Any other folder qualifier on this
        // layout throws below.
        if ("layout-sw600dp/item_featured_story_0".equals(tag)) {
          return new ArticleTileBinding(bindingComponent, view);
        }
        // Reached when neither the default tag nor the sw600dp tag matched.
        throw new IllegalArgumentException("The tag for item_featured_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERSUBSECTION: {
        if ("layout/item_filter_subsection_0".equals(tag)) {
          return new FilterSubsectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_subsection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDSTORY: {
        if ("layout/item_grid_story_0".equals(tag)) {
          return new GridStoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEADVERTISEMENT: {
        if ("layout/item_native_advertisement_0".equals(tag)) {
          return new NativeAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_native_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONSETTING: {
        if ("layout/item_notification_setting_0".equals(tag)) {
          return new RelativeSwitchTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOBIT: {
        if ("layout/item_obit_0".equals(tag)) {
          return new ConstraintDraweeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_obit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGNOTIFICATIONTOPIC: {
        if ("layout/item_onboarding_notification_topic_0".equals(tag)) {
          return new SelectableCalloutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_notification_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSLIDE: {
        if ("layout/item_onboarding_slide_0".equals(tag)) {
          return new ImageTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGSLIDENOTIFTOPICS: {
        if ("layout/item_onboarding_slide_notif_topics_0".equals(tag)) {
          return new RelatedListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_slide_notif_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARSTORY: {
        if ("layout/item_popular_story_0".equals(tag)) {
          return new ArticleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIO: {
        if ("layout/item_radio_0".equals(tag)) {
          return new ToggleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTION: {
        if ("layout/item_section_0".equals(tag)) {
          return new LinkItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGCALLOUT: {
        if ("layout/item_setting_callout_0".equals(tag)) {
          return new CalloutContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_callout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGDISCLOSURE: {
        if ("layout/item_setting_disclosure_0".equals(tag)) {
          return new ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHEADER: {
        if ("layout/item_setting_header_0".equals(tag)) {
          return new RelativeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHEADERDETAILS: {
        if ("layout/item_setting_header_details_0".equals(tag)) {
          return new RelativeLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_header_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGINFO: {
        if ("layout/item_setting_info_0".equals(tag)) {
          return new SubtitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_info is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case this method can receive, since getDataBinder only sends
      // ids 1 to 50 here.
      case  LAYOUT_ITEMSETTINGLINK: {
        if ("layout/item_setting_link_0".equals(tag)) {
          return new LabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_link is invalid. Received: " + tag);
      }
    }
    // Reached only if an internal id in 1 to 50 has no case above. Every constant from 1 to 50
    // currently has one, so normal lookups never get here.
    return null;
  }

  /**
   * Handles internal ids 51 to 58 with the same rule: an exact tag match builds the binding, and
   * anything else throws. A constant renumbered across the 50 boundary must have its case moved
   * between the two methods, or it will fall through to null.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Internal id 51, the first value that (id - 1) / 50 sends to this method.
      case  LAYOUT_ITEMSETTINGTOGGLE: {
        if ("layout/item_setting_toggle_0".equals(tag)) {
          return new SwitchRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNINREGISTER: {
        if ("layout/item_sign_in_register_0".equals(tag)) {
          return new AuthButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNOUT: {
        if ("layout/item_sign_out_0".equals(tag)) {
          return new SignOutButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORY: {
        if ("layout/item_story_0".equals(tag)) {
          return new StoryRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBHEAD: {
        if ("layout/item_subhead_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subhead is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUGGESTION: {
        if ("layout/item_suggestion_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOGGLE: {
        if ("layout/item_toggle_0".equals(tag)) {
          return new SettingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_toggle is invalid. Received: " + tag);
      }
      // Internal id 58, the highest in the table. A new layout numbered 59 would also belong in
      // this method, because (59 - 1) / 50 is still 1.
      case  LAYOUT_VIEWNOCONTENT: {
        if ("layout/view_no_content_0".equals(tag)) {
          return new StoryHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_content is invalid. Received: " + tag);
      }
    }
    // As in the first group, this is reached only for an id that has no case here.
    return null;
  }

  /**
   * Tags have the form "<layout folder>/<layout name>_0", where the folder is "layout" or a
   * qualified one such as "layout-sw600dp". The name is looked up in R.layout, and only
   * layouts this mapper binds give a non-zero id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects tags that are null, come from a folder not named layout or layout-qualifier, contain
    // no slash, or lack the "_0" suffix; each of these returns 0. The slash test matters only for
    // the "layout-" prefix, because "layout/" already contains one.
    if (tag == null || !(tag.startsWith("layout/") || tag.startsWith("layout-"))
        || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      return 0;
    }
    // Takes the text between the first slash and the trailing "_0". Example:
    // "layout-sw600dp/item_featured_story_0" has its slash at index 14, so the name is
    // "item_featured_story". The first slash always comes before the final two characters, so the
    // bounds cannot cross.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - "_0".length());
    try {
      // Reads the public static int field of that name on R.layout; the null argument works
      // because the field is static. A name with no such field raises NoSuchFieldException, which
      // the catch below turns into 0.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A name found in R.layout still yields 0 unless this mapper binds that layout. Example:
      // "layout/item_story_0" resolves to R.layout.item_story, maps to internal id 54, and so
      // returns the resource id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Covers both a missing field and an inaccessible one, since both are
      // ReflectiveOperationException subclasses. A bad tag therefore gives 0 instead of an
      // exception.
      return 0;
    }
  }

  /**
   * The bindings use numeric variable ids without a BR class, so only id 0 (_all) has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, including negative ones, gives null rather than a placeholder name.
    return localId == 0 ? "_all" : null;
  }
}
