/*
 * Base for the news activities. The constructor injects dependencies. onCreate applies the light
 * or dark theme before the base class sets up, locks phones to portrait and registers the auth
 * result launcher. onResume recreates the activity if the dark-mode preference differs from the
 * one captured at creation, and sends a screen view while tracking is pending; subclasses fill
 * that ScreenView in configureScreenView. Login and register share the launcher with different
 * AuthActions, and startAudioOrLogin starts audio with the Piano token or falls back to login.
 */
package com.gallaro.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.gallaro.GallaRoApp;
import com.gallaro.android.R;
import com.gallaro.feature.audio.AudioManager;
import com.gallaro.feature.piano.PianoController;

import app.audio.AudioAnalyticsTracker;
import auth.PianoUserInfo;
import com.gallaro.ui.BaseActivity;
import cache.MemoryCache;
import app.di.AppComponent;
import login.AuthLauncher;
import app.viewmodel.AppPrefs;
import com.gallaro.util.ColorUtilKt;

import fb.Analytics;
import fb.ScreenView;

import io.piano.android.id.models.PianoIdAuthFailureResult;
import io.piano.android.id.models.PianoIdAuthSuccessResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public abstract class BaseNewsActivity extends BaseActivity {
    /**
     * Read only in onResume. While true, every resume sends a screen view, and this class never
     * resets it.
     */
    public boolean screenTrackingPending;
    /**
     * The dark-mode preference captured in onCreate, which onResume compares against to decide on
     * recreation.
     */
    public boolean darkTheme;
    public ActivityResultLauncher<Intent> authResult;
    public PianoController pianoIdManager;
    public AudioManager audioManager;
    public AudioAnalyticsTracker audioAnalytics;

    /**
     * Injection runs in the constructor, before onCreate. If the app component is null the
     * injected fields stay unset, and their getters throw on first use.
     */
    public BaseNewsActivity() {
        AppComponent component = GallaRoApp.Companion.getAppComponent();
        if (component != null) {
            component.injectFragment(this);
        }
    }

    public final PianoController getPianoIdManager() {
        PianoController pianoIdManager = this.pianoIdManager;
        if (pianoIdManager != null) {
            return pianoIdManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("pianoIdManager");
        return null;
    }

    /** From the isTablet resource; subclasses may override it. */
    public boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    public final AudioManager getAudioManager() {
        AudioManager audioManager = this.audioManager;
        if (audioManager != null) {
            return audioManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("audioManager");
        return null;
    }

    public final AudioAnalyticsTracker getAudioAnalytics() {
        AudioAnalyticsTracker audioAnalytics = this.audioAnalytics;
        if (audioAnalytics != null) {
            return audioAnalytics;
        }

        Intrinsics.throwUninitializedPropertyAccessException("audioAnalytics");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that anything the base class inflates uses it.
        this.darkTheme = AppPrefs.isDarkModeEnabled(this);
        this.applyTheme(this.darkTheme);
        super.onCreate(savedInstanceState);
        if (this.isPhone()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The background color is resolved from the theme attribute after applyTheme, so it
        // matches the chosen light or dark theme.
        this.getWindow().getDecorView().setBackgroundColor(ColorUtilKt.getColorFromAttr(this, R.attr.colorBackgroundLightPrimary, new TypedValue(), true));
        // A successful result does nothing. A failure shows the exception's message in a long
        // toast.
        this.authResult = AuthLauncher.register(this, result -> onAuthSuccess(result), result -> onAuthError(this, result));
    }

    public static final Unit onAuthSuccess(PianoIdAuthSuccessResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit onAuthError(BaseNewsActivity activity, PianoIdAuthFailureResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Toast.makeText(activity, result.getException().getMessage(), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        Analytics.INSTANCE.userInteraction();
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.INSTANCE.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if dark mode was switched on while this activity was paused, darkTheme is
        // false and the preference is true, so the activity recreates and the new instance applies
        // AppTheme_Dark.
        if (this.darkTheme != AppPrefs.isDarkModeEnabled(this)) {
            this.recreate();
        }

        if (this.screenTrackingPending) {
            trackScreenView();
        }

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        MemoryCache.getInstance().clear();
    }

    public boolean isPhone() {
        // A smallest width of 411dp counts as a phone; 600dp or more does not.
        return this.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    public final void applyTheme(boolean darkTheme) {
        if (darkTheme) {
            this.setTheme(R.style.AppTheme_Dark);
        } else {
            this.setTheme(R.style.AppTheme_Light);
        }

    }

    /**
     * Adds fixed flags to the given intent and copies only non-null navigation defaults as int
     * extras. It then finishes this activity with no transition animation and starts the intent.
     * Any exception is printed and swallowed, and if startActivity throws, this activity has
     * already finished.
     */
    public final void relaunchWithIntent(Integer defaultBottomNavItem, Integer defaultNavDestination, Intent useIntent) {
        Intrinsics.checkNotNullParameter(useIntent, "useIntent");

        try {
            useIntent.addFlags(268533760);
            if (defaultBottomNavItem != null) {
                useIntent.putExtra("EXTRA_DEFAULT_BOTTOM_NAV_ITEM", (int) defaultBottomNavItem);
            }

            if (defaultNavDestination != null) {
                useIntent.putExtra("EXTRA_DEFAULT_NAV_DESTINATION", (int) defaultNavDestination);
            }

            this.overridePendingTransition(0, 0);
            this.finish();
            this.overridePendingTransition(0, 0);
            this.startActivity(useIntent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public final void setScreenTrackingPending(boolean screenTrackingPending) {
        this.screenTrackingPending = screenTrackingPending;
    }

    public final void trackScreenView() {
        // A fresh ScreenView with every field left at its default is built for each call.
        // configureScreenView fills it before it is sent, and the base version adds nothing.
        ScreenView screenView = new ScreenView(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
        this.configureScreenView(screenView);
        Analytics.INSTANCE.trackScreen(screenView, this);
    }

    public void configureScreenView(ScreenView screenView) {
        Intrinsics.checkNotNullParameter(screenView, "screenView");
    }

    public void launchLogin() {
        ActivityResultLauncher<Intent> authResult = this.authResult;
        if (authResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authResult");
            authResult = null;
        }

        // Throws if authResult is still unset, which is the case before onCreate has run.
        authResult.launch(this.getPianoIdManager().createIntent(PianoController.AuthAction.LOGIN));
    }

    public void launchRegister() {
        ActivityResultLauncher<Intent> authResult = this.authResult;
        if (authResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authResult");
            authResult = null;
        }

        authResult.launch(this.getPianoIdManager().createIntent(PianoController.AuthAction.REGISTER));
    }

    /**
     * Audio starts only when the user is logged in and the Piano token is non-null and non-empty,
     * and the vote is then recorded. For example, a logged-in user with a null or empty token goes
     * to login instead.
     */
    public final void startAudioOrLogin(boolean upvote) {
        PianoUserInfo authData = (PianoUserInfo) this.getPianoIdManager().getUserState().getValue();
        String token = authData != null ? authData.getToken() : null;
        if (this.getPianoIdManager().isLoggedIn() && token != null && token.length() != 0) {
            this.getAudioManager().startAudio(upvote, token, this);
            this.getAudioAnalytics().onFeedbackVote(upvote);
        } else {
            this.launchLogin();
        }

    }

}
