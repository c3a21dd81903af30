package auth

/**
 * The signed-in Piano user as the app keeps it: the access token from Piano ID. BaseNewsActivity
 * reads it as [token], the story screens as [pianoAccessToken]; both are the same value.
 */
data class PianoUserInfo(val token: String) {
    val pianoAccessToken: String
        get() = token
}
