/*
 * Shows a list of notification settings in a RecyclerView as header rows and switch rows. setItems
 * replaces the whole list and redraws every row. For each position, getItemViewType picks type 0
 * or 1 from the item's isToggle flag, onCreateViewHolder builds the matching holder with an
 * inflated binding, and onBindViewHolder routes through bindItem to fill it. A switch row reports
 * each flip through the NotificationToggleListener the adapter held when that row was created.
 * Every element of items must be a NotificationSettingItem, because typing and binding both cast
 * to it.
 */
package app.ui.args;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import adapter.HeadingItem;
import adapter.NamedItem;

import com.gallaro.android.R;

import app.databinding.LabelTextBinding;
import app.databinding.SwitchTextBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.story.TopicsViewModel.NotificationSettingItem;

import androidx.databinding.DataBindingUtil;

public final class NotificationSettingsAdapter extends RecyclerView.Adapter {

    public static final Companion companion = new Companion(null);
    public static final int SPAN_COUNT = 8;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List items = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Read only when a toggle holder is created, and each holder keeps the listener it was built
     * with, so set this before rows are created.
     */
    public NotificationToggleListener listener;

    public void bindItem(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The size check turns a bind for a position past the end of the list into a no-op instead
        // of an exception.
        if (holder instanceof ToggleViewHolder && items.size() > position) {
            ((ToggleViewHolder) holder).bind((NotificationSettingItem) items.get(position));
        } else if (holder instanceof HeaderViewHolder && items.size() > position) {
            // A header row shows only the item's name, wrapped in a HeadingItem for the header
            // binding.
            HeadingItem headingItem = new HeadingItem(((NotificationSettingItem) items.get(position)).getName());
            ((HeaderViewHolder) holder).bind(headingItem);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The values 4 and 2 set the bit that each holder's defaulting constructor tests, so the
        // null binding is replaced by one freshly inflated into the parent's context and not yet
        // attached to it.
        if (viewType == 0) {
            return new ToggleViewHolder(parent, listener, null, 4, null);
        } else {
            return new HeaderViewHolder(parent, null, 2, null);
        }
    }

    /**
     * Neither rebinds nor notifies, so toggle holders that already exist keep their old listener.
     */
    public final void setListener(NotificationToggleListener listener) {
        this.listener = listener;
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // View type 0 is a toggle row, 1 a header row.
    @Override
    public int getItemViewType(int position) {
        if (((NotificationSettingItem) this.items.get(position)).isToggle()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder subclasses.
        bindItem((BaseViewHolder) holder, position);
    }

    public static final class Companion {
        public Companion() {}
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Row that shows a heading through a LabelTextBinding, whose root view becomes the holder's
     * item view.
     */
    public static final class HeaderViewHolder extends BaseViewHolder {
        public final LabelTextBinding binding;
        public final ViewGroup parent;

        public HeaderViewHolder(ViewGroup parent, LabelTextBinding binding) {
            super(rootOf(parent, binding));
            this.parent = parent;
            this.binding = binding;
        }
        public final void bind(NamedItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The cast means any NamedItem passed here must be a HeadingItem; bindItem only ever
            // passes one.
            this.binding.setItem((HeadingItem) item);
        }

        /**
         * Runs before the superclass constructor, so it can reject a null binding and supply the
         * binding's root view as the item view.
         */
        private static View rootOf(ViewGroup parent, LabelTextBinding binding) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }

        // Inflates the header layout when bit 2 of the mask marks the binding as defaulted.
        public HeaderViewHolder(ViewGroup parent, LabelTextBinding binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? (LabelTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting_header_details, parent, false) : binding);
        }


    }

    /**
     * Row with a switch that binds one NotificationSettingItem and reports each flip of the switch
     * with that item's id.
     */
    public static final class ToggleViewHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
        public final SwitchTextBinding binding;
        public final ViewGroup parent;
        public final NotificationToggleListener listener;

        public ToggleViewHolder(ViewGroup parent, NotificationToggleListener listener, SwitchTextBinding binding) {
            super(rootOf(parent, binding));
            this.parent = parent;
            this.listener = listener;
            this.binding = binding;
        }

        public final void bind(NotificationSettingItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            // The holder itself is the switch's listener, so setting it again on each rebind
            // replaces it with the same object.
            this.binding.switchView.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Detaches itself first so that a checked-state change made while the listener runs
            // does not call back into this method; the last line reattaches it.
            this.binding.switchView.setOnCheckedChangeListener(null);
            NotificationSettingItem current = this.binding.getItem();
            // Nothing is reported when the bound item or its id is null, or when no listener was
            // given; in those cases the switch changes only on screen.
            if ((current != null ? current.getId() : null) != null && this.listener != null) {
                NotificationToggleListener notificationToggleListener = this.listener;
                NotificationSettingItem item = this.binding.getItem();
                String id = item != null ? item.getId() : null;
                Intrinsics.checkNotNull(id);
                notificationToggleListener.onNotificationToggled(id, isChecked);
            }
            this.binding.switchView.setOnCheckedChangeListener(this);
        }

        private static View rootOf(ViewGroup parent, SwitchTextBinding binding) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            return view;
        }
        // Inflates the toggle layout when bit 4 of the mask marks the binding as defaulted.
        public ToggleViewHolder(ViewGroup parent, NotificationToggleListener listener, SwitchTextBinding binding, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(parent, listener, (mask & 4) != 0 ? (SwitchTextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification_setting, parent, false) : binding);
        }
    }

    /**
     * Common base that lets the adapter create and bind a single holder type; it rejects a null
     * item view before the superclass sees it.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(checkedView(view));
        }
        private static View checkedView(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return view;
        }
    }
}
