/*
 * Abstract base holding a Switch, a TextView and a NotificationSettingItem. A subclass's setItem
 * stores the item and binds its name, enabled state and toggle visibility; getItem returns the
 * last stored item, or null before any setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import app.story.TopicsViewModel;

public abstract class SwitchTextBinding extends androidx.databinding.ViewDataBinding {
  public final Switch switchView;

  public final TextView textView;

  public TopicsViewModel.NotificationSettingItem mItem;

  public SwitchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.textView = textView;
  }

  public abstract void setItem(TopicsViewModel.NotificationSettingItem item);

  public TopicsViewModel.NotificationSettingItem getItem() {
    return mItem;
  }
}
