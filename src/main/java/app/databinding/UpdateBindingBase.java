/*
 * Keeps final references to the update screen's button, logo, subtitle and title. The subclass
 * passes them in after finding them in the inflated layout. No variables are declared for binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpdateBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton updateButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public UpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             com.google.android.material.button.MaterialButton updateButton, android.widget.ImageView logoImage,
                             TextView subtitleText, TextView titleText) {
        // The subclass watches no observables and passes 0 as the slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
