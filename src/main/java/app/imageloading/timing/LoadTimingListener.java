/*
 * Measures how long a Fresco image request takes, from submission to the final image being set.
 * onSubmit stamps startTime, and onFinalImageSet stamps endTime and passes the difference in
 * milliseconds to the optional callback.
 */
package app.imageloading.timing;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadTimingListener extends BaseControllerListener {
    /**
     * Both stamps stay at -1 until their callback runs, so a final image with no earlier submit
     * reports now + 1 as its duration.
     */
    public long startTime = -1L;
    public long endTime = -1L;
    public final LoadTimingCallback callback;

    public LoadTimingListener(LoadTimingCallback it) {
        this.callback = it;

    }

    @Override
    public void onFinalImageSet(String id, Object callerContext, Animatable animatable) {
        Intrinsics.checkNotNullParameter(id, "id");
        long now = System.currentTimeMillis();
        this.endTime = now;
        long diff = now - this.startTime;
        LoadTimingCallback timingCallback = this.callback;
        // With a null callback, endTime is still recorded but nothing is reported.
        if (timingCallback != null) {
           timingCallback.onLoaded(diff);
        }

    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.startTime = System.currentTimeMillis();
    }
}
