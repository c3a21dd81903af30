/*
 * Base binding that holds only a Settings item, which subclasses store through setItem and bind to
 * their own views.
 */
package app.databinding;

import android.view.View;

import app.article.Settings;

public abstract class AbstractSimpleBinding extends androidx.databinding.ViewDataBinding {

    public Settings item;

    public AbstractSimpleBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setItem(Settings Item);
}
