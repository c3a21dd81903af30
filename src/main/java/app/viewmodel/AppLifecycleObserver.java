/*
 * Reacts to process lifecycle events by feeding three relays. Their RxJava pipelines, built in the
 * constructor, run on the io scheduler. Opening the app pushes pairs into backgroundSubject, which
 * loads topics and notifications; each result of that load pushes into topicsSubject, which
 * reloads notifications. Moving to the background pushes into foregroundSubject, which purges
 * expired stories. A fourth subscription saves every topics list the repository emits, and all
 * four subscriptions share one CompositeDisposable that is disposed on ON_DESTROY.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.notifications.NotificationRepository;
import app.notifications.NotificationsResult;
import app.notifications.SectionRepository;
import app.notifications.StoryRepository;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.onesignal.OneSignal;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.appopen.AppOpenAdLoadTask;

import kotlin.collections.CollectionsKt;

public final class AppLifecycleObserver implements LifecycleObserver {
    /**
     * Carries (use list, topic slugs) pairs; handleAppOpened is the only feeder.
     */
    public final BehaviorRelay backgroundSubject;
    /**
     * Holds the four constructor subscriptions, so a single dispose stops them all.
     */
    public final CompositeDisposable disposables;
    public final Application context;
    /**
     * Fed on ON_STOP despite its name; each value purges expired stories.
     */
    public final BehaviorRelay foregroundSubject;
    public final NotificationRepository notificationRepository;
    public final SectionRepository sectionRepository;
    public final StoryRepository storyRepository;
    /**
     * Fed by each topics-and-notifications result; each value reloads notifications.
     */
    public final BehaviorRelay topicsSubject;

    public AppLifecycleObserver(NotificationRepository notificationRepository2, SectionRepository sectionRepository2, StoryRepository storyRepository2, Application context2) {
        Intrinsics.checkNotNullParameter(notificationRepository2, "notificationRepository");
        Intrinsics.checkNotNullParameter(sectionRepository2, "sectionRepository");
        Intrinsics.checkNotNullParameter(storyRepository2, "storyRepository");
        Intrinsics.checkNotNullParameter(context2, "context");
        this.notificationRepository = notificationRepository2;
        this.sectionRepository = sectionRepository2;
        this.storyRepository = storyRepository2;
        this.context = context2;
        BehaviorRelay create = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.topicsSubject = create;
        BehaviorRelay create2 = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        this.backgroundSubject = create2;
        BehaviorRelay create3 = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        this.foregroundSubject = create3;
        this.disposables = new CompositeDisposable();
        // switchMap drops an unfinished load when a new trigger arrives, so only the latest load's
        // results reach the subscriber. An error from loadNotifications ends this subscription,
        // and later triggers are then ignored.
        Observable share = this.topicsSubject.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                return _init_$lambda$0(AppLifecycleObserver.this, (Boolean) o);
            }
        }).share();
        Intrinsics.checkNotNullExpressionValue(share, "share(...)");
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(share, it -> _init_$lambda$1((Throwable) it), () -> _init_$lambda$2(), it -> _init_$lambda$3((NotificationsResult) it)));
        // Failures are caught per load inside _init_$lambda$4, so a failing load ends only that
        // inner stream, and later opens still trigger loads.
        Observable share2 = this.backgroundSubject.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                return _init_$lambda$4(AppLifecycleObserver.this, (Pair) o);
            }
        }).share();
        Intrinsics.checkNotNullExpressionValue(share2, "share(...)");
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(share2, it -> _init_$lambda$5((Throwable) it), () -> Unit.INSTANCE, it -> _init_$lambda$6(this, (List) it)));
        // The purge runs inside switchMap on an io thread and emits a single true, which the
        // subscriber ignores.
        Observable share3 = this.foregroundSubject.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).switchMap(new Function() {
            @Override
            public Object apply(Object o) {
                return _init_$lambda$7(AppLifecycleObserver.this, (Boolean) o);
            }
        }).share();
        Intrinsics.checkNotNullExpressionValue(share3, "share(...)");
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(share3, it -> _init_$lambda$8((Throwable) it), () -> Unit.INSTANCE, it -> _init_$lambda$9((Boolean) it)));
        // Observed on the main thread; every emitted list is written back through
        // saveNotificationTopics.
        Observable observeOn = this.notificationRepository.getSavedTopics().share().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "subscribeOn(...)");
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(observeOn, it -> _init_$lambda$10((Throwable) it), () -> _init_$lambda$11(), it -> _init_$lambda$12(this, (List) it)));
    }

    public static final ObservableSource _init_$lambda$0(AppLifecycleObserver appLifecycleObserver, Boolean it) {
        System.out.println((Object) "[app lifecycle observer] notifications loading");
        return appLifecycleObserver.notificationRepository.loadNotifications(true);
    }

    public static final Unit _init_$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "[app lifecycle observer] notifications error " + it;
        System.out.println((Object) str);
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$2() {
        System.out.println((Object) "[app lifecycle observer] COMPLETE");
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$3(NotificationsResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "[app lifecycle observer] notifications loaded " + it;
        System.out.println((Object) str);
        return Unit.INSTANCE;
    }

    /**
     * When the pair's first value is true, its list is passed as the topics; otherwise null is
     * passed. Example: (false, []) passes null, and (true, ["sports"]) passes ["sports"].
     */
    public static final ObservableSource _init_$lambda$4(AppLifecycleObserver appLifecycleObserver, Pair it) {
        return appLifecycleObserver.notificationRepository.loadTopicsAndNotifications(true, ((Boolean) it.getFirst()).booleanValue() ? (List) it.getSecond() : null).onErrorResumeNext(e -> {
            _init_$lambda$5((Throwable) e);
            return Observable.empty();
        });
    }

    public static final Unit _init_$lambda$5(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "notification topics error " + it;
        System.out.println((Object) str);
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    /**
     * The list's contents are not read; any emission triggers a notifications reload.
     */
    public static final Unit _init_$lambda$6(AppLifecycleObserver appLifecycleObserver, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        appLifecycleObserver.topicsSubject.accept(true);
        return Unit.INSTANCE;
    }

    /**
     * purgeExpiredStories runs synchronously before the true value is emitted.
     */
    public static final ObservableSource _init_$lambda$7(AppLifecycleObserver appLifecycleObserver, Boolean it) {
        appLifecycleObserver.storyRepository.purgeExpiredStories();
        return Observable.just(Boolean.TRUE);
    }

    public static final Unit _init_$lambda$8(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "delete old read stories error " + it;
        System.out.println((Object) str);
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$9(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$10(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "savedNotifTopics error vm = " + it;
        System.out.println((Object) str);
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$11() {
        System.out.println((Object) "savedNotifTopics Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit _init_$lambda$12(AppLifecycleObserver appLifecycleObserver, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        appLifecycleObserver.notificationRepository.saveNotificationTopics(it);
        return Unit.INSTANCE;
    }

    /** The app-open ad's callback: a loaded ad is logged, as the list's native ads are. */
    public static final AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            System.out.println((Object) ("[AD_TEST] app open ad loaded: " + ad.getAdUnitId()));
        }
    };

    /**
     * Called with false from ON_START and with true from handleAppResume. Only the false path
     * initializes OneSignal and fetches remote config. The app-open ad uses the base ad unit path,
     * because the slug is empty.
     */
    public final void handleAppOpened(boolean isResume) {
        System.out.println((Object) "[app lifecycle observer] handleAppOpened");
        // Each open loads an app-open ad; the task is posted and runs off the main thread.
        Schedulers.io().scheduleDirect(new AppOpenAdLoadTask(this.context, AppFonts.Companion.buildAdUnitPath(""), new AdRequest.Builder().build(), appOpenAdCallback));
        // First pushes (false, empty), so a load starts with no explicit topics. If the user's
        // OneSignal tags map to any topic slugs, (true, slugs) follows, and switchMap may then
        // cancel the first load in favour of the second.
        this.backgroundSubject.accept(new Pair(false, CollectionsKt.emptyList()));
        List selectedTopics = this.notificationRepository.topicSlugsFromTags(OneSignal.getUser().getTags());
        if (!selectedTopics.isEmpty()) {
            this.backgroundSubject.accept(new Pair(true, selectedTopics));
        }
        // Flags a refresh on every open, and again on ON_STOP.
        AppPrefs.setRefreshNeeded(this.context, true);
        if (!isResume) {
            OneSignal.initWithContext(this.context);
        }
        if (!isResume) {
            RemoteConfigManager.Companion.getInstance().fetchRemoteConfig(100L, this.context, this.sectionRepository, false);
        }
    }

    /**
     * Reuses the open path without the one-time setup, then makes sure remote config exists. If a
     * config object is available, it is handed to the updater.
     */
    public final void handleAppResume() {
        handleAppOpened(true);
        RemoteConfigManager.Companion.getInstance().ensureRemoteConfig();
        FirebaseRemoteConfig remoteConfig = RemoteConfigManager.Companion.getInstance().getRemoteConfig();
        if (remoteConfig != null) {
            RemoteConfigUpdater.Companion.getInstance(this.context).update(remoteConfig);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Ends every pipeline; relay values pushed after this have no effect.
        this.disposables.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        // Frees Fresco's image caches whenever the app leaves the foreground.
        Fresco.getImagePipeline().clearCaches();
        this.foregroundSubject.accept(true);
        AppPrefs.setRefreshNeeded(this.context, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        handleAppOpened(false);
    }
}
