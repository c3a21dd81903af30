/*
 * Robolectric tests that build ArticleHtml pages in an Application context and check the output by
 * substring, plus one mapping test for ArticleMapper and one rendering test for
 * ArcElementRenderer.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import android.app.Application;
import android.content.Context;
import app.links.ArcElementRenderer;
import com.gallaro.model.ArcContentElement;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reader's body page: text size and theme come from buildHtml's arguments, embeds get a scheme.
 * An article from the content API maps to the story the reader shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticleHtmlTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aChorusArticleFromTheApiIsKnownByItsLegacyId() {
        // Gson builds the article without running its constructor, as the API's converter does.
        com.gallaro.model.ArcArticle article = new Gson().fromJson("{\"_id\":\"ARC1\",\"source\":{\"system\":\"Chorus\"},"
                + "\"additional_properties\":{\"legacyId\":42}}", com.gallaro.model.ArcArticle.class);
        // With a Chorus source, the mapper takes the legacy id 42 as the content id, not the _id
        // ARC1, and returns it as a string.
        assertEquals("42", ArticleMapper.toArticle(article, false, false, null, false).getContentId());
    }

    @Test
    public void textSizeScalesFontAndLineHeight() {
        // At a scale of 1.25 the test expects font size and line height printed with one decimal,
        // while the 24px !important rule is a whole number.
        String html = new ArticleHtml("<p>x</p>").buildHtml(context, 1.25f, false);
        assertTrue(html.contains("font-size: 20.0px"));
        assertTrue(html.contains("line-height: 24.0px"));
        assertTrue(html.contains("font-size: 24px !important"));
    }

    @Test
    public void darkModePicksDarkColours() {
        // Only the dark flag differs between the two pages, and each background is checked as a
        // literal CSS colour.
        String dark = new ArticleHtml("<p>x</p>").buildHtml(context, 1f, true);
        String light = new ArticleHtml("<p>x</p>").buildHtml(context, 1f, false);
        assertTrue(dark.contains("background: #000000"));
        assertTrue(light.contains("background: #ffffff"));
    }

    @Test
    public void protocolRelativeEmbedsGetHttps() {
        // Both a script and an img with protocol-relative src are rewritten, and the assertFalse
        // checks that no src starting with // is left.
        String html = new ArticleHtml("<script src=\"//platform.twitter.com/w.js\"></script><img src=\"//media.giphy.com/a.gif\">")
                .buildHtml(context, 1f, false);
        assertTrue(html.contains("src=\"https://platform.twitter.com/w.js\""));
        assertTrue(html.contains("src=\"https://media.giphy.com/a.gif\""));
        assertFalse(html.contains("src=\"//"));
    }

    @Test
    public void aBlockquoteIsClosedAlsoWhenItsLastElementIsNoText() {
        // The quote's last child is an image, which adds nothing to the output, yet the blockquote
        // must still close after the text paragraph.
        ArcContentElement quote = new Gson().fromJson("{\"type\":\"quote\",\"subtype\":\"blockquote\",\"content_elements\":"
                + "[{\"type\":\"text\",\"content\":\"Said\"},{\"type\":\"image\"}]}", ArcContentElement.class);
        assertEquals("<blockquote><p>Said</p></blockquote>", new ArcElementRenderer().renderQuote(quote));
    }
}
