/*
 * Wraps Firebase Remote Config. initRemoteConfig sets a 100-second minimum fetch interval and a
 * default for home_tabs_v2_enabled, and once the defaults are set it applies the values to
 * AppPrefs a single time, guarded by a flag in AppPrefs. fetchRemoteConfig fetches;
 * onFetchComplete then activates, and onActivateComplete copies the values into AppPrefs, notifies
 * RemoteConfigConsumer and publishes a new RemoteConfigUpdated on the activated flow. Each step
 * runs only if the previous task succeeded and remoteConfig is non-null, which the callbacks check
 * when they fire.
 */
package app.viewmodel;

import android.app.Application;

import app.notifications.SectionRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.google.firebase.ktx.Firebase;

import com.google.android.gms.tasks.Task;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

/**
 * Keeps one remote config instance, created on demand, and publishes each successful activation as
 * a dated value. The shared copy comes from Companion.getInstance().
 */
public final class RemoteConfigManager {

    /**
     * Null until ensureRemoteConfig succeeds; while it is null, initRemoteConfig,
     * fetchRemoteConfig and the callbacks skip their work.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Starts at null, so collectors see null until the first activation. Each activation gives a
     * distinct value, even on the same day.
     */
    public final MutableStateFlow<RemoteConfigUpdated> mutableActivated = StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of mutableActivated for collectors.
     */
    public final StateFlow<RemoteConfigUpdated> activated = mutableActivated;

    public RemoteConfigManager() {
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public StateFlow<RemoteConfigUpdated> getRemoteConfigLiveData() {
        return activated;
    }

    public void ensureRemoteConfig() {
        // On failure the exception is printed and the field stays null, so the next call tries
        // again.
        if (remoteConfig == null) {
            try {
                remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void initRemoteConfig(Application application, SectionRepository sectionRepository) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sectionRepository, "sectionRepository");
        ensureRemoteConfig();
        // The lambda configures the settings builder through applyFetchSettings.
        FirebaseRemoteConfigSettings configSettings = RemoteConfigKt.remoteConfigSettings(given -> applyFetchSettings((FirebaseRemoteConfigSettings.Builder) given));
        FirebaseRemoteConfig rc = remoteConfig;
        if (rc != null) {
            // The settings task is not awaited; the defaults are set without waiting for it.
            rc.setConfigSettingsAsync(configSettings);
        }
        FirebaseRemoteConfig rc2 = remoteConfig;
        if (rc2 != null) {
            // The default true matches the default AppPrefs uses for NewHomeTabs.
            Task<Void> setTask = rc2.setDefaultsAsync(MapsKt.mapOf(new Pair<>("home_tabs_v2_enabled", Boolean.TRUE)));
            if (setTask != null) {
                // The listener fires once the defaults are set, whether or not any fetch has run.
                setTask.addOnCompleteListener(t -> onHomeTabsFetchComplete(application, this, sectionRepository, t));
            }
        }
    }

    public void fetchRemoteConfig(long minimumFetchIntervalInSeconds, Application application, SectionRepository sectionRepository, boolean setDefaultHomeTab) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sectionRepository, "sectionRepository");
        ensureRemoteConfig();

        FirebaseRemoteConfig rc = remoteConfig;
        if (rc != null) {
            // Values cached more recently than minimumFetchIntervalInSeconds are reused instead of
            // fetched again.
            Task<Void> fetchTask = rc.fetch(minimumFetchIntervalInSeconds);
            if (fetchTask != null) {
                fetchTask.addOnCompleteListener(task -> onFetchComplete(this, application, sectionRepository, setDefaultHomeTab, task));
            }
        }
    }

    public static final class RemoteConfigUpdated {
        /**
         * Shared by all instances, so each new RemoteConfigUpdated takes the next number, starting
         * at 1.
         */
        private static final AtomicLong SEQUENCE = new AtomicLong();
        private final long sequence = SEQUENCE.incrementAndGet();
        public final LocalDate activatedOn;

        public RemoteConfigUpdated(LocalDate activated) {
            Intrinsics.checkNotNullParameter(activated, "activated");
            this.activatedOn = activated;
        }

        public LocalDate getActivatedOn() {
            return activatedOn;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RemoteConfigUpdated)) return false;
            RemoteConfigUpdated that = (RemoteConfigUpdated) other;
            // Comparing sequence makes two activations on the same date unequal, so the StateFlow,
            // which drops a value equal to its current one, still emits the second.
            return Intrinsics.areEqual(this.activatedOn, that.activatedOn) && this.sequence == that.sequence;
        }

        @Override
        public int hashCode() {
            // Hashes only the date; objects that are equal share a date, so the equals and
            // hashCode rules still hold.
            return activatedOn.hashCode();
        }

        @Override
        public String toString() {
            return "RemoteConfigUpdated(activated=" + activatedOn + ")";
        }
    }

    public static final RemoteConfigManagerCompanion Companion = new RemoteConfigManagerCompanion();
    public static final int $stable = 8;

    /**
     * volatile so a thread reading it outside the lock in getInstance sees a fully built instance.
     */
    public static volatile RemoteConfigManager instance;

    public static final class RemoteConfigManagerCompanion {
        public RemoteConfigManagerCompanion() {}

        public final RemoteConfigManager create() {
            return new RemoteConfigManager();
        }

        public final RemoteConfigManager getInstance() {
            // Double-checked locking: the unlocked read is the fast path, and the second read
            // inside the lock keeps two threads from both creating an instance.
            RemoteConfigManager instance = RemoteConfigManager.getInstanceOrNull();
            if (instance == null) {
                synchronized (this) {
                    instance = RemoteConfigManager.getInstanceOrNull();
                    if (instance == null) {
                        instance = Companion.create();
                        RemoteConfigManager.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }

    public static final RemoteConfigManager getInstanceOrNull() { return instance; }

    // The static form Kotlin callers use.
    public static RemoteConfigManager getInstance() {
        return Companion.getInstance();
    }

    public static final void setInstance(RemoteConfigManager instance) {
        RemoteConfigManager.instance = instance;
    }

    /**
     * Reads remoteConfig when the callback runs, not when the fetch started. If the task failed
     * the chain stops here and nothing is applied or published.
     */
    public static final void onFetchComplete(RemoteConfigManager rcm, Application application, SectionRepository sectionRepository, boolean setDefault, Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            FirebaseRemoteConfig rc = rcm.remoteConfig;
            if (rc != null) {
                Task<Boolean> activated = rc.activate();
                if (activated != null) {
                    activated.addOnCompleteListener(activatedTask -> onActivateComplete(rcm, application, sectionRepository, setDefault, activatedTask));
                }
            }
        }
    }

    /**
     * Returns Unit.INSTANCE because initRemoteConfig passes this as the settings builder lambda, which
     * must return a value.
     */
    public static final Unit applyFetchSettings(FirebaseRemoteConfigSettings.Builder settings) {
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        // 100 seconds between fetches, unless fetch is called with its own interval.
        settings.setMinimumFetchIntervalInSeconds(100L);
        return Unit.INSTANCE;
    }

    public static final void onActivateComplete(RemoteConfigManager rcm, Application application, SectionRepository sectionRepository, boolean setDefault, Task<Boolean> activateTask) {
        Intrinsics.checkNotNullParameter(activateTask, "activate");
        if (activateTask.isSuccessful()) {
            FirebaseRemoteConfig rc = rcm.remoteConfig;
            if (rc != null) {
                System.out.println("[ARC_TEST] remote config fetched and activated");
                // AppPrefs is updated before consumers and the flow are notified, so anything
                // reacting to the new value reads the updated settings.
                AppPrefs.applyRemoteConfig(application, rc, sectionRepository, setDefault);
                RemoteConfigConsumer.Companion.getInstance(application).onRemoteConfigActivated(rc);
                // LocalDate.now uses the device's default time zone.
                rcm.mutableActivated.setValue(new RemoteConfigUpdated(LocalDate.now()));
            }
        }
    }

    // Applies the remote values once, the first time the defaults have been set.
    public static final void onHomeTabsFetchComplete(Application application, RemoteConfigManager rcm, SectionRepository sectionRepository, Task<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is set before applying, so this path does not run again even if
        // applyRemoteConfig throws.
        if (it.isSuccessful() && !AppPrefs.isInitialRemoteConfigPopulated(application)) {
            AppPrefs.setInitialRemoteConfigPopulated(application, true);
            FirebaseRemoteConfig rc = rcm.remoteConfig;
            Intrinsics.checkNotNull(rc);
            // Passes true, so the home tabs setting takes the remote or default value on this
            // first run.
            AppPrefs.applyRemoteConfig(application, rc, sectionRepository, true);
        }
    }
}
