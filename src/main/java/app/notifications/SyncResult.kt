package app.notifications

/**
 * The outcome of a one-off fetch from a remote source: the fetched value, or the reason it failed.
 */
sealed class SyncResult<out T> {
    data class SyncSuccess<out T>(val data: T) : SyncResult<T>()

    data class SyncError(val error: SyncFailure) : SyncResult<Nothing>()
}

/**
 * Why a fetch failed. message is what callers log or show.
 */
sealed class SyncFailure(open val message: String?) {
    /** The source answered, but had nothing for the requested id or slug. */
    object NotFound : SyncFailure("Not found")

    /** The source answered with an empty body. */
    class Empty : SyncFailure("Empty response")

    /** The request threw; message is the exception's message. */
    data class Unknown(val throwable: Throwable, override val message: String?) : SyncFailure(message)
}
