package app.notifications;

import android.app.Application;

import com.gallaro.api.GallaRoService;
import com.gallaro.model.Notification;
import com.gallaro.model.NotificationTopic;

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

import ms.t_2;

import wq.g_2;

/**
 * Reads and writes notifications and notification topics, combining the local tables with the
 * remote notifications endpoint.
 */
public final class NotificationRepository {
    public final GallaRoService service;
    public final NotificationDao notificationDao;
    public final NotificationTopicDao2 topicDao;
    public final NotificationTopicDao savedTopicDao;
    public final Application context;

    public NotificationRepository(GallaRoService service, NotificationDao notificationDao, NotificationTopicDao2 notificationTopicDao, NotificationTopicDao savedNotificationTopicDao, Application context) {
        t_2.f(service, "service");
        t_2.f(notificationDao, "notificationDao");
        t_2.f(notificationTopicDao, "notificationTopicDao");
        t_2.f(savedNotificationTopicDao, "savedNotificationTopicDao");
        t_2.f(context, "context");
        this.service = service;
        this.notificationDao = notificationDao;
        this.topicDao = notificationTopicDao;
        this.savedTopicDao = savedNotificationTopicDao;
        this.context = context;
    }

    /**
     * Static accessors for the helper classes in this package; each returns its field unchanged.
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
     * Emits only unread notifications from the table, with no network call.
     */
    public final tq.r_2 getCachedNotifications() {
        return this.notificationDao.observeUnreadNotifications();
    }

    public final tq.r_2 getNotificationsByUrl(String url) {
        t_2.f(url, "url");
        return this.notificationDao.observeNotification(url);
    }

    /**
     * Emits one topic list. Local topics are used if present; otherwise remote topics merged with
     * saved settings are used. A non-empty selectedSlugs enables exactly those slugs (see
     * MergeTopicsWithSaved).
     */
    public final tq.r_2 loadTopicsAndNotifications(final boolean clearTopics, final List<String> selectedSlugs) {
        final tq.h_2 localTopics;
        // The hidden-topics pref picks the local source. Both branches apply a non-empty predicate
        // to the emitted list.
        if (AppPrefs.isShowHiddenTopics(this.context)) {
            localTopics = this.topicDao.observeTopics().e(RemoteTopicsNonEmpty.INSTANCE);
        } else {
            localTopics = this.topicDao.loadTopics().e(SavedTopicsNonEmpty.INSTANCE);
        }
        t_2.c(localTopics);
        // Saved topics start with an empty list, so there is a value to pair with the remote
        // response before the table emits.
        final tq.r_2 savedTopics = this.savedTopicDao.observeAllSavedTopics().startWithItem(xr.t_2.k());
        t_2.e(savedTopics, "startWithItem(...)");
        // Remote topics are written to the topic table as they arrive, before the merge with saved
        // settings runs.
        final tq.r_2 remoteTopics = nr.c_2.a(this.service.getNotifications(), savedTopics).doOnNext(new g_2() {
            public final void storeTopics(wr.n_2 it) {
                t_2.f(it, "it");
                String s = "[topics] [remote] next " + ((List) it.c()).size() + " saved=" + ((List) it.d()).size();
                System.out.println((Object) s);
                NotificationTopicDao2 dao = NotificationRepository.access$getTopicDao(NotificationRepository.this);
                NotificationTopic[] topics = (NotificationTopic[]) ((Collection) it.c()).toArray(new NotificationTopic[0]);
                dao.insertTopics(Arrays.copyOf(topics, topics.length));
            }

            @Override // wq.g_2
            public void accept(Object obj) {
                storeTopics((wr.n_2) obj);
            }
        }).map(new MergeTopicsWithSaved(selectedSlugs, this)).doOnSubscribe(LogSubscribeAction.INSTANCE).doOnError(LogErrorAction.INSTANCE).doFinally(() -> logRemoteFinally());
        t_2.e(remoteTopics, "doFinally(...)");
        // The clear runs inside the stream at subscription, not when this method is called.
        // Nothing is deleted until someone subscribes.
        return tq.r_2.just(Boolean.valueOf(clearTopics)).doOnNext(new g_2() {
            public final void clearIfRequested(Boolean it) {
                t_2.f(it, "it");
                if (it) {
                    NotificationRepository.access$getTopicDao(NotificationRepository.this).deleteAllTopics();
                }
            }

            @Override // wq.g_2
            public void accept(Object obj) {
                clearIfRequested((Boolean) obj);
            }
        }).flatMap(new ConcatFirstTopics(localTopics, remoteTopics));
    }

    /**
     * With refresh false, cached uncleared notifications are returned with no request. With true,
     * saved topics are paired with the cache and remote notifications are fetched.
     */
    public final tq.r_2 loadNotifications(boolean refresh) {
        tq.r_2 cachedNotifications = this.notificationDao.observeAllNotifications();
        if (!refresh) {
            final tq.r_2 uncleared = cachedNotifications.map(FilterUnclearedNotifications.INSTANCE);
            t_2.e(uncleared, "map(...)");
            return uncleared;
        }
        tq.r_2 savedTopics = this.savedTopicDao.loadSavedTopics().j();
        t_2.e(savedTopics, "toObservable(...)");
        tq.r_2 combined = nr.c_2.b(savedTopics, cachedNotifications);
        final tq.r_2 fetched = combined.flatMap(new FetchNotificationsFunction(refresh, this));
        t_2.e(fetched, "flatMap(...)");
        return fetched;
    }

    public final SavedNotificationTopic getSavedTopicBySlug(String slug) {
        t_2.f(slug, "slug");
        return this.savedTopicDao.getSavedTopic(slug);
    }

    public final tq.r_2 getSavedTopics() {
        if (AppPrefs.isShowHiddenTopics(this.context)) {
            return this.savedTopicDao.observeAllSavedTopics();
        }
        return this.savedTopicDao.observeVisibleSavedTopics();
    }

    public final tq.r_2 getAllNotifications() {
        tq.r_2 result = this.notificationDao.loadAllNotifications().g();
        t_2.e(result, "toObservable(...)");
        return result;
    }

    public final tq.r_2 saveNotification(Notification notification) {
        t_2.f(notification, "notification");
        tq.r_2 result = this.notificationDao.insertNotification(notification).g();
        t_2.e(result, "toObservable(...)");
        return result;
    }

    /**
     * Two fixed tags plus "topic_<slug>" per saved topic, "1" if enabled, else "0". A disabled
     * "sports" gives topic_sports=0. Empty slugs are skipped.
     */
    public final void syncTopicTags(List<SavedNotificationTopic> savedNotificationTopics) {
        t_2.f(savedNotificationTopics, "savedNotificationTopics");
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("mobile_user", "1");
        linkedHashMap.put("new_app", "1");
        for (SavedNotificationTopic savedNotificationTopic : savedNotificationTopics) {
            if (savedNotificationTopic.getNotificationTopicSlug().length() > 0) {
                linkedHashMap.put("topic_" + savedNotificationTopic.getNotificationTopicSlug(), savedNotificationTopic.isEnabled() ? "1" : "0");
            }
        }
        // The map is built either way, but it is only sent when the send-tags pref is on.
        if (AppPrefs.isSendTagsEnabled(this.context)) {
            rm.b_2.d().addTags(linkedHashMap);
        }
    }

    public final tq.r_2 saveTopic(SavedNotificationTopic savedNotificationTopic) {
        t_2.f(savedNotificationTopic, "savedNotificationTopic");
        tq.r_2 result = this.savedTopicDao.updateSavedTopic(savedNotificationTopic).g();
        t_2.e(result, "toObservable(...)");
        return result;
    }

    /**
     * Inverse of syncTopicTags. "topic_sports"="1" gives "sports"; "topic_news"="0" and keys
     * without the prefix are dropped.
     */
    public final List topicSlugsFromTags(Map<String, String> tags) {
        t_2.f(tags, "tags");
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, String> entry : tags.entrySet()) {
            if (vs.r_2.P(entry.getKey(), "topic_", false, 2, null) && t_2.a(entry.getValue(), "1")) {
                arrayList.add(vs.r_2.L(entry.getKey(), "topic_", "", false, 4, null));
            }
        }
        return arrayList;
    }

    // Bits in mask mark arguments that take their default value.
    public static tq.r_2 loadTopicsAndNotifications$default(NotificationRepository notificationRepository, boolean clearTopics, List selectedSlugs, int mask, Object marker) {
        // Mask 3 gives loadTopicsAndNotifications(false, null), which clears nothing and selects
        // nothing.
        if ((mask & 1) != 0) {
            clearTopics = false;
        }
        if ((mask & 2) != 0) {
            selectedSlugs = null;
        }
        return notificationRepository.loadTopicsAndNotifications(clearTopics, selectedSlugs);
    }

    /**
     * Runs when the remote chain completes, fails or is disposed.
     */
    public static final void logRemoteFinally() {
        System.out.println((Object) "[topics] remote finally");
    }
}
