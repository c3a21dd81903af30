/*
 * Renders a story's byline as a Compose block between two light-gray dividers, with an optional
 * row of overlapping avatars followed by author text. StoryAuthorsView picks the layout. It shows
 * AuthorAvatarView circles only when every author has an avatarUrl, then either AuthorNameBioView
 * for a single author or AuthorsNamesView for any other count. All three views report taps through
 * the same onSelectedAuthor callback, passing the AuthorData that was tapped. isValid gates clicks
 * only in AuthorNameBioView; in the avatar it only changes the border colour.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage

import com.gallaro.android.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.article.AuthorData

import theme.getColor

/**
 * Draws one author as a 60dp circular image inside an IconButton and emits nothing when
 * sizedAvatarUrl is null. The size argument does not affect the image dimensions; it only becomes
 * the zIndex that orders overlapping avatars.
 */
@Composable
fun AuthorAvatarView(author: AuthorData, size: Int, onSelectedAuthor: (authorData: AuthorData) -> Unit) {

    // The pressed state ends as soon as the finger lifts, so this flag keeps the accent border
    // visible briefly after a tap.
    var clicked = remember { mutableStateOf(false) }

    // This interaction source is passed to the IconButton, which lets the border read the live
    // press state while the button is held.
    var interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // The scope is tied to this composition, so a pending reset coroutine is cancelled if the
    // avatar leaves the screen.
    var scope = rememberCoroutineScope()

    author.sizedAvatarUrl?.let {
        IconButton(
                onClick = {
                    clicked.value = true;
                    onSelectedAuthor(author)

                    scope.launch {
                        // After 500 ms the highlight is cleared; tapping again during that window
                        // launches another reset without cancelling the first one.
                        delay(500)
                        clicked.value = false;
                    }
                },
                // Avatars overlap, so the drawing order follows the given value
                modifier = Modifier.zIndex(size.toFloat()),
                interactionSource = interactionSource,
                content = {

                    AsyncImage(
                            model = it,
                            contentDescription = null,
                            modifier = Modifier
                                    .size(60.dp)
                                    .clip(CircleShape)
                                    .background(Color.LightGray)
                                    .border(4.dp, color = colorResource(id = when {
                                        // The accent border appears only when the author is valid
                                        // and is either clicked or pressed; an invalid author
                                        // always gets the neutral colour, even while pressed.
                                        author.isValid &&
                                                (clicked.value ||
                                                        pressed) -> {
                                            R.color.primaryAccent
                                        }
                                        else -> R.color.nightTextLightPrimary
                                    }), shape = CircleShape)
                    )
                }
        )
    }
}

/**
 * Shows "By name" on one line and, below it, the short bio when bioSmall is non-null and not
 * empty. Both texts are clickable only when author.isValid is true.
 */
@Composable
fun AuthorNameBioView(author: AuthorData, onSelectedAuthor: (authorData: AuthorData) -> Unit) {
    Text(
            text = "By ${author.name}",
            modifier = Modifier
                    .clickable(enabled = author.isValid,
                            onClick = { onSelectedAuthor(author) }
                    ),
            color = getColor(
                    R.attr.colorTextDarkPrimary
            ),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.sourcesans3_black))
    )

    // takeIf drops an empty string, but a bio made only of whitespace still passes and produces a
    // padded, blank Text.
    author.bioSmall
            ?.takeIf { it.isNotEmpty() }
            ?.let { desc ->
                Text(
                        text = "$desc",
                        modifier = Modifier
                                .padding(top = 4.dp)
                                .clickable(
                                        enabled = author.isValid,
                                        onClick = { onSelectedAuthor(author) }
                                ),
                        color = getColor(
                                R.attr.colorTextDarkPrimary
                        ),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_regular))
                )
            }
}

/**
 * Builds one styled string in which each author's name is wrapped in a string annotation tagged
 * "tag" whose value is the name text, so a tap offset can be mapped back to an author.
 */
@Composable
fun AuthorsNamesView(authors: List<AuthorData>, onSelectedAuthor: (authorData: AuthorData) -> Unit) {

    val annotated = buildAnnotatedString {

        withStyle(
                SpanStyle(
                        color = getColor(R.attr.colorTextDarkPrimary),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.sourcesans3_black))
                )
        ) {

            append("By ")

            // For authors A, B and C the result is "By A, B, C". The separator is added only while
            // index < size - 1, so the last name has no trailing comma.
            authors.forEachIndexed { index, author ->

                pushStringAnnotation(
                        tag = "tag",
                        annotation = author.name.toString()
                )

                append(author.name.toString())

                // Closing the annotation here keeps the following ", " outside the clickable range
                // of the name.
                pop()

                if (index < authors.size - 1)
                    append(", ")
            }
        }
    }
    // On a tap, this finds annotations covering exactly the tapped offset. Taps on "By " or on a
    // separator match none, so nothing happens.
    ClickableText(
            text = annotated,
            onClick = { offset ->
                annotated.getStringAnnotations(
                                tag = "tag",
                                start = offset,
                                end = offset
                        )
                        .firstOrNull()
                        ?.let { textRange ->
                            onSelectedAuthor(authors.first {
                                // Authors are matched back by name equality, so when two authors
                                // share a name, a tap on either one selects the first of them in
                                // the list.
                                it.name == textRange.item
                            })
                        }
            }
    )
}

/**
 * Lays out the byline: a divider, then a row with the avatar stack and the text column spaced 8dp
 * apart, vertically centred, then a second divider.
 */
@Composable
fun StoryAuthorsView(authors: List<AuthorData>, onSelectedAuthor: (authorData: AuthorData) -> Unit) {
    // The avatar stack is shown only when the list is non-empty and no author has a null
    // avatarUrl. The avatars overlap by 12dp, and each gets zIndex size - index (for three
    // authors: 3, 2, 1), so the first avatar draws on top.
    Column(modifier = Modifier,
            content = {
                Divider(
                        modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth(),
                        color = Color.LightGray
                )

                Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            if (authors
                                            .isNotEmpty()
                                    &&
                                    authors
                                            .mapNotNull { author ->
                                                author.avatarUrl
                                            }
                                            .size == authors.size
                            )
                                Column(
                                        modifier = Modifier,
                                        content = {
                                            Row(
                                                    horizontalArrangement = Arrangement.spacedBy((-12).dp),
                                                    modifier = Modifier,
                                                    content = {
                                                        authors.forEachIndexed { index, item ->
                                                            AuthorAvatarView(item, (authors.size - index), onSelectedAuthor)
                                                        }
                                                    }
                                            )
                                        }
                                )

                            Column(
                                    modifier = Modifier,
                                    content = {

                                        if (authors.size == 1) {
                                            // A single author gets the name-and-bio layout, where
                                            // clicks depend on isValid.
                                            AuthorNameBioView(onSelectedAuthor = onSelectedAuthor, author = authors.first())
                                        } else {
                                            // Two or more authors go to the comma-separated name
                                            // list. An empty list also lands here and renders only
                                            // "By ".
                                            AuthorsNamesView(onSelectedAuthor = onSelectedAuthor, authors = authors)
                                        }

                                    }
                            )
                        }
                )

                Divider(
                        modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth(),
                        color = Color.LightGray
                )
            }
    )
}
