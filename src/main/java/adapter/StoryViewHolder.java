package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemArticleBinding;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class StoryViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final ItemArticleBinding binding;

    public StoryViewHolder(ViewGroup parent, ItemArticleBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * When bit 2 of mask is set, a new binding is inflated from item_story, unattached, in place
     * of the given one. marker is unused.
     */
    public StoryViewHolder(ViewGroup parent, ItemArticleBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (ItemArticleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_story, parent, false)
                : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public StoryViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    /**
     * The binding setters take differently named item flags: in the row binding the badge flag
     * picks the save icon, the label flag the read colours and the image flag the date label.
     */
    public final void bind(StoryListViewModel viewModel, StoryItem item) {
        binding.setViewModel(viewModel);
        binding.setItem(item.getStory());
        binding.setShowBadge(item.getSaved());
        binding.setShowLabel(item.getRead());
        binding.setShowImage(item.getFeatured());
    }

    public final ItemArticleBinding getBinding() {
        return binding;
    }
}
