/*
 * Turns a list of story content elements into one HTML string. renderElements walks the list in
 * order, picks a render method from each element's type string, and appends each non-empty chunk.
 * Each render method returns null when its element has nothing usable, so that element drops out
 * of the output. Consecutive interstitial links share one aside block. renderElements passes the
 * previous and next element types to renderLink, which opens the block only for the first link of
 * a run, and renderSectionEnd closes it after the last one. Most text fields are trimmed before
 * they go into the markup.
 */
package app.links;

import com.gallaro.model.ArcContentElement;
import com.gallaro.model.ContentType;
import com.gallaro.model.Embed;
import com.gallaro.model.EmbedConfig;
import com.gallaro.model.Headlines;
import com.gallaro.model.Image;
import com.gallaro.model.RawEmbed;

import java.util.Iterator;
import java.util.List;

import app.article.ImageMapper;
import app.article.Story;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * Renders [ArcContentElement] lists to HTML strings.
 */
public final class ArcElementRenderer {

    /**
     * Element type of interstitial links; consecutive ones are grouped into one "related stories" block.
     */
    public final String interstitialLinkType;

    public ArcElementRenderer() {
        this.interstitialLinkType = "interstitial_link";
    }

    /**
     * Handles only the Sidebar and Action Box subtypes, and returns null for any other subtype or
     * a missing required field. A right or left alignment adds a float class to the outer div. Any
     * other alignment leaves a bare "<div".
     */
    public final String renderCustomEmbed(ArcContentElement arcContentElement) {

        boolean isSidebar = Intrinsics.areEqual(arcContentElement.getSubtype(), "Sidebar");
        String html = "<div";
        if (isSidebar) {
            Embed embed = arcContentElement.getEmbed();
            EmbedConfig config = embed != null ? embed.getConfig() : null;
            String sidebarContent = null;
            String content = config != null ? config.getContent() : null;
            CharSequence trim = content != null ? StringsKt.trim((CharSequence) content).toString() : null;
            // A sidebar whose config content is missing or only whitespace is dropped.
            if (trim == null || trim.length() == 0) {
                return null;
            }
            if (Intrinsics.areEqual(arcContentElement.getAlignment(), "right")) {
                html = "<div" + " class = \"c-float-right\"";
            } else if (Intrinsics.areEqual(arcContentElement.getAlignment(), "left")) {
                html = "<div" + " class = \"c-float-left\"";
            }
            Embed embed2 = arcContentElement.getEmbed();
            EmbedConfig config2 = embed2 != null ? embed2.getConfig() : null;
            String content2 = config2 != null ? config2.getContent() : null;
            if (content2 != null) {
                sidebarContent = StringsKt.trim((CharSequence) content2).toString();
            }
            // Example: alignment right and content " Note " give <div class =
            // "c-float-right"><div><div class="c-entry-sidebar">Note</div></div></div>.
            html = html + "><div><div class=\"c-entry-sidebar\">" + sidebarContent + "</div></div></div>";
        } else if (Intrinsics.areEqual(arcContentElement.getSubtype(), "Action Box")) {
            // An action box needs a title, button text and button URL that are all non-blank. The
            // description is not checked before use.
            Embed embed3 = arcContentElement.getEmbed();
            EmbedConfig config3 = embed3 != null ? embed3.getConfig() : null;
            String title = config3 != null ? config3.getTitle() : null;
            CharSequence trim2 = title != null ? StringsKt.trim((CharSequence) title).toString() : null;
            if (trim2 == null || trim2.length() == 0) {
                return null;
            }
            Embed embed4 = arcContentElement.getEmbed();
            EmbedConfig config4 = embed4 != null ? embed4.getConfig() : null;
            String button_text = config4 != null ? config4.getButton_text() : null;
            CharSequence trim3 = button_text != null ? StringsKt.trim((CharSequence) button_text).toString() : null;
            if (trim3 == null || trim3.length() == 0) {
                return null;
            }
            Embed embed5 = arcContentElement.getEmbed();
            EmbedConfig config5 = embed5 != null ? embed5.getConfig() : null;
            String button_url = config5 != null ? config5.getButton_url() : null;
            CharSequence trim4 = button_url != null ? StringsKt.trim((CharSequence) button_url).toString() : null;
            if (trim4 == null || trim4.length() == 0) {
                return null;
            }
            Embed embed6 = arcContentElement.getEmbed();
            EmbedConfig config6 = embed6 != null ? embed6.getConfig() : null;
            String title2 = config6 != null ? config6.getTitle() : null;
            String titleText = title2 != null ? StringsKt.trim((CharSequence) title2).toString() : null;
            Embed embed7 = arcContentElement.getEmbed();
            EmbedConfig config7 = embed7 != null ? embed7.getConfig() : null;
            String button_text2 = config7 != null ? config7.getButton_text() : null;
            String buttonText = button_text2 != null ? StringsKt.trim((CharSequence) button_text2).toString() : null;
            Embed embed8 = arcContentElement.getEmbed();
            EmbedConfig config8 = embed8 != null ? embed8.getConfig() : null;
            String button_url2 = config8 != null ? config8.getButton_url() : null;
            String buttonUrl = button_url2 != null ? StringsKt.trim((CharSequence) button_url2).toString() : null;
            Embed embed9 = arcContentElement.getEmbed();
            EmbedConfig config9 = embed9 != null ? embed9.getConfig() : null;
            String description = config9 != null ? config9.getDescription() : null;
            String descriptionText = description != null ? StringsKt.trim((CharSequence) description).toString() : null;
            if (Intrinsics.areEqual(arcContentElement.getAlignment(), "right")) {
                html = "<div" + " class = \"c-actionbox-right\"";
            } else if (Intrinsics.areEqual(arcContentElement.getAlignment(), "left")) {
                html = "<div" + " class = \"c-actionbox-left\"";
            }
            String textBlock = "<div class=\"child\"><h3>" + titleText + "</h3><p>" + descriptionText + "</p></div>";
            // The aside holds two child divs: the title and description text, then the button as a
            // link to buttonUrl labelled with buttonText.
            html = html + "><aside class=\"c-entry-actionbox\">" + ((textBlock + "<div class=\"child\">") + "<a href=\"" + buttonUrl + "\">" + buttonText + "</a></div>") + "</aside></div>";
        } else {
            return null;
        }
        return html;
    }

    /**
     * Uses the trimmed content and returns null when it is blank. The level defaults to 3 when
     * absent, so content " Intro " with no level gives <h3>Intro</h3>. A level that is present is
     * used as given.
     */
    public final String renderHeader(ArcContentElement arcContentElement) {
        String content = arcContentElement.getContent();
        CharSequence trim = content != null ? StringsKt.trim((CharSequence) content).toString() : null;
        if (trim == null || trim.length() <= 0) {
            return null;
        }
        Integer level = arcContentElement.getLevel();
        int intValue = level != null ? level.intValue() : 3;
        return "<h" + intValue + ">" + trim + "</h" + intValue + ">";
    }


    /**
     * The element URL must be non-empty before mapping. After that, the mapped Image's URL, not
     * the element's, is used for both the link href and the img src. A missing credit or caption
     * becomes an empty cite or figcaption, so both tags are always present in the figure.
     */
    public final String renderImage(ArcContentElement arcContentElement, boolean useOriginalImage) {
        CharSequence url = arcContentElement.getUrl();
        if (url == null || url.length() == 0) {
            return null;
        }
        Image image = ImageMapper.toImage(arcContentElement, useOriginalImage);
        if (image == null) {
            return null;
        }
        String link = "<a href=\"" + image.getUrl() + "\"><img src=\"" + image.getUrl() + "\"></a>";
        String credit = image.getCredit();
        if (credit == null) {
            credit = "";
        }
        String linkWithCredit = link + "<cite>" + credit + "</cite>";
        String caption = image.getCaption();
        return ((("<figure class=\"e-image\">" + linkWithCredit + "<figcaption>") + (caption != null ? caption : "")) + "</figcaption>") + "</figure>";
    }

    /**
     * Renders an interstitial link; the first link of a group also opens the "related stories" block.
     */
    public final String renderLink(ArcContentElement arcContentElement, boolean previousIsLink, boolean nextIsLink) {
        String html = "";
        // Only the first link of a run opens the aside. The intro is plural when another link
        // follows, so a run of just one link reads "Related Story".
        if (!previousIsLink) {
            String intro = nextIsLink ? "Related Stories" : "Related Story";
            html = ((html + "<aside>") + "<div class=\"c-read-more\">") + "<p class=\"c-read-more__intro\">" + intro + "</p>";
        }
        String url = arcContentElement.getUrl();
        if (url == null || url.length() == 0) {
            // An unusable first link still returns the opening markup, which keeps the aside
            // balanced with the close that renderElements adds later. An unusable later link in a
            // run returns null and adds nothing.
            return previousIsLink ? null : html;
        }
        String content = arcContentElement.getContent();
        if (content == null || content.length() == 0) {
            return previousIsLink ? null : html;
        }
        // The URL and content are inserted untrimmed.
        return html + "<h4><a href=\"" + arcContentElement.getUrl() + "\">" + arcContentElement.getContent() + "</a></h4>";
    }

    /**
     * Closes the div and aside that renderLink opened for the first link of a run.
     */
    public final String renderSectionEnd() {
        return "</div></aside>";
    }

    /**
     * html stays null until the first item is seen, so a null or empty item list returns null
     * instead of an empty list tag. Items of type text become trimmed <li> entries when non-blank.
     * Items of type list recurse, and their markup is appended directly inside this list. Other
     * item types are skipped.
     */
    public final String renderList(ArcContentElement arcContentElement) {
        boolean ordered = Intrinsics.areEqual(arcContentElement.getListType(), "ordered");
        String html = null;
        List<ArcContentElement> items = arcContentElement.getItems();

        if (items != null) {
            for (ArcContentElement arcContentElement2 : items) {
                if (html == null) {
                    html = ordered ? "<ol>" : "<ul>";
                }
                if (Intrinsics.areEqual(arcContentElement2.getType(), "text")) {
                    String content = arcContentElement2.getContent();
                    CharSequence trim = content != null ? StringsKt.trim((CharSequence) content).toString() : null;
                    if (trim != null && trim.length() != 0) {
                        String content2 = arcContentElement2.getContent();
                        String itemText = content2 != null ? StringsKt.trim((CharSequence) content2).toString() : null;
                        html = ((html + "<li>") + itemText) + "</li>";
                    }
                } else if (Intrinsics.areEqual(arcContentElement2.getType(), "list")) {
                    String nested = renderList(arcContentElement2);
                    if (nested != null) {
                        html = (html + nested);
                    }
                }
            }
        }
        // Once any item exists, the list is closed even if every item was blank, which gives for
        // example <ul></ul>.
        if (html != null) {
            html = (html + (ordered ? "</ol>" : "</ul>"));
        }
        return html;
    }

    /**
     * Only text children with non-empty content are used. For a pullquote, each child becomes its
     * own aligned <div><aside><q> block. For a blockquote, all children become <p> paragraphs
     * inside one <blockquote>. Any other subtype, or no usable child, leaves html null.
     */
    public final String renderQuote(ArcContentElement arcContentElement) {
        List<ArcContentElement> contentElements = arcContentElement.getContentElements();
        if (contentElements == null || contentElements.isEmpty()) {
            return null;
        }
        String html = null;
        for (ArcContentElement arcContentElement2 : contentElements) {
            if (Intrinsics.areEqual(arcContentElement2.getType(), "text")) {
                CharSequence content = arcContentElement2.getContent();
                if (content != null && content.length() != 0) {
                    if (Intrinsics.areEqual(arcContentElement.getSubtype(), "pullquote")) {
                        if (html == null) {
                            html = "";
                        }
                        String openTag = "<div";
                        if (Intrinsics.areEqual(arcContentElement.getAlignment(), "right")) {
                            openTag = "<div" + " class = \"c-float-right\"";
                        } else if (Intrinsics.areEqual(arcContentElement.getAlignment(), "left")) {
                            openTag = "<div" + " class = \"c-float-left\"";
                        }
                        html = (html + (openTag + "><aside><q>" + arcContentElement2.getContent() + "</q></aside></div>"));
                    } else if (Intrinsics.areEqual(arcContentElement.getSubtype(), "blockquote")) {
                        if (html == null) {
                            html = "<blockquote>";
                        }
                        String paragraph = "<p>" + arcContentElement2.getContent() + "</p>";
                        html = (html + paragraph);
                    }
                }
            }
        }
        // The blockquote is closed after its last element.
        if (html != null && Intrinsics.areEqual(arcContentElement.getSubtype(), "blockquote")) {
            html = (html + "</blockquote>");
        }
        return html;
    }

    /**
     * Returns the trimmed content unchanged as markup, or null when it is missing or blank.
     */
    public final String renderRawHtml(ArcContentElement arcContentElement) {
        String content = arcContentElement.getContent();
        CharSequence trim = content != null ? StringsKt.trim((CharSequence) content).toString() : null;
        if (trim == null || trim.length() <= 0) {
            return null;
        }
        return trim.toString();
    }

    /**
     * Returns the trimmed HTML of the raw oEmbed response, or null when the response or its HTML
     * is missing or blank.
     */
    public final String renderOembed(ArcContentElement arcContentElement) {
        RawEmbed rawOembed = arcContentElement.getRawOembed();
        String html = null;
        String rawHtml = rawOembed != null ? rawOembed.getHtml() : null;
        CharSequence trim = rawHtml != null ? StringsKt.trim((CharSequence) rawHtml).toString() : null;
        if (trim == null || trim.length() == 0) {
            return null;
        }
        RawEmbed rawOembed2 = arcContentElement.getRawOembed();
        String html2 = rawOembed2 != null ? rawOembed2.getHtml() : null;
        if (html2 != null) {
            html = StringsKt.trim((CharSequence) html2).toString();
        }
        return html;
    }

    /**
     * Returns null only when both the header and the rows are missing or empty. Header cells
     * become <th> cells in a <thead>, and each row becomes a <tr> of <td> cells in a <tbody>. A
     * null cell content gives an empty cell. Example: header [A, B] and one row [1, null] give
     * <table><thead><tr><th>A</th><th>B</th></tr></thead><tbody><tr><td>1</td><td></td></tr></tbody></table>.
     */
    public final String renderTable(ArcContentElement arcContentElement) {
        boolean rowsEmpty = true;
        boolean isEmpty = arcContentElement.getHeader() == null || arcContentElement.getHeader().isEmpty();

        if (arcContentElement.getRows() != null && !arcContentElement.getRows().isEmpty()) {
            rowsEmpty = false;
        }
        if (isEmpty && rowsEmpty) {
            return null;
        }
        String html = "<table>";
        if (!isEmpty) {
            // headHtml starts again from "<table>", which is the same as html at this point, so
            // the opening tag appears only once.
            String headHtml = (("<table>") + "<thead><tr>");
            List<ContentType> header = arcContentElement.getHeader();
            Intrinsics.checkNotNull(header);
            for (ContentType contentType : header) {
                String content = contentType.getContent();
                if (content == null) {
                    content = "";
                }
                headHtml = (headHtml + "<th>" + content + "</th>");
            }
            html = (headHtml + "</tr></thead>");
        }
        if (!rowsEmpty) {
            // bodyHtml already carries everything rendered so far. Each row appends to it, and the
            // result replaces html.
            String bodyHtml = (html + "<tbody>");
            List<List<ContentType>> rows = arcContentElement.getRows();
            Intrinsics.checkNotNull(rows);
            for (List<ContentType> list : rows) {
                String rowHtml = (bodyHtml + "<tr>");
                for (ContentType contentType2 : list) {
                    String content = contentType2.getContent();
                    if (content == null) {
                        content = "";
                    }
                    rowHtml = (rowHtml + "<td>" + content + "</td>");
                }
                bodyHtml = (rowHtml + "</tr>");
            }
            html = (bodyHtml + "</tbody>");
        }
        return (html + "</table>");
    }

    /**
     * Null content returns null. Blank content still returns an empty <p></p>, which
     * renderElements appends because that string is not empty. Non-blank text gets the para class.
     */
    public final String renderText(ArcContentElement arcContentElement) {
        String content = arcContentElement.getContent();
        CharSequence trim = content != null ? StringsKt.trim((CharSequence) content).toString() : null;
        if (trim == null) {
            return null;
        }
        if (trim.length() <= 0) {
            return "<p>" + trim + "</p>";
        }
        return "<p class=\"para\">" + trim + "</p>";
    }

    /**
     * Returns null when the embed HTML is blank. Otherwise the trimmed embed goes inside a
     * video_frame div, followed by a figcaption from the basic headline only when that headline is
     * non-empty.
     */
    public final String renderVideo(ArcContentElement arcContentElement) {
        String embedHtml = arcContentElement.getEmbedHtml();
        String embed = null;
        CharSequence trim = embedHtml != null ? StringsKt.trim((CharSequence) embedHtml).toString() : null;
        if (trim == null || trim.length() == 0) {
            return null;
        }
        Headlines headlines = arcContentElement.getHeadlines();
        String basic = headlines != null ? headlines.getBasic() : null;
        if (basic == null) {
            basic = "";
        }
        String caption = basic.length() != 0 ? "<figcaption>" + basic + "</figcaption>" : "";
        String embedHtml2 = arcContentElement.getEmbedHtml();
        if (embedHtml2 != null) {
            embed = StringsKt.trim((CharSequence) embedHtml2).toString();
        }
        return "<figure class=\"media-item\">" + "<div class=\"video_frame\">" + embed + "</div>" + caption + "</figure>";
    }

    /**
     * Walks [elements], renders each into an HTML chunk, and joins them.
     *
     * @param elements         The list of ArcContentElement shapes to render.
     * @param defaultSubtype   Resolved to a link kind; a LINK kind puts a link to [url] in front.
     * @param url              The story URL, rendered as a leading link when it applies.
     * @param shouldIncludeUrl Whether to put a link to [url] in front regardless of the link kind.
     * @param useOriginalImage Passed on when mapping image elements.
     */
    public final String renderElements(List<ArcContentElement> elements, String defaultSubtype, String url, boolean shouldIncludeUrl, boolean useOriginalImage) {
        // Takes the type checks in order: text, header, divider, custom_embed, oembed_response,
        // video, table, raw_html, image, list and quote each go to their own method, and
        // interstitial links go to renderLink.
        String chunk;
        Intrinsics.checkNotNullParameter(elements, "elements");
        String html = "";
        String previousType = "";

        Iterator<IndexedValue> iterator = ((Iterable) CollectionsKt.withIndex(elements)).iterator();

        while (iterator.hasNext()) {
            IndexedValue indexed = iterator.next();

            String type = ((ArcContentElement) indexed.getValue()).getType();
            // Elements with a null or empty type are skipped without updating previousType. A
            // link, then a typeless element, then a link therefore still count as one run.
            if (type == null || type.length() == 0) {

                continue;
            }
            ArcContentElement arcContentElement = (ArcContentElement) indexed.getValue();
            // A run of links is closed as soon as a non-link element follows one. The close is
            // added before the new element's chunk.
            if (!Intrinsics.areEqual(arcContentElement.getType(), this.interstitialLinkType) && Intrinsics.areEqual(previousType, this.interstitialLinkType)) {
                html = (html + renderSectionEnd());
            }
            String nextType;
            // nextType is the raw type of the following list element. It is "" when there is no
            // following element or its type is null, and renderLink uses it to choose the singular
            // or plural intro.
            if (indexed.getIndex() < elements.size() - 1) {
                nextType = elements.get(indexed.getIndex() + 1).getType();
                if (nextType == null) {
                    nextType = "";
                }
            } else {
                nextType = "";
            }
            String type2 = ((ArcContentElement) indexed.getValue()).getType();
            if (Intrinsics.areEqual(type2, "text")) {
                chunk = renderText((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "header")) {
                chunk = renderHeader((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "divider")) {
                chunk = "<hr class=\"p-entry-hr\" />";
            } else if (Intrinsics.areEqual(type2, "custom_embed")) {
                chunk = renderCustomEmbed((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "oembed_response")) {
                chunk = renderOembed((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "video")) {
                chunk = renderVideo((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "table")) {
                chunk = renderTable((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "raw_html")) {
                chunk = renderRawHtml((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "image")) {
                chunk = renderImage((ArcContentElement) indexed.getValue(), useOriginalImage);
            } else if (Intrinsics.areEqual(type2, "list")) {
                chunk = renderList((ArcContentElement) indexed.getValue());
            } else if (Intrinsics.areEqual(type2, "quote")) {
                chunk = renderQuote((ArcContentElement) indexed.getValue());
            } else if (!Intrinsics.areEqual(type2, this.interstitialLinkType)) {
                // Galleries and unknown types are not rendered inline.
                if (Intrinsics.areEqual(type2, "gallery")) {
                    chunk = null;
                } else {
                    chunk = null;
                }
            } else {
                chunk = renderLink((ArcContentElement) indexed.getValue(), Intrinsics.areEqual(previousType, this.interstitialLinkType), Intrinsics.areEqual(nextType, this.interstitialLinkType));
            }
            // Null or empty chunks add nothing, so elements with nothing usable leave no trace in
            // the output.
            if (chunk != null && chunk.length() != 0) {
                html = (html + chunk);
            }
            boolean isLink = Intrinsics.areEqual(((ArcContentElement) indexed.getValue()).getType(), this.interstitialLinkType);

            // A link that is the last element closes its own run, because no later element will do
            // it.
            if (isLink && indexed.getIndex() == elements.size() - 1) {
                html = (html + renderSectionEnd());
            }
            String type3 = ((ArcContentElement) indexed.getValue()).getType();
            // type3 cannot be null here, because elements with a null type were already skipped
            // above.
            Intrinsics.checkNotNull(type3);
            previousType = type3;
        }
        // The story URL is put in front as a paragraph holding a link whose text is the URL. This
        // happens only when the URL is non-empty and either defaultSubtype resolves to the LINK
        // kind or shouldIncludeUrl is true.
        if (url != null && url.length() != 0 && (Story.Kind.from(defaultSubtype) == Story.Kind.LINK || shouldIncludeUrl)) {
            html = (("<p>" + "<a href=\"" + url + "\">" + url + "</a></p>") + html);
        }
        return html;
    }
}
