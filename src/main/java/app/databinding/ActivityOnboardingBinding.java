/*
 * Declares the typed view holder for the onboarding screen layout and the static entry points that
 * inflate it. Each public final field keeps one view from that layout. The constructor fills every
 * field once and none is reassigned, so callers reach views directly without lookups. Both inflate
 * paths end in ViewDataBinding.inflateInternal, which returns the binding for this layout cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.gallaro.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    public final ConstraintLayout bottomWrapper;
    public final MaterialButton buttonComplete;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonSecondary;
    public final MaterialButton buttonSkip;
    public final ConstraintLayout rootWrapper;
    public final ImageView imageLogo;
    public final TabLayout pagerIndicator;
    public final ViewPager pagerSlides;
    public final TextView textWelcome;
    public final ConstraintLayout topWrapper;

    /**
     * Arguments are positional and map one to one onto the fields in declaration order, from
     * bottomWrapper to topWrapper. _localFieldCount is passed straight through to ViewDataBinding.
     */
    public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, MaterialButton button, MaterialButton buttonNext2, MaterialButton buttonSecondary2, MaterialButton buttonSkip2, ConstraintLayout rootWrapper2, ImageView imageView, TabLayout tabLayout, ViewPager viewPager, TextView textView, ConstraintLayout topWrapper2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWrapper = constraintLayout;
        this.buttonComplete = button;
        this.buttonNext = buttonNext2;
        this.buttonSecondary = buttonSecondary2;
        this.buttonSkip = buttonSkip2;
        this.rootWrapper = rootWrapper2;
        this.imageLogo = imageView;
        this.pagerIndicator = tabLayout;
        this.pagerSlides = viewPager;
        this.textWelcome = textView;
        this.topWrapper = topWrapper2;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static ActivityOnboardingBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false inflates a detached tree, so the caller must
        // attach the returned root itself, for example through setContentView.
        return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
    }
}
