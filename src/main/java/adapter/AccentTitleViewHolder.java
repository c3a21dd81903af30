/*
 * Row holder for an AccentTitleItem: the title shows with a button, and bind fills the binding and
 * wires the button so a click hands the item's subtitle to a caller-supplied callback.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ImageButtonBinding;

import com.gallaro.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class AccentTitleViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final ImageButtonBinding binding;

    public AccentTitleViewHolder(ViewGroup parent, ImageButtonBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * Bit 2 of mask selects the default: a new binding is inflated from item_accent_title with the
     * parent's context, not attached to the parent, and the binding argument is ignored.
     */
    public AccentTitleViewHolder(ViewGroup parent, ImageButtonBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (ImageButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_accent_title, parent, false)
                : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public AccentTitleViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    /**
     * A null callback makes the click do nothing.
     */
    public static final void bind$lambda$0(Function1 callback, AccentTitleItem item, View view) {
        if (callback != null) {
            String subtitle = item.getSubtitle();
            callback.invoke(subtitle);
        }
    }

    public final void bind(AccentTitleItem item, Context context, Function1 callback) {
        binding.setTitle(item.getTitle());
        // The shown subtitle is the all_x_stories string formatted with the title;
        // item.getSubtitle() only drives the button.
        binding.setSubtitle(context.getString(R.string.all_x_stories, item.getTitle()));
        // 8 is View.GONE and 0 is View.VISIBLE, so an item without a subtitle hides the button.
        binding.button.setVisibility(item.getSubtitle() == null ? 8 : 0);
        binding.button.setOnClickListener(view -> bind$lambda$0(callback, item, view));
    }
}
