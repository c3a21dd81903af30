package com.google.firebase.ktx

/** Stand-in for the Firebase KTX entry point; the services hang off it as extension properties. */
object Firebase
