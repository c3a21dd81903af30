/*
 * Binds the story list fragment's layout to a StoryListViewModel. The layout holds a
 * pull-to-refresh container around a RecyclerView, a heading, and an included empty-state layout.
 * Observables and LiveData from the view model are watched in seven slots, and each change sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and rereads only
 * the values they mark. It pushes them to padding, the list adapter, background, visibility and
 * refresh state, then runs the included binding. A pull gesture returns through
 * _internalCallbackOnRefresh to the view model's refresh.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.R;

public class FragmentStoryListBindingImpl extends FragmentStoryListBinding implements com.gallaro.generated.callback.OnRefreshListener.Listener {

  /**
   * Describes the one included layout: view_no_content sits under the root view (index 0), and its
   * binding is stored at bindings index 3.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views found by id instead of by tag. listHeading lands at index 4, so the array needs five
   * slots: root 0, refresh layout 1, list 2, include 3, heading 4.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_no_content"},
        new int[] {3},
        new int[] {com.gallaro.R.layout.view_no_content});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.gallaro.android.R.id.listHeading, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The one refresh listener given to the SwipeRefreshLayout; it forwards each pull to
   * _internalCallbackOnRefresh with source id 1.
   */
  @Nullable
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;
  
  /**
   * Pending-work bits: 0x1 loading, 0x2 empty-list offset, 0x4 list offset, 0x8 included binding,
   * 0x10 story list, 0x20 solid background, 0x40 no-content flag, 0x80 view model replaced, 0x100
   * full rebind. It starts with every bit set, but the constructor's invalidateAll narrows it to
   * 0x100.
   */
  private long mDirtyFlags = -1L;

  public FragmentStoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a five-element array, which the private
    // constructor then splits into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentStoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observation slots, numbered 0 to 6 in onFieldChange and in the
    // registration calls of executeBindings.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.gallaro.databinding.ViewNoContentBinding) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.list.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one, so rebind requests from the include go through this
    // binding.
    setContainedBinding(this.noContentView);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.gallaro.generated.callback.OnRefreshListener(this, 1);
    // Schedules the first full bind; the views are not written until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any partial bits. 0x100 alone matches every mask in
        // executeBindings, so everything is reread.
        mDirtyFlags = 0x100L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    noContentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts too, since executeBindings also runs that
    // binding.
    if (noContentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 26 is the only one this layout accepts. Any other id returns false, so the
    // caller knows nothing was applied.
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
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is part of every view-model mask, so the next pass rereads every property from the
        // new view model. No equality check is made, so setting the same instance again still
        // causes a full reread.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * Passes the owner on to the included binding, so both bindings observe under the same lifecycle
   * owner.
   */
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    noContentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalCallbackOldObj, int fieldId) {
    // localFieldId is the slot number given to the registration calls in executeBindings, and each
    // case marks its own dirty bit. An unknown slot returns false, and no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) _internalCallbackOldObj, fieldId);
      case 1 :
        return onChangeViewModelEmptyListTopOffset((androidx.lifecycle.MutableLiveData<java.lang.Float>) _internalCallbackOldObj, fieldId);
      case 2 :
        return onChangeViewModelStoryListTopOffset((androidx.lifecycle.MutableLiveData<java.lang.Float>) _internalCallbackOldObj, fieldId);
      case 3 :
        return onChangeNoContentView((com.gallaro.databinding.ViewNoContentBinding) _internalCallbackOldObj, fieldId);
      case 4 :
        return onChangeViewModelStoryList((androidx.lifecycle.MutableLiveData<com.gallaro.model.StoryList>) _internalCallbackOldObj, fieldId);
      case 5 :
        return onChangeViewModelIsSolidBackground((androidx.databinding.ObservableField<java.lang.Boolean>) _internalCallbackOldObj, fieldId);
      case 6 :
        return onChangeViewModelShouldDisplayNoContent((androidx.databinding.ObservableField<java.lang.Boolean>) _internalCallbackOldObj, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // fieldId 0 means the observed object as a whole changed. A report for any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmptyListTopOffset(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelEmptyListTopOffset, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStoryListTopOffset(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelStoryListTopOffset, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoContentView(com.gallaro.databinding.ViewNoContentBinding NoContentView, int fieldId) {
    // 0x8 is outside the 0x1f7 read mask. A change in the included binding alone rereads nothing
    // from the view model and only reaches executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStoryList(androidx.lifecycle.MutableLiveData<com.gallaro.model.StoryList> ViewModelStoryList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSolidBackground(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSolidBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShouldDisplayNoContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShouldDisplayNoContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the bits under the lock. A change that arrives while binding then sets
        // a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults stand in whenever there is no view model: offsets 0, flags false, list null.
    float viewModelEmptyListTopOffsetGet = 0.0f;
    com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
    int viewModelInt0 = 0;
    boolean viewModelLoadingGet = false;
    boolean viewModelIsSolidBackgroundGet = false;
    com.gallaro.model.StoryList viewModelStoryListGetValue = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    int viewModelInt01 = 0;
    float viewModelStoryListTopOffsetGet = 0.0f;
    boolean viewModelShouldDisplayNoContentGet = false;
    boolean viewModelIsSavedListIsSavedList = false;
    androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelEmptyListTopOffset = null;
    androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelStoryListTopOffset = null;
    androidx.lifecycle.MutableLiveData<com.gallaro.model.StoryList> viewModelStoryList = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSolidBackground = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShouldDisplayNoContent = null;

    // 0x1f7 covers every bit except 0x8, so a pass started only by the included binding skips all
    // reads.
    if ((dirtyFlags & 0x1f7L) != 0) {


        // Each block runs when its own bit, the view-model bit 0x80 or the full-rebind bit 0x100
        // is set. For example, when loading toggles, the snapshot is 0x1, so only this block and
        // the setRefreshing write run.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering again points slot 0 at the current observable. With no view model,
                // null is registered, which clears the slot's earlier listener.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyListTopOffset
                    viewModelEmptyListTopOffset = viewModel.getEmptyListTopOffset();
                }
                updateLiveDataRegistration(1, viewModelEmptyListTopOffset);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyListTopOffset.getValue())
                viewModelEmptyListTopOffsetGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListTopOffset != null ? viewModelEmptyListTopOffset.getValue() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storyListTopOffset
                    viewModelStoryListTopOffset = viewModel.getStoryListTopOffset();
                }
                updateLiveDataRegistration(2, viewModelStoryListTopOffset);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.storyListTopOffset.getValue())
                viewModelStoryListTopOffsetGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStoryListTopOffset != null ? viewModelStoryListTopOffset.getValue() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storyList
                    viewModelStoryList = viewModel.getStoryList();
                }
                updateLiveDataRegistration(4, viewModelStoryList);


                if (viewModelStoryList != null) {
                    // read viewModel.storyList.getValue()
                    viewModelStoryListGetValue = viewModelStoryList.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSolidBackground
                    viewModelIsSolidBackground = viewModel.isSolidBackground();
                }
                updateRegistration(5, viewModelIsSolidBackground);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSolidBackground.get())
                viewModelIsSolidBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSolidBackground != null ? viewModelIsSolidBackground.get() : null);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsSolidBackgroundGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewModelIsSolidBackgroundGet ? colorBackgroundLightSecondary : colorTransparent
                viewModelInt0 = ((viewModelIsSolidBackgroundGet) ? (com.gallaro.R.attr.colorBackgroundLightSecondary) : (com.gallaro.R.attr.colorTransparent));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shouldDisplayNoContent
                    viewModelShouldDisplayNoContent = viewModel.getShouldDisplayNoContent();
                }
                updateRegistration(6, viewModelShouldDisplayNoContent);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldDisplayNoContent.get())
                viewModelShouldDisplayNoContentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldDisplayNoContent != null ? viewModelShouldDisplayNoContent.get() : null);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelShouldDisplayNoContentGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModelShouldDisplayNoContentGet ? View.VISIBLE : View.GONE
                viewModelInt01 = ((viewModelShouldDisplayNoContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isSavedList is a plain call, not an observable, so it is reread only when the view model
        // is replaced or on a full rebind (mask 0x180).
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSavedList()
                    viewModelIsSavedListIsSavedList = viewModel.isSavedList();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x184L) != 0) {

        // Writes start only after all reads, and each write is gated by the same mask as its read.
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.list, viewModelStoryListTopOffsetGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        // When there is no view model, bindStoryList is still called, with a null list.
        com.gallaro.adapter.StoryListItemsAdapter.bindStoryList(this.list, viewModelStoryListGetValue);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        com.gallaro.binding.BindingAdapters.bindBackgroundColorAttr(this.mboundView0, viewModelInt0);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        this.noContentView.getRoot().setVisibility(viewModelInt01);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.noContentView.getRoot(), viewModelEmptyListTopOffsetGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // stories layout unless this is the saved list
        this.noContentView.setIsStories(!viewModelIsSavedListIsSavedList);
    }
    // Only invalidateAll sets 0x100. So the empty-state texts, the image and the refresh listener
    // are applied on a full rebind, not on each property change.
    if ((dirtyFlags & 0x100L) != 0) {

        this.noContentView.setTitle(getRoot().getResources().getString(com.gallaro.R.string.empty_saved_title));
        this.noContentView.setSubtitle(getRoot().getResources().getString(com.gallaro.R.string.empty_saved_body));
        this.noContentView.setMainImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.empty_saved));
        this.refreshLayout.setOnRefreshListener(mCallback5);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        this.refreshLayout.setRefreshing(viewModelLoadingGet);
    }
    // Runs the included layout's pending bindings after the setters above have marked them.
    executeBindingsOn(noContentView);
  }
  // callback impls
  public final void _internalCallbackOnRefresh(int sourceId ) {
    // sourceId is not read. The view model is fetched when the pull happens, and with none set the
    // pull does nothing.
    com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.refresh();
    }
  }
}
