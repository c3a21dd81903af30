package app.audio;

import com.gallaro.feature.audio.ArticleAudioEntity;

import ms.t_2;

public abstract class ArticleAudioMapperKt {
    /**
     * Field-for-field inverse of ArticleAudioEntityMapperKt.toArticleAudio; keep both mappers in
     * step when a field is added.
     */
    public static final ArticleAudioEntity toEntity(ArticleAudio $this$toEntity) {
        t_2.f($this$toEntity, "<this>");
        return new ArticleAudioEntity(
                $this$toEntity.getId(),
                $this$toEntity.getUrl(),
                $this$toEntity.getPlayheadSeconds(),
                $this$toEntity.getLastPlayDate()
        );
    }
}
