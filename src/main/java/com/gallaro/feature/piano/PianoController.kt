package com.gallaro.feature.piano

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import app.piano.PianoRepository
import auth.PianoUserInfo
import com.gallaro.ui.BaseNewsActivity
import io.piano.android.id.PianoId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's wrapper of the Piano ID sign-in SDK: holds the signed-in user (restored from
 * [PianoRepository]), builds the login and register screens, and signs out.
 */
class PianoController(
    private val pianoRepository: PianoRepository,
    private val context: Application,
) {
    enum class AuthAction { LOGIN, REGISTER }

    private val _userState = MutableStateFlow<PianoUserInfo?>(null)

    /** The signed-in user, or null when nobody is signed in. */
    val userState: StateFlow<PianoUserInfo?> = _userState.asStateFlow()

    /** True while a user is signed in; emits again only when that changes. */
    val signInState: Flow<Boolean> = userState.map { it != null }.distinctUntilChanged()

    /** Sets up the SDK and restores the user stored by an earlier sign-in. */
    fun initialize() {
        PianoId.init(PianoId.ENDPOINT_PRODUCTION, AID)
        _userState.value = pianoRepository.loadUser()
    }

    fun isLoggedIn(): Boolean = !userState.value?.token.isNullOrEmpty()

    /** Intent for the Piano ID screen of the given action, to be launched for a result. */
    fun createIntent(action: AuthAction): Intent {
        val widget = when (action) {
            AuthAction.LOGIN -> PianoId.WIDGET_LOGIN
            AuthAction.REGISTER -> PianoId.WIDGET_REGISTER
        }
        return PianoId.signIn().widget(widget).intent(context)
    }

    /**
     * Opens the login screen from [fragment] unless a user with a token is already signed in. It is
     * launched for a result, which goes to the activity's sign-in handler.
     */
    fun showLogin(fragment: Fragment, accessToken: String?) {
        if (accessToken.isNullOrEmpty() || !isLoggedIn()) {
            (fragment.requireActivity() as BaseNewsActivity).launchLogin()
        }
    }

    /** Signs the current user out of Piano ID, then forgets the stored user. */
    suspend fun signOut() {
        val token = userState.value?.token
        if (!token.isNullOrEmpty()) {
            suspendCancellableCoroutine { continuation ->
                PianoId.signOut(token) { continuation.resume(Unit) }
            }
        }
        pianoRepository.clearUser()
        _userState.value = null
    }

    private companion object {
        /** Piano application id; a placeholder, as in GallaRoApp. */
        const val AID = "YOUR_AID"
    }
}
