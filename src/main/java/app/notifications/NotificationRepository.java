/*
 * Holds the notification and topic data paths: the service, three DAOs and the application context
 * used to read preferences. loadTopicsAndNotifications returns one topic list. The list comes from
 * the local topic table when that has one; otherwise it comes from the service, and that result is
 * stored, reconciled with the saved topics and filtered for display. loadNotifications either
 * watches the cached notifications or, on refresh, fetches from the service through
 * FetchNotificationsFunction and merges the result with the cache. The remaining methods read or
 * update single records, and syncTopicTags mirrors saved topic choices to OneSignal tags.
 */
package app.notifications;

import android.app.Application;

import com.gallaro.api.GallaRoService;
import com.gallaro.model.Notification;
import com.gallaro.model.NotificationTopic;
import com.onesignal.OneSignal;

import app.article.SavedNotificationTopic;
import app.data.NotificationDao;
import app.data.NotificationTopicDao;
import app.data.NotificationTopicDao2;
import app.viewmodel.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Observables;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationRepository {
    public final GallaRoService service;
    public final NotificationDao notificationDao;
    /**
     * topicDao receives the raw remote topic lists, while savedTopicDao holds the per-slug rows
     * with their enabled flags.
     */
    public final NotificationTopicDao2 topicDao;
    public final NotificationTopicDao savedTopicDao;
    public final Application context;

    public NotificationRepository(GallaRoService service, NotificationDao notificationDao, NotificationTopicDao2 notificationTopicDao, NotificationTopicDao savedNotificationTopicDao, Application context) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(notificationDao, "notificationDao");
        Intrinsics.checkNotNullParameter(notificationTopicDao, "notificationTopicDao");
        Intrinsics.checkNotNullParameter(savedNotificationTopicDao, "savedNotificationTopicDao");
        Intrinsics.checkNotNullParameter(context, "context");
        this.service = service;
        this.notificationDao = notificationDao;
        this.topicDao = notificationTopicDao;
        this.savedTopicDao = savedNotificationTopicDao;
        this.context = context;
    }

    /**
     * These accessors hand the service, the DAOs and the context to the helper classes in this
     * package.
     */
    public static final Application access$getContext(NotificationRepository repository) {
        return repository.context;
    }

    public static final NotificationDao access$getNotificationDao(NotificationRepository repository) {
        return repository.notificationDao;
    }

    public static final NotificationTopicDao2 access$getTopicDao(NotificationRepository repository) {
        return repository.topicDao;
    }

    public static final NotificationTopicDao access$getSavedTopicDao(NotificationRepository repository) {
        return repository.savedTopicDao;
    }

    public static final GallaRoService access$getService(NotificationRepository repository) {
        return repository.service;
    }

    /**
     * Returns the DAO's unread-notifications query unchanged; its items are Integer values.
     */
    public final Observable<Integer> getCachedNotifications() {
        return this.notificationDao.observeUnreadNotifications();
    }

    public final Observable<Notification> getNotificationsByUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return this.notificationDao.observeNotification(url);
    }

    /**
     * Only the first topic list is emitted, because ConcatFirstTopics takes one element; after it,
     * the local and remote streams are disposed.
     */
    public final Observable loadTopicsAndNotifications(final boolean clearTopics, final List<String> selectedSlugs) {
        final Flowable localTopics;
        // The preference is read once per call and picks which local query is tried first; both
        // drop empty lists, so an empty table never counts as a local result.
        if (AppPrefs.isShowHiddenTopics(this.context)) {
            localTopics = this.topicDao.observeTopics().filter(RemoteTopicsNonEmpty.INSTANCE).toFlowable();
        } else {
            localTopics = this.topicDao.loadTopics().filter(SavedTopicsNonEmpty.INSTANCE).toFlowable();
        }
        Intrinsics.checkNotNull(localTopics);
        // startWithItem gives combineLatest a saved-topic value at once, so a remote result that
        // arrives before the saved-topic query emits is paired with an empty saved list.
        final Observable savedTopics = this.savedTopicDao.observeAllSavedTopics().startWithItem(CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(savedTopics, "startWithItem(...)");
        final Observable remoteTopics = Observables.INSTANCE.combineLatest(this.service.getNotifications(), savedTopics).doOnNext(new Consumer() {
            // Hands the raw remote topics to the topic DAO before the merge, whether or not they
            // end up shown.
            public final void storeTopics(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                String s = "[topics] [remote] next " + ((List) it.getFirst()).size() + " saved=" + ((List) it.getSecond()).size();
                System.out.println((Object) s);
                NotificationTopicDao2 dao = NotificationRepository.access$getTopicDao(NotificationRepository.this);
                // The list is converted to an array to match the DAO's array parameter.
                NotificationTopic[] topics = (NotificationTopic[]) ((Collection) it.getFirst()).toArray(new NotificationTopic[0]);
                dao.saveTopics(Arrays.copyOf(topics, topics.length));
            }

            @Override // Consumer
            public void accept(Object obj) {
                storeTopics((Pair) obj);
            }
        }).map(new MergeTopicsWithSaved(selectedSlugs, this)).doOnSubscribe(LogSubscribeAction.INSTANCE).doOnError(LogErrorAction.INSTANCE).doFinally(() -> logRemoteFinally());
        Intrinsics.checkNotNullExpressionValue(remoteTopics, "doFinally(...)");
        // clearIfRequested runs in doOnNext before flatMap hands the value to ConcatFirstTopics,
        // so a requested clear happens before the local stream is subscribed.
        return Observable.just(Boolean.valueOf(clearTopics)).doOnNext(new Consumer() {
            public final void clearIfRequested(Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (it) {
                    NotificationRepository.access$getTopicDao(NotificationRepository.this).clearTopics();
                }
            }

            @Override // Consumer
            public void accept(Object obj) {
                clearIfRequested((Boolean) obj);
            }
        }).flatMap(new ConcatFirstTopics(localTopics, remoteTopics));
    }

    /**
     * Without refresh, the whole cache is watched and each change is emitted as its uncleared
     * notifications.
     */
    public final Observable loadNotifications(boolean refresh) {
        Observable cachedNotifications = this.notificationDao.observeAllNotifications();
        if (!refresh) {
            final Observable uncleared = cachedNotifications.map(FilterUnclearedNotifications.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(uncleared, "map(...)");
            return uncleared;
        }
        // zip pairs saved-topic emissions with cache emissions in order, and each pair starts one
        // fetch in FetchNotificationsFunction.
        Observable savedTopics = this.savedTopicDao.loadSavedTopics().toObservable();
        Intrinsics.checkNotNullExpressionValue(savedTopics, "toObservable(...)");
        Observable combined = Observables.INSTANCE.zip(savedTopics, cachedNotifications);
        // refresh, which is true on this path, becomes the fromCache flag of every result.
        final Observable fetched = combined.flatMap(new FetchNotificationsFunction(refresh, this));
        Intrinsics.checkNotNullExpressionValue(fetched, "flatMap(...)");
        return fetched;
    }

    public final SavedNotificationTopic getSavedTopicBySlug(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        return this.savedTopicDao.getSavedTopic(slug);
    }

    /**
     * The preference is read when this is called; a later change takes effect only on a new call.
     */
    public final Observable getSavedTopics() {
        if (AppPrefs.isShowHiddenTopics(this.context)) {
            return this.savedTopicDao.observeAllSavedTopics();
        }
        return this.savedTopicDao.observeVisibleSavedTopics();
    }

    public final Observable getAllNotifications() {
        Observable result = this.notificationDao.loadAllNotifications().toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "toObservable(...)");
        return result;
    }

    public final Observable saveNotification(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Observable result = this.notificationDao.updateNotification(notification).toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "toObservable(...)");
        return result;
    }

    /**
     * Example: an enabled topic with slug news adds topic_news=1 and a disabled one adds
     * topic_news=0, after the fixed mobile_user and new_app tags. Empty slugs are skipped, and
     * nothing is sent while the send-tags preference is off.
     */
    public final void syncTopicTags(List<SavedNotificationTopic> savedNotificationTopics) {
        Intrinsics.checkNotNullParameter(savedNotificationTopics, "savedNotificationTopics");
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("mobile_user", "1");
        linkedHashMap.put("new_app", "1");
        for (SavedNotificationTopic savedNotificationTopic : savedNotificationTopics) {
            if (savedNotificationTopic.getNotificationTopicSlug().length() > 0) {
                linkedHashMap.put("topic_" + savedNotificationTopic.getNotificationTopicSlug(), savedNotificationTopic.getEnabled() ? "1" : "0");
            }
        }
        if (AppPrefs.isSendTagsEnabled(this.context)) {
            OneSignal.getUser().addTags(linkedHashMap);
        }
    }

    /**
     * Writes the saved topics back to the push SDK as tags (see syncTopicTags).
     */
    public final void saveNotificationTopics(List<SavedNotificationTopic> savedNotificationTopics) {
        syncTopicTags(savedNotificationTopics);
    }

    public final Observable saveTopic(SavedNotificationTopic savedNotificationTopic) {
        Intrinsics.checkNotNullParameter(savedNotificationTopic, "savedNotificationTopic");
        Observable result = this.savedTopicDao.updateSavedTopic(savedNotificationTopic).toObservable();
        Intrinsics.checkNotNullExpressionValue(result, "toObservable(...)");
        return result;
    }

    /**
     * Inverse of syncTopicTags for enabled topics: a key must start with topic_ (case-sensitive)
     * and carry the value 1. Example: topic_news=1, topic_sports=0 and mobile_user=1 give [news],
     * in the map's iteration order.
     */
    public final List topicSlugsFromTags(Map<String, String> tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            if (StringsKt.startsWith(entry.getKey(), "topic_", false) && Intrinsics.areEqual(entry.getValue(), "1")) {
                arrayList.add(StringsKt.removePrefix(entry.getKey(), "topic_"));
            }
        }
        return arrayList;
    }

    // Bits in mask mark arguments that take their default value.
    public static Observable loadTopicsAndNotifications$default(NotificationRepository notificationRepository, boolean clearTopics, List selectedSlugs, int mask, Object marker) {
        // Example: mask 3 applies both defaults, clearTopics false and no slug selection; mask 0
        // keeps both passed values.
        if ((mask & 1) != 0) {
            clearTopics = false;
        }
        if ((mask & 2) != 0) {
            selectedSlugs = null;
        }
        return notificationRepository.loadTopicsAndNotifications(clearTopics, selectedSlugs);
    }

    /**
     * Called from doFinally of the remote topics stream.
     */
    public static final void logRemoteFinally() {
        System.out.println((Object) "[topics] remote finally");
    }
}
