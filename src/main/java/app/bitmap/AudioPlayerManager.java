package app.bitmap;

import android.graphics.Bitmap;

/** An image that takes a decoded bitmap (BitmapUtils hands it over), telling whether the bitmap needs alpha. */
public interface AudioPlayerManager {
    boolean needsAlpha();

    void setBitmap(Bitmap bitmap);
}
