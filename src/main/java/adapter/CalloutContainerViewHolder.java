/*
 * Row holder for a callout: it inflates item_callout_container by default, and bind hands the
 * Settings object to the binding's item variable.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.article.Settings;
import app.databinding.AbstractSimpleBinding;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.databinding.DataBindingUtil;

public final class CalloutContainerViewHolder extends BaseViewHolder {
    public final ViewGroup parent;
    public final AbstractSimpleBinding binding;

    public CalloutContainerViewHolder(ViewGroup parent, AbstractSimpleBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }

    /**
     * When bit 2 of mask is set, the binding argument is ignored and a fresh one is inflated from
     * the parent's context without attaching it to the parent.
     */
    public CalloutContainerViewHolder(ViewGroup parent, AbstractSimpleBinding binding, int mask, DefaultConstructorMarker marker) {
        this(parent,
                (mask & 2) != 0
                ? (AbstractSimpleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_callout_container, parent,
                false) : binding);
    }

    /**
     * The form Kotlin callers use: the default binding is inflated.
     */
    public CalloutContainerViewHolder(ViewGroup parent) {
        this(parent, null, 2, null);
    }

    public final void bind(Settings callout) {
        binding.setItem(callout);
    }
}
