/*
 * Keeps the item_date_header row in step with a StoryListViewModel and forwards clicks to a
 * StoryListItemsAdapter. The view model's headerText and notificationStatusText LiveData fill two
 * text views, and the RelativeLayout gets a click listener that calls the adapter's
 * onNotificationClick. Setters and LiveData change callbacks only set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits under the object lock, re-registers observers
 * on the current LiveData objects and writes only the views whose inputs changed.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.gallaro.adapter.StoryListItemsAdapter;
import com.gallaro.viewmodel.StoryListViewModel;

public class ItemDateHeaderBindingImpl extends ItemDateHeaderBinding implements com.gallaro.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final TextView mboundView3;

  // listeners
  private final View.OnClickListener mCallback17;
  /**
   * The bits are 0x1 for the headerText value, 0x2 for the notificationStatusText value, 0x4 for
   * the adapter, 0x8 for the view model and 0x10 for a full refresh. Starting at all ones keeps
   * hasPendingBindings true until invalidateAll sets 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemDateHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDateHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields: slot 0 observes headerText and slot 1 observes
    // notificationStatusText, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.gallaro.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x10L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 26 are the ones the setters send to notifyPropertyChanged; any other id returns
    // false.
    if (1 == variableId) {
      setAdapter((StoryListItemsAdapter) variable);
    }
    else if (26 == variableId) {
      setViewModel((StoryListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable StoryListItemsAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable StoryListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNotificationStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
    // fieldId 0 signals that the whole observed object changed, which is how a new LiveData value
    // is reported; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotificationStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotificationStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gallaro.adapter.StoryListItemsAdapter adapter = mAdapter;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderText = null;
    MutableLiveData<String> viewModelNotificationStatusText = null;
    java.lang.String viewModelHeaderTextGetValue = null;
    java.lang.String viewModelNotificationStatusTextGetValue = null;
    com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;

    // 0x1b is every bit except the adapter's 0x4. The adapter feeds no text, so setAdapter alone
    // reads nothing here.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.headerText
            viewModelHeaderText = viewModel.getHeaderText();
          }
        // Moves slot 0's observer to the current LiveData. With a null view model this passes
        // null, and the slot stops observing.
        updateLiveDataRegistration(0, viewModelHeaderText);


        if (viewModelHeaderText != null) {
          // read viewModel.headerText.getValue()
          viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.notificationStatusText
            viewModelNotificationStatusText = viewModel.getNotificationStatusText();
          }
        updateLiveDataRegistration(1, viewModelNotificationStatusText);


        if (viewModelNotificationStatusText != null) {
          // read viewModel.notificationStatusText.getValue()
          viewModelNotificationStatusTextGetValue = viewModelNotificationStatusText.getValue();
        }
      }
    }
    // Example: headerText posts a value and onFieldChange sets 0x1. Since 0x1 & 0x19 is nonzero,
    // mboundView1 updates, while 0x1 & 0x1a is zero, so mboundView3 keeps its text.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeaderTextGetValue);
    }
    // The listener object never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView2.setOnClickListener(mCallback17);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNotificationStatusTextGetValue);
    }
  }
  /**
   * Reads mAdapter at click time, so an adapter set after binding still receives clicks. sourceId
   * is not checked because this binding has only one callback, and a null adapter makes the click
   * do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.gallaro.adapter.StoryListItemsAdapter adapter = mAdapter;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;



    adapterJavaLangObjectNull = (adapter) != (null);
    if (adapterJavaLangObjectNull) {




      adapter.onNotificationClick();
    }
  }
}
