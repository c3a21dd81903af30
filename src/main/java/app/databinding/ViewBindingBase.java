package app.databinding;

import android.view.View;

/**
 * Base holding one title variable; subclasses define setTitle.
 */
public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    public String mTitle;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);
}
