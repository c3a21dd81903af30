package story

import app.article.AuthorData
import app.article.SectionData
import com.gallaro.model.Image
import java.util.Date

/**
 * What the story screen keeps of the loaded story for analytics, the gallery, the audio player and
 * the authors row (built in StoryFragment from app.article.Story).
 */
data class StoryData(
    val id: String,
    val slug: String,
    val url: String,
    val headline: String,
    val authors: List<AuthorData>,
    val deck: String,
    val byline: String,
    val sectionName: String?,
    val publishDate: Date?,
    val updateDate: Date?,
    val imageCount: Int,
    val images: List<Image>?,
    val sections: List<SectionData>,
    val tags: List<String>,
    val audioUrl: String?
)
