/*
 * Shows recent search suggestions in a RecyclerView under one header row. setItems stores the list
 * and refreshes. getItemCount and getItemViewType put the header at position 0 and item i at
 * position i+1. onCreateViewHolder picks a holder by that type, and onBindViewHolder fills it.
 * Clicking a suggestion row passes that row's item to onItemClick.
 */
package app.ui.args;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gallaro.android.R;

import java.util.List;

import app.databinding.TextBinding;
import app.databinding.ViewBindingBase;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class SearchSuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * May be null; clicks then do nothing.
     */
    public final Function1 onItemClick;
    /**
     * Starts as an empty list, so the adapter shows nothing, not even the header, until setItems
     * gives a non-empty list.
     */
    public List items;

    public SearchSuggestionsAdapter(Context context, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.onItemClick = onItemClick;
        this.items = CollectionsKt.emptyList();
    }

    // Position 0 holds the header, every later position a suggestion.
    @Override
    public int getItemViewType(int position) {
        byte viewType;
        if (position == 0) {
            viewType = 0;
        } else {
            viewType = 1;
        }

        return viewType;
    }

    public void bindViewHolder(SearchSuggestionsAdapter.BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String title;

        // The header's text comes from a string resource, not from items.
        if (holder instanceof SubheadViewHolder) {
            SubheadViewHolder subheadHolder = (SubheadViewHolder)holder;
            title = this.context.getString(R.string.recent_searches);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            subheadHolder.bindTitle(title);
        }

        if (holder instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionHolder = (SuggestionViewHolder)holder;
            // Shift by one past the header: position 1 reads items[0] and position 2 reads
            // items[1].
            title = (String) this.items.get(position - 1);
            suggestionHolder.bindTitle(title);
            // The listener captures the position at bind time. It is set again on every bind, so a
            // reused row reports its latest item.
            holder.itemView.setOnClickListener(view -> onItemClicked(this, position, view));
        }
    }

    @Override
    public SearchSuggestionsAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchSuggestionsAdapter.BaseViewHolder holder;
        if (viewType == 0) {
            // Passing null with mask 2 makes the holder inflate its own layout against parent
            // without attaching it.
            holder = new SubheadViewHolder(parent, null, 2, null);
        } else {
            holder = new SuggestionViewHolder(parent, null, 2, null);
        }

        return holder;
    }

    public final void setItems(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
        // Redraws every row, since the header appears or disappears as the list becomes empty or
        // non-empty.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list hides the header too; otherwise one extra row is added for it, so 3
        // suggestions give 4 rows.
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to BaseViewHolder holds.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public static final void onItemClicked(SearchSuggestionsAdapter adapter, int position, View view) {
        Function1 callback = adapter.onItemClick;
        if (callback != null) {
            // Same one-row shift as bindViewHolder: a click at position 2 passes items[1].
            callback.invoke(adapter.items.get(position - 1));
        }

    }

    public static final class SubheadViewHolder extends SearchSuggestionsAdapter.BaseViewHolder {
        public final ViewGroup parent;
        public final TextBinding binding;

        public SubheadViewHolder(ViewGroup parent, TextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.parent = parent;
            this.binding = binding;
        }

        public final void bindTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.binding.setText(title);
        }

        // Bit 2 of the mask means no binding was given, so the default layout is inflated.
        public SubheadViewHolder(ViewGroup parent, TextBinding binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Inflates item_subhead with attachToRoot false, leaving the RecyclerView to add the
            // row to its parent.
            this(parent,
                    (mask & 2) != 0
                    ? (TextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subhead, parent, false)
                    : binding);
        }
    }

    public static final class SuggestionViewHolder extends SearchSuggestionsAdapter.BaseViewHolder {
        public final ViewGroup parent;
        public final ViewBindingBase binding;

        public SuggestionViewHolder(ViewGroup parent, ViewBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.parent = parent;
            this.binding = binding;
        }

        public final void bindTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.binding.setTitle(title);
        }

        // Bit 2 of the mask means no binding was given, so the default layout is inflated.
        public SuggestionViewHolder(ViewGroup parent, ViewBindingBase binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Inflates item_suggestion the same way, with attachToRoot false.
            this(parent,
                    (mask & 2) != 0
                    ? (ViewBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_suggestion, parent, false)
                    : binding);
        }
    }

    /**
     * Common type for both rows, so onCreateViewHolder can return either one and bindViewHolder
     * can tell them apart with instanceof.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
