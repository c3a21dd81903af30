/*
 * A ViewPager2 adapter with one page per story, where each page is a fragment that receives the
 * story id plus the shared section context as arguments. Stories of type OBIT_LEGACY open in
 * ObitFragment, and all others open in StoryFragment. updateStories replaces the list and the
 * section context at once, and getItemId and containsItem let the pager match its existing
 * fragments to the new items.
 */
package app.ui.args;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.article.Story;

import com.gallaro.ui.ObitFragment;
import com.gallaro.ui.StoryFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Section context shared by every page; these fields stay null until updateStories sets them
     * and are copied into each new page's arguments.
     */
    public String queueName;
    public String[] sectionIds;
    public String[] sectionSlugs;
    public String[] sectionCollections;
    public String sectionName;
    public String parentSectionSlug;
    public String parentSectionUuid;
    public String parentSectionCollection;
    public List<? extends Story> stories;

    public StoryPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.stories = CollectionsKt.emptyList();
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("storyId", this.stories.get(position).getId());
        bundle.putString("queueName", this.queueName);
        bundle.putStringArray("sectionIds", this.sectionIds);
        bundle.putStringArray("sectionSlugs", this.sectionSlugs);
        bundle.putStringArray("sectionCollections", this.sectionCollections);
        bundle.putString("sectionName", this.sectionName);
        // Only the three parent values are turned from null into empty strings; queueName, the
        // section arrays and sectionName are passed as they are, null included.
        String parentSlug = this.parentSectionSlug;
        bundle.putString("parentSectionSlug", parentSlug == null ? "" : parentSlug);
        String parentSectionCollection = this.parentSectionCollection;
        bundle.putString("parentSectionCollection", parentSectionCollection == null ? "" : parentSectionCollection);
        String parentUuid = this.parentSectionUuid;
        bundle.putString("parentSectionUuid", parentUuid == null ? "" : parentUuid);
        // An exact, case-sensitive match on the story type picks the fragment class.
        Fragment storyFragment = Intrinsics.areEqual(this.stories.get(position).getType(), "OBIT_LEGACY") ? new ObitFragment() : new StoryFragment();
        storyFragment.setArguments(bundle);
        return storyFragment;
    }

    @Override
    public int getItemCount() {
        return this.stories.size();
    }

    /**
     * A page's id is its story's id with its position, so a page keeps its fragment only while the
     * same story stays at the same position.
     */
    @Override
    public long getItemId(int position) {
        // The high 32 bits hold the hash of the story id and the low 32 bits hold the position;
        // for example, id hash 5 at position 3 gives (5 << 32) | 3. Positions are never negative,
        // so OR-ing one in leaves the high bits intact.
        return ((long) this.stories.get(position).getId().hashCode() << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Recovers the position from the low 32 bits, then recomputes the id at that position, so
        // an id from before an update matches only if the same story still sits there.
        int position = (int) (itemId & 0xffffffffL);
        // The bound is checked first so that a list that has shrunk causes no out-of-range lookup.
        return position < getItemCount() && getItemId(position) == itemId;
    }

    /**
     * Replaces the story list and all section context together and always notifies, even when
     * nothing changed.
     */
    public final void updateStories(List stories, String queueName, String[] sectionIds, String[] sectionSlugs, String[] sectionCollections, String sectionName, String parentSectionSlug, String parentSectionUuid, String parentSectionCollection) {
        Intrinsics.checkNotNullParameter(stories, "stories");
        this.stories = stories;
        this.queueName = queueName;
        this.sectionIds = sectionIds;
        this.sectionSlugs = sectionSlugs;
        this.sectionCollections = sectionCollections;
        this.sectionName = sectionName;
        this.parentSectionSlug = parentSectionSlug;
        this.parentSectionUuid = parentSectionUuid;
        this.parentSectionCollection = parentSectionCollection;
        notifyDataSetChanged();
    }
}
