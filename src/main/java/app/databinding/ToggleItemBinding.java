/*
 * Declares the view holder for a selectable toggle row: one ToggleButton fixed at construction and
 * an item slot whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import app.article.SelectItem;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleItemBinding extends ViewDataBinding {
    public SelectItem mItem;
    public final ToggleButton toggle;

    public abstract void setItem(SelectItem SelectItem);

    public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggleButton;
    }
}
