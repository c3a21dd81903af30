package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base holding an image and two text views. It declares no bound variable, so these references are
 * all it keeps.
 */
public abstract class AbstractTitleBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;


    public AbstractTitleBinding(Object bindingComponent, View root_, int localFieldCount,
                                ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The slide image, under the name the onboarding slide uses. */
    public ImageView getImageSlide() {
        return imageView;
    }

    /** The slide title (id textTitle, slot 2, which the constructor takes as subtitleText). */
    public TextView getTextTitle() {
        return subtitleText;
    }

    /** The slide subtitle (id textSubtitle, slot 3, which the constructor takes as titleText). */
    public TextView getTextSubtitle() {
        return titleText;
    }
}
