/*
 * Row holder that only inflates item_search and keeps its binding; it has no bind step, so nothing
 * in the row is set per item.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.TextInputBinding;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class SearchViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final TextInputBinding binding;

    public SearchViewHolder(ViewGroup parent, TextInputBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * Bit 2 of mask selects inflating item_search from the parent's context, ignoring the binding
     * argument.
     */
    public SearchViewHolder(ViewGroup parent, TextInputBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (TextInputBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search, parent, false)
                : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public SearchViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }
}
