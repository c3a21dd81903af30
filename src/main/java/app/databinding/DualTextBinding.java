package app.databinding;

import android.view.View;
import android.widget.TextView;

import adapter.InfoItem;

/**
 * Base for a title and subtitle pair of text views, both filled from the InfoItem given to
 * setItem.
 */
public abstract class DualTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public InfoItem mItem;

  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(InfoItem item);

  /** The info text view (item.info is bound to the subtitle view), as the settings adapter calls it. */
  public final TextView getInfo() {
    return subtitleView;
  }
}
