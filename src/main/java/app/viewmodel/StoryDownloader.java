package app.viewmodel;

import android.app.Application;

import app.article.Story;

import app.notifications.NotificationsResult;

import app.notifications.StoryRepository;

import fb.Analytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import nr.d_2;

import tq.w_2;

import wq.o_2;
import wq.q_2;

/**
 * Turns submitted urls into story loads. Each successful load is logged as opened, has its state
 * updated in the repository, and has its images cached.
 */
public final class StoryDownloader {
    public final Application application;
    public final uq.a_2 disposables = new uq.a_2();
    public final StoryRepository storyRepository;
    public final tr.a_2 urlSubject;

    public StoryDownloader(StoryRepository storyRepository, Application context) {
        Intrinsics.checkNotNullParameter(storyRepository, "storyRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.storyRepository = storyRepository;
        this.application = context;
        tr.a_2 create = tr.a_2.f();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.urlSubject = create;
    }

    public final StoryRepository getStoryRepository() {
        return this.storyRepository;
    }

    public final void subscribe() {
        // skipWhile only drops the empty strings that arrive before the first non-empty url. Once
        // a real url has passed, later empty strings go through flatMap and load like any other
        // url. flatMap keeps earlier loads running when a new url arrives.
        tq.r_2 share = this.urlSubject.skipWhile(EmptyStringPredicate.INSTANCE).flatMap(new o_2() {
            @Override
            public Object apply(Object o) {
                return subscribe$lambda$0(StoryDownloader.this, (String) o);
            }
        }).share();
        tq.r_2 subscribeOn = share.observeOn(sr.a_2.b()).subscribeOn(sr.a_2.b());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        // Each call to subscribe attaches another independent pipeline to the same subject, so
        // every url would then load once per call.
        nr.a_2.a(this.disposables, d_2.e(subscribeOn, it -> subscribe$lambda$1((Throwable) it), null,
                it -> subscribe$lambda$2(this, (NotificationsResult) it), 2, null));
    }

    public static final w_2 subscribe$lambda$0(StoryDownloader storyDownloader, String url) {
        return storyDownloader.getStoryRepository().loadStory(new StoryRepository.StoryIdentifier(url, null, null), true);
    }

    public static final Unit subscribe$lambda$1(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = "[AppStoryDownloader] error vm = " + it;
        System.out.println(str);
        it.printStackTrace();
        return Unit.INSTANCE;
    }

    public static final Unit subscribe$lambda$2(StoryDownloader storyDownloader, NotificationsResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        String str = "[ARC_TEST] onNext: " + result.isSuccess();
        System.out.println(str);
        // getData is cast to Story only when the result succeeds. A failed result is printed and
        // otherwise ignored.
        if (result.isSuccess()) {
            Analytics.INSTANCE.logStoryOpened(((Story) result.getData()).getHeadline(), "notification");
            // The state update runs in its own subscription, so its errors are only printed and
            // never end the url stream. Image caching starts straight away without waiting for the
            // update.
            tq.r_2 subscribeOn = storyDownloader.storyRepository.updateStoryState(((Story) result.getData()).getId(), ((Story) result.getData()).getType(), true).subscribeOn(sr.a_2.b());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            d_2.d(subscribeOn, it -> subscribe$lambda$2$lambda$1((Throwable) it), () -> subscribe$lambda$2$lambda$2(), it -> subscribe$lambda$2$lambda$3((Long) it));
            storyDownloader.storyRepository.cacheStoryImages((Story) result.getData(), storyDownloader.application);
        }
        return Unit.INSTANCE;
    }

    // Matches empty urls, which are skipped until the first real one arrives.
    public static final class EmptyStringPredicate implements q_2 {
        public static final EmptyStringPredicate INSTANCE = new EmptyStringPredicate();

        public final boolean isEmpty(String str) {
            // Throws on null instead of treating null as empty.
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
     * An empty string sent before the first non-empty url is dropped by the predicate.
     */
    public final void submitUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.urlSubject.onNext(url);
    }
}
