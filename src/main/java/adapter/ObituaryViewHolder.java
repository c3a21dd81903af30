/*
 * Row holder inflating item_obit; bind passes the list view model, the item's story and its
 * featured and saved flags into the binding, and getBinding exposes that binding to callers.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.DraweeTextBinding;
import app.story.StoryListViewModel;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class ObituaryViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final DraweeTextBinding binding;

    public ObituaryViewHolder(ViewGroup parent, DraweeTextBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * Bit 2 of mask makes the constructor inflate item_obit from the parent's context instead of
     * using the binding argument.
     */
    public ObituaryViewHolder(ViewGroup parent, DraweeTextBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (DraweeTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_obit, parent, false)
                : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public ObituaryViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    public final void bind(StoryListViewModel viewModel, StoryItem item) {
        binding.setInfo(viewModel);
        binding.setImage(item.getStory());
        // The featured flag goes to flag two and the saved flag to flag one.
        binding.setFlagTwo(item.getFeatured());
        binding.setFlagOne(item.getSaved());
    }

    public final DraweeTextBinding getBinding() {
        return binding;
    }
}
