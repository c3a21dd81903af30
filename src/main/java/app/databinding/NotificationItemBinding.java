/*
 * Binds one row of the notifications list. Three setters store the list item, its position and the
 * NotificationsViewModel, each setting its own dirty bit. executeBindings redraws image, date,
 * message, colour and title only when the item bit or the invalidate bit is set. The open and
 * dismiss buttons share one ClickCallback handler, which reads the stored position, item and model
 * at click time and forwards to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallaro.android.R;
import com.gallaro.model.Notification;

import java.util.Date;

import app.story.NotificationsViewModel;
import app.articles.ArticleBindingAdapters;
import callback.ClickCallback;

public class NotificationItemBinding extends NotificationItemBindingBase implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // With no id table, all 7 views are located through their binding tags.
        viewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageButton openButton;
    @Nullable
    public final View.OnClickListener openListener;

    @Nullable
    public final View.OnClickListener dismissListener;
    // Property update flags
    public long dirtyFlags = -1L;

    public NotificationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 1 image, 2 dismiss button, 3 title, 4 message, 5 date and 6 open button. The
        // date, message and title arguments are passed in the reverse of their slot order.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2], (com.facebook.drawee.view.SimpleDraweeView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        // Each view found by tag has its tag cleared once its reference is stored.
        this.dismissButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openButton = (android.widget.ImageButton) bindings[6];
        this.openButton.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);

        // Listeners
        this.openListener = new ClickCallback(this, 2);
        // Each ClickCallback carries a source id that it hands back to _internalCallbackOnClick: 1
        // here means dismiss, and 2 on the open listener means open.
        this.dismissListener = new ClickCallback(this, 1);
        
        // Sets only bit 0x8, which both attaches the click listeners and forces the first content
        // pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNotificationItem(@Nullable NotificationsViewModel.NotificationListViewItem notificationItem) {
        this.notificationItem = notificationItem;
        synchronized (this) {
            // Bit 0x2 is inside mask 0xa, so a new item redraws the row's content.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 falls outside every mask in executeBindings; the position is only read when
            // dismissing.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setNotification(@Nullable NotificationsViewModel notification) {
        this.notification = notification;
        synchronized (this) {
            // Bit 0x4 likewise causes no redraw; only the click handler uses the model.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The values are read at click time, so a row that has been given a new item acts on the
        // latest one set.
        switch(sourceId) {
            case 1: {
                int intPos = this.position;
                NotificationsViewModel vm = this.notification;
                NotificationsViewModel.NotificationListViewItem vmNotificationItem = this.notificationItem;

                // With no model set, a dismiss click does nothing.
                if (vm != null) {
                    vm.clearNotification(intPos, vmNotificationItem);
                }
                break;
            }

            case 2: {
                NotificationsViewModel vm = this.notification;
                NotificationsViewModel.NotificationListViewItem vmNotificationItem3 = this.notificationItem;

                if (vm != null) {
                    vm.openNotificationUrl(vmNotificationItem3);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Notification item
        NotificationsViewModel.NotificationListViewItem listItem = notificationItem;

        // Notification
        Notification notification = null;

        // Title
        String titleString = null;

        // Image URL
        String boxUrl = null;

        // Read state
        boolean isSaved = false;

        // Has title?
        boolean hasTitle = false;

        // Title visibility
        int captionVisibility = 0;

        // Text color
        int textColor = 0;

        // Text string
        String textString = null;

        // Date object
        Date dateObject = null;

        // Has UI-dependent values?
        if ((dirtyFlags & 0xaL) != 0) {
            // Assign value
            if (listItem != null) {
                // A null list item or null notification leaves every display value at its default:
                // hidden title, null text and image, and the unread colour.
                notification = listItem.getNotification();
            }

            // Get display values
            if (notification != null) {
                titleString = notification.getTitle();
                boxUrl = notification.getImageUrl();
                hasTitle = notification.hasTitle();
                textString = notification.getMessage();
                dateObject = notification.getCreatedAt();
                isSaved = notification.getRead();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = hasTitle ? dirtyFlags|0x80L : dirtyFlags|0x40L;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = isSaved ? dirtyFlags|0x20L : dirtyFlags|0x10L;
            }

            if (hasTitle) {
                captionVisibility = 0;
            } else {
                // Without a title, 4 (View.INVISIBLE) hides the title but keeps its space, unlike
                // GONE.
                captionVisibility = 4;
            }

            if (isSaved) {
                // Read notifications use the colorHeadlineRead theme attribute and unread ones
                // colorHeadline; the adapter receives the attribute, not a resolved colour.
                textColor = R.attr.colorHeadlineRead;
            } else {
                textColor = R.attr.colorHeadline;
            }

        }

        // Update touch listeners
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend only on the constructor, so they are attached on the invalidate
            // pass alone.
            dismissButton.setOnClickListener(dismissListener);
            openButton.setOnClickListener(openListener);
        }

        // Update text and view values
        if ((dirtyFlags & 0xaL) != 0) {
            ArticleBindingAdapters.setImageUrl(imageView, boxUrl, null, null);
            ArticleBindingAdapters.setRelativeDate(dateText, dateObject);
            TextViewBindingAdapter.setText(messageText, textString);
            ArticleBindingAdapters.setTextColorAttr(messageText, textColor);
            TextViewBindingAdapter.setText(titleText, titleString);
            titleText.setVisibility(captionVisibility);
        }
    }

    /**
     * @return {@code true} if at least one variable has been updated; {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Notifies that all variables may have changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setNotificationItem((NotificationsViewModel.NotificationListViewItem) variable);
        }
        else if (19 == variableId) {
            // The cast goes through Integer and is then unboxed, so a null value here throws
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setNotification((NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
