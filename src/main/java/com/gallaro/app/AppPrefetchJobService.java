package com.gallaro.app;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.gallaro.GallaRoApp;

import app.di.AppComponent;

import kotlin.Unit;

import nr.d_2;

import app.viewmodel.SectionStoriesLoader;

import storylist.StoryListResult;

import tq.r_2;

import uq.a_2;

public final class AppPrefetchJobService extends JobService {
    public JobParameters params;
    public final a_2 disposables;

    public AppPrefetchJobService() {
        new androidx.work.Configuration.Builder().setJobSchedulerJobIdRange(38421, 40421);
        disposables = new a_2();
    }

    /**
     * Every outcome, including success, calls jobFinished with reschedule set to true, using the
     * stored params.
     */
    public static final Unit onPrefetchError(AppPrefetchJobService service, Throwable error) {
        System.out.println("[prefetch] storylist error = " + error);
        service.jobFinished(service.params, true);
        return Unit.INSTANCE;
    }

    public static final Unit onPrefetchComplete(AppPrefetchJobService service) {
        System.out.println("[prefetch] storylist complete");
        service.jobFinished(service.params, true);
        return Unit.INSTANCE;
    }

    public static final Unit onPrefetchLoaded(AppPrefetchJobService service, StoryListResult result) {
        System.out.println("[prefetch] storylist loaded");
        service.jobFinished(service.params, true);
        return Unit.INSTANCE;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        GallaRoApp.Companion companion = GallaRoApp.Companion;
        // Without the app component nothing can load, so the job reports no pending work.
        if (companion.getAppComponent() == null) {
            return false;
        }
        // Stored before subscribing because the callbacks need it for jobFinished.
        this.params = params;

        AppComponent appComponent = companion.getAppComponent();
        SectionStoriesLoader loader = appComponent.getSectionCoordinator();

        // Clears any earlier subscription so a repeated start does not leave two streams running.
        disposables.d();
        r_2 stream = loader.getStream()
                .observeOn(sr.a_2.b())
                .subscribeOn(sr.a_2.b());
        nr.a_2.a(disposables,
                d_2.d(stream,
                        error -> onPrefetchError(this, (Throwable) error),
                        () -> onPrefetchComplete(this),
                        result -> onPrefetchLoaded(this, (StoryListResult) result)));
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops callbacks from reaching a destroyed service.
        disposables.d();
    }

    /**
     * Returning true asks the scheduler to retry the interrupted job later.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        System.out.println("[prefetch] onStopJob");
        disposables.d();
        return true;
    }
}
