package story

/**
 * Wraps an HTML fragment of a story (the lead embed: a video player, an iframe, a graphic) into a
 * page of its own for a WebView, scaled to the view's width with no page margins.
 */
class BodyFormatter(private val html: String?) {

    fun format(): String =
        "<!DOCTYPE html><html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;padding:0;}iframe,img,video{max-width:100%;}</style>" +
            "</head><body>" + html.orEmpty() + "</body></html>"
}
