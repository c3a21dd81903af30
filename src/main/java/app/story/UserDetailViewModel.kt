/*
 * Publishes an author's state by combining a local loading state with the repository's author
 * stream, and starts a fetch by slug on creation. Any non-null author overrides the local state as
 * Loaded.
 */
package app.story

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.notifications.AuthorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UserDetailViewModel(
    repository: AuthorRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val userId: String? = savedStateHandle["userId"]
    private val slug: String? = savedStateHandle["slug"]

    private val _state = MutableStateFlow<AuthorState>(AuthorState.Loading(null))

    val state: StateFlow<AuthorState> = combine(
        _state.asStateFlow(),
        repository.observeAuthor(userId ?: "")
    ) { stats, author ->
        if (author != null) AuthorState.Loaded(author) else stats
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        viewModelScope.launch {
            // A missing slug, like a missing userId above, is passed as an empty string.
            repository.fetchAuthor(slug ?: "")
        }
    }

    companion object
}
