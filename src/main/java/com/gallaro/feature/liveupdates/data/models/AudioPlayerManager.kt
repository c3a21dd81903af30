/*
 * Converts a live-updates response into the result the screens use. Each update is parsed to a
 * sort date and a list of styled text blocks, and the items are then ordered newest first.
 * toLiveUpdatesResult maps every update in its own coroutine on the Default dispatcher, and each
 * update's content blocks are also built concurrently through buildContentText, which calls itself
 * for list items. The two date formats are created once per call and shared by all these
 * coroutines, and tryParseDate serializes their use.
 */
package com.gallaro.feature.liveupdates.data.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import androidx.compose.ui.text.AnnotatedString

import formatting.TextFormatter

import app.liveupdates.model.LiveUpdatesResult

import types.ContentType
import types.ListType

/**
 * Only delegates to tryParseDate, so it also returns null on any failure.
 */
fun parseDate(s: String?, format: SimpleDateFormat): Date? {
    return tryParseDate(s, format)
}

fun tryParseDate(s: String?, format: SimpleDateFormat): Date? {
    // A null input or a string that doesn't match the pattern throws inside parse. Both end up as
    // null here. The updates are mapped in parallel with one shared format, which is not
    // thread-safe, so parses take turns.
    return try {
        synchronized(format) { format.parse(s) }
    } catch (_: Exception) {
        null
    }
}

suspend fun buildContentText(content: LiveUpdatesResponse.Update.Content): AnnotatedString? =
    withContext(Dispatchers.Default) {
        // The incoming type is lowercased before matching against each key. An unknown type gives
        // null, and the caller's filterNotNull then drops that block.
        val contentType = ContentType.values().firstOrNull { it.key == content.type.lowercase() }

        when (contentType) {
            ContentType.Text -> {
                // A block with no text yields null, not an empty string, so it is dropped.
                val text = content.content ?: return@withContext null
                TextFormatter.format(text)
            }

            ContentType.List -> {
                val listType = content.listType ?: return@withContext null
                val items = content.items ?: return@withContext null
                val builder = AnnotatedString.Builder()

                // Items are built one after another, each prefixed with a bullet or its number
                items.forEachIndexed { index, item ->
                    val text = buildContentText(item)

                    if (text != null) {
                        // A missing or unrecognized list type is not Ordered, so it falls back to
                        // the bullet prefix.
                        val type =
                            ListType.values()
                                .firstOrNull { it.key == listType.lowercase() }

                        val prefix =
                            "${if (type == ListType.Ordered) "${index + 1}. " else "• "}"
                        builder.append(prefix)
                        builder.append(text)

                        // This separates items with newlines and adds none after the last index.
                        if (index < items.size - 1) {
                            builder.append("\n")
                        }
                    }
                }

                builder.toAnnotatedString()
            }

            else -> null
        }
    }

suspend fun LiveUpdatesResponse.toLiveUpdatesResult(): LiveUpdatesResult =
    withContext(Dispatchers.Default) {
        val safeFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The quoted Z is matched as plain text rather than read as a zone, so the time zone is
        // set to UTC explicitly. The plain format uses the device's default zone.
        val safeISOFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }

        val items = updates.map { update ->
            async {
                // Each source date is tried in both formats, falling back to the current time
                val sortDate = if (update.timestamp != null) {
                    parseDate(update.timestamp, safeISOFormat)
                        ?: parseDate(update.createdAt, safeFormat)
                        ?: Date()
                } else {
                    // Without a timestamp, createdAt is tried in the plain format first and then
                    // in ISO. Only when every attempt fails does the item get the current time.
                    parseDate(update.createdAt, safeFormat)
                        ?: parseDate(update.createdAt, safeISOFormat)
                        ?: Date()
                }

                // An update with no content still becomes an item, with an empty text list.
                val contentList = update.content ?: emptyList()
                // awaitAll returns results in input order, so blocks keep their response order
                // even though they are built concurrently.
                val contents = contentList
                    .map {
                        async {
                            buildContentText(it)
                        }
                    }.awaitAll()
                    .filterNotNull()

                LiveUpdatesResult.LiveUpdatesItem(
                    id = update.id,
                    sortDate = sortDate,
                    headline = update.headline,
                    featuredImage = update.featuredImage,
                    featuredImageCaption = update.featuredImageCaption,
                    featuredImageCredit = update.featuredImageCredit,
                    authorId = update.authorId,
                    authorByline = update.authorByline,
                    authorImage = update.authorImage,
                    authorBio = update.authorBio ?: "",
                    authorBioPage = update.authorBioPage,
                    subtype = update.subtype,
                    text = contents
                )
            }
        }.awaitAll()

        // Items whose dates all failed carry the current time and so sort to the top. Because the
        // sort is stable, equal dates keep their response order.
        val sortedItems = items
            .sortedByDescending { it.sortDate }

        // lastUpdatedAt is tried in the plain format before ISO, and the current time is the last
        // fallback.
        return@withContext LiveUpdatesResult(
            id = id,
            status = status,
            title = title,
            lastUpdatedAt = parseDate(
                lastUpdatedAt,
                safeFormat
            ) ?: parseDate(
                lastUpdatedAt,
                safeISOFormat
            ) ?: Date(),
            items = sortedItems
        )
    }

/** The result the screens show for this feed (see toLiveUpdatesResult). */
suspend fun LiveUpdatesResponse.toResult(): LiveUpdatesResult = toLiveUpdatesResult()
