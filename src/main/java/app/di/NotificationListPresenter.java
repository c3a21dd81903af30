package app.di;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.story.PianoViewModelBuilder;

/**
 * The comments screen's view-model factory: builds its PianoViewModel through PianoViewModelBuilder
 * with the SavedStateHandle of the screen (its arguments carry the story id).
 */
public final class NotificationListPresenter implements ViewModelProvider.Factory {
    public final PianoViewModelBuilder builder;

    public NotificationListPresenter(PianoViewModelBuilder builder) {
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(builder.get(SavedStateHandleSupport.createSavedStateHandle(extras)));
    }
}
