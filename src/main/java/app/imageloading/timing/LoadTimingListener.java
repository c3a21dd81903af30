package app.imageloading.timing;

import android.graphics.drawable.Animatable;

import fd.c_2;

import ms.Intrinsics;

public final class LoadTimingListener extends c_2 {
    /**
     * -1 means the time has not been recorded yet.
     */
    public long startTime = -1L;
    public long endTime = -1L;
    public final LoadTimingCallback callback;

    public LoadTimingListener(LoadTimingCallback it) {
        this.callback = it;

    }

    @Override
    public void d(String id, Object callerContext, Animatable animatable) {
        Intrinsics.checkNotNullParameter(id, "id");
        long now = System.currentTimeMillis();
        this.endTime = now;
        // Relies on e having run first: start 1000 and end 1250 report 250 ms.
        long diff = now - this.startTime;
        LoadTimingCallback timingCallback = this.callback;
        // The callback may be null, in which case the time is only recorded.
        if (timingCallback != null) {
           timingCallback.onLoaded(diff);
        }

    }

    @Override
    public void e(String id, Object callerContext) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.startTime = System.currentTimeMillis();
    }
}
