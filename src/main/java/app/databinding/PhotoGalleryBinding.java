/*
 * Holds the views of the photo gallery layout (the pager, previous and next buttons, caption,
 * counter and controls bar) as final fields, and inflates that layout into a binding without a
 * parent. inflate and inflateWithComponent both end in ViewDataBinding.inflateInternal with
 * attachToParent false, so the caller must add the returned root view to a hierarchy itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaro.android.R;
import com.gallaro.util.MultiTouchViewPager;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
    public final TextView captionText;
    public final ConstraintLayout controlsBar;
    public final TextView counterText;
    public final ImageButton nextButton;
    public final MultiTouchViewPager photoPager;
    public final ImageButton previousButton;
    public final ConstraintLayout rootLayout;

    public PhotoGalleryBinding(Object object, final View view, final int n, final ConstraintLayout rootLayout, final ImageButton previousButton, final ImageButton nextButton, final TextView captionText, final ConstraintLayout controlsBar, final MultiTouchViewPager photoPager, final TextView counterText) {
        // n is passed to ViewDataBinding as the count of observable fields the concrete binding
        // tracks.
        super(object, view, n);
        this.rootLayout = rootLayout;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.captionText = captionText;
        this.controlsBar = controlsBar;
        this.photoPager = photoPager;
        this.counterText = counterText;
    }

    public static PhotoGalleryBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The result of getDefaultComponent is not kept; the binding is built with a null
        // component.
        return inflateWithComponent(layoutInflater, null);
    }

    public static PhotoGalleryBinding inflateWithComponent(final LayoutInflater layoutInflater, final Object o) {
        // The returned object is the concrete binding for activity_photo_gallery, cast to this
        // abstract type.
        return (PhotoGalleryBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_photo_gallery, null, false, o);
    }
}
