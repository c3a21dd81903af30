/*
 * Binds a TopicsViewModel's settings list to a RecyclerView. In dirtyFlags, bit 0x1 marks a change
 * in the observed LiveData list, 0x2 a new view model and 0x4 a full invalidation. Any of them
 * makes executeBindings read the list again and pass it to OnboardingTopicAdapter.bindTopics. The
 * LiveData is registered in observable slot 0, so its updates return through onFieldChange and
 * onChangeItems and schedule the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.args.OnboardingTopicAdapter;
import app.story.TopicsViewModel;

import java.util.List;

public class FragmentNotificationSettingsBinding extends AbstractRecyclerBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout container;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public FragmentNotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        // Maps two views by their binding tags: the container in slot 0 and the list in slot 1.
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 2,
                includedLayouts, viewsWithIds));
    }

    public FragmentNotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View boundView,
                        Object[] objects) {
        // Reserves one local field slot, which is used for the settings LiveData.
        super(bindingComponent, boundView, 1,
                (RecyclerView) objects[1]);

        this.recyclerView.setTag(null);

        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(boundView);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the settings LiveData registered in executeBindings. A true result
                // makes the base class schedule a rebind.
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(TopicsViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    private boolean onChangeItems(androidx.lifecycle.MutableLiveData Items, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the id reported when the whole value changes, sets bit 0x1. Other
            // ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicsViewModel ViewModel = this.ViewModel;

        List viewModelNotificationSettingsItemsF = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData viewModelNotificationSettingsItems;
            if (ViewModel != null) {
                // read ViewModel.notificationSettingsItems
                viewModelNotificationSettingsItems = ViewModel.getSettingsItems();
            } else {
                viewModelNotificationSettingsItems = null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData.
            // With a null view model the slot gets null, so the earlier LiveData is no longer
            // observed and the adapter receives a null list.
            updateLiveDataRegistration(0, viewModelNotificationSettingsItems);

            if (viewModelNotificationSettingsItems != null) {
                // The value is read once per pass, and a null LiveData value is passed on as null.
                viewModelNotificationSettingsItemsF = (List) viewModelNotificationSettingsItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            OnboardingTopicAdapter.bindTopics(this.recyclerView, viewModelNotificationSettingsItemsF);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((TopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
