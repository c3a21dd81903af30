package app.audio;

import com.gallaro.feature.audio.ArticleAudioEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleAudioMapperKt {
    /**
     * Field-for-field inverse of ArticleAudioEntityMapperKt.toArticleAudio; keep both mappers in
     * step when a field is added.
     */
    public static final ArticleAudioEntity toEntity(ArticleAudio $this$toEntity) {
        Intrinsics.checkNotNullParameter($this$toEntity, "<this>");
        return new ArticleAudioEntity(
                $this$toEntity.getId(),
                $this$toEntity.getUrl(),
                $this$toEntity.getPlayheadSeconds(),
                $this$toEntity.getLastPlayDate()
        );
    }
}
