/*
 * Builds the rows of the More menu and publishes them on menuItems when refresh or buildMenu runs.
 * Rows come from three lists joined in order: app settings rows, account rows, then other news
 * callouts. Login state from the Piano controller is read three times in each build. It decides
 * the manage account heading and Profile row, the switch row's state, and the account deletion
 * link.
 */
package app.story;

import android.app.Application;

import androidx.annotation.NonNull;

import com.gallaro.android.R;
import com.gallaro.feature.piano.PianoController;

import adapter.LinkItem;
import adapter.HeadingItem;
import adapter.NamedCalloutItem;
import adapter.NamedItem;
import adapter.SectionItem;
import adapter.SwitchItem;

import app.article.Settings;
import app.notifications.NotificationRepository;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuViewModel extends BaseViewModel {
    @NonNull
    public final Application context;
    @NonNull
    public final PianoController pianoIdManager;
    @NonNull
    public final NotificationRepository repository;
    @NonNull
    public final MutableLiveData<List<NamedItem>> menuItems;

    public MoreMenuViewModel(@NonNull NotificationRepository repository, @NonNull PianoController pianoIdManager, @NonNull Application context) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(pianoIdManager, "pianoIdManager");
        Intrinsics.checkNotNullParameter(context, "context");

        this.repository = repository;
        this.pianoIdManager = pianoIdManager;
        this.context = context;
        this.menuItems = new MutableLiveData();
    }

    @NonNull
    public final MutableLiveData getMenuItems() {
        return this.menuItems;
    }

    public final void refresh() {
        this.buildMenu();
    }

    public final void buildMenu() {
        List<NamedItem> settings = new ArrayList<>();
        settings.add(new HeadingItem("APP SETTINGS"));
        settings.add(new SectionItem("Search", R.drawable.icon_search));
        settings.add(new SectionItem("Settings", R.drawable.icon_settings_grey));

        List<NamedItem> account = new ArrayList<>();
        if (this.pianoIdManager.isLoggedIn()) {
            // These rows go into the settings list rather than account, but account is appended
            // right after settings, so they still appear just before the switch.
            settings.add(new HeadingItem("MANAGE ACCOUNT"));
            settings.add(new SectionItem("Profile", 0, 2, null));
        }

        // The switch row is added whether or not the user is logged in, and its flag carries the
        // login state.
        account.add(new SwitchItem(this.pianoIdManager.isLoggedIn()));

        if (this.pianoIdManager.isLoggedIn()) {
            account.add(new LinkItem("Request Account Deletion"));
        }

        List<NamedItem> others = new ArrayList<>();
        others.add(new HeadingItem("OTHER NEWS"));
        others.add(new NamedCalloutItem("Newsletter", Settings.Companion.getNewsletterCallout()));
        others.add(new NamedCalloutItem("Videos", Settings.Companion.getVideosCallout()));
        // Church News is the only callout that needs the Application context.
        others.add(new NamedCalloutItem("Church News", Settings.Companion.getChurchNewsCallout(this.context)));
        others.add(new NamedCalloutItem("Obituaries", Settings.Companion.getObituariesCallout()));
        others.add(new NamedCalloutItem("Podcasts", Settings.Companion.getPodcastsCallout()));

        // plus returns new lists and leaves settings and account unchanged, so the final order is
        // settings, account, others.
        List<NamedItem> items = (List<NamedItem>)CollectionsKt.plus(
                CollectionsKt.plus((List<NamedItem>) (List<NamedItem>) settings, account),
                others
        );

        // setValue requires the main thread, so refresh and buildMenu must be called there.
        this.menuItems.setValue(items);
    }

    public static final Companion companion;
    public static final int STABLE_FLAGS;

    static {
        companion = new Companion((DefaultConstructorMarker)null);
        STABLE_FLAGS = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
