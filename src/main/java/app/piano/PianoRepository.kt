package app.piano

import android.app.Application
import android.content.Context
import auth.PianoUserInfo
import javax.inject.Inject

/**
 * Keeps the signed-in Piano user across launches in a private preferences file. Only the access
 * token is stored; no token means nobody is signed in.
 */
class PianoRepository @Inject constructor(context: Application) {
    private val prefs = context.getSharedPreferences("piano_user", Context.MODE_PRIVATE)

    fun loadUser(): PianoUserInfo? =
        prefs.getString(KEY_TOKEN, null)?.takeIf { it.isNotEmpty() }?.let { PianoUserInfo(it) }

    fun saveUser(user: PianoUserInfo) {
        prefs.edit().putString(KEY_TOKEN, user.token).apply()
    }

    fun clearUser() {
        prefs.edit().remove(KEY_TOKEN).apply()
    }

    private companion object {
        const val KEY_TOKEN = "access_token"
    }
}
