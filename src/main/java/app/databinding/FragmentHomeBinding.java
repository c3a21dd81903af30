/*
 * Holds the views of a home screen layout and a view model slot, plus a second set of fields that
 * give some of the same view objects other names. The constructor takes views positionally and
 * stores each argument in one primary field. For several arguments it also stores the same object
 * in an alias field, so a primary field and its alias refer to one view. setViewModel is left to a
 * subclass, and viewModel is the only mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallaro.view.DefaultHomeListAlertView;
import com.google.android.material.tabs.TabLayout;
import app.story.BaseSectionViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final View alertBackground;
    public final View alertDivider;
    public final View alertShadow;
    public final ConstraintLayout contentWrapper;
    public final View divider;
    public final LinearLayout footer;
    public final LinearLayout footerContainer;
    public final View header;
    public final ImageView filterIcon;
    public final Guideline guideline;
    public final ImageView logo;
    public final DefaultHomeListAlertView listAlert;
    /**
     * The only non-final field; it stays null until something assigns it.
     */
    public BaseSectionViewModel viewModel;
    public final ViewPager pager;
    public final TextView title;
    public final RecyclerView sectionList;
    public final TabLayout subsectionTabs;
    public final View shadow;
    public final TabLayout tabs;
    public final LinearLayout tabsContainer;
    // The names SectionsFragment reads for the same views (ids in fragment_sections).
    public final LinearLayout homeTabsContainer;
    public final View homeTabsBackground;
    public final View headerView;
    public final LinearLayout headerBackground;
    public final TabLayout homeTabs;
    public final DefaultHomeListAlertView defaultHomeListAlert;
    public final View tabActiveBackground;
    public final View tabDivider1;
    public final View tabDivider2;
    public final View tabDivider3;
    public final LinearLayout subSectionsContainer;

    /**
     * Abstract: the concrete subclass decides how the model is stored and what a change rebinds.
     */
    public abstract void setViewModel(BaseSectionViewModel StoryViewModel);

    /**
     * Arguments are positional and some names differ from their fields: tabsActiveColor goes to
     * tabs, featuredPager to pager, headerImageView to filterIcon, recyclerList to sectionList, and dynamicTabs to subsectionTabs.
     * footer2 is stored in footerContainer and footerContainer2 in footer. Keep this order when
     * passing views.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, View headerView, TextView titleView, Guideline guidelineView, TabLayout tabsActiveColor, View dividerView, View shadowView, ConstraintLayout contentWrapper2, LinearLayout tabsContainerView, DefaultHomeListAlertView listAlertContainer, View alertDividerView, View alertBackgroundView, View alertShadowView, ImageView headerImageView, ViewPager featuredPager, RecyclerView recyclerList, LinearLayout footer2, TabLayout dynamicTabs, LinearLayout footerContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logoView;
        this.header = headerView;
        this.title = titleView;
        this.guideline = guidelineView;
        this.tabs = tabsActiveColor;
        this.divider = dividerView;
        this.shadow = shadowView;
        this.contentWrapper = contentWrapper2;
        this.tabsContainer = tabsContainerView;
        this.listAlert = listAlertContainer;
        this.alertDivider = alertDividerView;
        this.alertBackground = alertBackgroundView;
        this.alertShadow = alertShadowView;
        this.filterIcon = headerImageView;
        this.pager = featuredPager;
        this.sectionList = recyclerList;
        this.footerContainer = footer2;
        this.subsectionTabs = dynamicTabs;
        this.footer = footerContainer2;
        // Each alias below reuses an argument already stored above, so the pair shares one view.
        // For example, tabsContainerView fills both tabsContainer and homeTabsContainer, and
        // dynamicTabs fills both subsectionTabs and homeTabs.
        this.homeTabsContainer = tabsContainerView;
        this.homeTabsBackground = shadowView;
        this.headerView = shadowView;
        this.headerBackground = footerContainer2;
        this.homeTabs = dynamicTabs;
        this.defaultHomeListAlert = listAlertContainer;
        // No new views are created for aliases, so changing visibility or colour through
        // tabActiveBackground or tabDivider1 to tabDivider3 also changes the divider and alert
        // views seen through their primary fields.
        this.tabActiveBackground = dividerView;
        this.tabDivider1 = alertDividerView;
        this.tabDivider2 = alertBackgroundView;
        this.tabDivider3 = alertShadowView;
        // footer2 ends up in both footerContainer and subSectionsContainer, and footerContainer2
        // fills both footer and headerBackground.
        this.subSectionsContainer = footer2;
    }
}
