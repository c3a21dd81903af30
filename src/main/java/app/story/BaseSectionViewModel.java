package app.story;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0_2;

import app.article.Section;
import app.notifications.SectionRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ms.n0_2;
import ms.t_2;

import tq.r_2;

/**
 * Shared state for section screens. Toggled sections are pushed through sectionSubject and saved
 * by the subscriber set up in the constructor.
 */
public abstract class BaseSectionViewModel extends BaseViewModel {
    public final b0_2 sectionList;
    public final b0_2 subSectionsByKey;
    public final b0_2 selectedSection;
    public final b0_2 browseLabel;
    public b0_2 filterToggled;
    public final b0_2 dateText;
    public final b0_2 loading;
    public final b0_2 saving;
    public final tr.a_2 sectionSubject;

    public BaseSectionViewModel(@NonNull SectionRepository repository) {
        this.sectionList = new b0_2();
        this.subSectionsByKey = new b0_2();
        this.selectedSection = new b0_2();
        this.browseLabel = new b0_2();
        this.filterToggled = new b0_2();
        this.dateText = new b0_2();
        this.loading = new b0_2();
        this.saving = new b0_2();
        tr.a_2 create = tr.a_2.f();
        t_2.e(create, "create(...)");
        this.sectionSubject = create;
        // Flags start false so readers never see an unset value. The label and date are computed
        // before any section is selected, so the label starts as the default text.
        this.loading.o(false);
        this.saving.o(false);
        this.filterToggled.o(false);
        this.updateBrowseLabel();
        this.updateDate();
        r_2<Section> share = this.sectionSubject.observeOn(sr.a_2.b()).subscribeOn(sq.b_2.e()).share();
        t_2.e(share, "share(...)");
        // Every section emitted is passed to saveSection; errors and completion are only printed.
        this.addDisposable(nr.d_2.d(share, it -> {
            t_2.f(it, "it");
            String message = "[toggleFilteredSectionSubject] error vm = " + it;
            System.out.println(message);
            return wr.e0_2.a;
        }, () -> {
            String message = "[toggleFilteredSectionSubject] Completed vm";
            System.out.println(message);
            return wr.e0_2.a;
        }, section -> {
            t_2.c(section);
            repository.saveSection(section);
            String message = "[toggleFilteredSectionSubject] onNext";
            System.out.println(message);
            return wr.e0_2.a;
        }));
    }

    public final b0_2 getBrowseLabel() {
        return this.browseLabel;
    }

    @NonNull
    public final b0_2 getSaving() {
        return this.saving;
    }

    @NonNull
    public final b0_2 getDateText() {
        return this.dateText;
    }

    @NonNull
    public final b0_2 getLoading() {
        return this.loading;
    }

    @NonNull
    public final b0_2 getSectionList() {
        return this.sectionList;
    }

    @NonNull
    public final b0_2 getSelectedSection() {
        return this.selectedSection;
    }

    @NonNull
    public final b0_2 getSubSections() {
        return this.subSectionsByKey;
    }

    @NonNull
    public final b0_2 getFilterToggled() {
        return this.filterToggled;
    }

    /**
     * Does nothing while the list is unset, or when index is at or past its end.
     */
    public void selectSection(int index) {
        List<Section> vals = List.class.cast(this.sectionList.f());
        if (vals != null && vals.size() > index) {
            this.selectedSection.o(vals.get(index));
        }
    }

    public final void toggleSection(@NonNull Section section) {
        t_2.f(section, "section");
        // The flip happens before emission, so the saved section carries the new state.
        section.setSelected(!section.isSelected());
        this.sectionSubject.onNext(section);
    }

    public final void toggleFilter() {
        Boolean b = (Boolean) this.filterToggled.f();
        // Stays null if the value was never set; the constructor sets it to false.
        this.filterToggled.o(b != null ? Boolean.valueOf(!b) : null);
    }

    public final void updateDate() {
        // Weekday on the first line, then month name, day and year. Locale.US keeps English names
        // whatever the device language.
        SimpleDateFormat fmt = new SimpleDateFormat("EEEE\nMMMM d, yyyy", Locale.US);
        String date = fmt.format(Calendar.getInstance().getTime());
        this.dateText.o(date);
    }

    /**
     * Shows the names of the selected sub-sections under the selected section's key, in list
     * order. Falls back to the default text when there is no section, key, entry or selection.
     */
    public final void updateBrowseLabel() {
        n0_2 label = new n0_2();
        label.b = "Browse by Sub Section";
        Section selected = (Section) this.selectedSection.f();
        if (selected != null) {
            String typeName = selected.getKey();

            if (typeName != null) {
                Map<?, ?> map = Map.class.cast(this.subSectionsByKey.f());

                List<?> sections = null;
                if (map != null) {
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

                        List<String> names = new ArrayList<>(xr.u_2.t(selection, 10));
                        for(Section item : selection) {
                            names.add(item.getName());
                        }

                        String label1 = "Browse by: " + xr.d0_2.p0(names, null, null, null, 0, null, null, 63, null);
                        label.b = label1;
                    }
                }
            }
        }

        this.browseLabel.o(label.b);
    }

    /**
     * Pairs the sub-sections with a second list; equality and hash cover both lists.
     */
    public static final class SubSections {

        @NonNull
        public final List<?> sections;
        @NonNull
        public final List<?> selected;

        public SubSections(@NonNull List<?> sections, @NonNull List<?> selected) {
            t_2.f(sections, "sections");
            t_2.f(selected, "selected");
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
                if (!t_2.a(this.sections, that.sections)) {
                    return false;
                } else {
                    return t_2.a(this.selected, that.selected);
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
