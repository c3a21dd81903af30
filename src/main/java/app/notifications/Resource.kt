package app.notifications

/**
 * A repository result: success flag, error message and data (see NotificationsResult).
 */
typealias Resource<T> = NotificationsResult<T>
