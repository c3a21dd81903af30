// Stand-in for androidx.mediarouter:mediarouter's MediaControlIntent (not served here): only the constants the app uses.
package androidx.mediarouter.media;

public final class MediaControlIntent {
    public static final String CATEGORY_LIVE_AUDIO = "android.media.intent.category.LIVE_AUDIO";
    public static final String CATEGORY_REMOTE_PLAYBACK = "android.media.intent.category.REMOTE_PLAYBACK";

    private MediaControlIntent() {
    }
}
