package io.piano.android.consents.models

/** Stand-in for the Piano consents configuration: whether consents are required. */
class ConsentConfiguration(val requireConsents: Boolean = false)
