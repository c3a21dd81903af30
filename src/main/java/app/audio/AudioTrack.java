/*
 * Immutable snapshot of the track the audio players show: article id, stream url, title, optional
 * image, duration, current position in milliseconds, play state and optional feedback. A track
 * changes only by making a copy. copy$default takes a bit mask that chooses which fields keep
 * their old value. The masked constructor fills defaults for fields left out. AudioTrackMapperKt
 * turns a track into an ArticleAudio.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack {
    public final String articleId;
    public final long currentTime;
    public final long duration;
    /**
     * Nullable, unlike isPlaying; the masked constructor defaults it to null, and hashCode counts
     * null as 0.
     */
    public final Boolean feedback;
    public final String imageUrl;
    public final boolean isPlaying;
    public final String title;
    public final String url;

    /**
     * Only articleId, url and title are null-checked; imageUrl and feedback may be null, and
     * duration and currentTime are not range-checked.
     */
    public AudioTrack(String articleId, String url, String title, String imageUrl, long duration, long currentTime, boolean isPlaying, Boolean feedback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.articleId = articleId;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.currentTime = currentTime;
        this.isPlaying = isPlaying;
        this.feedback = feedback;
    }

    /**
     * A set mask bit keeps the receiver's field instead of the argument: 1 articleId, 2 url, 4
     * title, 8 imageUrl, 0x10 duration, 0x20 currentTime, 0x40 isPlaying, 0x80 feedback. For
     * example, 0xDF (all bits but 0x20) copies everything except currentTime, which takes the
     * passed value. marker is not read.
     */
    public static AudioTrack copy$default(AudioTrack audioTrack, String articleId, String url, String title, String imageUrl, long duration, long currentTime, boolean isPlaying, Boolean feedback, int mask, Object marker) {
        return audioTrack.copy((mask & 1) != 0 ? audioTrack.articleId : articleId, (mask & 2) != 0 ? audioTrack.url : url,
                (mask & 4) != 0 ? audioTrack.title : title, (mask & 8) != 0 ? audioTrack.imageUrl : imageUrl,
                (mask & 0x10) != 0 ? audioTrack.duration : duration, (mask & 0x20) != 0 ? audioTrack.currentTime : currentTime,
                (mask & 0x40) != 0 ? audioTrack.isPlaying : isPlaying, (mask & 0x80) != 0 ? audioTrack.feedback : feedback);
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getCurrentTime() {
        return this.currentTime;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    /** The artwork URL, as the full player names it; empty (no artwork) when the story has no image. */
    public final String getArtUrl() {
        return this.imageUrl != null ? this.imageUrl : "";
    }

    /** The playhead in milliseconds, as the full player names it. */
    public final long getPosition() {
        return this.currentTime;
    }

    public final Boolean getFeedback() {
        return this.feedback;
    }

    /**
     * Repeats the constructor's null checks, so a copy can never carry a null articleId, url or
     * title.
     */
    public final AudioTrack copy(String articleId, String url, String title, String imageUrl, long duration, long currentTime, boolean isPlaying, Boolean feedback) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        return new AudioTrack(articleId, url, title, imageUrl, duration, currentTime, isPlaying, feedback);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioTrack)) return false;
        AudioTrack audioTrack = (AudioTrack) other;
        if (!Intrinsics.areEqual(this.articleId, audioTrack.articleId)) return false;
        if (!Intrinsics.areEqual(this.url, audioTrack.url)) return false;
        if (!Intrinsics.areEqual(this.title, audioTrack.title)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, audioTrack.imageUrl)) return false;
        if (this.duration != audioTrack.duration) return false;
        if (this.currentTime != audioTrack.currentTime) return false;
        if (this.isPlaying != audioTrack.isPlaying) return false;
        return Intrinsics.areEqual(this.feedback, audioTrack.feedback);
    }

    /**
     * Uses 0 for a null imageUrl or feedback, which keeps the hash consistent with equals, where
     * two nulls compare equal.
     */
    public int hashCode() {
        int hashCode = ((this.articleId.hashCode() * 31 + this.url.hashCode()) * 31 + this.title.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int result = ((((hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + Long.hashCode(this.duration)) * 31
                + Long.hashCode(this.currentTime)) * 31 + Boolean.hashCode(this.isPlaying)) * 31;
        Boolean feedback = this.feedback;
        return result + (feedback != null ? feedback.hashCode() : 0);
    }

    public String toString() {
        return "AudioTrack(articleId=" + this.articleId + ", url=" + this.url + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", duration=" + this.duration + ", currentTime=" + this.currentTime + ", isPlaying=" + this.isPlaying + ", feedback=" + this.feedback + ")";
    }

    /**
     * A set bit swaps the argument for a default: 4 empty title, 8 null imageUrl, 0x10 and 0x20
     * zero, 0x40 false, 0x80 null feedback. Bits 1 and 2 are ignored, so articleId and url are
     * always taken as given. PreviewContent passes 232 = 0x80+0x40+0x20+0x08, so title and
     * duration come from the arguments.
     */
    public AudioTrack(String articleId, String url, String title, String imageUrl, long duration, long currentTime, boolean isPlaying, Boolean feedback, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(articleId, url, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? null : imageUrl, (mask & 0x10) != 0 ? 0L : duration,
                (mask & 0x20) != 0 ? 0L : currentTime, (mask & 0x40) != 0 ? false : isPlaying, (mask & 0x80) != 0 ? null : feedback);
    }
}
