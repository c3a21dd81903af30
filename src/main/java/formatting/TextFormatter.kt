package formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * Turns the HTML of a live-update paragraph into styled text: b/strong bold, i/em italic,
 * u underlined, and links underlined with a "URL" annotation holding their href. br and the end of
 * a p start a new line; other tags keep only their text.
 */
object TextFormatter {

    const val URL_TAG = "URL"

    fun format(html: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        Jsoup.parseBodyFragment(html).body().childNodes().forEach { append(builder, it) }
        return builder.toAnnotatedString().let { text ->
            // A trailing line break left by the last paragraph is dropped.
            if (text.text.endsWith("\n")) text.subSequence(0, text.length - 1) else text
        }
    }

    private fun append(builder: AnnotatedString.Builder, node: Node) {
        when (node) {
            is TextNode -> builder.append(node.text())
            is Element -> {
                val tag = node.tagName().lowercase()
                if (tag == "br") {
                    builder.append("\n")
                    return
                }
                val style = when (tag) {
                    "b", "strong" -> SpanStyle(fontWeight = FontWeight.Bold)
                    "i", "em" -> SpanStyle(fontStyle = FontStyle.Italic)
                    "u", "a" -> SpanStyle(textDecoration = TextDecoration.Underline)
                    else -> null
                }
                val href = if (tag == "a") node.attr("href").takeIf { it.isNotEmpty() } else null
                val start = builder.length
                node.childNodes().forEach { append(builder, it) }
                val end = builder.length
                if (style != null) builder.addStyle(style, start, end)
                if (href != null) builder.addStringAnnotation(URL_TAG, href, start, end)
                if (tag == "p" && end > 0) builder.append("\n")
            }
        }
    }
}
