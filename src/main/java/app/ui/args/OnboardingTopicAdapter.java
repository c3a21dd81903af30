/*
 * A RecyclerView adapter that shows notification topic items, one row per item, and reports row
 * taps to a NotificationToggleListener. The list is replaced as a whole through setTopics, either
 * directly or through the static bindTopics helper, which looks up the adapter already attached to
 * a RecyclerView. Each row is a TopicViewHolder whose binding receives the item plus two flags
 * that mark the first and last rows. A tap reads the item at the tapped position and asks the
 * listener to flip that item's enabled state.
 */
package app.ui.args;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaro.android.R;

import app.databinding.ImageSwitchBinding;

import app.story.TopicsViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTopicAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Optional; while it is null, taps do nothing. Each holder copies the value at creation, but
     * the click handler reads this field again at tap time, so a listener set later still receives
     * taps.
     */
    public NotificationToggleListener listener;
    /**
     * Starts as an empty list and is never null; setTopics stores the caller's list itself rather
     * than a copy.
     */
    public List<TopicsViewModel.NotificationSettingItem> topics;

    static {
        $stable = 8;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Does nothing when items is null, or when the RecyclerView has no adapter or an adapter
         * of another type, so it can be called before this adapter is attached.
         */
        public final void setTopics(RecyclerView recyclerView, List<TopicsViewModel.NotificationSettingItem> items) {
            Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            if (items != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                OnboardingTopicAdapter onboardingTopicAdapter = null;
                if (adapter instanceof OnboardingTopicAdapter) {
                    onboardingTopicAdapter = (OnboardingTopicAdapter) adapter;
                }

                if (onboardingTopicAdapter != null) {
                    onboardingTopicAdapter.setTopics(items);
                }
            }
        }
    }

    public static final class TopicViewHolder extends BaseViewHolder {
        public final ViewGroup parent;
        public final NotificationToggleListener listener;
        public final ImageSwitchBinding binding;

        public TopicViewHolder(ViewGroup parent, NotificationToggleListener listener, ImageSwitchBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            this.parent = parent;
            this.listener = listener;
            this.binding = binding;
        }

        /**
         * When the value-4 bit of defaultsMask is set, the binding argument is ignored and a new
         * binding is inflated from the row layout with the parent's context; passing false leaves
         * attaching the view to RecyclerView.
         */
        public TopicViewHolder(ViewGroup parent, NotificationToggleListener listener, ImageSwitchBinding binding, int defaultsMask, DefaultConstructorMarker constructorMarker) {
            this(parent, listener,
                    (defaultsMask & 4) != 0
                    ? (ImageSwitchBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_onboarding_notification_topic, parent, false) : binding);
        }

        public final void bindTopic(TopicsViewModel.NotificationSettingItem item, int itemCount) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setInfo(item);
            boolean z = false;
            // Flags the first and last rows. For example, with itemCount 3, position 0 gets
            // flagOne true, position 2 gets flagTwo true, and position 1 gets both false; in a
            // one-row list both flags are true on the same row.
            this.binding.setFlagOne(getAdapterPosition() == 0);
            ImageSwitchBinding imageSwitchBinding = this.binding;
            if (getAdapterPosition() == itemCount - 1) {
                z = true;
            }
            imageSwitchBinding.setFlagTwo(z);
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final void bindTopics(RecyclerView recyclerView, List<TopicsViewModel.NotificationSettingItem> list) {
        Companion.setTopics(recyclerView, list);
    }

    public OnboardingTopicAdapter() {
        this.topics = CollectionsKt.emptyList();
    }

    public final void setListener(NotificationToggleListener listener) {
        this.listener = listener;
    }

    public final void setTopics(List<TopicsViewModel.NotificationSettingItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.topics = items;
        // Always triggers a full rebind with no diffing, even when the new list equals the old
        // one.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes a null binding with mask 4 so the holder inflates its own; getItemViewType always
        // returns 0, so every row uses this one layout.
        return new TopicViewHolder(parent, this.listener, null, 4, null);
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTopicHolder((BaseViewHolder) holder, position);
    }

    public void bindTopicHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Skips binding when the position is past the end of the current list, so a bind that
        // arrives after the list shrank does nothing instead of throwing.
        if (holder instanceof TopicViewHolder && this.topics.size() > position) {
            ((TopicViewHolder) holder).bindTopic((TopicsViewModel.NotificationSettingItem) this.topics.get(position), getItemCount());
            // The click listener is set again on every bind because holders are recycled and the
            // position changes. The position is fixed when the row is bound, but the item is
            // looked up again at tap time, so the tap uses whatever list is current then.
            holder.itemView.setOnClickListener(view -> onTopicClicked(this, position, view));
        }
    }

    /**
     * Sends the item's id with the inverse of its current enabled flag; for example, an enabled
     * topic yields (id, false). The item itself is not changed here, and a null id makes
     * checkNotNull throw before the listener is called.
     */
    public static final void onTopicClicked(OnboardingTopicAdapter adapter, int position, View view) {
        NotificationToggleListener notificationToggleListener = adapter.listener;
        if (notificationToggleListener != null) {
            String id = ((TopicsViewModel.NotificationSettingItem) adapter.topics.get(position)).getId();
            Intrinsics.checkNotNull(id);
            notificationToggleListener.onNotificationToggled(id, !((TopicsViewModel.NotificationSettingItem) adapter.topics.get(position)).isEnabled());
        }
    }
}
