package types

/**
 * How a list in a live update is numbered; key is the "list_type" value of the feed's JSON.
 */
enum class ListType(val key: String) {
    Ordered("ordered"),
    Unordered("unordered")
}
