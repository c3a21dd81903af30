package types

/**
 * The kinds of content a live update holds; key is the "type" value of the feed's JSON.
 */
enum class ContentType(val key: String) {
    Text("html"),
    List("list")
}
