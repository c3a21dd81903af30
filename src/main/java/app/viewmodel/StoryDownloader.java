/*
 * Turns submitted story URLs into story loads. submitUrl pushes into a PublishSubject, and the
 * pipeline set up by subscribe loads each URL through the repository on the io scheduler. For each
 * successful result, it logs an analytics event, marks the story's stored state and caches its
 * images. subscribe must run before submitUrl, because a PublishSubject drops values sent while it
 * has no subscriber; each extra subscribe call adds one more load per URL.
 */
package app.viewmodel;

import android.app.Application;

import app.article.Story;

import app.notifications.NotificationsResult;

import app.notifications.StoryRepository;

import fb.Analytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class StoryDownloader {
    public final Application application;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final StoryRepository storyRepository;
    public final PublishSubject urlSubject;

    public StoryDownloader(StoryRepository storyRepository, Application context) {
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.storyRepository = storyRepository;
        this.application = context;
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.urlSubject = create;
    }

    public final StoryRepository getStoryRepository() {
        return this.storyRepository;
    }

    public final void subscribe() {
        // skipWhile skips only leading empty strings. Example: "", "a", "" skips the first value
        // and then passes both "a" and the later "", so that empty URL is loaded. flatMap runs
        // loads concurrently, and results arrive in completion order.
        Observable share = this.urlSubject.skipWhile(EmptyStringPredicate.INSTANCE).flatMap(new Function() {
            @Override
            public Object apply(Object o) {
                return subscribe$lambda$0(StoryDownloader.this, (String) o);
            }
        }).share();
        Observable subscribeOn = share.observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        // An error from any load ends this subscription, so URLs submitted after it are not
        // loaded.
        DisposableKt.plusAssign(this.disposables, SubscribersKt.subscribeBy(subscribeOn, it -> subscribe$lambda$1((Throwable) it), () -> Unit.INSTANCE,
                it -> subscribe$lambda$2(this, (NotificationsResult) it)));
    }

    /**
     * The identifier carries only the URL; its other two parts are null.
     */
    public static final ObservableSource subscribe$lambda$0(StoryDownloader storyDownloader, String url) {
        return storyDownloader.getStoryRepository().loadStory(new StoryRepository.StoryIdentifier(url, null, null), true);
    }

    public static final Unit subscribe$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "[AppStoryDownloader] error vm = " + it;
        System.out.println(str);
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    /**
     * Failed results are only logged. On success, the data is read as a Story for the analytics
     * event, the state update and the image cache.
     */
    public static final Unit subscribe$lambda$2(StoryDownloader storyDownloader, NotificationsResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        String str = "[ARC_TEST] onNext: " + result.isSuccess();
        System.out.println(str);
        if (result.isSuccess()) {
            Analytics.INSTANCE.logStoryOpened(((Story) result.getData()).getHeadline(), "notification");
            // The state update is started and left to run; its outcome is only logged.
            Observable subscribeOn = storyDownloader.storyRepository.updateStoryState(((Story) result.getData()).getId(), ((Story) result.getData()).getType(), true).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            SubscribersKt.subscribeBy(subscribeOn, it -> subscribe$lambda$2$lambda$1((Throwable) it), () -> subscribe$lambda$2$lambda$2(), it -> subscribe$lambda$2$lambda$3((Long) it));
            storyDownloader.storyRepository.cacheStoryImages((Story) result.getData(), storyDownloader.application);
        }
        return Unit.INSTANCE;
    }

    // Matches empty urls, which are skipped until the first real one arrives.
    public static final class EmptyStringPredicate implements Predicate {
        public static final EmptyStringPredicate INSTANCE = new EmptyStringPredicate();

        public final boolean isEmpty(String str) {
            // A null value throws here instead of being treated as empty.
            Intrinsics.checkNotNull(str);
            return str.length() == 0;
        }

        @Override
        public boolean test(Object url) {
            return isEmpty((String) url);
        }
    }

    public static final Unit subscribe$lambda$2$lambda$1(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String str = "[AppStoryDownloader] story saved ERROR: " + th;
        System.out.println(str);
        return Unit.INSTANCE;
    }

    public static final Unit subscribe$lambda$2$lambda$2() {
        System.out.println("[AppStoryDownloader] story saved complete");
        return Unit.INSTANCE;
    }

    public static final Unit subscribe$lambda$2$lambda$3(Long l) {
        Intrinsics.checkNotNullParameter(l, "it");
        String str = "[AppStoryDownloader] story saved onNext: " + l;
        System.out.println(str);
        return Unit.INSTANCE;
    }

    /**
     * Loads start only if subscribe has already run, and an empty URL is skipped only before the
     * first non-empty one.
     */
    public final void submitUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.urlSubject.onNext(url);
    }
}
