package io.piano.android.composer.model

/**
 * Stand-ins for the Piano Composer SDK's request model (io.piano.android.composer.model): the
 * page URL and custom parameters of an experience request.
 */
class ExperienceRequest private constructor(
    val url: String?,
    val customParameters: CustomParameters?,
) {
    class Builder {
        private var url: String? = null
        private var customParameters: CustomParameters? = null

        fun url(url: String): Builder = apply { this.url = url }

        fun customParams(customParameters: CustomParameters): Builder =
            apply { this.customParameters = customParameters }

        fun build(): ExperienceRequest = ExperienceRequest(url, customParameters)
    }
}

/** Custom parameters of a request; the app sends none. */
class CustomParameters
