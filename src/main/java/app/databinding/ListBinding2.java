package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.args.OnboardingTopicAdapter;
import app.story.TopicsViewModel;

import java.util.List;

/**
 * Lists a TopicsViewModel's settings items. Bits in dirtyFlags: 0x1 list contents changed, 0x2
 * view model replaced, 0x4 full rebind from y(). The 0x7 mask means any of them.
 */
public class ListBinding2 extends AbstractRecyclerBinding {
    public static final z4.q_2.i_2 includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout container;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public ListBinding2(z4.f_2 bindingComponent, View boundView) {
        // Two entries: 0 the container, 1 the RecyclerView.
        this(bindingComponent, boundView, z4.q_2.B(bindingComponent, boundView, 2,
                includedLayouts, viewsWithIds));
    }

    public ListBinding2(z4.f_2 bindingComponent,
                        View boundView,
                        Object[] objects) {
        // One local field: slot 0 holds the settings items observable registered in m().
        super(bindingComponent, boundView, 1,
                (RecyclerView) objects[1]);

        this.recyclerView.setTag(null);

        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        N(boundView);

        y();
    }

    @Override
    public boolean C(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only fieldId 0 flags a change.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.lifecycle.b0_2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(TopicsViewModel ViewModel) {
        this.ViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        f(27);
        super.H();
    }

    private boolean onChangeItems(androidx.lifecycle.b0_2 Items, int fieldId) {
        switch (fieldId) {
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
    public void m() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicsViewModel ViewModel = this.ViewModel;

        List viewModelNotificationSettingsItemsF = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.y_2 viewModelNotificationSettingsItems;
            // Without a view model, the list reaches bindTopics as null.
            if (ViewModel != null) {
                // read ViewModel.notificationSettingsItems
                viewModelNotificationSettingsItems = ViewModel.getSettingsItems();
            } else {
                viewModelNotificationSettingsItems = null;
            }
            Q(0, viewModelNotificationSettingsItems);

            if (viewModelNotificationSettingsItems != null) {
                viewModelNotificationSettingsItemsF = (List) viewModelNotificationSettingsItems.f();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter gets the current list on every flagged pass, including when only the
            // list contents changed.
            OnboardingTopicAdapter.bindTopics(this.recyclerView, viewModelNotificationSettingsItemsF);
        }
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        H();
    }
}
