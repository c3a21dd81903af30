/*
 * Abstract base holding one TextView and a HeadingItem; the abstract setItem is where a subclass
 * stores the item and schedules the text update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.HeadingItem;

public abstract class LabelTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public HeadingItem mItem;

  public LabelTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(HeadingItem item);
}
