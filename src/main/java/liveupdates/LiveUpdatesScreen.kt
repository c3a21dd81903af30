package liveupdates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.liveupdates.model.LiveUpdatesResult

/**
 * The live-updates block of a story: the "last updated" line (tapping it scrolls to the updates),
 * then each update, newest first, with its headline, byline and paragraphs. Tapping a byline opens
 * that author. Reads the view model's feed and timestamp streams.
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
        lastUpdated?.let {
            Text(
                text = "Last updated $it",
                fontSize = 13.sp,
                modifier = Modifier.clickable { onLastUpdatedClick() }.padding(vertical = 8.dp)
            )
        }
        feed.items.forEach { update ->
            Divider()
            Column(modifier = Modifier.padding(vertical = 12.dp)) {
                update.headline?.let { Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
                Text(
                    text = update.authorByline,
                    fontSize = 13.sp,
                    modifier = Modifier.clickable { onAvatarClick(update) }.padding(vertical = 4.dp)
                )
                update.text.forEach { paragraph ->
                    Text(text = paragraph, fontSize = 16.sp, modifier = Modifier.padding(vertical = 4.dp))
                }
            }
        }
    }
}
