/*
 * Turns a stored ArticleAudioEntity into an ArticleAudio by copying id, url, playhead seconds and
 * last play date one for one; a null entity throws.
 */
package app.audio;

import com.gallaro.feature.audio.ArticleAudioEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleAudioEntityMapperKt {
    public static final ArticleAudio toArticleAudio(ArticleAudioEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        return new ArticleAudio(
                entity.getId(),
                entity.getUrl(),
                entity.getPlayheadSeconds(),
                entity.getLastPlayDate()
        );
    }
}
