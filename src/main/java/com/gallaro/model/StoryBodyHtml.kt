/*
 * Turns a story's raw HTML body into a complete standalone page for a web view. format picks
 * colours from the dark-mode flag and derives font size, line height and paddings from a size
 * multiplier and a tablet resource flag. It puts these values into one style block and adds float
 * rules only on tablets. The page also loads the Twitter widget script, calls a JsInterface bridge
 * when widgets finish loading if that object exists, and defines getInlineAdPositions so native
 * code can ask where each ad slot sits. The body goes in last, after protocol-relative embed
 * sources for two hosts are rewritten to https.
 */
package com.gallaro.model

import android.content.Context
import com.gallaro.R

/**
 * body is the article markup as received; null yields a page whose body element is empty.
 */
class StoryBodyHtml(private val body: String?) {

    /**
     * Nothing is cached between calls, so each result reflects only the arguments given; context
     * is read just for the tablet flag.
     */
    fun format(context: Context, textSizeMultiplier: Float, isDarkModeEnabled: Boolean): String {
        // Each pair lists the dark value first and the light value second; primaryLinkColor styles
        // ordinary anchors, while linkTextColor colours read-more headings and sidebar text.
        val containerBg = if (isDarkModeEnabled) "#000000" else "#ffffff"
        val bodyTextColor = if (isDarkModeEnabled) "#e8e7ea" else "#4B4B4B"
        val linkTextColor = if (isDarkModeEnabled) "#e8e7ea" else "#1A1A19"
        // Used by figure captions and figure citations, which are also shrunk to 80%.
        val captionTextColor = if (isDarkModeEnabled) "#dbdbdb" else "#8A8A8A"
        val primaryLinkColor = if (isDarkModeEnabled) "#82a2d6" else "#0645AD"

        // Sizes are CSS pixels; textSizePx stays a Float, so a multiplier of 1.25 gives 20.0 and
        // the CSS reads font-size: 20.0px.
        val defaultTextSize = 16
        val textSizePx = defaultTextSize * textSizeMultiplier
        // Phone defaults that the tablet branch replaces; textPaddingPx pads paragraphs, headings
        // and ad containers and sets the blockquote left margin, and listPaddingPx pads both sides
        // of ul and ol.
        var textPaddingPx = 0
        var listPaddingPx = 36
        // Added to the font size once for line height on phones and twice on tablets.
        val pacingPx = 4f
        // Font size of pull quotes inside aside: multiplier 1.0 gives 16 * 1.2 = 19.2, truncated
        // to 19px.
        val captionSizePx = (textSizePx * 1.2).toInt()
        // Read from a boolean resource, so the value follows whichever resource qualifiers the
        // device matches.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)
        // Stays empty on phones, so the body rule gets no width limit.
        var tabletWidth = ""
        // These rules let floated sidebars and images sit beside text at 300px wide; they are
        // interpolated after every other rule, so at equal specificity they take precedence.
        val css = if(isTablet) {
            """
        .c-float-left, .c-sidebar-left, .float-left { float: left; margin-right: 5% !important; margin-bottom: 1% !important; width: 300px; }
        .c-float-right, .c-sidebar-right, .float-right { float: right; margin-left: 5% !important; margin-bottom: 1% !important; width: 300px; }
        .c-float-left .e-image, .c-float-right .e-image, .float-left .e-image, .float-right .e-image, .left .e-image, .right .e-image { margin-top: 0; margin-bottom: 2px; }
        .c-float-right q, .c-sidebar-right q, .float-right q, .c-float-left q, .c-sidebar-left q, .float-left q  { margin-left: 0; margin-right: 0; }
        .e-image { margin: 2.2rem 0; }
            """.trimIndent()
        } else {
            ""
        }
        // With multiplier 1.0 this is 16 + 4 = 20px on a phone, and 24px on a tablet after the
        // extra pacing below.
        var lineHeightPx = textSizePx + pacingPx
        if (isTablet) {
            // Tablets get extra line spacing, wider side margins and a centered, limited-width body
            lineHeightPx += pacingPx
            // Tablets get 75px of side padding for text and 225px for lists, and the body is
            // capped at 800px and centred by auto margins.
            textPaddingPx = 75
            listPaddingPx = 225
            tabletWidth = "max-width: 800px; margin: auto;"
        }
        // Left margin of pull quotes: text padding plus 16px, so 16px on phones and 91px on
        // tablets; the extra 16px matches the left -16px offset of the decoration drawn by aside
        // q:before, so that decoration starts at the text padding.
        val quoteMargin = textPaddingPx + 16

        // The viewport meta fixes the scale at 1.0 and disables user zoom, so the multiplier alone
        // controls text size. Fonts load through the WebView's android_res path, which maps to the
        // app's font resources. The style block is built as its own trimmed string and
        // interpolated before the outer trimIndent runs. The twttr stub queues ready callbacks
        // until the widget script loads.
        val html = """
            <html>
            <head>
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no shrink-to-fit=no" />
            ${"""
            <style type="text/css">
            @font-face { font-family: 'Poynter-Regular'; src: url('file:///android_res/font/poynter_oldstyle_text_roman.ttf'); }
            @font-face { font-family: 'Poynter-Bold'; src: url('file:///android_res/font/poynter_oldstyle_text_bold.ttf'); }
            @font-face { font-family: 'Poynter-Italic'; src: url('file:///android_res/font/poynter_oldstyle_text_italic.ttf'); }
            @font-face { font-family: 'BentonSansCondensedMedium'; src: url('file:///android_res/font/benton_sans_condensed_medium.ttf'); }
            
            body { 
                background: ${containerBg}; 
                font-family: Poynter-Regular; 
                font-size: ${textSizePx}px; 
                line-height: ${lineHeightPx}px; 
                margin: 0px; 
                padding: 0px; 
                height: 100%; 
                overflow: auto; 
                color: ${bodyTextColor}; 
                $tabletWidth 
            }
            
            b { font-family: Poynter-Regular; }
            
            strong { font-family: Poynter-Regular; }
            
            em { font-family: Poynter-Italic; }
            
            i { font-family: Poynter-Italic; }
            
            img { max-width:100%; height:auto !important; width:auto !important; }
            
            figure { margin-inline-start: 0px; margin-inline-end: 0px; }
            
            figure cite { color: ${captionTextColor}; font-size: 80%; display: block; }
            
            figure figcaption { color: ${captionTextColor}; font-size: 80%; }
            
            .instagram-media { margin: auto; }
            
            .fb_iframe_widget { text-align: center; width: 100%; }
            
            .fb-post, .instagram-media, .tumblr-embed, .vine { 
                margin: 0 auto!important; 
                display: block!important; 
                margin-bottom: 2.2rem!important; 
                margin-top: 2.2rem!important; 
                text-align: center
            }
            
            .twitter-tweet {
                margin: 0 auto!important;
                margin-bottom: 2.2rem!important;
                margin-top: 2.2rem!important;
                text-align: center
            }
            
            .inline-ad-container { 
                padding-left: ${textPaddingPx}px; 
                padding-right: ${textPaddingPx}px; 
                text-align: center; 
            }
            
            .inline-ad { 
                margin: auto; 
                display: inline-block; 
                width: 300px; 
                height: 278px; 
            }
            
            iframe { margin: auto; display: block; }
            
            p,h1,h2,h3,h4,h5 { padding-left: ${textPaddingPx}px; padding-right: ${textPaddingPx}px; }
            
            h1 { line-height: 100%; }

            ul,ol { padding-left: ${listPaddingPx}px; padding-right: ${listPaddingPx}px; }
            
            a, a:visited { text-decoration: none; color: $primaryLinkColor; }
            
            hr.p-entry-hr {
                border: 0;
                border-bottom: 3px solid #e7e7e8;
                margin: 32px 0;
                padding: 0;
                clear: both;
            }

            blockquote {
                border-left-color: rgb(151, 151, 151);
                border-left-style: solid;
                border-left-width: 3px;
                margin: 0px;
                padding-left: 16px;
                margin-left: ${textPaddingPx}px;
            }

            blockquote p {
                padding-left: 0px;
            }

            .p-scalable-video {
                position: relative;
                height: 0px;
                padding-top: 56.25%;
                width: 100%;
                background-color: rgb(0, 0, 0);
                margin-bottom: 1.2rem;
            }

            .p-scalable-video > :not(.p-badge) {
                display: block;
                height: 100%;
                position: absolute;
                top: 0px;
                width: 100%;
                margin: 0px;
                padding: 0px;
            }

            .p-scalable-video iframe {
                border-width: initial;
                border-style: none;
                border-color: initial;
                border-image: initial;
                margin: 0px;
            }

            .c-read-more {
                margin-bottom: 1.2rem;
                border-color: #e7e7e8;
                border-style: solid;
                border-width: 1px 0;
                padding: 8px 0;
                clear: right;
            }

            .c-read-more p.c-read-more__intro {
                font-size: .75em;
                margin-bottom: 1rem;
                text-transform: uppercase;
            }

            .c-read-more h4 {
                font-size: calc(1em);
                text-transform: none;
                margin-bottom: .6rem;
            }

            .c-read-more h4:not(:last-of-type) {
                margin-bottom: 1.2rem;
            }

            .c-read-more h4 a {
                border-bottom: 0;
                color: ${linkTextColor};
            }

            .c-entry-sidebar {
                background: rgba(229,227,224,.5);
                color: ${linkTextColor};
                font-size: .9em;
                margin-bottom: 1.2rem;
                padding: 16px;
            }

            .c-entry-sidebar p {
                padding: 0;
                margin: 0;
            }

            .c-entry-sidebar h1 {
                padding: 0;
                margin: 0;
            }
            
            .c-entry-sidebar h2 {
                padding: 0;
                margin: 0;
            }
            
            .c-entry-sidebar h3 {
                padding: 0;
                margin: 0;
            }

            .c-entry-sidebar h4 {
                padding: 0;
                margin: 0;
            }
        
            .c-entry-sidebar h5 {
                padding: 0;
                margin: 0;
            }
        
            .c-entry-sidebar ul {
                padding-left: inherit;
                padding-right: 0;
            }
        
            .c-entry-sidebar ol {
                padding-left: inherit;
                padding-right: 0;
            }
            
            aside q { 
                display: inline-block; 
                font-family: 'BentonSansCondensedMedium'; 
                position: relative; 
                margin-left: ${quoteMargin}px; 
                margin-right: ${textPaddingPx}px; 
                font-size: ${captionSizePx}px !important;
                line-height: normal;
                font-weight: 900 !important; 
                margin-bottom: 0px !important; 
                padding-top: 20px; 
            }
            
            q { font-size: 1.5em; line-height: 1.25; font-weight: bold; }
            
            aside q:before { 
                background-repeat: no-repeat; 
                background-size: 100%; 
                content: ""; 
                position: absolute; 
                background-image:url("data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iNTAiIGhlaWdodD0iNTAiIHZpZXdCb3g9IjAgMCA1MCA1MCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj4KPHBhdGggZD0iTTIgNDhWMjRDMiAxMS44NDk3IDExLjg0OTcgMiAyNCAySDQ4IiBzdHJva2U9IiNGRkQyMTciIHN0cm9rZS13aWR0aD0iNCIgc3Ryb2tlLWxpbmVjYXA9InNxdWFyZSIgc3Ryb2tlLWxpbmVqb2luPSJyb3VuZCIvPgo8L3N2Zz4K"); 
                background-position: 0 0; 
                height: 46px; 
                width: 46px; 
                top: 0; 
                left: -16px; 
            }

            aside q:after { content: ""; }
            
            $css
            </style>
        """.trimIndent()}
            <script type="text/javascript" src="https://platform.twitter.com/widgets.js"></script>
            <script type="text/javascript">window.twttr = (function(d, s, id) {var js, fjs = d.getElementsByTagName(s)[0],t = window.twttr || {};if (d.getElementById(id)) return t;js = d.createElement(s);js.id = id;js.src = "https://platform.twitter.com/widgets.js";fjs.parentNode.insertBefore(js, fjs);t._e = [];t.ready = function(f) {t._e.push(f);};return t;}(document, "script", "twitter-wjs")); window.twttr.events.bind('loaded', function (event) { if (typeof JsInterface !== "undefined") { JsInterface.onTwitterLoaded(); } });</script>
            <script type="text/javascript">function getInlineAdPositions() {var apps = document.querySelectorAll(".inline-ad"),positions = [];Array.prototype.forEach.call(apps, function (app, index) {var r = app.getBoundingClientRect();var obj = new Object();obj.x = Math.ceil(r.left);obj.y = Math.ceil(r.top);obj.width = Math.ceil(r.width);obj.height = Math.ceil(r.height);positions.push(obj);});return positions;}</script>
            </head>
            <body>
            ${this.body?.replace("src=\"//platform.twitter.com","src=\"https://platform.twitter.com")?.replace("src=\"//media.giphy.com","src=\"https://media.giphy.com") ?: ""}
            </body>
            </html>
        """.trimIndent()
        // getInlineAdPositions returns one object per .inline-ad element in document order, with
        // x, y, width and height from getBoundingClientRect rounded up; the values are therefore
        // relative to the viewport and change as the page scrolls. Only double-quoted src
        // attributes for the Twitter and Giphy hosts are rewritten, because a protocol-relative
        // source would otherwise take the scheme of the page's base URL.
        return html
    }
}
