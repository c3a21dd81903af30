/*
 * Binds one notification row to its views: the notification inside the bound item fills the image,
 * date, headline and section views, and two buttons pass clicks to the list view model. Each
 * setter stores its value, sets a bit in mDirtyFlags (0x1 position, 0x2 item, 0x4 view model) and
 * asks for a rebind, while invalidateAll sets 0x8. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits are set. Position and view model feed
 * no view; _internalCallbackOnClick reads them when a click arrives.
 */
package com.gallaro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 7 matches the view slots read below, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange is never given a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been taken out of bindings.
        this.clearButton.setTag(null);
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textDate.setTag(null);
        this.textHeadline.setTag(null);
        this.textSection.setTag(null);
        // Attaches this binding to root so a later lookup on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.gallaro.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass both installs the click listeners and
        // fills every item view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x8 alone is enough, since executeBindings tests 0xa for
                // item views and 0x8 for listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            // The cast unboxes, so for this id the value must be an Integer.
            setPosition((int) variable);
        }
        else if (18 == variableId) {
            setNotificationListViewItem((com.gallaro.viewmodel.NotificationListViewModel.NotificationListViewItem) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // OR keeps bits already set by other setters until executeBindings consumes them
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // No view changes from this alone: after setPosition the flags are 0x1, and 0x1 & 0xa and
        // 0x1 & 0x8 are both zero.
        super.requestRebind();
    }
    public void setNotificationListViewItem(@Nullable com.gallaro.viewmodel.NotificationListViewModel.NotificationListViewItem NotificationListViewItem) {
        this.mNotificationListViewItem = NotificationListViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.gallaro.viewmodel.NotificationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        // Like position, a new view model redraws nothing; it only changes which object later
        // clicks reach.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one snapshot.
        int position = mPosition;
        com.gallaro.viewmodel.NotificationListViewModel.NotificationListViewItem notificationListViewItem = mNotificationListViewItem;
        com.gallaro.viewmodel.NotificationListViewModel viewModel = mViewModel;

        java.lang.String headlineTextTitle = null;
        int int0 = 0;
        int int1 = 0;
        java.lang.String sectionTitle = null;
        java.lang.String imageImageUrl = null;
        java.util.Date dateCreatedAt = null;

        // 0xa is the item bit 0x2 plus the full-invalidation bit 0x8; after
        // setNotificationListViewItem the flags are 0x2, 0x2 & 0xa is nonzero, and every
        // item-driven view is rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean modelHasTitle = false;
            // model
            com.gallaro.model.Notification model = null;
            // model.title
            java.lang.String modelTitle = null;
            // model.imageUrl
            java.lang.String modelImageUrl = null;
            // model.message
            java.lang.String modelMessage = null;
            // model.createdAt
            java.util.Date modelCreatedAt = null;
            // model.read
            boolean modelRead1 = false;


            // model = notificationListViewItem.getNotification()
            model = null;
            // A null item, or an item whose notification is null, leaves the strings and date
            // null, hasTitle false and read false.
            if (notificationListViewItem != null) {

                // read notificationListViewItem.getNotification()
                model = notificationListViewItem.getNotification();
            }


            // Every value is read from the same notification object before any view is touched.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.hasTitle()
                modelHasTitle = model.hasTitle();
                // read model.message
                modelMessage = model.getMessage();
                // read model.createdAt
                modelCreatedAt = model.getCreatedAt();
                // read model.read
                modelRead1 = model.getRead();
            }
        if((dirtyFlags & 0xaL) != 0) {
            if(modelHasTitle) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(modelRead1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read model.hasTitle() ? View.VISIBLE : View.INVISIBLE
                int1 = ((modelHasTitle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read model.read ? R.attr.colorHeadlineRead : R.attr.colorHeadline
                int0 = ((modelRead1) ? (R.attr.colorHeadlineRead) : (R.attr.colorHeadline));

            // The headline view shows the message and the section view shows the title.
            headlineTextTitle = modelMessage;
            sectionTitle = modelTitle;
            imageImageUrl = modelImageUrl;
            dateCreatedAt = modelCreatedAt;
        }
        // Listeners are set only on full invalidation, because both callbacks are final and never
        // change afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clearButton.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // All item-driven views are written together whenever bit 0x2 or 0x8 is set, even if only
        // one value differs from the last pass.
        if ((dirtyFlags & 0xaL) != 0) {

            com.gallaro.binding.BindingAdapters.bindImage(this.imageMain, imageImageUrl, (Float) null, (Float) null);
            com.gallaro.binding.BindingAdapters.bindTimeRelative(this.textDate, dateCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, headlineTextTitle);
            // The headline colour is a theme attribute: colorHeadlineRead for a read notification,
            // colorHeadline otherwise or when there is no notification.
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSection, sectionTitle);
            // INVISIBLE keeps the section's space, so rows with and without a title keep the same
            // layout.
            this.textSection.setVisibility(int1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gallaro.viewmodel.NotificationListViewModel viewModel = mViewModel;
        // notificationListViewItem
        com.gallaro.viewmodel.NotificationListViewModel.NotificationListViewItem notificationListViewItem = mNotificationListViewItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // position
        int position = mPosition;



        // Fields are read at click time, so the current position and item are used rather than
        // those from the last bind.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull2) {
                    viewModel.clear(position, notificationListViewItem);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Share receives only the item; the position matters only for clear.
                    viewModel.share(notificationListViewItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
