/*
 * A JobScheduler job that prefetches section story lists by subscribing to the app component's
 * section coordinator stream on the IO scheduler. onStartJob must store the params first, because
 * the callbacks pass them to jobFinished. The first loaded result or completion finishes the job
 * without rescheduling, and an error finishes it with rescheduling. The shared CompositeDisposable
 * holds the one live subscription. It is cleared on each start, stop and destroy, and after the
 * first result.
 */
package com.gallaro.app;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.gallaro.GallaRoApp;

import app.di.AppComponent;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.viewmodel.SectionStoriesLoader;

import app.notifications.NotificationsResult;

public final class AppPrefetchJobService extends JobService {
    /**
     * Holds the params of the latest start, so a callback from that subscription finishes that
     * same job.
     */
    public JobParameters params;
    public final CompositeDisposable disposables;

    public AppPrefetchJobService() {
        new androidx.work.Configuration.Builder().setJobSchedulerJobIdRange(38421, 40421);
        disposables = new CompositeDisposable();
    }

    /**
     * An error calls jobFinished with reschedule set to true; the first loaded result (or
     * completion) calls it with false, using the stored params.
     */
    public static final Unit onPrefetchError(AppPrefetchJobService service, Throwable error) {
        System.out.println("[prefetch] storylist error = " + error);
        // Passing true asks the system to run the job again under its backoff policy.
        service.jobFinished(service.params, true);
        return Unit.INSTANCE;
    }

    public static final Unit onPrefetchComplete(AppPrefetchJobService service) {
        System.out.println("[prefetch] storylist complete");
        service.jobFinished(service.params, false);
        return Unit.INSTANCE;
    }

    public static final Unit onPrefetchLoaded(AppPrefetchJobService service, NotificationsResult result) {
        System.out.println("[prefetch] storylist loaded");
        service.jobFinished(service.params, false);
        // The job is done; later section-list changes must not finish it again.
        service.disposables.clear();
        return Unit.INSTANCE;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        GallaRoApp.Companion companion = GallaRoApp.Companion;
        // Returning false tells the system no work is pending, so jobFinished is never expected
        // for this start.
        if (companion.getAppComponent() == null) {
            return false;
        }
        this.params = params;

        AppComponent appComponent = companion.getAppComponent();
        SectionStoriesLoader loader = appComponent.getSectionCoordinator();

        // Drops any subscription left from an earlier start, so only one stream can call
        // jobFinished.
        disposables.clear();
        // subscribeOn runs the subscription on the IO scheduler, and observeOn delivers the
        // callbacks there too, so the callbacks call jobFinished off the main thread.
        Observable stream = loader.getStream()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
        DisposableKt.plusAssign(disposables,
                SubscribersKt.subscribeBy(stream,
                        error -> onPrefetchError(this, (Throwable) error),
                        () -> onPrefetchComplete(this),
                        result -> onPrefetchLoaded(this, (NotificationsResult) result)));
        // The loads run on after this returns; the callbacks end the job with jobFinished.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing stops callbacks from calling jobFinished after the service has been destroyed.
        disposables.clear();
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        System.out.println("[prefetch] onStopJob");
        disposables.clear();
        // Returning true asks the system to reschedule the job it interrupted, after the
        // subscription has been disposed.
        return true;
    }
}
