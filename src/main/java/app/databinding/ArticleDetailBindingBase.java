/*
 * Declares the story detail screen's binding: eighteen views stored as final fields in constructor
 * order, four bound variables, and abstract setters that a concrete binding implements. A second
 * set of names sits on top for the story screen. setShowSection and setSettings forward to
 * setShowByline and setArticle, and the get methods return existing fields under their layout id
 * names. Both names therefore reach the same object, and no state is duplicated.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.article.Settings;
import app.story.StoryDetailViewModel;

import com.gallaro.view.AppBannerAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ArticleDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public final ComposeView composeTop;
    public final ComposeView composeBottom;
    public final AppBannerAd bannerTop;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final ImageView shareIcon;
    public final ConstraintLayout headerLayout;
    public final SimpleDraweeView heroImage;
    public final WebView webView;
    public final ComposeView composeFooter;
    public final ExtendedFloatingActionButton fab;
    public final FrameLayout sectionPanel;
    public final TextView titleText;
    public final AppBannerAd bannerBottom;
    public final ConstraintLayout footerLayout;
    public final View divider;
    public final TextView timeText;
    public final FrameLayout bottomPanel;
    public StoryDetailViewModel mDetail;
    public Settings mArticle;
    public Boolean mShowAd;
    public Boolean mSaved;

    /**
     * Several parameters share a type: three ComposeView, two AppBannerAd, two ConstraintLayout,
     * two FrameLayout and two TextView. Passing them out of order still compiles, but it stores
     * the wrong view in the field and, through the getters below, under the wrong id name.
     */
    public ArticleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ComposeView composeTop
            , ComposeView composeBottom
            , AppBannerAd bannerTop
            , LinearLayout contentLayout
            , NestedScrollView scrollView
            , ImageView shareIcon
            , ConstraintLayout headerLayout
            , SimpleDraweeView heroImage
            , WebView webView
            , ComposeView composeFooter
            , ExtendedFloatingActionButton fab
            , FrameLayout sectionPanel
            , TextView titleText
            , AppBannerAd bannerBottom
            , ConstraintLayout footerLayout
            , View divider
            , TextView timeText
            , FrameLayout bottomPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeTop = composeTop;
        this.composeBottom = composeBottom;
        this.bannerTop = bannerTop;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.shareIcon = shareIcon;
        this.headerLayout = headerLayout;
        this.heroImage = heroImage;
        this.webView = webView;
        this.composeFooter = composeFooter;
        this.fab = fab;
        this.sectionPanel = sectionPanel;
        this.titleText = titleText;
        this.bannerBottom = bannerBottom;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.timeText = timeText;
        this.bottomPanel = bottomPanel;
    }

    /**
     * Implemented by the concrete binding; the base only declares these setters, so every call
     * here reaches subclass code.
     */
    public abstract void setArticle(Settings article);

    public abstract void setShowAd(Boolean showAd);

    public abstract void setSaved(Boolean saved);

    public abstract void setDetail(StoryDetailViewModel detail);

    public abstract void setShowLiveUpdates(Boolean showLiveUpdates);

    public abstract void setShowByline(Boolean showByline);

    public abstract void setViewModel(StoryDetailViewModel viewModel);

    /** Shows the body as loading (true) or loaded (false). */
    public abstract void setLoading(Boolean loading);

    /** The story screen's name for the section label's visibility: the byline row shows it. */
    public void setShowSection(Boolean showSection) {
        // Pure forwarding, so overriding setShowByline in a subclass also changes what this does,
        // and there is no separate show-section state to keep in step.
        setShowByline(showSection);
    }

    /** The story screen's name for the article settings variable. */
    public void setSettings(Settings settings) {
        // Forwards to the abstract setArticle, so a Settings value reaches the subclass by the
        // same path as the article variable.
        setArticle(settings);
    }

    // The story screen names the views after their ids in fragment_story.

    /** R.id.article_audio_view */
    public ComposeView getAudioView() {
        // Each getter hands back the field reference itself rather than doing a lookup, so the
        // result is the same object the constructor received.
        return composeTop;
    }

    /** R.id.authors_compose_view */
    public ComposeView getAuthorsView() {
        return composeBottom;
    }

    /** R.id.contentScrollView */
    public NestedScrollView getContentScrollView() {
        return scrollView;
    }

    /** R.id.galleryIcon */
    public ImageView getGalleryButton() {
        // The gallery name maps to shareIcon; code using either name acts on one ImageView.
        return shareIcon;
    }

    /** The lead image (slot 5 of fragment_story). */
    public SimpleDraweeView getLeadImage() {
        return heroImage;
    }

    /** R.id.leadWebView */
    public WebView getLeadWebView() {
        return webView;
    }

    /** R.id.live_updates_compose_view */
    public ComposeView getLiveUpdatesView() {
        return composeFooter;
    }

    /** R.id.liveUpdatesFloatingButton */
    public ExtendedFloatingActionButton getNewUpdatesButton() {
        // Returns fab, the only ExtendedFloatingActionButton in the binding.
        return fab;
    }

    /** R.id.relatedStoriesFrame */
    public FrameLayout getRelatedHeader() {
        // Returns sectionPanel, not bottomPanel, although both are FrameLayout.
        return sectionPanel;
    }

}
