package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.story.AppSettingsViewModel;

/**
 * Base of the settings screen's binding (layout fragment_settings, RecyclerListBinding): the list
 * of setting rows and the view model whose settingsItems fill it.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected AppSettingsViewModel viewModel;

    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(AppSettingsViewModel viewModel);

    public AppSettingsViewModel getViewModel() {
        return viewModel;
    }
}
