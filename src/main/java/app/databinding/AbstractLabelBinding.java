package app.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.LinkItem;

/**
 * Base for a single text label bound to an LinkItem; subclasses implement setViewModel.
 */
public abstract class AbstractLabelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelText;

    public LinkItem ViewModel;

    public AbstractLabelBinding(Object bindingComponent, View root_, int localFieldCount,
                                TextView labelText) {
        super(bindingComponent, root_, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setViewModel(LinkItem ViewModel);
}
