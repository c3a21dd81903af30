/*
 * Keeps the notification topics screen in step with stored topics and writes user changes back.
 * The constructor subscribes to the repository's saved topics. Each emission rebuilds the topic
 * rows for topicItems, and only while settingsItems is unset or empty it also sets the full list,
 * which puts an All Alerts row and a disclaimer in front. setTopicEnabled pushes EnableChangeItem
 * values into saveSubject, and the All Alerts id sends one change per topic row. A second
 * subscription looks up each topic by slug on an io thread and saves it when needed. Both
 * subscriptions are disposed when the view model is cleared.
 */
package app.story;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.article.SavedNotificationTopic;
import app.notifications.NotificationRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class TopicsViewModel extends BaseViewModel {

    @NonNull
    public final NotificationRepository repository;
    @NonNull
    public final Application context;

    /**
     * The full list: All Alerts, the disclaimer, then one row per named topic.
     */
    public final MutableLiveData<List> settingsItems;
    /**
     * Holds only the topic rows, replaced on every emission of saved topics.
     */
    public final MutableLiveData topicItems;
    /**
     * Queue of requested changes. Only changes emitted after the constructor subscribes reach the
     * save stream.
     */
    public final PublishSubject saveSubject;

    public TopicsViewModel(@NonNull NotificationRepository repository, @NonNull Application context) {
        this.settingsItems = new MutableLiveData();
        this.topicItems = new MutableLiveData();
        this.repository = repository;
        this.context = context;

        this.saveSubject = PublishSubject.create();
        {
            // share lets the one upstream subscription be reused, and results are handled on the
            // main thread because they set LiveData.
            Observable<List<SavedNotificationTopic>> loadSavedStream = repository.getSavedTopics()
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            addDisposable(SubscribersKt.subscribeBy(loadSavedStream,
                    it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        String template = "[topics] error vm = " + it;
                        System.out.println(template);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        String template = "[topics] Completed vm";
                        System.out.println(template);
                        return Unit.INSTANCE;
                    },
                    it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        List<NotificationSettingItem> vals = new ArrayList<>();

                        // Add "All Alerts" toggle (default enabled)
                        NotificationSettingItem allItem = new NotificationSettingItem("All Alerts", true, "all-notifications", true);
                        // All Alerts starts enabled and is switched off by the loop below as soon
                        // as one named topic is disabled. For example, topics enabled, disabled,
                        // enabled leave it off.
                        vals.add(allItem);

                        // Add disclaimer text below it
                        final String disclaimer = "Turn all alerts off or customize your alerts by choosing from the list below.";
                        // The disclaimer is not a toggle and has no id, so setTopicEnabled never
                        // queues a save for it.
                        vals.add(new NotificationSettingItem(disclaimer, false, null, false));

                        String msg = "[topics] next loadSaved.vm = " + it.size();
                        System.out.println(msg);



                        List<NotificationSettingItem> notificationItems = new ArrayList<>();

                        for (SavedNotificationTopic item : it) {
                            // Topics without a name are skipped entirely and do not affect All
                            // Alerts.
                            if (item.getName() == null) {
                                continue;
                            }

                            if (!item.getEnabled()) {
                                allItem.setEnabled(false);
                            }

                            String name = item.getName();
                            // Each row's id is the topic slug, which applyChange later passes to
                            // getSavedTopicBySlug.
                            notificationItems.add(new NotificationSettingItem(name, true,
                                    item.getNotificationTopicSlug(), item.getEnabled()));
                        }

                        vals.addAll(notificationItems);

                        Collection<NotificationSettingItem> cur = Collection.class.cast(settingsItems.getValue());

                        // Later emissions leave the full list unchanged once it holds rows, while
                        // topicItems takes the new rows every time.
                        if (cur == null || cur.isEmpty()) {
                            settingsItems.setValue(vals);
                        }

                        topicItems.setValue(notificationItems);
                        return Unit.INSTANCE;
                    }));
        }

        {
            // The repository lookups and saves in applyChange run on io. flatMap merges the inner
            // streams, so saves for different changes may finish out of order.
            Observable<Integer> saveChangeStream = saveSubject
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function() {
                        @Override
                        public Object apply(Object o) {
                            return applyChange((EnableChangeItem) o);
                        }

                        public final ObservableSource applyChange(@NonNull EnableChangeItem change) {
                            // With no stored topic for the slug, -1 is emitted as a marker and the
                            // stream goes on; the marker is only printed.
                            SavedNotificationTopic savedTopic = getRepository().getSavedTopicBySlug(change.getId());
                            
                            if (savedTopic == null) {
                                return Observable.just(-1);
                            }

                            // Only update if the value differs or was not yet set by the user
                            if ((savedTopic.getEnabled() != change.getEnable()) || !savedTopic.getSetByUser()) {
                                // For example, a stored topic that is already enabled but was
                                // never set by the user is still saved on enable=true, now marked
                                // as set by the user. A second enable=true then returns -1. The
                                // stored topic is changed in place before it is saved.
                                savedTopic.setEnabled(change.getEnable());
                                savedTopic.setSetByUser(true);
                                // A failed save turns into an empty stream, so the error never
                                // reaches the outer onError and later changes are still processed.
                                return getRepository().saveTopic(savedTopic)
                                        .onErrorResumeNext(e -> {
                                            System.out.println("[topics] [save] error vm = " + e);
                                            return Observable.empty();
                                        });
                            }

                            else {
                                return Observable.just(-1);
                            }
                        }
                    })
                    .share();

            addDisposable(SubscribersKt.subscribeBy(saveChangeStream,
                    it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        String template = "[topics] [save] error vm = " + it;
                        System.out.println(template);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        String template = "[topics] [save] Completed vm";
                        System.out.println(template);
                        return Unit.INSTANCE;
                    },
                    it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Prints the repository's save result, or -1 for a skipped change.
                        String template = "[topics] [save] next " + it;
                        System.out.println(template);
                        return Unit.INSTANCE;
                    }));
        }
    }

    // Expose LiveData to be observed in the UI
    public MutableLiveData getSettingsItems() {
        return settingsItems;
    }

    // Reference to fetch repository
    public @NonNull
    NotificationRepository getRepository() {
        return repository;
    }

    // Expose LiveData to be observed in the UI
    public MutableLiveData getTopicItems() {
        return topicItems;
    }

    /** The topic rows (without "All Alerts" and the disclaimer), as onboarding reads them. */
    @SuppressWarnings("unchecked")
    public MutableLiveData<List<NotificationSettingItem>> getTopics() {
        return (MutableLiveData<List<NotificationSettingItem>>) topicItems;
    }

    /** Onboarding's name for {@link #setTopicEnabled}: a topic chosen there is switched on. */
    public void setTopicSelected(@NonNull String topicId, boolean selected) {
        setTopicEnabled(topicId, selected);
    }

    // Handles UI changes
    public void setTopicEnabled(@NonNull String topicId, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(topicId, "topicId");

        // Handle 'All Alerts' toggle logic
        if (Intrinsics.areEqual(topicId, "all-notifications")) {
            // Every row in the full list takes the new value, including All Alerts itself and the
            // disclaimer, but only the topic rows queue saves.
            List<NotificationSettingItem> currentList = List.class.cast(settingsItems.getValue());

            if (currentList != null) {
                for (NotificationSettingItem item : currentList) {
                    item.setEnabled(isEnabled);

                    // Explicitly propagate state to all toggle items (excluding the "All Alerts" item itself)
                    if (item.isToggle() && item.getId() != null && !Intrinsics.areEqual(item.getId(), "all-notifications")) {
                        saveSubject.onNext(new EnableChangeItem(item.getId(), isEnabled));
                    }
                }
            }

            // Setting the same list again is what tells observers about the in-place changes, and
            // it must run on the main thread.
            settingsItems.setValue(currentList);
        }
        // Handle individual toggle logic
        else {
            // A single topic only queues a save. No row in settingsItems or topicItems is changed
            // here.
            saveSubject.onNext(new EnableChangeItem(topicId, isEnabled));
        }
    }

    /**
     * Immutable request to turn one topic, identified by its slug, on or off. Equality uses both
     * fields.
     */
    public static final class EnableChangeItem {
        @NonNull
        public final String id;
        public final boolean enable;

        public EnableChangeItem(@NonNull String id, boolean enable) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.enable = enable;
        }

        public final boolean getEnable() {
            return enable;
        }

        @NonNull
        public final String getId() {
            return id;
        }

        @NonNull
        public String toString() {
            return "EnableChangeItem(id=" + id + ", enable=" + enable + ")";
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof EnableChangeItem other)) return false;
            if(!Intrinsics.areEqual(id, other.id)) return false;
            return enable == other.enable;
        }

        public int hashCode() {
            return id.hashCode() * 31 + Boolean.hashCode(enable);
        }
    }

    /**
     * Row of the topics screen. isEnabled is the only mutable field, and because equals and
     * hashCode include it, a row's hash changes when it is switched.
     */
    public static final class NotificationSettingItem {

        @NonNull
        public final String name;
        public final boolean isToggle;

        @Nullable
        public final String id;

        public boolean isEnabled;

        public NotificationSettingItem(@NonNull String name, boolean isToggle, @Nullable String id, boolean isEnabled) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.isToggle = isToggle;
            this.id = id;
            this.isEnabled = isEnabled;
        }

        @Nullable
        public final String getId() {
            return id;
        }

        @NonNull
        public final String getName() {
            return this.name;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final boolean isToggle() {
            return this.isToggle;
        }

        /** Onboarding's name for {@link #isToggle}: a topic row that can be switched. */
        public final boolean getEnabled() {
            return this.isToggle;
        }

        /** Onboarding's name for {@link #isEnabled}: the topic is switched on. */
        public final boolean getSelected() {
            return this.isEnabled;
        }

        public final void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @NonNull
        public String toString() {
            return "NotificationSettingItem(name=" + name + ", isToggle=" + isToggle + ", id=" + id + ", isEnabled=" + isEnabled + ")";
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof NotificationSettingItem other)) return false;
            if (!Intrinsics.areEqual(id, other.id)) return false;
            if (isToggle != other.isToggle) return false;
            if (!Intrinsics.areEqual(name, other.name)) return false;
            return isEnabled == other.isEnabled;
        }

        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + Boolean.hashCode(isToggle);
            result = 31 * result + (id == null ? 0 : id.hashCode());
            result = 31 * result + Boolean.hashCode(isEnabled);
            return result;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final Companion companion;
    public static final int STABLE_FLAGS;

    static {
        companion = new Companion(null);
        STABLE_FLAGS = 8;
    }
}
