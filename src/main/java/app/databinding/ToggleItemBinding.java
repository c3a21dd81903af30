package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import app.article.SelectItem;
import z4.q_2;

/**
 * Holds the toggle view and the last item given to setItem. Subclasses decide how the item reaches
 * the view.
 */
public abstract class ToggleItemBinding extends q_2 {
    public SelectItem mItem;
    public final ToggleButton toggle;

    public abstract void setItem(SelectItem SelectItem);

    public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggleButton;
    }
}
