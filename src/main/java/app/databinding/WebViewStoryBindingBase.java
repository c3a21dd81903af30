/*
 * Declares the views of a web-based story screen, namely the app bar, title, toolbar, WebView,
 * progress bar and container, together with a nullable PianoViewModel slot. A subclass passes each
 * view in after locating it. It also implements setViewModel to store the model and decide what
 * rebinding follows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.story.PianoViewModel;

public abstract class WebViewStoryBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Stays null until setViewModel assigns it.
     */
    @Nullable
    public PianoViewModel viewModel;

    public WebViewStoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   com.google.android.material.appbar.AppBarLayout appBar, TextView titleText,
                                   androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webView,
                                   android.widget.ProgressBar progressBar, android.widget.FrameLayout container) {
        // _localFieldCount reserves the observable registration slots that the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressBar = progressBar;
        this.container = container;
    }

    /**
     * Set view model.
     *
     * @param viewModel View model
     */
    public abstract void setViewModel(@Nullable PianoViewModel viewModel);
}
