/*
 * Binds a story row: a drawee image view and a headline TextView inside a ConstraintLayout.
 * setImage (id 22) marks bit 0x2, and the next pass pushes the story's image and title to the
 * views. setFlagOne (id 12) marks bit 0x1, and the next pass picks the headline colour attribute.
 * invalidateAll sets 0x10, which both update checks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.android.R;
import com.gallaro.model.Image;

import app.article.Story;
import app.story.StoryListViewModel;

public class ConstraintDraweeBinding extends DraweeTextBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ConstraintDraweeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root layout, 1 the image view and 2 the text view.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ConstraintDraweeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.imageView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  public void setFlagOne(Boolean flagOne) {
    this.mFlagOne = flagOne;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setFlagTwo(Boolean flagTwo) {
    this.mFlagTwo = flagTwo;
  }

  @Override
  public void setImage(Story image) {
    this.mImage = image;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setInfo(StoryListViewModel info) {
    this.mInfo = info;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flagOne = this.mFlagOne;
    Story image = this.mImage;

    boolean flagOneUnbox = false;
    int booleanVarR2Attr_colorHeadlineReadAndroid1Attr_colorHeadline = 0;
    java.lang.String imageTitle = null;
    Image imageImage = null;

    // 0x11 is flag bit 0x1 plus invalidate bit 0x10. safeUnbox turns a null flag into false, so a
    // null or false flag picks colorHeadline and only true picks colorHeadlineRead.
    if ((dirtyFlags & 0x11L) != 0) {

      flagOneUnbox = androidx.databinding.ViewDataBinding.safeUnbox(flagOne);
      if ((dirtyFlags & 0x11L) != 0) {
        if (flagOneUnbox) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      // read flagOne ? @attr/colorHeadlineRead : @attr/colorHeadline
      booleanVarR2Attr_colorHeadlineReadAndroid1Attr_colorHeadline = (flagOneUnbox) ? R.attr.colorHeadlineRead
          : R.attr.colorHeadline;
    }
    // 0x12 is image bit 0x2 plus invalidate bit 0x10. A null story leaves both image and title
    // null, and those nulls are still passed on to the two views below.
    if ((dirtyFlags & 0x12L) != 0) {

      if (image != null) {
        // read image.image
        imageImage = image.getImage();
        // read image.title
        imageTitle = image.getTitle();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      app.articles.ArticleBindingAdapters.setImage(this.imageView, imageImage, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, imageTitle);
    }
    // The colour is applied after the text, and only when the flag changed or a full refresh is
    // pending. For example, setImage alone (flags 0x2) gives 0x2 & 0x11 = 0, so the colour is left
    // as it was.
    if ((dirtyFlags & 0x11L) != 0) {
      app.articles.ArticleBindingAdapters.setTextColorAttr(this.textView, booleanVarR2Attr_colorHeadlineReadAndroid1Attr_colorHeadline);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 12 and 22 are routed; any other id returns false, and a value of the wrong type
        // makes the cast throw.
        if (12 == variableId) {
            setFlagOne((Boolean) variable);
        }
        else if (22 == variableId) {
            setImage((Story) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
