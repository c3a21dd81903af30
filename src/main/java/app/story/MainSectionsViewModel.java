/*
 * Drives section browsing from two streams. The repository's section list is filtered down to
 * labelled sections and posted to sectionList. selectSection then maps a position in that list to
 * a section id and pushes it into selectedSectionIdSubject, and each fetched list of sub-sections
 * is stored in the subSections map under its parent id. updateBrowseLabel runs after every fetched
 * list, and a fetch error empties the whole map.
 */
package app.story;

import app.article.Section;
import app.notifications.SectionRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class MainSectionsViewModel extends BaseSectionViewModel {
    public final BehaviorSubject selectedSectionIdSubject;

    public MainSectionsViewModel(final SectionRepository repository) {
        super(repository);

        // Receives one section id per valid selectSection call; the fetch stream below starts from
        // it.
        // A BehaviorSubject (minified tr.a_2: PublishSubject or BehaviorSubject): the subscription
        // below starts on a later main-thread turn, and a selection made before it is kept for it.
        selectedSectionIdSubject = BehaviorSubject.create();

        // Both flags start false, so observers see a defined value before any fetch has run.
        getLoading().setValue(false);
        getSaving().setValue(false);

        // subscribeOn runs the repository work on io, and results arrive on the main thread, where
        // publishItemsWithData calls setValue.
        Observable observeSectionsObservable = repository.observeSections(false)
                .distinctUntilChanged()
                .share()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        addDisposable(SubscribersKt.subscribeBy(
                observeSectionsObservable,
                error -> logError((Throwable) error),
                MainSectionsViewModel::logCompleted,
                it -> publishItemsWithData(this, (List) it)));

        // Each selected section id is turned into a fetch of its sub-sections
        Observable fetchSectionObservable =
                selectedSectionIdSubject
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .switchMap(new SectionFetcher(repository))
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // The switchMap above drops the fetch for an earlier id as soon as a new id arrives, so
        // only the latest selection's lists reach addSectionsToState.
        addDisposable(SubscribersKt.subscribeBy(
                fetchSectionObservable,
                error -> handleSectionsError(this, (Throwable) error),
                MainSectionsViewModel::logLoadCompleted,
                it -> addSectionsToState(this, (List) it)));

    }

    private static Unit logError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final String msg = "[sections] error vm = " + it;
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    private static Unit logCompleted() {
        final String msg = "[sections] Completed vm";
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    /**
     * Builds a SubSections entry from one fetched list, holding all sections plus the tile-only
     * subset, and merges it into the subSections map.
     */
    public static final Unit addSectionsToState(MainSectionsViewModel vm, List sections) {
        Intrinsics.checkNotNullParameter(sections, "it");
        // Key by the parent of the fetched list, or by the selected section when nothing came back
        String identifier = null;
        if (!sections.isEmpty()) {
            Section currentSection = (Section) CollectionsKt.first(sections);
            identifier = currentSection.getParentId();
        } else {
            Section selectedSection = (Section) vm.getSelectedSection().getValue();
            if (selectedSection != null) {
                identifier = selectedSection.getId();
            }
        }

        // When there is neither a parent id nor a selected section, nothing is stored, but the
        // browse label is still updated.
        if (identifier != null) {
            final List<Section> sortedSections = sections;
            final Iterable allSections = (Iterable) sections;

            // Example: a fetched list [A tile, B not tile, C tile] with parent p is stored as p →
            // SubSections([A, B, C], [A, C]).
            final Collection tileSections = new ArrayList();

            for (Object element : allSections) {
                Section it = (Section) element;
                if (it.isTile()) {
                    tileSections.add(element);
                }
            }

            final List<Section> tiles = (List<Section>) tileSections;
            final BaseSectionViewModel.SubSections subSections = new BaseSectionViewModel.SubSections(sortedSections, tiles);

            // Copying into a new mutable map hands setValue a new instance and keeps the other
            // sections' entries. An existing entry under the same key is replaced.
            if (vm.getSubSections().getValue() != null) {
                Map dict = MapsKt.toMutableMap((Map) vm.getSubSections().getValue());
                dict.put(identifier, subSections);
                vm.getSubSections().setValue(dict);
            } else {
                // With no map yet, the first entry starts a single-entry map.
                Map dict = MapsKt.mapOf(TuplesKt.to(identifier, subSections));
                vm.getSubSections().setValue(dict);
            }
        }

        vm.updateBrowseLabel();

        return Unit.INSTANCE;
    }

    private static Unit logLoadCompleted() {
        final String msg = "[SEC_TEST] Completed vm";
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    /**
     * Clears the stored sub-sections of every section, not only the selected one.
     */
    public static final Unit handleSectionsError(MainSectionsViewModel vm, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");

        vm.getSubSections().setValue(MapsKt.emptyMap());

        final String msg = "[SEC_TEST] error vm = " + it;
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    /**
     * Example: [A labelled, B with a null label, C labelled] posts [A, C]. The positions that
     * selectSection receives index this filtered list.
     */
    public static final Unit publishItemsWithData(MainSectionsViewModel vm, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Collection listedSections = new ArrayList();
        for (Object element : (Iterable) it) {
            if (((Section) element).getLabel() != null) {
                listedSections.add(element);
            }
        }
        vm.getSectionList().setValue(listedSections);

        return Unit.INSTANCE;
    }

    @Override
    public void selectSection(int sectionPos) {
        super.selectSection(sectionPos);

        // super.selectSection always runs first, and only a position below the current list size
        // publishes an id. With three sections, position 3 publishes nothing.
        if ((getSectionList().getValue() != null) && (((Collection)getSectionList().getValue()).size() > sectionPos)) {
           selectedSectionIdSubject.onNext(((Section) ((List)getSectionList().getValue()).get(sectionPos)).getId());
        }
    }

}
