/*
 * Base fragment that asks the app component to inject it when it is constructed, tells Analytics
 * when it starts, and can send a screen view on every resume. sendScreenView builds a default
 * ScreenView, lets subclasses fill it in through configureScreenView, and then sends it only while
 * the fragment is attached to an activity.
 */
package com.gallaro.ui;

import androidx.fragment.app.FragmentActivity;

import com.gallaro.GallaRoApp;
import com.gallaro.feature.piano.PianoController;

import fb.Analytics;
import fb.ScreenView;
import com.gallaro.ui.BaseFragment;
import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public class ScreenTrackingFragment extends BaseFragment {
    public PianoController pianoIdManager;

    public ScreenTrackingFragment() {
        // When no app component exists yet, injection is skipped and pianoIdManager stays null.
        final AppComponent appComponent = GallaRoApp.Companion.getAppComponent();
        if (appComponent != null) {
            appComponent.injectActivity(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            Analytics.INSTANCE.onStart();
        }
    }

    /**
     * False unless setTrackOnResume sets it, so onResume sends no screen view by default.
     */
    public boolean trackOnResume;
    
    @Override
    public void onResume() {
        super.onResume();
        if (trackOnResume) {
            sendScreenView();
        }
    }

    public final void sendScreenView() {
        // Every field of the screen view starts from its default value
        final ScreenView screenView = new ScreenView(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
        configureScreenView(screenView);
        // The screen view is built and configured even when the fragment is detached, but it is
        // sent only while an activity is present.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Analytics.INSTANCE.trackScreenView(screenView, activity);
        }
    }

    public void configureScreenView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "screenView");
    }

    public final void setTrackOnResume(boolean trackOnResume) {
        this.trackOnResume = trackOnResume;
    }

    public final PianoController getPianoIdManager() {
        final PianoController pianoController = pianoIdManager;
        if (pianoController != null) {
            return pianoController;
        }
        // Throws UninitializedPropertyAccessException when the field was never set, so the return
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("pianoIdManager");
        return null;
    }
}
