package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.story.PianoViewModelBuilder

/**
 * The view-model factory of the comments screen: builds its PianoViewModel through
 * PianoViewModelBuilder, with a SavedStateHandle over the fragment's arguments (storyId, storyTitle).
 */
class NotificationListPresenter(private val builder: PianoViewModelBuilder) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        builder.get(extras.createSavedStateHandle()) as T
}
