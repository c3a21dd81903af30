/*
 * Binding base for one row of the notification list. It holds the row's image, three text views
 * and clear button, plus the bindable list model, the row's item and the row's position. A
 * subclass implements the three abstract setters that store these values and refresh the row, and
 * the static methods inflate or bind item_notification through ViewDataBinding.
 */
package com.gallaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gallaro.R;
import com.gallaro.viewmodel.NotificationListViewModel;

/**
 * Base binding for item_notification: the notification image, headline, section and date, and a clear button.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Views from the layout, marked non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final SimpleDraweeView imageMain;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSection;

  /**
   * Protected bindable values read back by the getters; the subclass setters write them.
   */
  @Bindable
  protected NotificationListViewModel mViewModel;

  @Bindable
  protected NotificationListViewModel.NotificationListViewItem mNotificationListViewItem;

  /**
   * An int, so an unset position reads as 0, the same value as the first row.
   */
  @Bindable
  protected int mPosition;

  /**
   * The three TextViews share a type, so passing them out of the declared order still compiles but
   * fills the wrong fields.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton,
      SimpleDraweeView imageMain,
      TextView textDate,
      TextView textHeadline,
      TextView textSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.imageMain = imageMain;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textSection = textSection;
  }

  public abstract void setViewModel(@Nullable NotificationListViewModel viewModel);

  @Nullable
  public NotificationListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNotificationListViewItem(@Nullable NotificationListViewModel.NotificationListViewItem notificationListViewItem);

  @Nullable
  public NotificationListViewModel.NotificationListViewItem getNotificationListViewItem() {
    return mNotificationListViewItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; the root supplies layout parameters, and attachToRoot
   * decides whether the row is added to it.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from one and the caller attaches
   * it.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * Binds a view inflated from item_notification; the cast holds only for that layout.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
