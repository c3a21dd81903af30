package app.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.EmptyItem2;

/**
 * Base for a single text label bound to an EmptyItem2; subclasses implement setViewModel.
 */
public abstract class AbstractLabelBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelText;

    public EmptyItem2 ViewModel;

    public AbstractLabelBinding(Object bindingComponent, View root_, int localFieldCount,
                                TextView labelText) {
        super(bindingComponent, root_, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setViewModel(EmptyItem2 ViewModel);
}
