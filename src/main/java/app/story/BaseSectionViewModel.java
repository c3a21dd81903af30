/*
 * Holds shared section-browsing state in LiveData: the section list, sub-sections keyed by section
 * key, the selected section, a browse label, a filter flag, a date text and loading and saving
 * flags. The constructor sets the flags to false, fills the label and date, and subscribes to
 * sectionSubject, so each section passed to toggleSection is saved through the repository on an io
 * thread. Nothing in this class fills sectionList or subSectionsByKey. updateBrowseLabel reads
 * them together with selectedSection to name the selected sub-sections. The save subscription goes
 * through addDisposable and ends when the view model is cleared.
 */
package app.story;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.article.Section;
import app.notifications.SectionRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class BaseSectionViewModel extends BaseViewModel {
    public final MutableLiveData<List<Section>> sectionList;
    public final MutableLiveData<Map<String, SubSections>> subSectionsByKey;
    public final MutableLiveData selectedSection;
    public final MutableLiveData browseLabel;
    public MutableLiveData filterToggled;
    public final MutableLiveData dateText;
    public final MutableLiveData loading;
    public final MutableLiveData saving;
    /**
     * Carries toggled sections to the save subscription. As a PublishSubject, it passes on only
     * sections emitted after the constructor subscribes.
     */
    public final PublishSubject sectionSubject;

    public BaseSectionViewModel(@NonNull SectionRepository repository) {
        this.sectionList = new MutableLiveData();
        this.subSectionsByKey = new MutableLiveData();
        this.selectedSection = new MutableLiveData();
        this.browseLabel = new MutableLiveData();
        this.filterToggled = new MutableLiveData();
        this.dateText = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.saving = new MutableLiveData();
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.sectionSubject = create;
        // The flags start as false rather than null. toggleFilter depends on this, because it
        // leaves a null value null.
        this.loading.setValue(false);
        this.saving.setValue(false);
        this.filterToggled.setValue(false);
        // Runs before any section is selected, so the label starts as Browse by Sub Section.
        this.updateBrowseLabel();
        this.updateDate();
        // observeOn(io) moves each saveSection call off the main thread, and share lets later
        // subscribers reuse the one upstream subscription.
        Observable<Section> share = this.sectionSubject.observeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(share, "share(...)");
        // Every section emitted is passed to saveSection; errors and completion are only printed,
        // and a failed save does not end the subscription.
        this.addDisposable(SubscribersKt.subscribeBy(share, it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            String message = "[toggleFilteredSectionSubject] error vm = " + it;
            System.out.println(message);
            return Unit.INSTANCE;
        }, () -> {
            String message = "[toggleFilteredSectionSubject] Completed vm";
            System.out.println(message);
            return Unit.INSTANCE;
        }, section -> {
            Intrinsics.checkNotNull(section);
            try {
                repository.saveSection(section);
            } catch (Exception e) {
                System.out.println("[toggleFilteredSectionSubject] error vm = " + e);
                return Unit.INSTANCE;
            }
            String message = "[toggleFilteredSectionSubject] onNext";
            System.out.println(message);
            return Unit.INSTANCE;
        }));
    }

    public final MutableLiveData getBrowseLabel() {
        return this.browseLabel;
    }

    @NonNull
    public final MutableLiveData getSaving() {
        return this.saving;
    }

    @NonNull
    public final MutableLiveData getDateText() {
        return this.dateText;
    }

    @NonNull
    public final MutableLiveData getLoading() {
        return this.loading;
    }

    @NonNull
    public final MutableLiveData getSectionList() {
        return this.sectionList;
    }

    @NonNull
    public final MutableLiveData getSelectedSection() {
        return this.selectedSection;
    }

    @NonNull
    public final MutableLiveData getSubSections() {
        return this.subSectionsByKey;
    }

    @NonNull
    public final MutableLiveData getFilterToggled() {
        return this.filterToggled;
    }

    /**
     * Does nothing when the list is unset or the index is not below its size. For example, with
     * three sections, index 3 leaves the selection unchanged.
     */
    public void selectSection(int index) {
        List<Section> vals = List.class.cast(this.sectionList.getValue());
        if (vals != null && vals.size() > index) {
            this.selectedSection.setValue(vals.get(index));
        }
    }

    public final void toggleSection(@NonNull Section section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The section is changed in place before it is emitted, so any list holding it sees the
        // new flag at once. The browse label is not refreshed here.
        section.setSelected(!section.isSelected());
        this.sectionSubject.onNext(section);
    }

    public final void toggleFilter() {
        Boolean b = (Boolean) this.filterToggled.getValue();
        // Flips true to false and back, but a null value stays null.
        this.filterToggled.setValue(b != null ? Boolean.valueOf(!b) : null);
    }

    public final void updateDate() {
        // The pattern gives the full weekday name, a line break, then the month name, day and
        // four-digit year, in US English.
        SimpleDateFormat fmt = new SimpleDateFormat("EEEE\nMMMM d, yyyy", Locale.US);
        String date = fmt.format(Calendar.getInstance().getTime());
        this.dateText.setValue(date);
    }

    /**
     * Names the selected sub-sections of the selected section, joined by comma and space. If no
     * section is selected, it has no key, subSectionsByKey has no entry for it, or none of its
     * sub-sections is selected, the label keeps the default text. For example, selected
     * sub-sections named A and B give Browse by: A, B.
     */
    public final void updateBrowseLabel() {
        Ref.ObjectRef label = new Ref.ObjectRef();
        label.element = "Browse by Sub Section";
        Section selected = (Section) this.selectedSection.getValue();
        if (selected != null) {
            String typeName = selected.getKey();

            if (typeName != null) {
                Map<?, ?> map = Map.class.cast(this.subSectionsByKey.getValue());

                List<?> sections = null;
                if (map != null) {
                    // Each item in the SubSections list is cast to Section in the loops below, so
                    // the map's entries must hold Section objects.
                    SubSections subSections = (SubSections) map.get(typeName);
                    if(subSections != null) {
                        sections = subSections.getSections();
                    }
                }

                if (sections != null) {
                    boolean found = false;
                    for (Object item : sections) {
                        if(((Section)item).isSelected()) {
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        List<Section> selection = new ArrayList<>();
                        for(Object item : sections) {
                            if(((Section)item).isSelected()) {
                                selection.add((Section)item);
                            }
                        }

                        List<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selection, 10));
                        for(Section item : selection) {
                            names.add(item.getName());
                        }

                        // A limit of -1 means no truncation, so every selected name appears and
                        // the ellipsis is never added.
                        String label1 = "Browse by: " + CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                        label.element = label1;
                    }
                }
            }
        }

        this.browseLabel.setValue(label.element);
    }

    /**
     * Pairs a section's full sub-section list with a second list. equals and hashCode use both
     * lists in order.
     */
    public static final class SubSections {

        @NonNull
        public final List<?> sections;
        /**
         * updateBrowseLabel does not read this list; it takes the selection from each Section's
         * own isSelected flag in the first list.
         */
        @NonNull
        public final List<?> selected;

        public SubSections(@NonNull List<?> sections, @NonNull List<?> selected) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            Intrinsics.checkNotNullParameter(selected, "selected");
            this.sections = sections;
            this.selected = selected;
        }

        @NonNull
        public final List<?> getSections() {
            return this.sections;
        }

        @NonNull
        public final List<?> getSelected() {
            return this.selected;
        }

        /** The sub-sections shown as filter buttons (the second list). */
        @NonNull
        @SuppressWarnings("unchecked")
        public final List<Section> getButtons() {
            return (List<Section>) this.selected;
        }

        @NonNull
        public String toString() {
            return "SubSections(sections=" + sections + ", selected=" + selected + ")";
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SubSections)) {
                return false;
            } else {
                SubSections that = (SubSections)other;
                if (!Intrinsics.areEqual(this.sections, that.sections)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.selected, that.selected);
                }
            }
        }

        public int hashCode() {
            int result = this.sections.hashCode();
            result = 31 * result + this.selected.hashCode();
            return result;
        }
    }
}
