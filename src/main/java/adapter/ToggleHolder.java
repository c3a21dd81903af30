/*
 * Holds a settings toggle row built from a data binding inflated from item_toggle, and forwards
 * user flips of its switch to an optional NotificationToggleListener. bind must run before any
 * change is handled, because it stores the ToggleItem in the binding and registers this holder as
 * the switch's listener. onCheckedChanged then reads the setting's name from that binding to
 * report which toggle changed.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.databinding.SettingItemBindingBase;
import app.ui.args.NotificationToggleListener;

import com.gallaro.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {
  public final SettingItemBindingBase binding;
  public final ViewGroup container;
  public final NotificationToggleListener settings;

  // Inflates the default binding when bit 4 of the mask is set
  public ToggleHolder(ViewGroup viewGroup, NotificationToggleListener notificationToggleListener, SettingItemBindingBase settingItemBindingBase, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(viewGroup, notificationToggleListener, (mask & 4) != 0 ? (SettingItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_toggle, viewGroup, false) : settingItemBindingBase);
  }

  /**
   * The form Kotlin callers use: the default binding is inflated.
   */
  public ToggleHolder(ViewGroup parent, NotificationToggleListener settings) {
    this(parent, settings, null, 4, null);
  }

  public final void bind(ToggleItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.binding.setSetting(item);
    this.binding.toggle.setOnCheckedChangeListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
    // Only react to changes made by the user
    if (compoundButton == null || !compoundButton.isPressed()) {
      return;
    }
    // The listener is detached while the callback runs so that any change the receiving code makes
    // to the switch does not call back into this method; it is reattached afterwards.
    this.binding.toggle.setOnCheckedChangeListener(null);
    NotificationToggleListener notificationToggleListener = this.settings;
    // settings may be null; in that case the flip is not reported anywhere.
    if (notificationToggleListener != null) {
      notificationToggleListener.onNotificationToggled(this.binding.mSetting.getName(), value);
    }
    this.binding.toggle.setOnCheckedChangeListener(this);
  }

  /**
   * settings is not checked for null, unlike parent and binding.
   */
  public ToggleHolder(ViewGroup parent, NotificationToggleListener settings, SettingItemBindingBase binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
    this.container = parent;
    this.settings = settings;
    this.binding = binding;
  }
}
