/*
 * Declares the binding for the main screen's layout. It holds the app bar, toolbar, coordinator,
 * constraint container, bottom navigation and audio sheet container as final fields, each set once
 * in the constructor. The static inflate methods inflate R.layout.activity_main without a parent
 * and cast the resulting ViewDataBinding to this type. The concrete subclass that fills the fields
 * comes from the data binding library's layout mapping.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;
import com.gallaro.feature.audio.AudioPlayerBottomSheetContainer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AudioPlayerBottomSheetContainer audioSheetContainer;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then keeps each view
     * reference as passed, with no null checks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AudioPlayerBottomSheetContainer audioSheetContainer,
        CoordinatorLayout coordinator, ConstraintLayout container, BottomNavigationView navigation,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.audioSheetContainer = audioSheetContainer;
        this.coordinator = coordinator;
        this.container = container;
        this.navigation = navigation;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return ActivityMainBinding.inflate(inflater, null);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false means the inflated root is not added to any
        // container here, so the caller must attach the returned binding's root itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null,
            false, bindingComponent);
    }
}
