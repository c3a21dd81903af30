package app.liveupdates

/**
 * Four values of a mock update (headline, image, caption, content), taken apart by destructuring.
 */
data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
