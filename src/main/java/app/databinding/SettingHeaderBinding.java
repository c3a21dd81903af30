/*
 * Abstract base holding a header TextView and a HeadingItem. A subclass such as
 * RelativeTextBinding implements setItem to store the item and schedule writing its name into the
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.HeadingItem;

public abstract class SettingHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public HeadingItem mItem;

  public SettingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(HeadingItem item);
}
