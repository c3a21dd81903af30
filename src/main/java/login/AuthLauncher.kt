package login

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.piano.android.id.PianoIdActivity
import io.piano.android.id.PianoIdException
import io.piano.android.id.models.PianoIdAuthFailureResult
import io.piano.android.id.models.PianoIdAuthSuccessResult
import io.piano.android.id.models.PianoIdToken

/**
 * Registers an activity for the result of the Piano ID sign-in screen. A reply with an access
 * token goes to onSuccess, any other RESULT_OK reply to onError; a cancelled screen calls neither.
 */
object AuthLauncher {
    @JvmStatic
    fun register(
        activity: ComponentActivity,
        onSuccess: (PianoIdAuthSuccessResult) -> Unit,
        onError: (PianoIdAuthFailureResult) -> Unit,
    ): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val token = result.data?.getStringExtra(PianoIdActivity.EXTRA_ACCESS_TOKEN)
            if (!token.isNullOrEmpty()) {
                onSuccess(PianoIdAuthSuccessResult(PianoIdToken(token), isNewUser = false))
            } else {
                onError(PianoIdAuthFailureResult(PianoIdException("Sign-in returned no token")))
            }
        }
}
