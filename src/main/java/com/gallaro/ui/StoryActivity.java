/*
 * Hosts a story screen made of a toolbar, a headline, an app bar and a navigation host whose graph
 * starts with the intent extras. StoryActivityArgs are read from those same extras when first
 * needed, and FlagViewModel is created on first use in this activity's ViewModelStore. onCreate
 * builds the binding, colours the toolbar, installs the graph, and observes the view model's flag,
 * so each Boolean it emits locks or frees orientation on tablets. Other screens call the public
 * methods to set the title and the app bar's visibility and alpha. These do nothing once onDestroy
 * clears the binding. onNewIntent reinstalls the graph with new extras.
 */
package com.gallaro.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.Navigation;

import com.gallaro.android.R;

import app.databinding.StoryActivityBinding;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.article.Section;
import app.article.Story;

import app.ui.args.ItemClickListener;
import app.ui.args.StoryActivityArgs;

import app.viewmodel.AppPrefs;

import app.links.ColorUtils;

import app.story.FlagViewModel;

public final class StoryActivity extends BaseNewsActivity implements ItemClickListener {
    /**
     * Non-null only from onCreate until onDestroy, and every accessor below checks it.
     */
    public StoryActivityBinding binding;
    /**
     * Throws IllegalStateException naming the activity when the intent or its extras are null, so
     * getNavArgs needs an intent that carries extras.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(StoryActivityArgs.class), new Function0<Bundle>() {
        @Override
        public Bundle invoke() {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    return extras;
                }
                throw new IllegalStateException("Activity " + StoryActivity.this + " has null extras in " + intent);
            }
            throw new IllegalStateException("Activity " + StoryActivity.this + " has a null Intent");
        }
    });
    /**
     * True only when onCreate found no section name; setToolbarTitle checks it before changing the
     * headline.
     */
    public boolean showTitle;
    /**
     * Holds a ViewModelLazy, so the store and factory are requested on the first getViewModel
     * rather than in the constructor.
     */
    public final Lazy viewModel;

    public StoryActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return getDefaultViewModelProviderFactory();
            }
        };
        Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                return getViewModelStore();
            }
        };
        // extrasProducer is always null here, so invoke always falls back to
        // getDefaultViewModelCreationExtras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FlagViewModel.class), storeProducer, factoryProducer, new Function0<CreationExtras>() {
            private final Function0<CreationExtras> extrasProducer = null;

            @Override
            public CreationExtras invoke() {
                CreationExtras creationExtras;
                Function0<CreationExtras> producer = this.extrasProducer;
                if (producer != null && (creationExtras = producer.invoke()) != null) {
                    return creationExtras;
                }
                creationExtras = getDefaultViewModelCreationExtras();
                return creationExtras;
            }
        });
    }

    /**
     * Observer body for the flag. checkNotNull throws if the LiveData emits null.
     */
    public static final Unit onOrientationLockChanged(StoryActivity storyActivity, Boolean bool) {
        Intrinsics.checkNotNull(bool);
        storyActivity.applyOrientationLock(bool.booleanValue());
        return Unit.INSTANCE;
    }

    private final void setupNavigation() {
        // Installs the nav_story graph with the current intent's extras as start arguments. The
        // host is found by id among the activity's views, so the content view must already be set.
        Navigation.findNavController(this, R.id.mainNavigationFragment).setGraph(R.navigation.nav_story, getIntent().getExtras());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like back, including the jump to MainActivity when the arguments ask
        // for it.
        onBackPressed();
        return true;
    }

    // Configuration overrides are only applied from API 26 on
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public final int getAppBarVisibility() {
        View view;
        StoryActivityBinding storyActivityBinding = this.binding;
        // Returns View.GONE (8) when there is no binding or app bar, for example after onDestroy.
        // Otherwise it returns the app bar's current visibility.
        return (storyActivityBinding == null || (view = storyActivityBinding.appBar) == null) ? 8 : view.getVisibility();
    }

    public final StoryActivityArgs getNavArgs() {
        return (StoryActivityArgs) this.navArgs.getValue();
    }

    public final FlagViewModel getViewModel() {
        return (FlagViewModel) this.viewModel.getValue();
    }

    /**
     * Only tablets are affected. Locked requests portrait (1), and unlocked returns to unspecified
     * (-1) so the system decides. On other devices the requested orientation is left as it is.
     */
    public final void applyOrientationLock(boolean isOrientationLocked) {
        if (isOrientationLocked && isTablet()) {
            setRequestedOrientation(1);
        } else if (!isOrientationLocked && isTablet()) {
            setRequestedOrientation(-1);
        }
    }

    @Override
    public void onItemClicked(Story story) {
    }

    public final void setAppBarAlpha(float alpha) {
        View view;
        StoryActivityBinding storyActivityBinding = this.binding;
        // Calls made without a binding, such as after onDestroy, are ignored.
        if (storyActivityBinding == null || (view = storyActivityBinding.appBar) == null) {
            return;
        }
        view.setAlpha(alpha);
    }

    public final void setAppBarVisible(boolean visible) {
        View view;
        // True sets VISIBLE (0). False sets GONE (8), so the app bar also gives up its layout
        // space rather than just hiding.
        if (visible) {
            StoryActivityBinding storyActivityBinding = this.binding;
            view = storyActivityBinding != null ? storyActivityBinding.appBar : null;
            if (view == null) {
                return;
            }
            view.setVisibility(0);
            return;
        }
        StoryActivityBinding storyActivityBinding2 = this.binding;
        view = storyActivityBinding2 != null ? storyActivityBinding2.appBar : null;
        if (view == null) {
            return;
        }
        view.setVisibility(8);
    }

    public final void setToolbarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // A title is shown only when onCreate found no section name and Section does not mark the
        // title as hidden. Otherwise the headline keeps the section name or its earlier text.
        if (this.showTitle && !Section.Companion.isHiddenTitle(title)) {
            StoryActivityBinding storyActivityBinding = this.binding;
            TextView textView = storyActivityBinding != null ? storyActivityBinding.headline : null;
            if (textView == null) {
                return;
            }
            textView.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // When asked, MainActivity is started with the flags below and this activity finishes.
        // super.onBackPressed still runs afterwards in both cases.
        if (getNavArgs().isOpenMainOnBack()) {
            Intent intent = new Intent(this, (Class<?>) MainActivity.class);
            // CLEAR_TOP | NEW_TASK | SINGLE_TOP
            intent.setFlags(872415232);
            startActivity(intent);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Toolbar toolbar2;
        Toolbar toolbar3;
        TextView textView;
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView, and every step below reads its views from
        // it.
        this.binding = StoryActivityBinding.inflateStory(getLayoutInflater());
        StoryActivityBinding storyActivityBinding = this.binding;
        Intrinsics.checkNotNull(storyActivityBinding);
        setContentView(storyActivityBinding.getRoot());
        StoryActivityBinding storyActivityBinding2 = this.binding;
        // Registered first so that later getSupportActionBar calls return this toolbar's action
        // bar.
        setSupportActionBar(storyActivityBinding2 != null ? storyActivityBinding2.toolbar : null);
        StoryActivityBinding storyActivityBinding3 = this.binding;
        View view = storyActivityBinding3 != null ? storyActivityBinding3.toolbar : null;
        if (view != null) {
            // The toolbar and the status bar both take colorStoryToolbarBackground from the
            // current theme, so they match.
            view.setBackgroundColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorStoryToolbarBackground, new TypedValue(), true));
        }
        getWindow().setStatusBarColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorStoryToolbarBackground, new TypedValue(), true));
        // Runs after setContentView because the navigation host must already be in the layout.
        setupNavigation();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            // The built-in title is hidden; titles appear in the headline TextView instead.
            actionBar2.setDisplayShowTitleEnabled(false);
        }
        StoryActivityBinding storyActivityBinding4 = this.binding;
        if (storyActivityBinding4 != null && (toolbar3 = storyActivityBinding4.toolbar) != null) {
            toolbar3.setTitleTextColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorTextDarkPrimary, new TypedValue(), true));
        }
        StoryActivityBinding storyActivityBinding5 = this.binding;
        if (storyActivityBinding5 != null && (toolbar2 = storyActivityBinding5.toolbar) != null) {
            toolbar2.setSubtitleTextColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorTextDarkPrimary, new TypedValue(), true));
        }
        StoryActivityBinding storyActivityBinding6 = this.binding;
        if (storyActivityBinding6 != null && (textView = storyActivityBinding6.headline) != null) {
            textView.setTextColor(ColorUtils.resolveThemeAttribute(this, R.attr.colorTextDarkPrimary, new TypedValue(), true));
        }
        StoryActivityBinding storyActivityBinding7 = this.binding;
        View view2 = storyActivityBinding7 != null ? storyActivityBinding7.toolbar : null;
        if (view2 != null) {
            Context context = view2.getContext();
            if (context != null) {
                // Gives the toolbar's context the dark or light toolbar style according to the
                // dark mode preference.
                context.setTheme(AppPrefs.isDarkModeEnabled(this) ? R.style.ToolbarThemeDark : R.style.ToolbarTheme);
            }
        }
        // A non-empty section name fixes the headline and leaves showTitle false, so later
        // setToolbarTitle calls are ignored. An empty name sets showTitle to true and lets those
        // calls through.
        if (getNavArgs().getSectionName().length() > 0) {
            StoryActivityBinding storyActivityBinding8 = this.binding;
            TextView textView2 = storyActivityBinding8 != null ? storyActivityBinding8.headline : null;
            if (textView2 != null) {
                textView2.setText(getNavArgs().getSectionName());
            }
        } else {
            this.showTitle = true;
        }
        LiveData liveData = getViewModel().getFlag();
        Function1 function = given -> onOrientationLockChanged(this, (Boolean) given);
        // With the activity as owner, updates arrive only while it is started and stop for good at
        // destroy.
        liveData.observe(this, new ObserverAdapter(function));
        System.out.println((Object) ("[AUDIO_TEST] StoryActivity created with AudioPlayerManager: " + getAudioManager()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the accessors stop touching destroyed views.
        this.binding = null;
        System.out.println((Object) "[AUDIO_TEST] StoryActivity destroyed");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Intents without extras are ignored. Otherwise the new intent replaces the stored one, so
        // getIntent and the graph rebuilt by setupNavigation use its extras.
        if (intent.getExtras() != null) {
            setIntent(intent);
            setupNavigation();
        }
    }

    // Observer that forwards changes to a function and compares by that function
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        /**
         * The wrapped callback; equality and hashing follow it.
         */
        public final Function1 function;

        public ObserverAdapter(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // Two adapters are equal when they wrap equal functions, and hashCode follows the same
            // delegate, so collections holding observers treat them as one.
            return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
