/*
 * Binds a layout with an app bar, a toolbar, a title, and a web view with its progress bar, all
 * found by id and with no variables. The views are mapped once and handed to
 * FragmentProfileBinding; executeBindings only clears the single invalidateAll bit, so this
 * binding never writes to the views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gallaro.android.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewContainerBinding extends FragmentProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.product_details_title, 3);
    sViewsWithIds.put(R.id.webview_container, 4);
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.web_view_progress_bar, 6);
  }

  public WebViewContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root LinearLayout at 0 and the six id-mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
        // Sets 0x1 so hasPendingBindings stays true until the first executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public WebViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reorders slots to fit the superclass parameters: slot 3 becomes productTitle, 5 webView, 6
    // progressBar and 4 webContainer.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[3]
        , (Toolbar) bindings[2]
        , (WebView) bindings[5]
        , (ProgressBar) bindings[6]
        , (FrameLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
