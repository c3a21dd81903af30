/*
 * Inverse of ArticleAudioEntityMapperKt: copies an ArticleAudio's four fields unchanged into a new
 * ArticleAudioEntity, throwing on a null argument.
 */
package app.audio;

import com.gallaro.feature.audio.ArticleAudioEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleAudioMapperKt {
    public static final ArticleAudioEntity toEntity(ArticleAudio audio) {
        Intrinsics.checkNotNullParameter(audio, "<this>");
        return new ArticleAudioEntity(
                audio.getId(),
                audio.getUrl(),
                audio.getPlayheadSeconds(),
                audio.getLastPlayDate()
        );
    }
}
