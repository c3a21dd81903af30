/*
 * Abstract binding for a row with a Switch, an icon and a label, holding the ToggleItem behind it.
 * getItem returns mItem, which SwitchRowBinding's setItem assigns; how views refresh is left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ToggleItem;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
  public ToggleItem mItem;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggle, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.icon = icon;
    this.label = label;
  }

  @Nullable
  public ToggleItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ToggleItem item);
}
