/*
 * Abstract holder for a layout with an app bar, a toolbar, a title, and a web view with a progress
 * bar inside a container. The constructor stores views a subclass resolves, and no variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The parameter order differs from the id slots; WebViewContainerBinding passes slot 3 as
   * productTitle and slot 5 as webView.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView productTitle, Toolbar toolbar, WebView webView,
      ProgressBar progressBar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.productTitle = productTitle;
    this.toolbar = toolbar;
    this.webView = webView;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
  }
}
