/*
 * Puts the bitmap held by a Fresco closeable reference onto an AudioPlayerManager target and
 * reports whether it did.
 */
package app.bitmap;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {
    public static final BitmapUtils instance;

    public static final boolean invoke(AudioPlayerManager targetImage, CloseableReference<Bitmap> bitmapRef) {
        boolean applied = false;
        // Returns false and touches nothing when either argument is null.
        if (targetImage != null && bitmapRef != null) {
            Object value = bitmapRef.get();
            // A reference that holds null fails this check and never reaches setBitmap.
            Intrinsics.checkNotNullExpressionValue(value, "get(...)");
            Bitmap bitmap = (Bitmap)value;
            // Alpha is flagged on the bitmap before it is handed over, so the target receives it
            // already marked.
            if (targetImage.needsAlpha()) {
                bitmap.setHasAlpha(true);
            }

            targetImage.setBitmap(bitmap);
            applied = true;
        }

        return applied;
    }

    static {
        BitmapUtils created = new BitmapUtils();
        instance = created;
    }
}
