/*
 * Declares the view fields and variable slots for the article screen layout, shared by concrete
 * bindings such as ArticleHeaderBinding. The constructor receives views that are already resolved
 * and stores them in final fields, so a subclass looks each view up once and passes it in. The
 * three variables sit in public fields behind abstract setters, so each subclass decides which of
 * them mark the binding dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.article.Settings;
import app.story.StoryDetailViewModel;
import com.gallaro.view.AppBannerAd;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBannerAd bannerAd;

  @NonNull
  public final LinearLayout bodyFooter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ConstraintLayout headerContentContainer;

  @NonNull
  public final ImageView headerTopClouds;

  @NonNull
  public final LinearLayout headerTopView;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppBannerAd topAd;

  @NonNull
  public final ConstraintLayout topAdContainer;

  @NonNull
  public final View topAdDivider;

  @NonNull
  public final TextView topAdHeaderText;

  @NonNull
  public final FrameLayout webBodyContainer;

  public Settings mHeader;

  /**
   * Boxed so it can be null; a subclass that reads it has to decide what null means, and
   * ArticleHeaderBinding unboxes null to false.
   */
  public Boolean mShowContent;

  public StoryDetailViewModel mArticle;

  /**
   * _localFieldCount tells the base class how many observable sources a subclass may register;
   * ArticleHeaderBinding passes 2, one for the loading flag and one for the current article.
   */
  public ArticleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBannerAd bannerAd, LinearLayout bodyFooter, NestedScrollView scrollView,
      LinearLayout headerContainer, ConstraintLayout headerContentContainer,
      ImageView headerTopClouds, LinearLayout headerTopView, SimpleDraweeView headerImage,
      TextView headerTitle, AppBannerAd topAd, ConstraintLayout topAdContainer, View topAdDivider,
      TextView topAdHeaderText, FrameLayout webBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.bodyFooter = bodyFooter;
    this.scrollView = scrollView;
    this.headerContainer = headerContainer;
    this.headerContentContainer = headerContentContainer;
    this.headerTopClouds = headerTopClouds;
    this.headerTopView = headerTopView;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.topAd = topAd;
    this.topAdContainer = topAdContainer;
    this.topAdDivider = topAdDivider;
    this.topAdHeaderText = topAdHeaderText;
    this.webBodyContainer = webBodyContainer;
  }

  public abstract void setHeader(@Nullable Settings header);

  public abstract void setShowContent(@Nullable Boolean showContent);

  public abstract void setArticle(@Nullable StoryDetailViewModel article);
}
