/*
 * Shows a WebView's fullscreen custom view by adding it to the activity's video_container and
 * hiding the container view, then undoes that when fullscreen ends. onShowCustomView and
 * onHideCustomView share videoContainer, contentContainer and customView: the first fills them and
 * the second reads them and clears customView. The listener gets setFlag(true) on show and
 * setFlag(false) on hide. A null activity or listener skips only the steps that need it.
 */
package app.ui.args;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.gallaro.android.R;

import app.story.FlagViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenWebChromeClient extends WebChromeClient {
    public final FlagViewModel listener;
    public final Activity activity;
    public final FrameLayout.LayoutParams layoutParams;
    public ViewGroup videoContainer;
    public ViewGroup contentContainer;
    public View customView;

    public FullscreenWebChromeClient(Activity activity, FlagViewModel listener) {
        this.activity = activity;
        this.listener = listener;
        // -1 is MATCH_PARENT in both directions, so the custom view fills video_container.
        this.layoutParams = new FrameLayout.LayoutParams(-1, -1);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // A second show without a hide first removes the old view and resets the flag, so only one
        // custom view sits in the container at a time.
        if (this.customView != null) {
            this.onHideCustomView();
        }

        this.videoContainer = this.activity != null ? (ViewGroup)this.activity.findViewById(R.id.video_container) : null;
        this.contentContainer = this.activity != null ? (ViewGroup)this.activity.findViewById(R.id.container) : null;
        this.customView = view;
        if (this.customView != null) {
            this.customView.setLayoutParams(this.layoutParams);
        }

        if (this.videoContainer != null) {
            this.videoContainer.addView(this.customView);
        }

        if (this.videoContainer != null) {
            this.videoContainer.setVisibility(View.VISIBLE);
        }

        if (this.contentContainer != null) {
            this.contentContainer.setVisibility(View.INVISIBLE);
        }

        // The flag is raised only after the views are swapped, and onHideCustomView lowers it only
        // after they are restored.
        if (listener != null) {
            listener.setFlag(true);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (this.contentContainer != null) {
            contentContainer.setVisibility(View.VISIBLE);
        }

        if (this.videoContainer != null) {
            // checkNotNull throws if customView is null, so a hide with a video container present
            // needs an earlier show that passed a non-null view.
            Intrinsics.checkNotNull(customView);
            videoContainer.removeView(customView);
        }

        if (this.videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        customView = null;
        if (listener != null) {
            listener.setFlag(false);
        }
    }
}
