/*
 * Holds the link row's title view and its Section variable, and leaves setLink to the concrete
 * binding, which marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.article.Section;

public abstract class LinkItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView title;
    public Section mLink;

    public LinkItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setLink(Section link);

}
