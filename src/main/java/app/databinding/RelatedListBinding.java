/*
 * Fills a RecyclerView with the topic list held by a TopicsViewModel. setRelatedStories sets bit
 * 0x2. Each binding pass reads getTopicItems, re-registers an observer on that LiveData as local
 * field 0 and hands its current value to OnboardingTopicAdapter.bindTopics. A later change to the
 * LiveData comes back through onFieldChange as bit 0x1 and repeats the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.gallaro.android.R;
import app.story.TopicsViewModel;
import app.ui.args.OnboardingTopicAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelatedListBinding extends RelatedStoriesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the title, slot 2, is found by id; slots 0 and 1, the root and the recycler, are bound
   * views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // dirty flags: 0x1 relatedItems.getTopicItems(), 0x2 relatedStories, 0x4 invalidateAll
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.textSubtitle, 2);
  }

  public RelatedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the topic-items LiveData registered in executeBindings; other slots report
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeRelatedStoriesList((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void setRelatedStories(@Nullable TopicsViewModel RelatedStories) {
    this.mRelatedItems = RelatedStories;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  public final boolean onChangeRelatedStoriesList(androidx.lifecycle.MutableLiveData RelatedStoriesList, int fieldId) {
    // Only fieldId 0 marks the list dirty; returning true lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TopicsViewModel relatedItems = mRelatedItems;
    // 0x7 joins all three bits, so a new model, a list change and invalidateAll all take the same
    // full path.
    long relatedItemsFlags = dirtyFlags & 0x7L;
    List relatedItemsGetTopicItemsGetValue = null;
    if (relatedItemsFlags != 0) {
      androidx.lifecycle.LiveData relatedItemsGetTopicItems = null;
      if (relatedItems != null) {
        relatedItemsGetTopicItems = relatedItems.getTopicItems();
      }
      // Called even with null, so swapping or clearing the model stops observing the old list.
      updateLiveDataRegistration(0, relatedItemsGetTopicItems);
      if (relatedItemsGetTopicItems != null) {
        relatedItemsGetTopicItemsGetValue = (List) relatedItemsGetTopicItems.getValue();
      }
    }
    if (relatedItemsFlags != 0) {
      // bindTopics receives null when the model, its LiveData or the value is null.
      OnboardingTopicAdapter.bindTopics(this.relatedRecycler, relatedItemsGetTopicItemsGetValue);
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public RelatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, for the topic-items LiveData.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.relatedRecycler.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the id setRelatedStories also passes to notifyPropertyChanged.
        if (27 == variableId) {
            setRelatedStories((TopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
