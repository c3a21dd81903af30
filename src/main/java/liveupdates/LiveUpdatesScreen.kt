package liveupdates

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.liveupdates.model.LiveUpdatesResult
import coil.compose.AsyncImage
import com.gallaro.android.R
import theme.ColorUtils
import java.util.Locale

/**
 * The live-updates block of a story: a LIVE badge while the feed is live and the "Updated" line (tapping
 * them scrolls to the updates), then each update, newest first, with its headline, the author's avatar,
 * byline and posting time, its photo with the caption when it has one, and its paragraphs. Tapping the
 * avatar or byline opens that author.
 * Reads the view model's feed and timestamp streams.
 *
 * The decompiled LiveUpdatesViewKt.java (minified Compose runtime calls) is the fuller version of
 * this screen and stays out of the build; this composable is what StoryFragment calls.
 */
@Composable
fun LiveUpdatesView(
    viewModel: LiveUpdatesViewModel,
    onAvatarClick: (LiveUpdatesResult.LiveUpdatesItem) -> Unit,
    onLastUpdatedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val updates by viewModel.currentUpdatesFlow.collectAsState()
    val lastUpdated by viewModel.displayedTimestampFlow.collectAsState()
    val feed = updates ?: return
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val textColor = ColorUtils.getColor(R.attr.colorTextDarkPrimary)
        Row(
            modifier = Modifier.clickable { onLastUpdatedClick() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (feed.isLive) {
                Text(
                    text = stringResource(R.string.live_badge).uppercase(Locale.ROOT),
                    color = colorResource(R.color.textDarkPrimary),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.background(ColorUtils.getColor(R.attr.colorAccent), RoundedCornerShape(4.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }
            lastUpdated?.let { Text(text = "Updated $it", fontSize = 13.sp, color = textColor) }
        }
        feed.items.forEach { update ->
            Divider()
            Column(modifier = Modifier.padding(vertical = 12.dp)) {
                update.headline?.let { Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textColor) }
                Row(
                    modifier = Modifier.clickable { onAvatarClick(update) }.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = update.authorImage,
                        contentDescription = "Author avatar",
                        modifier = Modifier.size(50.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    Column {
                        Text(text = update.authorByline, fontSize = 13.sp, color = textColor)
                        Text(text = update.timestamp, fontSize = 12.sp, color = textColor)
                    }
                }
                // The caption is the photo's description and shows under it; without a photo neither shows.
                update.featuredImage?.let { image ->
                    AsyncImage(
                        model = image,
                        contentDescription = update.featuredImageCaption,
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.FillWidth
                    )
                    update.featuredImageCaption?.let {
                        Text(text = it, fontSize = 13.sp, color = ColorUtils.getColor(R.attr.colorTextDarkSecondary))
                    }
                }
                update.text.forEach { paragraph ->
                    Text(text = paragraph, fontSize = 16.sp, color = textColor, modifier = Modifier.padding(vertical = 4.dp))
                }
            }
        }
    }
}
