/*
 * Holds the UI state for one story as a StateFlow, seeded from saved navigation arguments and the
 * controller's current user token, then kept in step with the controller's user stream. The init
 * block collects userState for the ViewModel's lifetime and rewrites only the token of a
 * DefaultStoryItem, leaving any other StoryItem kind unchanged.
 */
package app.story

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.links.PianoLogger
import com.gallaro.feature.piano.PianoController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PianoViewModel(
    val pianoIdManager: PianoController,
    private val context: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Missing keys become empty strings in the initial item through orEmpty.
     */
    private val storyId = savedStateHandle.get<String>("storyId")
    private val storyTitle = savedStateHandle.get<String>("storyTitle")

    /**
     * Loading progress starts at 0f, and the token is null whenever userState currently holds
     * null.
     */
    private val _uiState = MutableStateFlow<StoryItem>(
        StoryItem.DefaultStoryItem(
            storyId.orEmpty(),
            storyTitle.orEmpty(),
            0f,
            (pianoIdManager.userState.value?.pianoAccessToken)
        )
    )

    val uiStateFlow: StateFlow<StoryItem> = _uiState.asStateFlow()
    /** The comments screen's name for uiStateFlow. */
    val uiState: StateFlow<StoryItem> get() = uiStateFlow

    init {
        viewModelScope.launch {
            // Each emission, including null, replaces the token, so the state follows sign-in and
            // sign-out.
            pianoIdManager.userState.collect {
                PianoLogger.instance.logPianoMessage("user.collect.isSignedIn: ${it != null}")
                _uiState.value =
                    when (val value = _uiState.value) {
                        is StoryItem.DefaultStoryItem -> value.copy(
                            value.storyId, value.storyTitle, value.progressLoading, it?.pianoAccessToken
                        )
                        // StoryItem is a Java interface here, so the compiler asks for a branch for other kinds.
                        else -> value
                    }
            }
        }
    }

    companion object
}
