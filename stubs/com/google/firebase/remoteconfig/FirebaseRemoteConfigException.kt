package com.google.firebase.remoteconfig

/** Stand-in for the SDK's fetch failure, as when the device is offline or the server errs. */
open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : Exception(message, cause)
