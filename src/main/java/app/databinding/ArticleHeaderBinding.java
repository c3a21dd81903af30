/*
 * Keeps the article header in step with a StoryDetailViewModel and a showContent flag. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the current values and writes only the views
 * whose inputs changed. While binding it re-registers observers on the model's loading flag (local
 * field 0) and current-article LiveData (local field 1), so later changes to either return through
 * onFieldChange as dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import app.article.Story;
import app.story.StoryDetailViewModel;
import com.gallaro.android.R;
import com.gallaro.model.Image;
import com.gallaro.view.AppBannerAd;
import com.facebook.drawee.view.SimpleDraweeView;

import app.articles.ArticleBindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the article header from a StoryDetailViewModel and a showContent flag. It drives the loading
 * row, heading, headline, main image, two divider views and content visibility.
 */
public class ArticleHeaderBinding extends ArticleContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids of views this class never writes to slots 8 to 18 of the mapped array; slots 0
   * to 7 hold the root and the views that executeBindings updates.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // dirty flags: 0x1 article.getLoading(), 0x2 article.getCurrentArticle(), 0x4 showContent,
  // 0x8 article, 0x20 invalidateAll
  public long mDirtyFlags = -1L;
  /**
   * Slot 1 is the layout shown while loading, 3 the heading, 5 and 6 the dividers and 7 the
   * content area.
   */
  @NonNull
  public final LinearLayout mboundView1;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final View mboundView5;
  @NonNull
  public final View mboundView6;
  @NonNull
  public final LinearLayout mboundView7;

  static {
    sViewsWithIds.put(R.id.headerContainer, 8);
    sViewsWithIds.put(R.id.topAdContainer, 9);
    sViewsWithIds.put(R.id.topAdHeaderText, 10);
    sViewsWithIds.put(R.id.topAdDivider, 11);
    sViewsWithIds.put(R.id.topAd, 12);
    sViewsWithIds.put(R.id.headerContentContainer, 13);
    sViewsWithIds.put(R.id.headerTopView, 14);
    sViewsWithIds.put(R.id.headerTopCloudsView, 15);
    sViewsWithIds.put(R.id.webBodyContainer, 16);
    sViewsWithIds.put(R.id.bodyFooter, 17);
    sViewsWithIds.put(R.id.bannerAd, 18);
  }

  public ArticleHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the total slot count: indices 0 to 7 for bound views plus 8 to 18 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  /**
   * Only fieldId 0 sets the loading bit; returning true lets the base class schedule a rebind.
   */
  private boolean onChangeArticleLoading(androidx.databinding.ObservableBoolean ArticleLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the slot index passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeArticleLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCurrentArticle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setHeader(@Nullable Settings Header) {
    this.mHeader = Header;
  }

  /**
   * Bit 0x4 is only in the 0x24 mask, so a showContent change alone updates just the content area;
   * dirty 0x4 skips the article block because 0x4 & 0x2b is 0.
   */
  @Override
  public void setShowContent(@Nullable Boolean ShowContent) {
    this.mShowContent = ShowContent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * Bit 0x8 is in both 0x29 and 0x2a, so a new article re-reads the loading flag and the current
   * story and moves both observers to the new model's sources.
   */
  @Override
  public void setArticle(@Nullable StoryDetailViewModel Article) {
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  /**
   * Sets bit 0x2, which only the 0x2a mask picks up.
   */
  public final boolean onChangeCurrentArticle(androidx.lifecycle.MutableLiveData CurrentArticle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen in one locked step, so a change flagged while views are being
    // written stays in mDirtyFlags for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean showContent = mShowContent;
    StoryDetailViewModel article = mArticle;
    long showContentFlags = dirtyFlags & 0x24L;
    int dividerVisibility = 0;
    int contentVisibility;
    if (showContentFlags != 0) {
      // safeUnbox turns a null showContent into false, so a missing flag hides the content area.
      boolean showContentValue = safeUnbox(showContent);
      if (showContentFlags != 0) {
        if (showContentValue) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      contentVisibility = showContentValue ? View.VISIBLE : View.GONE;
    } else {
      contentVisibility = 0;
    }
    int loadingVisibility;
    String headline;
    String heading;
    Image mainImage;
    // 0x2b is the union of the loading mask 0x29 (loading, article, invalidateAll) and the story
    // mask 0x2a (current article, article, invalidateAll).
    if ((dirtyFlags & 0x2bL) != 0) {
      long loadingFlags = dirtyFlags & 0x29L;
      if (loadingFlags != 0) {
        androidx.databinding.ObservableBoolean articleLoading = null;
        if (article != null) {
          articleLoading = article.getLoading();
        }
        // Called even when articleLoading is null, so the previous model's flag stops being
        // observed once the article is swapped or cleared.
        updateRegistration(0, articleLoading);
        boolean loading = false;
        if (articleLoading != null) {
          loading = articleLoading.get();
        }
        if (loadingFlags != 0) {
          if (loading) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        loadingVisibility = loading ? View.VISIBLE : View.GONE;
      } else {
        loadingVisibility = 0;
      }
      long currentArticleFlags = dirtyFlags & 0x2aL;
      if (currentArticleFlags != 0) {
        androidx.lifecycle.LiveData currentArticle = null;
        if (article != null) {
          currentArticle = article.getCurrentArticle();
        }
        // The LiveData observer is attached here, during binding, so setArticle on its own never
        // attaches one.
        updateLiveDataRegistration(1, currentArticle);
        Story currentArticleValue = null;
        if (currentArticle != null) {
          currentArticleValue = (Story) currentArticle.getValue();
        }
        boolean showDividers;
        // A null story, whether from a null model, LiveData or value, clears heading, headline and
        // image and hides the dividers.
        if (currentArticleValue != null) {
          headline = currentArticleValue.getHeadline();
          mainImage = currentArticleValue.mainImage();
          showDividers = currentArticleValue.hasExtra();
          heading = currentArticleValue.getHeading();
        } else {
          heading = null;
          headline = null;
          mainImage = null;
          showDividers = false;
        }
        if (currentArticleFlags != 0) {
          if (showDividers) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        dividerVisibility = showDividers ? View.VISIBLE : View.GONE;
      } else {
        heading = null;
        mainImage = null;
        headline = null;
      }
    } else {
      heading = null;
      mainImage = null;
      headline = null;
      loadingVisibility = 0;
    }
    // Views are written only when their own inputs are dirty; a loading change alone (dirty 0x1)
    // passes only the 0x29 check, so the image and texts are not reloaded.
    if ((dirtyFlags & 0x2aL) != 0) {
      ArticleBindingAdapters.loadImage(this.headerImage, mainImage, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heading);
      this.mboundView5.setVisibility(dividerVisibility);
      this.mboundView6.setVisibility(dividerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, headline);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The placeholder 0 set when loading was not evaluated is never written here, since this
      // branch needs the same bits.
      this.mboundView1.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.mboundView7.setVisibility(contentVisibility);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: 0x20 is in every mask, so the next pass rewrites all bound
        // views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  public ArticleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices below 8 come from the layout's bound views, the rest from sViewsWithIds.
    super(bindingComponent, root, 2
        , (AppBannerAd) bindings[18]
        , (LinearLayout) bindings[17]
        , (NestedScrollView) bindings[0]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[14]
        , (SimpleDraweeView) bindings[2]
        , (TextView) bindings[4]
        , (AppBannerAd) bindings[12]
        , (ConstraintLayout) bindings[9]
        , (View) bindings[11]
        , (TextView) bindings[10]
        , (FrameLayout) bindings[16]
        );
    // Clears the tags that let mapBindings find the bound views, once each view is held in a
    // field.
    this.scrollView.setTag(null);
    this.headerImage.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.headerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids match those passed to notifyPropertyChanged in the setters; any other id
        // returns false and sets nothing.
        if (9 == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (27 == variableId) {
            setArticle((StoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
