package app.di;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The author screen's view-model factory: builds its UserDetailViewModel through ViewModelFactory
 * with the SavedStateHandle of the screen (its arguments carry the author).
 */
public final class NotificationSettingsPresenter implements ViewModelProvider.Factory {
    public final ViewModelFactory factory;

    public NotificationSettingsPresenter(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(factory.create(SavedStateHandleSupport.createSavedStateHandle(extras)));
    }
}
