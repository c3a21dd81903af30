/*
 * Holds the three view references of a section list row and the SectionItem shown in it.
 * Subclasses implement setItem to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.SectionItem;

public abstract class ListItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    /**
     * executeBindings reads this field; assigning it directly rather than through setItem sets no
     * dirty bit.
     */
    public SectionItem item;

    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView arrowView, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void setItem(@Nullable SectionItem item);

}
