/*
 * Builds a self-contained HTML page around a stored article body fragment, with inline CSS whose
 * colors follow a light or dark flag and whose sizes scale by a font factor. buildHtml first
 * derives the palette and the font and line metrics. It then picks phone or tablet padding and
 * layout rules from a boolean resource, rewrites protocol-relative embed sources in the body, and
 * splices everything into one template string. The page also loads the Twitter widget script and
 * defines a JavaScript function that reports where the inline ad boxes sit. The instance holds
 * only the body, and each call returns a new string.
 */
package app.article;

import android.content.Context;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArticleHtml {
   /**
    * Holder with no members, built through the marker constructor below, so nothing is reached
    * through it.
    */
   public static final ArticleHtml.Companion Companion = new ArticleHtml.Companion((DefaultConstructorMarker)null);
   /**
    * The HTML fragment placed inside the body element. It may be null, in which case the page is
    * rendered with an empty body.
    */
   public final String body;

   /**
    * Stores the fragment as given, with no null check and no cleanup; any rewriting happens later,
    * in buildHtml.
    */
   public ArticleHtml(String body) {
      this.body = body;
   }

   /**
    * The context is used only to read the tablet resource flag. fontAdjustment multiplies a 16px
    * base size, and isDark selects every themed color; the palette is fixed by the flag and not
    * read from any system setting.
    */
   public final String buildHtml(Context context, float fontAdjustment, boolean isDark) {
      // Fails fast on a null context, before any string work is done.
      Intrinsics.checkNotNullParameter(context, "context");
      // Each themed color is a light or dark pair. Several of them feed more than one rule:
      // captionColor styles both figure cite and figcaption, avatarTextColor styles read-more
      // links and sidebar text, and textColor styles the body and comment captions.
      String backgroundColor = isDark ? "#000000" : "#ffffff";
      String textColor = isDark ? "#e8e7ea" : "#4B4B4B";
      String avatarTextColor = isDark ? "#e8e7ea" : "#1A1A19";
      String captionColor = isDark ? "#dbdbdb" : "#8A8A8A";
      String linkColor = isDark ? "#82a2d6" : "#0645AD";
      // With fontAdjustment 1.0 the base is 16px and the line height 20px (24px on tablets), and
      // the quote size is 19. With 0.5 these become 8px, 12px and 9.
      float baseFontSize = (float)16 * fontAdjustment;
      float baseLineSpacing = baseFontSize + (float)4;
      // The cast truncates rather than rounds: 16 * 1.2 = 19.2 becomes 19px, used for the aside q
      // font size.
      int baseQuoteFontSize = (int)((double)baseFontSize * 1.2);
      // These five values are left unassigned here and both branches below set every one of them;
      // if a branch skips one, the method no longer compiles.
      String bodyLayoutStyle;
      String iconBlockClass;
      String tabletStyles;
      int horizontalPadding;
      int listPadding;
      // Reads the isTablet boolean resource, which lets the layout differ by device class without
      // any checks on screen size here.
      if (context.getResources().getBoolean(R.bool.isTablet)) {
         // Tablets get 4px more line height on top of the base + 4 spacing.
         baseLineSpacing += (float)4;
         horizontalPadding = 75;
         // Floats the left and right sidebar classes into 300px columns and pads the comments
         // container. The 75 here is a literal, so changing horizontalPadding does not move the
         // comments padding.
         tabletStyles = StringsKt.trimIndent("\n                .c-float-left, .c-sidebar-left, .float-left { float: left; margin-right: 5% !important; margin-bottom: 1% !important; width: 300px; }\n                .c-float-right, .c-sidebar-right, .float-right { float: right; margin-left: 5% !important; margin-bottom: 1% !important; width: 300px; }\n                .c-float-left .e-image, .c-float-right .e-image, .float-left .e-image, .float-right .e-image, .left .e-image, .right .e-image { margin-top: 0; margin-bottom: 2px; }\n                .c-float-right q, .c-sidebar-right q, .float-right q, .c-float-left q, .c-sidebar-left q, .float-left q  { margin-left: 0; margin-right: 0; }\n                .e-image { margin: 2.2rem 0; }\n                .comments-container { padding-left: " + 75 + "px; padding-right: " + 75 + "px; }\n            ");
         iconBlockClass = "";
         // Caps the body at 800px and centers it through auto margins.
         bodyLayoutStyle = "max-width: 800px; margin: auto;";
         // List padding is applied to both sides of ul and ol: 225px on tablets against 36px on
         // phones.
         listPadding = 225;
      } else {
         // horizontalPadding sets the side padding of paragraphs, headings and the inline ad
         // container, the blockquote left margin and the aside q right margin, so on phones all of
         // these sit flush.
         horizontalPadding = 0;
         listPadding = 36;
         // On phones, iframes are forced to the full viewport width through the iframe rule; on
         // tablets the empty string leaves the embed's own width in place.
         iconBlockClass = "max-width: 100%; width: 100vw;";
         tabletStyles = "";
         bodyLayoutStyle = "";
      }

      // Gives 16px on phones and 91px on tablets. It becomes the aside q left margin, which leaves
      // room for the quote-mark image drawn at left: -16px.
      int quoteMarginLeft = horizontalPadding + 16;
      String body = this.body;
      // Despite their names, both variables hold the whole body text: the first after the Twitter
      // rewrite and the second after the Giphy rewrite on top of it. The second becomes the body
      // element content.
      String twitterEmbedScript;
      String giphyEmbedScript;
      // Protocol-relative embed sources get an explicit scheme
      if (body != null && (twitterEmbedScript = StringsKt.replace(body, "src=\"//platform.twitter.com", "src=\"https://platform.twitter.com", false)) != null) {
         giphyEmbedScript = StringsKt.replace(twitterEmbedScript, "src=\"//media.giphy.com", "src=\"https://media.giphy.com", false);
      } else {
         // A null body yields an empty string, so the page still renders with its styles and
         // scripts.
         giphyEmbedScript = "";
      }

      // trimIndent strips the common indentation from the template and, separately, from the style
      // block. The viewport meta locks the scale at 1.0. Fonts load from the app's font resources
      // by file name. The Twitter loaded handler calls JsInterface.onTwitterLoaded only if a
      // global JsInterface exists. getInlineAdPositions returns, in document order, one object per
      // .inline-ad element, holding x, y, width and height rounded up with Math.ceil from
      // getBoundingClientRect, so the values are viewport-relative and change with scrolling; each
      // ad box is fixed at 300 by 278px.
      return StringsKt.trimIndent("\n            <html>\n            <head>\n            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no shrink-to-fit=no\" />\n            "
            + StringsKt.trimIndent("\n            <style type=\"text/css\">\n            \n            @font-face { font-family: 'NotoSerif-Regular'; src: url('file:///android_res/font/notoserif_regular.ttf'); }\n            @font-face { font-family: 'NotoSerif-Bold'; src: url('file:///android_res/font/notoserif_bold.ttf'); }\n            @font-face { font-family: 'NotoSerif-Italic'; src: url('file:///android_res/font/notoserif_italic.ttf'); }\n            @font-face { font-family: 'SourceSans3-Medium'; src: url('file:///android_res/font/sourcesans3_medium.ttf'); }\n            \n            body { \n                background: "
            + backgroundColor + "; \n                font-family: NotoSerif-Regular; \n                font-size: " + baseFontSize
            + "px; \n                line-height: " + baseLineSpacing
            + "px; \n                margin: 0px; \n                padding: 0px; \n                height: 100%; \n                overflow: auto; \n                color: "
            + textColor + "; \n                " + bodyLayoutStyle
            + " \n            }\n            \n            b { font-family: NotoSerif-Regular; }\n            \n            strong { font-family: NotoSerif-Regular; }\n            \n            em { font-family: NotoSerif-Italic; }\n            \n            i { font-family: NotoSerif-Italic; }\n            \n            img { max-width:100%; height:auto !important; width:auto !important; }\n            \n            figure { margin-inline-start: 0px; margin-inline-end: 0px; }\n            \n            figure cite { color: "
            + captionColor + "; font-size: 80%; display: block; }\n            \n            figure figcaption { color: " + captionColor
            + "; font-size: 80%; }\n            \n            .instagram-media { margin: auto; }\n            \n            .fb_iframe_widget { text-align: center; width: 100%; }\n            \n            .fb_iframe_widget span iframe { background: #FFFFFF; }\n            \n            .fb-post, .instagram-media, .tumblr-embed, .vine { \n                margin: 0 auto!important; \n                display: block!important; \n                margin-bottom: 2.2rem!important; \n                margin-top: 2.2rem!important; \n                text-align: center\n            }\n            \n            .twitter-tweet {\n                margin: 0 auto!important;\n                margin-bottom: 2.2rem!important;\n                margin-top: 2.2rem!important;\n                text-align: center\n            }\n            \n            .inline-ad-container { \n                padding-left: "
            + horizontalPadding + "px; \n                padding-right: " + horizontalPadding
            + "px; \n                text-align: center; \n            }\n            \n            .inline-ad { \n                margin: auto; \n                display: inline-block; \n                width: 300px; \n                height: 278px; \n            }\n            \n            iframe { margin: auto; display: block; "
            + iconBlockClass + " }\n            \n            p,h1,h2,h3,h4,h5 { padding-left: " + horizontalPadding + "px; padding-right: "
            + horizontalPadding
            + "px; }\n            \n            h1 { line-height: 100%; }\n\n            ul,ol { padding-left: "
            + listPadding + "px; padding-right: " + listPadding
            + "px; }\n            \n            a, a:visited { text-decoration: none; color: " + linkColor
            + "; }\n            \n            hr.p-entry-hr {\n                border: 0;\n                border-bottom: 3px solid #e7e7e8;\n                margin: 32px 0;\n                padding: 0;\n                clear: both;\n            }\n            \n            th, td {\n              border-bottom: 1px solid #e7e7e8;\n              padding: 8px;\n              text-align: left;\n            }\n\n            blockquote {\n                border-left-color: rgb(151, 151, 151);\n                border-left-style: solid;\n                border-left-width: 3px;\n                margin: 0px;\n                padding-left: 16px;\n                margin-left: "
            + horizontalPadding
            + "px;\n            }\n\n            blockquote p {\n                padding-left: 0px;\n            }\n\n            .p-scalable-video {\n                position: relative;\n                height: 0px;\n                padding-top: 56.25%;\n                width: 100%;\n                background-color: rgb(0, 0, 0);\n                margin-bottom: 1.2rem;\n            }\n\n            .p-scalable-video > :not(.p-badge) {\n                display: block;\n                height: 100%;\n                position: absolute;\n                top: 0px;\n                width: 100%;\n                margin: 0px;\n                padding: 0px;\n            }\n\n            .p-scalable-video iframe {\n                border-width: initial;\n                border-style: none;\n                border-color: initial;\n                border-image: initial;\n                margin: 0px;\n            }\n\n            .c-read-more {\n                margin-bottom: 1.2rem;\n                border-color: #e7e7e8;\n                border-style: solid;\n                border-width: 1px 0;\n                padding: 8px 0;\n                clear: right;\n            }\n\n            .c-read-more p.c-read-more__intro {\n                font-size: .75em;\n                margin-bottom: 1rem;\n                text-transform: uppercase;\n            }\n\n            .c-read-more h4 {\n                font-size: calc(1em);\n                text-transform: none;\n                margin-bottom: .6rem;\n            }\n\n            .c-read-more h4:not(:last-of-type) {\n                margin-bottom: 1.2rem;\n            }\n\n            .c-read-more h4 a {\n                border-bottom: 0;\n                color: "
            + avatarTextColor
            + ";\n            }\n\n            .c-entry-sidebar {\n                background: rgba(229,227,224,.5);\n                color: "
            + avatarTextColor
            + ";\n                font-size: .9em;\n                margin-bottom: 1.2rem;\n                padding: 16px;\n            }\n\n            .c-entry-sidebar p {\n                padding: 0;\n                margin: 0;\n            }\n\n            .c-entry-sidebar h1 {\n                padding: 0;\n                margin: 0;\n            }\n            \n            .c-entry-sidebar h2 {\n                padding: 0;\n                margin: 0;\n            }\n            \n            .c-entry-sidebar h3 {\n                padding: 0;\n                margin: 0;\n            }\n\n            .c-entry-sidebar h4 {\n                padding: 0;\n                margin: 0;\n            }\n        \n            .c-entry-sidebar h5 {\n                padding: 0;\n                margin: 0;\n            }\n        \n            .c-entry-sidebar ul {\n                padding-left: inherit;\n                padding-right: 0;\n            }\n        \n            .c-entry-sidebar ol {\n                padding-left: inherit;\n                padding-right: 0;\n            }\n            \n            aside q { \n                display: inline-block; \n                font-family: 'SourceSans3-Medium'; \n                position: relative; \n                margin-left: "
            + quoteMarginLeft + "px; \n                margin-right: " + horizontalPadding + "px; \n                font-size: " + baseQuoteFontSize
            + "px !important;\n                line-height: normal;\n                font-weight: 900 !important; \n                margin-bottom: 0px !important; \n                padding-top: 20px; \n            }\n            \n            q { font-size: 1.5em; line-height: 1.25; font-weight: bold; }\n            \n            aside q:before { \n                background-repeat: no-repeat; \n                background-size: 100%; \n                content: \"\"; \n                position: absolute; \n                background-image:url(\"data:image/svg+xml;base64,PHN2ZyB3aWR0aD0iNTAiIGhlaWdodD0iNTAiIHZpZXdCb3g9IjAgMCA1MCA1MCIgZmlsbD0ibm9uZSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj4KPHBhdGggZD0iTTIgNDhWMjRDMiAxMS44NDk3IDExLjg0OTcgMiAyNCAySDQ4IiBzdHJva2U9IiNGRkQyMTciIHN0cm9rZS13aWR0aD0iNCIgc3Ryb2tlLWxpbmVjYXA9InNxdWFyZSIgc3Ryb2tlLWxpbmVqb2luPSJyb3VuZCIvPgo8L3N2Zz4K\"); \n                background-position: 0 0; \n                height: 46px; \n                width: 46px; \n                top: 0; \n                left: -16px; \n            }\n\n            aside q:after { content: \"\"; }\n            \n            .comments-figure {\n                float: right;\n                width: 110px;\n                text-align: center;\n                font-style: normal;\n                text-indent: 0;\n                margin: 0.5em;\n                padding: 0.5em;\n            }\n            \n            .comments-figure figcaption {\n                color: "
            + textColor
            + ";\n                font-weight: bold;\n                text-decoration: underline;\n                font-size: 80%;\n            }\n            \n            "
            + tabletStyles + "\n            </style>\n        ")
            + "\n            <script type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script>\n            <script type=\"text/javascript\">window.twttr = (function(d, s, id) {var js, fjs = d.getElementsByTagName(s)[0],t = window.twttr || {};if (d.getElementById(id)) return t;js = d.createElement(s);js.id = id;js.src = \"https://platform.twitter.com/widgets.js\";fjs.parentNode.insertBefore(js, fjs);t._e = [];t.ready = function(f) {t._e.push(f);};return t;}(document, \"script\", \"twitter-wjs\")); window.twttr.events.bind('loaded', function (event) { if (typeof JsInterface !== \"undefined\") { JsInterface.onTwitterLoaded(); } });</script>\n            <script type=\"text/javascript\">function getInlineAdPositions() {var apps = document.querySelectorAll(\".inline-ad\"),positions = [];Array.prototype.forEach.call(apps, function (app, index) {var r = app.getBoundingClientRect();var obj = new Object();obj.x = Math.ceil(r.left);obj.y = Math.ceil(r.top);obj.width = Math.ceil(r.width);obj.height = Math.ceil(r.height);positions.push(obj);});return positions;}</script>\n            </head>\n            <body>\n            "
            + giphyEmbedScript + "\n            </body>\n            </html>\n        ");
   }

   /**
    * Holds no state or functions; the marker constructor only delegates to the no-argument one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
