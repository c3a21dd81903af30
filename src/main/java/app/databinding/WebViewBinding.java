/*
 * Binds the title TextView of a web-view screen to the story title held in a PianoViewModel's UI
 * StateFlow. setViewModel (id 27) marks bit 0x2. executeBindings reads getUiStateFlow(), registers
 * it in observed slot 0 and writes the current StoryItem's storyTitle. When the flow emits,
 * onFieldChange sends slot 0 to onChangeUiState, which marks bit 0x1 so the next pass reads the
 * new title. invalidateAll sets 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.gallaro.android.R;

import app.story.PianoViewModel;
import app.story.StoryItem;

public class WebViewBinding extends WebViewStoryBindingBase {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These five views are found by id, and mapBindings places them in slots 2 to 6; slot 0 is the
    // root and slot 1 the title.
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.webview_container, 4);
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.web_view_progress_bar, 6);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed field, the UI StateFlow at slot 0. The views are handed to the base in
    // its parameter order, not in slot order.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.webkit.WebView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // A true result from the handler makes the base binding request a rebind.
        return onChangeUiState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeUiState(kotlinx.coroutines.flow.StateFlow _ui, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(PianoViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PianoViewModel viewModel = this.viewModel;
    java.lang.String storyItemStoryTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
      kotlinx.coroutines.flow.StateFlow uiStateFlow = null;
      StoryItem uiStateFlowGetValue = null;

      if (viewModel != null) {
        // read viewModel.uiStateFlow
        uiStateFlow = viewModel.getUiStateFlow();
      }
      // Runs even with a null flow, which drops an earlier subscription. Collecting the flow needs
      // a lifecycle owner on the binding.
      androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);

      if (uiStateFlow != null) {
        // read viewModel.uiStateFlow.getValue()
        uiStateFlowGetValue = (StoryItem) uiStateFlow.getValue();
      }

      // A null view model, flow or value leaves the title null, so the view shows no text. For
      // example, before setViewModel the first pass, with flags 0x4, writes null.
      if (uiStateFlowGetValue != null) {
        // read viewModel.uiStateFlow.getValue().storyTitle
        storyItemStoryTitle = uiStateFlowGetValue.getStoryTitle();
      }
    }
    // 0x7 joins flow emission 0x1, new view model 0x2 and full refresh 0x4, so any one of them
    // rewrites the title.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, storyItemStoryTitle);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((PianoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
