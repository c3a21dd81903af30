/*
 * Registers a periodic job run by AppPrefetchJobService that needs any network connection, and
 * marks it as a prefetch job on Android P and later.
 */
package com.gallaro.app

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build

const val PREFETCH_JOB_ID = 39421
const val PREFETCH_PERIOD_MS = 60000L

fun schedulePrefetchService(context: Context, jobScheduler: JobScheduler) {
    val jB = JobInfo.Builder(PREFETCH_JOB_ID, ComponentName(context, AppPrefetchJobService::class.java))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPeriodic(PREFETCH_PERIOD_MS)

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) jB.setPrefetch(true)

    // Scheduling again with the same PREFETCH_JOB_ID replaces the earlier job instead of adding
    // another.
    jobScheduler.schedule(jB.build())
}
