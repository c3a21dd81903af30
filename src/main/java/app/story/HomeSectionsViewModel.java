/*
 * Loads sections from a SectionRepository and republishes the first one as three sub-sections. The
 * constructor subscribes at once: the repository stream is subscribed on an IO thread, lists equal
 * to the previous one are dropped, and each new list reaches handleSections on the main thread,
 * which fills the inherited section list LiveData. The subscription goes to addDisposable. The
 * constructor then seeds the sub-section map, loading and saving LiveData with starting values.
 */
package app.story;

import android.app.Application;

import app.article.Section;
import app.notifications.SectionRepository;
import app.viewmodel.AppPrefs;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionsViewModel extends BaseSectionViewModel {
    public final Application appContext;
    public static final Companion Companion = new Companion(null);
    public static final int SECTION_COUNT = 8;

    public HomeSectionsViewModel(SectionRepository repository, Application context) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(context, "context");

        this.appContext = context;
        // distinctUntilChanged compares each list with the previous one by equals, so an equal
        // list sent again does not rebuild the sub-sections. subscribeOn puts the subscription on
        // an IO thread and observeOn delivers results on the main thread, where LiveData.setValue
        // is allowed.
        Observable sections = repository.observeSections().distinctUntilChanged().share().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(sections, "subscribeOn(...)");
        addDisposable(SubscribersKt.subscribeBy(sections, it -> logError((Throwable) it), () -> logCompleted(),
                it -> handleSections(this, (List) it)));

        getSubSections().setValue(MapsKt.emptyMap());
        getLoading().setValue(Boolean.TRUE);
        Application application = this.appContext;
        // Saving starts false only when new home tabs are disabled and dark mode is enabled; for
        // example, tabs off and dark mode off gives false || !false = true.
        getSaving().setValue(Boolean.valueOf(AppPrefs.isNewHomeTabsEnabled(application) || !AppPrefs.isDarkModeEnabled(application)));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Splits the first section into its featured, latest and popular subsections
    public static final Unit handleSections(HomeSectionsViewModel homeSectionsViewModel, List list) {
        Intrinsics.checkNotNullParameter(list, "it");

        // An empty list leaves the current section list as it was. Only element 0 is read, so any
        // later sections in the list are ignored.
        if (!list.isEmpty()) {
            Section section = (Section) list.get(0);
            // Each sub-section name falls back to its own key when the first section has none, so
            // a missing "latest" name becomes "latest". The URLs and story lists are passed on
            // without a null check.
            String strI = section.getSubsectionName("featured");
            if (strI == null) {
                strI = "featured";
            }
            String strI2 = section.getSubsectionName("latest");
            if (strI2 == null) {
                strI2 = "latest";
            }
            String strI3 = section.getSubsectionName("popular");
            if (strI3 == null) {
                strI3 = "popular";
            }
            String strP = section.getSubsectionUrl("featured");
            String strP2 = section.getSubsectionUrl("latest");
            String strP3 = section.getSubsectionUrl("popular");
            List listB = section.getSubsectionStories("featured");
            List listB2 = section.getSubsectionStories("latest");
            List listB3 = section.getSubsectionStories("popular");
            String msg = "[ARC_TEST] HomeSectionsViewModel.init() - featured = " + strI + ", " + listB + "; latest = " + strI2 + ", " + listB2 + "; popular = " + strI3 + ", " + listB3;
            System.out.println((Object) msg);

            // The three new sections reuse the first section's config and get 1, 2 and 3 in the
            // same argument position, in featured, latest, popular order. That is also their order
            // in the published list.
            Section featuredSection = new Section("featured", strP, strI, listB, null, "Featured", null, section.getConfig(), 1, true);
            Section latestSection = new Section("latest", strP2, strI2, listB2, null, "Latest", null, section.getConfig(), 2, true);
            Section popularSection = new Section("popular", strP3, strI3, listB3, null, "Popular", null, section.getConfig(), 3, true);

            homeSectionsViewModel.getSectionList().setValue(CollectionsKt.listOf(featuredSection, latestSection, popularSection));
        }
        return Unit.INSTANCE;

    }

    private static final Unit logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) ("[home sections] error vm = " + it));
        return Unit.INSTANCE;
    }

    private static final Unit logCompleted() {
        System.out.println((Object) "[home sections] Completed vm");
        return Unit.INSTANCE;
    }
}
