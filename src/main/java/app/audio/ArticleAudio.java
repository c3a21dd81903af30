/*
 * Immutable record of where playback of one article's audio stopped: the article id, the stream
 * url, the playhead in whole seconds and when it was last played. AudioTrackMapperKt builds it
 * from a live AudioTrack. The two entity mappers convert it to and from ArticleAudioEntity by
 * copying all four fields unchanged. Equality covers all four fields.
 */
package app.audio;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAudio {
    public final String id;
    public final String url;
    /**
     * Whole seconds, not milliseconds: AudioTrackMapperKt divides the track's millisecond position
     * by 1000 before storing it here.
     */
    public final int playheadSeconds;
    public final Date lastPlayDate;

    /**
     * Throws on a null id, url or lastPlayDate, which lets equals, hashCode and toString use those
     * fields without null checks; playheadSeconds is not range-checked.
     */
    public ArticleAudio(String id, String url, int playheadSeconds, Date lastPlayDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(lastPlayDate, "lastPlayDate");
        this.id = id;
        this.url = url;
        this.playheadSeconds = playheadSeconds;
        this.lastPlayDate = lastPlayDate;
    }

    public final String getId() {
        return this.id;
    }

    public final Date getLastPlayDate() {
        return this.lastPlayDate;
    }

    public final int getPlayheadSeconds() {
        return this.playheadSeconds;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticleAudio)) return false;
        ArticleAudio articleAudio = (ArticleAudio) other;
        if (!Intrinsics.areEqual(this.id, articleAudio.id)) return false;
        if (!Intrinsics.areEqual(this.url, articleAudio.url)) return false;
        if (this.playheadSeconds != articleAudio.playheadSeconds) return false;
        return Intrinsics.areEqual(this.lastPlayDate, articleAudio.lastPlayDate);
    }

    /**
     * Folds the four fields with the usual 31 multiplier, in the order equals compares them.
     */
    public int hashCode() {
        int hashCode = ((this.id.hashCode() * 31) + this.url.hashCode()) * 31;
        int i = this.playheadSeconds;
        return ((hashCode + i) * 31) + this.lastPlayDate.hashCode();
    }

    public String toString() {
        return "ArticleAudio(id=" + this.id + ", url=" + this.url + ", playheadSeconds=" + this.playheadSeconds + ", lastPlayDate=" + this.lastPlayDate + ")";
    }
}
