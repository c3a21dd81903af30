/*
 * Drives a pull-to-refresh notifications screen from a NotificationsViewModel. The item list goes
 * to a RecyclerView and the loading flag drives the refresh spinner. Together, the list and the
 * flag decide whether the included empty view and the button show. Two observables are watched,
 * loading in slot 0 and items in slot 1, and their changes set dirty bits through onFieldChange.
 * The swipe and the button click come back through the callback handlers into the view model. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallaro.android.R;
import com.google.android.material.button.MaterialButton;

import callback.ClickCallback;
import callback.RefreshCallback;
import app.ui.args.NotificationListItemsAdapter;
import app.story.NotificationsViewModel;

import java.util.List;

public class NotificationsBinding extends RefreshRecyclerBinding implements ClickCallback.ClickHandler, RefreshCallback.RefreshHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    static {
        // There are five binding slots. The root, slot 0, contains an include of view_no_content,
        // and its binding lands in slot 4.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"view_no_content"},
                new int[]{4},
                new int[]{R.layout.view_no_content});
        viewsWithIds = null;
    }

    public final ConstraintLayout layoutRoot;

    public final StoryHeaderBaseBinding includedEmptyView;

    public final View.OnClickListener emptyClickListener;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 5,
                includedLayouts, viewsWithIds));
    }

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View boundView,
                                Object[] objects) {
        // Two local field slots are reserved, 0 for loading and 1 for items. The button is slot 3,
        // the list slot 2 and the refresh layout slot 1.
        super(bindingComponent, boundView, 2,
                (MaterialButton) objects[3],
                (RecyclerView) objects[2],
                (SwipeRefreshLayout) objects[1]);

        this.button.setTag(null);
        this.recyclerView.setTag(null);

        this.layoutRoot = (ConstraintLayout) objects[0];
        this.layoutRoot.setTag(null);

        this.includedEmptyView = (StoryHeaderBaseBinding) objects[4];
        // Marking the included binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.includedEmptyView);
        this.refreshLayout.setTag(null);
        setRootTag(boundView);

        // The numbers are source ids handed back to the handlers, and neither handler uses them.
        this.emptyClickListener = new ClickCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner instance) {
        super.setLifecycleOwner(instance);
        // The included binding gets the same owner, which it needs for any LiveData it observes.
        includedEmptyView.setLifecycleOwner(instance);
    }

    @Override
    public void setItem(NotificationsViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x4 marks a new view model, and the next pass reads and registers both of its
            // observables.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0, the id for a change of the whole value, sets bit 0x1 and returns true so
            // the base class schedules a rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItems(androidx.lifecycle.MutableLiveData Items, int fieldId) {
        switch (fieldId) {
            // Same for the items LiveData, but with bit 0x2.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        NotificationsViewModel item = this.item;
        // Without a view model the swipe does nothing.
        if (item != null) {
            item.reloadNotifications();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotificationsViewModel item = this.item;
        if (item != null) {
            item.requestRefresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationsViewModel item = this.item;
        boolean hideEmptyView = true;
        List itemsNotificationItemsF = null;
        androidx.databinding.ObservableBoolean itemIsLoading = null;
        int emptyViewVisibility = 0;
        boolean itemIsLoadingG;
        boolean hasItems;
        int buttonVisibility;
        // The input bits are 0x1 loading, 0x2 items, 0x4 view model and 0x8 full invalidation.
        // Loading is read only under 0xd, which is every input bit except items. Items are read on
        // any input.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.getIsLoading();
                } else {
                    itemIsLoading = null;
                }
                updateRegistration(0, itemIsLoading);
                if (itemIsLoading != null) {
                    itemIsLoadingG = itemIsLoading.get();
                } else {
                    itemIsLoadingG = false;
                }
            } else {
                itemIsLoadingG = false;
                itemIsLoading = null;
            }
            androidx.lifecycle.LiveData itemsNotificationItems;
            if (item != null) {
                // read item.items
                itemsNotificationItems = item.getNotificationItems();
            } else {
                itemsNotificationItems = null;
            }
            updateLiveDataRegistration(1, itemsNotificationItems);
            if (itemsNotificationItems != null) {
                itemsNotificationItemsF = (List) itemsNotificationItems.getValue();
            }
            // Example: a null LiveData, a null value or an empty list each give hasItems false,
            // and three items give true.
            hasItems = (itemsNotificationItemsF != null ? itemsNotificationItemsF.size() : 0) > 0;
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= hasItems ? 128L : 64L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (hasItems) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The button shows only when there are items. The value is applied under the same 0xe
            // mask.
            buttonVisibility = (dirtyFlags & 0xeL) != 0L && !hasItems ? View.GONE : View.VISIBLE;
        } else {
            itemIsLoadingG = false;
            hasItems = false;
            buttonVisibility = 0;
            itemsNotificationItemsF = null;
        }

        // without items the loading state decides whether the empty view shows
        if ((dirtyFlags & 0x100L) != 0L) {
            // When only the items bit is dirty, loading was skipped above and left false. Reading
            // it here stops an empty list during a load from showing the empty view, and keeps
            // slot 0 registered.
            androidx.databinding.ObservableBoolean loading = item != null ? item.getIsLoading() : itemIsLoading;
            updateRegistration(0, loading);
            if (loading != null) {
                itemIsLoadingG = loading.get();
            }
        }

        long emptyViewDirty = dirtyFlags & 0xfL;
        if (emptyViewDirty != 0L) {
            if (!hasItems) {
                // Example: no items while loading hides the empty view, and no items while not
                // loading shows it. Any items hide it.
                hideEmptyView = itemIsLoadingG;
            }
            if (emptyViewDirty != 0L) {
                dirtyFlags |= hideEmptyView ? 32L : 16L;
            }
            emptyViewVisibility = hideEmptyView ? View.GONE : View.VISIBLE;
        }

        // Bit 0x8 comes only from invalidateAll, so the listeners and the empty view's title, body
        // and icon are set once per full invalidation rather than on every data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.button.setOnClickListener(this.emptyClickListener);
            this.includedEmptyView.setTitle(this.getRoot().getResources().getString(R.string.empty_notifications_title));
            this.includedEmptyView.setBody(this.getRoot().getResources().getString(R.string.empty_notifications_body));
            this.includedEmptyView.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.empty_notifications));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((0xeL & dirtyFlags) != 0L) {
            this.button.setVisibility(buttonVisibility);
            NotificationListItemsAdapter.bindItems(this.recyclerView, itemsNotificationItemsF);
        }

        if ((0xfL & dirtyFlags) != 0L) {
            this.includedEmptyView.getRoot().setVisibility(emptyViewVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            // With no view model, the spinner is set to not refreshing.
            this.refreshLayout.setRefreshing(itemIsLoadingG);
        }

        // Runs the included binding's pending work in the same pass, after its title, body and
        // icon may have been set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedEmptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included binding also counts as pending here.
        if (includedEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }

        // Marks the included binding fully dirty as well.
        includedEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 is the property id that setItem notifies.
        if (27 == variableId) {
            setItem((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
