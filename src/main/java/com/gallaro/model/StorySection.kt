package com.gallaro.model

/**
 * A section a story is filed under (from the article taxonomy): its section id and display name.
 */
data class StorySection(
    val id: String,
    val name: String
)
