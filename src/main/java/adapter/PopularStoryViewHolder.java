/*
 * Row holder for a popular-story entry inflated from item_popular_story; bind copies the
 * presenter, the story and the read and saved flags into the binding and labels the row with its
 * position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ArticleItemBinding;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class PopularStoryViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final ArticleItemBinding binding;

    public PopularStoryViewHolder(ViewGroup parent, ArticleItemBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * With bit 2 of mask set, a new binding is inflated from the parent's context and the binding
     * argument is dropped.
     */
    public PopularStoryViewHolder(ViewGroup parent, ArticleItemBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (ArticleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular_story, parent, false)
                : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public PopularStoryViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    public final void bind(StoryListViewModel viewModel, StoryItem item, int position) {
        binding.setPresenter(viewModel);
        binding.setArticle(item.getStory());
        binding.setIsRead(item.getRead());
        binding.setIsSaved(item.getSaved());
        // The section name is the position as text, e.g. position 3 shows "3".
        binding.setSectionName(String.valueOf(position));
    }

    public final ArticleItemBinding getBinding() {
        return binding;
    }
}
