/*
 * Captures the story pager layout's views by id into the fields of FragmentStoryPagerBinding. Nine
 * slots hold the root at 0 and the eight id-mapped views at 1 to 8. With zero observation slots,
 * executeBindings only clears the pending flag and onFieldChange always returns false.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.android.R;

public class FragmentStoryPagerBindingImpl extends FragmentStoryPagerBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts; every child view is found through sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(com.gallaro.R.id.progressBarStory, 2);
    sViewsWithIds.put(com.gallaro.R.id.bottomBar, 3);
    sViewsWithIds.put(R.id.buttonTextSize, 4);
    sViewsWithIds.put(R.id.buttonSaveStory, 5);
    sViewsWithIds.put(R.id.buttonShareStory, 6);
    sViewsWithIds.put(R.id.buttonNextStory, 7);
    sViewsWithIds.put(R.id.textNextStory, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  
  /**
   * Only bit 0x2 is used, set by invalidateAll. hasPendingBindings reports true until
   * executeBindings resets the flags to zero.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoryPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentStoryPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observation slots. Array positions follow the ids put in sViewsWithIds; for example,
    // bindings[3] is the bottom bar and bindings[1] is the pager.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (com.gallaro.view.SpringImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((com.gallaro.viewmodel.StoryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalCallbackOldObj, int fieldId) {
    return false;
  }
}
