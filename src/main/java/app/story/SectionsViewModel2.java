package app.story;

import app.article.Section;
import app.notifications.SectionRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import ms.Intrinsics;

import nr.SubscribersKt;

import tq.r_2;

import wr.TuplesKt;
import wr.Unit;

import xr.d0_2;
import xr.p0_2;
import xr.q0_2;

/**
 * Keeps two streams: the labelled section list, and sub-sections fetched for each selected section
 * id, stored per parent id.
 */
public final class SectionsViewModel2 extends BaseSectionViewModel {
    public final tr.a_2 sectionSubject2;

    public SectionsViewModel2(final SectionRepository repository) {
        super(repository);

        // Receives one section id per valid selectSection call; the fetch stream below starts from
        // it.
        sectionSubject2 = tr.a_2.f();

        // Both flags start false so observers never see a stale true before any work.
        getLoading().o(false);
        getSaving().o(false);

        // distinctUntilChanged drops repeated equal lists, and share lets later subscribers use
        // one upstream subscription.
        r_2 observeSectionsObservable = repository.observeSections(false)
                .distinctUntilChanged()
                .share()
                .observeOn(sq.b_2.e())
                .subscribeOn(sr.a_2.b());

        addDisposable(SubscribersKt.subscribeBy(
                observeSectionsObservable,
                error -> logError((Throwable) error),
                SectionsViewModel2::logCompleted,
                it -> publishItemsWithData(this, (List) it)));

        // Each selected section id is turned into a fetch of its sub-sections
        r_2 fetchSectionObservable =
                sectionSubject2
                .observeOn(sr.a_2.b())
                .subscribeOn(sq.b_2.e())
                .switchMap(new SectionFetcher(repository))
                .observeOn(sq.b_2.e())
                .share();

        // A fetch error goes to handleSectionsError, which replaces every stored sub-section
        // entry, not just the failed one.
        addDisposable(SubscribersKt.subscribeBy(
                fetchSectionObservable,
                error -> handleSectionsError(this, (Throwable) error),
                SectionsViewModel2::logLoadCompleted,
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
     * Files the fetched list in the sub-section map; an empty result with no selection stores
     * nothing but still refreshes the label.
     */
    public static final Unit addSectionsToState(SectionsViewModel2 vm, List sections) {
        Intrinsics.checkNotNullParameter(sections, "it");
        // Key by the parent of the fetched list, or by the selected section when nothing came back
        String identifier = null;
        if (!sections.isEmpty()) {
            // The whole list is filed under this one section's parent id, so all entries are
            // expected to share it.
            Section currentSection = (Section) d0_2.g0(sections);
            identifier = currentSection.getParentId();
        } else {
            Section selectedSection = (Section) vm.getSelectedSection().f();
            if (selectedSection != null) {
                identifier = selectedSection.getId();
            }
        }

        if (identifier != null) {
            final List<Section> sortedSections = sections;
            final Iterable allSections = (Iterable) sections;

            // Tiles keep the original order and are stored alongside the full list, not instead of
            // it.
            final Collection tileSections = new ArrayList();

            for (Object element : allSections) {
                Section it = (Section) element;
                if (it.isTile()) {
                    tileSections.add(element);
                }
            }

            final List<Section> tiles = (List<Section>) tileSections;
            final BaseSectionViewModel.SubSections subSections = new BaseSectionViewModel.SubSections(sortedSections, tiles);

            // A later fetch for the same identifier replaces the earlier entry; other identifiers
            // are kept.
            if (vm.getSubSections().f() != null) {
                Map dict = q0_2.x((Map) vm.getSubSections().f());
                dict.put(identifier, subSections);
                vm.getSubSections().o(dict);
            } else {
                // The first stored result starts the map with a single entry.
                Map dict = p0_2.e(TuplesKt.to(identifier, subSections));
                vm.getSubSections().o(dict);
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

    public static final Unit handleSectionsError(SectionsViewModel2 vm, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // On error, all earlier sub-section entries are discarded.
        vm.getSubSections().o(q0_2.g());

        final String msg = "[SEC_TEST] error vm = " + it;
        System.out.println(msg);
        return Unit.INSTANCE;
    }

    /**
     * Only sections with a non-null label are published, so selectSection positions index this
     * filtered list.
     */
    public static final Unit publishItemsWithData(SectionsViewModel2 vm, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Collection listedSections = new ArrayList();
        for (Object element : (Iterable) it) {
            if (((Section) element).getLabel() != null) {
                listedSections.add(element);
            }
        }
        vm.getSectionList().o(listedSections);

        return Unit.INSTANCE;
    }

    @Override
    public void selectSection(int sectionPos) {
        super.selectSection(sectionPos);

        // With no list yet, or a position past the end, no fetch starts, though the base selection
        // above has already run.
        if ((getSectionList().f() != null) && (((Collection)getSectionList().f()).size() > sectionPos)) {
           sectionSubject2.onNext(((Section) ((List)getSectionList().f()).get(sectionPos)).getId());
        }
    }

}
