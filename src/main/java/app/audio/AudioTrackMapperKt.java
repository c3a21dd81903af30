/*
 * Saves a track as an ArticleAudio, cutting the millisecond position to whole seconds by integer
 * division (65999 becomes 65) and stamping the current time as the last play date.
 */
package app.audio;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class AudioTrackMapperKt {
    public static final ArticleAudio toArticleAudio(AudioTrack track) {
        Intrinsics.checkNotNullParameter(track, "<this>");
        return new ArticleAudio(
                track.getArticleId(),
                track.getUrl(),
                (int) (track.getCurrentTime() / 1000),
                new Date()
        );
    }
}
