/*
 * Abstract binding holding one MaterialButton, set once by the constructor. It is the base for
 * single-button layouts such as the sign-out button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;


    public SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
