/*
 * Gathers the notifications of those fetched topics whose slug matches a saved topic, drops
 * repeated ids and sorts the rest newest first. The result feeds RemoteStateApplier and then
 * NotificationsMerger.
 */
package app.notifications;

import com.gallaro.model.Notification;
import com.gallaro.model.NotificationTopic;

import app.article.SavedNotificationTopic;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopicNotificationsCollector implements Function {
    public final List savedTopics;

    public TopicNotificationsCollector(List savedTopics) {
        this.savedTopics = savedTopics;
    }

    public final List collect(List topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        Iterable iterable = topics;
        List list = savedTopics;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            NotificationTopic topic = (NotificationTopic) obj;
            Iterable savedIterable = (Iterable) list;
            ArrayList slugs = new ArrayList(CollectionsKt.collectionSizeOrDefault(savedIterable, 10));
            for (SavedNotificationTopic savedTopic : (Iterable<SavedNotificationTopic>) savedIterable) {
                slugs.add(savedTopic.getNotificationTopicSlug());
            }
            // Example: saved slugs news and sports keep the topics news and sports out of fetched
            // news, weather and sports.
            if (slugs.contains(topic.getSlug())) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            List notifications = ((NotificationTopic) it.next()).getNotifications();
            // A topic without a notification list contributes nothing.
            if (notifications == null) {
                notifications = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(arrayList2, (Iterable) notifications);
        }
        HashSet hashSet = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : arrayList2) {
            // A notification filed under two matching topics is kept once, taken from the first
            // such topic in fetch order.
            if (hashSet.add(((Notification) obj2).getId())) {
                arrayList3.add(obj2);
            }
        }
        // NotificationDateComparator puts the newest first and notifications without a creation
        // time last.
        return CollectionsKt.sortedWith(arrayList3, new NotificationDateComparator());
    }

    @Override // Function
    public Object apply(Object obj) {
        return collect((List) obj);
    }
}
