/*
 * Feeds a fragment pager one StoryListFragment page per top-level section, building each page's
 * argument Bundle from that section and from any selected subsections that belong to it. A
 * subsection belongs to a page when its id equals the page section's queue name. Sections whose
 * queue name is featured, latest or popular describe only themselves under a Home parent. Other
 * sections describe their matching children if there are any, or themselves if there are none.
 * updateSections swaps both lists and rebuilds only when one of them changed, and because every
 * page reports POSITION_NONE, a rebuild recreates all pages.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.article.Section;

import com.gallaro.ui.StoryListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SectionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Top-level sections, one page each in list order; starts empty and is replaced only by
     * updateSections.
     */
    public List<Section> sections;
    /**
     * Selected subsections, matched to a page when their id equals that page's queue name; entries
     * that match no page are ignored.
     */
    public List<Section> selectedSubSections;

    public SectionPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 lets only the current page's fragment reach the resumed state, while
        // off-screen pages go no further than started.
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        this.sections = CollectionsKt.emptyList();
        this.selectedSubSections = CollectionsKt.emptyList();
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE: pages are rebuilt whenever the data set changes
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((Section) this.sections.get(position)).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        String sectionid = ((Section) this.sections.get(position)).getQueueName();
        boolean isSpecialSection = false;
        // Only these three queue names are special, and the comparison is exact and
        // case-sensitive, so for example Latest is not special.
        if (Intrinsics.areEqual(sectionid, "featured") || Intrinsics.areEqual(sectionid, "latest") || Intrinsics.areEqual(sectionid, "popular")) {
            isSpecialSection = true;
        }
        Iterable subSections = this.selectedSubSections;
        Collection matchingChildren = new ArrayList();

        // Collects the subsections whose id equals this page's queue name, in their original
        // order; for example, a page with queue name news picks every selected subsection whose id
        // is news.
        for (Object subSection : subSections) {
            if (Intrinsics.areEqual(((Section) this.sections.get(position)).getQueueName(), ((Section) subSection).getId())) {
                matchingChildren.add(subSection);
            }
        }

        List<Section> children = (List) matchingChildren;
        // Special sections pass their own single id, slug, uuid and collections with Home as the
        // parent name, even when matching children exist.
        if (isSpecialSection) {
            bundle.putString("queueName", ((Section) this.sections.get(position)).getQueueName());
            String sectionId = ((Section) this.sections.get(position)).getId();
            // A special section with a null id makes checkNotNull throw here instead of storing an
            // array that holds null.
            Intrinsics.checkNotNull(sectionId);
            bundle.putStringArray("sectionIds", new String[]{sectionId});
            // A null slug, uuid or collection list becomes an empty array rather than an array
            // holding null.
            bundle.putStringArray("sectionSlugs", ((Section) this.sections.get(position)).getSlug() == null ? new String[0] : new String[]{((Section) this.sections.get(position)).getSlug()});
            bundle.putStringArray("sectionUuids", ((Section) this.sections.get(position)).getUuid() == null ? new String[0] : new String[]{((Section) this.sections.get(position)).getUuid()});
            bundle.putStringArray("sectionCollections", ((Section) this.sections.get(position)).getCollections() == null ? new String[0] : (String[]) ((Section) this.sections.get(position)).getCollections().toArray(new String[0]));
            bundle.putString("parentSectionName", "Home");
            String parentSlug = ((Section) this.sections.get(position)).getParentSlug();
            bundle.putString("parentSectionSlug", parentSlug == null ? "" : parentSlug);
            List<String> parentCollections = ((Section) this.sections.get(position)).getParentCollections();
            // Parent collections are joined with commas and no limit (-1), so for example [a, b]
            // becomes a,b; a null list becomes an empty string on the next line.
            String parentCollectionStr = parentCollections == null ? null : CollectionsKt.joinToString(parentCollections, ",", "", "", -1, "...", null);
            bundle.putString("parentSectionCollection", parentCollectionStr == null ? "" : parentCollectionStr);
            // parentSectionUuid takes the section's own uuid; the non-special branch does the
            // same.
            String parentUuid = ((Section) this.sections.get(position)).getUuid();
            bundle.putString("parentSectionUuid", parentUuid == null ? "" : parentUuid);
        } else {
            // With matching children, sectionIds lists every child's queue name, while slugs,
            // uuids and collections come only from children that have them, so the arrays can
            // differ in length. For example, children A with slug a and B without a slug give two
            // sectionIds and one sectionSlugs entry.
            if (!children.isEmpty()) {
                Collection childQueueNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    Object child = it.next();
                    childQueueNames.add(((Section) child).getQueueName());
                }
                bundle.putStringArray("sectionIds", (String[]) ((List) childQueueNames).toArray(new String[0]));

                Collection childrenWithSlug = new ArrayList();

                for (Object child : children) {
                    if (((Section) child).getSlug() != null) {
                        childrenWithSlug.add(child);
                    }
                }

                Collection childSlugs = new ArrayList(CollectionsKt.collectionSizeOrDefault(childrenWithSlug, 10));
                Iterator slugIterator = childrenWithSlug.iterator();
                while (slugIterator.hasNext()) {
                    Object child = slugIterator.next();
                    childSlugs.add(((Section) child).getSlug());
                }
                bundle.putStringArray("sectionSlugs", (String[]) ((List) childSlugs).toArray(new String[0]));

                Collection childrenWithUuid = new ArrayList();

                for (Object child : children) {
                    if (((Section) child).getUuid() != null) {
                        childrenWithUuid.add(child);
                    }
                }

                Collection childUuids = new ArrayList(CollectionsKt.collectionSizeOrDefault(childrenWithUuid, 10));
                Iterator uuidIterator = childrenWithUuid.iterator();
                while (uuidIterator.hasNext()) {
                    Object child = uuidIterator.next();
                    childUuids.add(((Section) child).getUuid());
                }
                bundle.putStringArray("sectionUuids", (String[]) ((List) childUuids).toArray(new String[0]));

                Collection childrenWithCollections = new ArrayList();

                for (Object child : children) {
                    if (((Section) child).getCollections() != null) {
                        childrenWithCollections.add(child);
                    }
                }

                // Every child's collections are flattened into one list in child order, and
                // duplicates are kept.
                Collection childCollections = (List) new ArrayList();

                for (Object child : childrenWithCollections) {
                    List<String> collections = ((Section) child).getCollections();
                    Intrinsics.checkNotNull(collections);
                    CollectionsKt.addAll(childCollections, collections);
                }
                bundle.putStringArray("sectionCollections", (String[]) ((List) childCollections).toArray(new String[0]));
            } else {
                // Without matching children the section describes itself. Unlike the special
                // branch, a null slug or uuid is stored as a one-element array holding null, and a
                // null collection list stores a null array.
                bundle.putStringArray("sectionIds", new String[]{((Section) this.sections.get(position)).getQueueName()});
                bundle.putStringArray("sectionSlugs", new String[]{((Section) this.sections.get(position)).getSlug()});
                bundle.putStringArray("sectionUuids", new String[]{((Section) this.sections.get(position)).getUuid()});
                List collections = ((Section) this.sections.get(position)).getCollections();
                bundle.putStringArray("sectionCollections", collections == null ? null : (String[]) collections.toArray(new String[0]));
            }
            // Here the parent name is the section's own title, whereas special sections always use
            // Home.
            bundle.putString("parentSectionName", ((Section) this.sections.get(position)).getTitle());
            String parentSlug2 = ((Section) this.sections.get(position)).getParentSlug();
            bundle.putString("parentSectionSlug", parentSlug2 == null ? "" : parentSlug2);
            String parentUuid2 = ((Section) this.sections.get(position)).getUuid();
            bundle.putString("parentSectionUuid", parentUuid2 == null ? "" : parentUuid2);
            List<String> parentCollections2 = ((Section) this.sections.get(position)).getParentCollections();
            String parentCollectionStr2 = parentCollections2 == null ? null : CollectionsKt.joinToString(parentCollections2, ",", "", "", -1, "...", null);
            bundle.putString("parentSectionCollection", parentCollectionStr2 == null ? "" : parentCollectionStr2);
        }

        // childSectionNames is put only when there are matching children; this runs for special
        // sections too, so a special section with matching children still gets the key.
        if (!children.isEmpty()) {
            Collection childNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
            Iterator nameIterator = children.iterator();
            while (nameIterator.hasNext()) {
                Object child = nameIterator.next();
                childNames.add(((Section) child).getTitle());
            }
            bundle.putStringArray("childSectionNames", (String[]) ((List) childNames).toArray(new String[0]));
        }

        // Each call builds a fresh fragment carrying the freshly built arguments; nothing from
        // earlier pages is reused here.
        Fragment listFragment = new StoryListFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Swaps in the data and rebuilds pages only if either list changed. The check compares the
     * lists element by element in order, so a reorder such as [A,B] to [B,A] counts as a change.
     */
    public final void updateSections(List sections, List selectedSubSections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(selectedSubSections, "selectedSubSections");
        List listOfSections = this.sections;
        // An empty list equals any other empty list, so passing new empty lists while both stored
        // lists are already empty changes nothing and skips the rebuild.
        boolean same = listOfSections.equals(sections);
        List listOfSubSections = this.selectedSubSections;
        boolean subSameSize = listOfSubSections.equals(selectedSubSections);
        // Both lists are replaced together even when only one of them differs.
        if (!same || !subSameSize) {
            this.sections = sections;
            this.selectedSubSections = selectedSubSections;
            notifyDataSetChanged();
        }
    }
}
