package com.gallaro.feature.piano

/**
 * Retrofit service for the Piano back end (created by ApiModule.providesPianoService). No caller
 * uses an endpoint of it yet, so it declares none.
 */
interface PianoService
