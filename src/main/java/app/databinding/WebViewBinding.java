package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.gallaro.android.R;

import app.story.PianoViewModel;
import app.story.StoryItem;

public class WebViewBinding extends WebViewStoryBindingBase {
  public static final z4.q_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slots 0 and 1, the root and title, are not
    // listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.webview_container, 4);
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.web_view_progress_bar, 6);
  }

  public final LinearLayout rootLayout;

  /**
   * Bits: 0x1 uiState object changed, 0x2 viewModel set, 0x4 full rebind from y(); the
   * constructor's y() call replaces the -1 start.
   */
  public long mDirtyFlags = -1L;

  public WebViewBinding(z4.f_2 bindingComponent, View root) {
    // 7 is the slot count, covering indices 0 through 6 used by the next constructor.
    this(bindingComponent, root, z4.q_2.B(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public WebViewBinding(z4.f_2 bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 tracks the uiState flow read in m().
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
    N(root);
    y();
  }

  @Override
  public boolean C(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeUiState((at.n0_2) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeUiState(at.n0_2 _ui, int fieldId) {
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
    f(27);
    super.H();
  }

  @Override
  public void m() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PianoViewModel viewModel = this.viewModel;
    java.lang.String storyItemStoryTitle = null;

    // 0x7 covers all three bits, so any of them re-reads the title; a null viewModel, flow or
    // value leaves it null.
    if ((dirtyFlags & 0x7L) != 0) {
      at.n0_2 uiStateFlow = null;
      StoryItem uiStateFlowGetValue = null;

      if (viewModel != null) {
        // read viewModel.uiStateFlow
        uiStateFlow = viewModel.getUiStateFlow();
      }
      // Uses local field 0, the same id C routes to onChangeUiState; null is passed when no
      // viewModel is set.
      z4.s_2.c(this, 0, uiStateFlow);

      if (uiStateFlow != null) {
        // read viewModel.uiStateFlow.getValue()
        uiStateFlowGetValue = (StoryItem) uiStateFlow.getValue();
      }

      if (uiStateFlowGetValue != null) {
        // read viewModel.uiStateFlow.getValue().storyTitle
        storyItemStoryTitle = uiStateFlowGetValue.getStoryTitle();
      }
    }
    // The title is written even when null, so a missing story clears earlier text.
    if ((dirtyFlags & 0x7L) != 0) {
      a5.c_2.b(titleText, storyItemStoryTitle);
    }
  }

  @Override
  public boolean w() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void y() {
    synchronized (this) {
      // Assigns rather than ORs, dropping pending bits; 0x4 alone still falls inside the 0x7 mask,
      // so m() rebinds everything.
      mDirtyFlags = 0x4L;
    }
    H();
  }
}
