/*
 * Holds a date row. The constructor keeps a data binding inflated from item_date, and bind copies
 * a DateItem's Date into that binding, so the row reflects only the item last bound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DateBaseBinding;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateHolder extends BaseViewHolder {
  public final DateBaseBinding binding;
  public final ViewGroup container;

  public DateHolder(ViewGroup parent, DateBaseBinding binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.container = parent;
    this.binding = binding;
  }

  // Inflates the default binding when bit 2 of the mask is set
  public DateHolder(ViewGroup viewGroup, DateBaseBinding dateBaseBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(viewGroup, (mask & 2) != 0 ? (DateBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_date, viewGroup, false) : dateBaseBinding);
  }

  /**
   * The form Kotlin callers use: the default binding is inflated.
   */
  public DateHolder(ViewGroup parent) {
    this(parent, null, 2, null);
  }

  /**
   * Only the Date object is pushed; the binding layout decides how it is formatted, and rebinding
   * a recycled holder overwrites the previous date.
   */
  public final void bind(DateItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.setDate(item.getDate());
  }
}
