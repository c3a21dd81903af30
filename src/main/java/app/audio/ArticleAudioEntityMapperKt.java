package app.audio;

import com.gallaro.feature.audio.ArticleAudioEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleAudioEntityMapperKt {
    /**
     * Copies all four fields one-to-one with no unit change, so it mirrors
     * ArticleAudioMapperKt.toEntity.
     */
    public static final ArticleAudio toArticleAudio(ArticleAudioEntity $this$toArticleAudio) {
        Intrinsics.checkNotNullParameter($this$toArticleAudio, "<this>");
        return new ArticleAudio(
                $this$toArticleAudio.getId(),
                $this$toArticleAudio.getUrl(),
                $this$toArticleAudio.getPlayheadSeconds(),
                $this$toArticleAudio.getLastPlayDate()
        );
    }
}
