package com.gallaro.model

/**
 * A story's author as stored in the Author table and in the story's author columns (as JSON).
 * bio is the long text, bioSmall the short one. valid is true only when the author has a slug,
 * i.e. when an author page can be opened for it.
 */
data class Author(
    val id: String,
    val name: String?,
    val bio: String?,
    val bioSmall: String?,
    val avatarUrl: String?,
    val slug: String?,
    val valid: Boolean
) {
    /** An author known only by id and name (the Chorus feeds): no bio, avatar or slug, so not valid. */
    constructor(id: String, name: String?) : this(id, name, null, null, null, null, false)
}
