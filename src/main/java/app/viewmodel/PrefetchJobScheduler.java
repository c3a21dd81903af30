/*
 * Registers a repeating background job that runs AppPrefetchJobService once an hour under a
 * network requirement, marked as a prefetch job on API 28 and later.
 */
package app.viewmodel;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.gallaro.app.AppPrefetchJobService;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrefetchJobScheduler {

    public static void scheduleAppPrefetchJob(Context context, JobScheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduler, "jobScheduler");
        // The fixed job id makes a repeat call replace the earlier job rather than add a second
        // one; 3600000 ms is one hour.
        JobInfo.Builder builder = (new JobInfo.Builder(39421, new ComponentName(context, AppPrefetchJobService.class)))
                .setRequiredNetworkType(1)
                .setPeriodic(3600000L);
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setPrefetch(true);
        }
        scheduler.schedule(builder.build());
    }
}
