/*
 * Reconciles each remote topic list with the saved topic rows, matching them by slug, and returns
 * the topics to show. Each remote topic either gets a new saved row or refreshes its existing one,
 * and an optional slug selection overrides the enabled flags. Saved rows whose slug no remote
 * topic carries are deleted. Hidden topics are filtered out unless the show-hidden preference is
 * on. All DAO writes run inside merge, on whatever thread delivers the pair.
 */
package app.notifications;

import com.gallaro.model.NotificationTopic;

import app.article.SavedNotificationTopic;
import app.viewmodel.AppPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MergeTopicsWithSaved implements Function {
    /**
     * A null or empty list means no selection, so enabled flags follow the remote defaults and
     * earlier user choices.
     */
    public final List selectedSlugs;
    public final NotificationRepository repository;

    public MergeTopicsWithSaved(List list, NotificationRepository repository) {
        this.selectedSlugs = list;
        this.repository = repository;
    }

    /**
     * Slug test used when pruning the saved rows that a remote topic has claimed.
     */
    public static final boolean matchesSlug(NotificationTopic notificationTopic, SavedNotificationTopic it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getNotificationTopicSlug(), notificationTopic.getSlug());
    }

    @Override // Function
    public Object apply(Object obj) {
        return merge((Pair) obj);
    }

    public final List merge(Pair remoteAndSavedTopics) {
        Intrinsics.checkNotNullParameter(remoteAndSavedTopics, "remoteAndSavedTopics");
        List<NotificationTopic> list = (List) remoteAndSavedTopics.getFirst();
        // Starts as every saved row, and rows matched by a remote topic are removed from it, so
        // what is left at the end gets deleted. Example: saved a, b, c and remote a, c leave b to
        // delete; an empty remote list deletes every saved row.
        List remainingSavedTopics = CollectionsKt.toMutableList((Collection) remoteAndSavedTopics.getSecond());
        for (final NotificationTopic notificationTopic : list) {
            Object match = null;
            // The search runs over the full saved list, not the pruned copy, so a row still
            // matches even after an earlier remote topic with the same slug removed it from the
            // copy.
            Iterator it = ((Iterable) remoteAndSavedTopics.getSecond()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((SavedNotificationTopic) next).getNotificationTopicSlug(), notificationTopic.getSlug())) {
                    match = next;
                    break;
                }
            }
            SavedNotificationTopic savedNotificationTopic = (SavedNotificationTopic) match;
            List list2 = this.selectedSlugs;
            // A non-empty selection overwrites the enabled flag below; every topic, new or
            // refreshed, is written either way.
            boolean shouldSave = list2 != null && (list2.isEmpty() ^ true);
            if (savedNotificationTopic == null) {
                // A slug with no saved row gets a new one built from the remote topic's fields and
                // its default selection.
                savedNotificationTopic = new SavedNotificationTopic(notificationTopic.getSlug(), notificationTopic.getName(), notificationTopic.getDescription(), notificationTopic.getDefaultSelected(), false, notificationTopic.getHidden(), notificationTopic.getSort());
                shouldSave = true;
            } else {
                // removeAll drops every saved row with this slug, duplicates included.
                CollectionsKt.removeAll(remainingSavedTopics, given -> matchesSlug(notificationTopic, (SavedNotificationTopic) given));
                // Rows the user has set keep their enabled flag; all others follow the remote
                // default on every merge.
                if (!savedNotificationTopic.getSetByUser()) {
                    savedNotificationTopic.setEnabled(notificationTopic.getDefaultSelected());
                }
                savedNotificationTopic.setName(notificationTopic.getName());
                savedNotificationTopic.setDescription(notificationTopic.getDescription());
                savedNotificationTopic.setSort(notificationTopic.getSort());
                shouldSave = true;
            }
            List list3 = this.selectedSlugs;
            if (list3 != null && (list3.isEmpty() ^ true)) {
                // Example: selection [news] with remote topics news and sports enables news and
                // marks it as set by the user, and disables sports while leaving its set-by-user
                // flag as it was.
                savedNotificationTopic.setEnabled(this.selectedSlugs.contains(notificationTopic.getSlug()));
                if (savedNotificationTopic.getEnabled()) {
                    savedNotificationTopic.setSetByUser(true);
                }
            }
            // Every remote topic, new or refreshed, is written here.
            if (shouldSave) {
                NotificationRepository.access$getSavedTopicDao(this.repository).insertTopic(savedNotificationTopic);
            }
        }
        // Deletion comes after the loop, so a row is removed only once no remote topic has claimed
        // its slug.
        NotificationRepository.access$getSavedTopicDao(this.repository).deleteTopics(remainingSavedTopics);
        Iterable iterable = list;
        NotificationRepository notificationRepository = this.repository;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // The preference is read again for each hidden topic; visible topics pass without
            // reading it.
            if (!((NotificationTopic) obj).getHidden() || AppPrefs.isShowHiddenTopics(NotificationRepository.access$getContext(notificationRepository))) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
