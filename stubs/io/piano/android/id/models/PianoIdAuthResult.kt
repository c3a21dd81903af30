package io.piano.android.id.models

import io.piano.android.id.PianoIdException

/**
 * Stand-in for the Piano ID SDK's sign-in results (io.piano.android.id.models): a success carries
 * the user's token, a failure the error. The stand-in sign-in screen never produces a success.
 */
sealed class PianoIdAuthResult

class PianoIdAuthSuccessResult(val token: PianoIdToken, val isNewUser: Boolean) : PianoIdAuthResult()

class PianoIdAuthFailureResult(val exception: PianoIdException) : PianoIdAuthResult()

/** Stand-in for the Piano ID token; only the access token is read. */
class PianoIdToken(val accessToken: String)
