/*
 * Holds the article audio view's shared pause-button and preview lambdas, each created once at
 * class load by d1.c_2.b with the same number its content class passes to v0.q_2.Q.
 */
package app.audio;

import ls.p_2;
import ls.r_2;

public final class ArticleAudioViewSingletons {
    public static final ArticleAudioViewSingletons INSTANCE = new ArticleAudioViewSingletons();

    public static r_2 pauseButtonContent = d1.c_2.b(377586264, false, PauseButtonContent.INSTANCE);

    public static p_2 previewContent = d1.c_2.b(-1535357394, false, PreviewContent.INSTANCE);

    public final r_2 getPauseButtonContent() {
        return pauseButtonContent;
    }
}
