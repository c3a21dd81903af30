/*
 * Holds a toggle row's switch and label plus its ToggleItem variable; the concrete binding
 * implements setSetting to store the item and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import adapter.ToggleItem;

public abstract class SettingItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final Switch toggle;
    public final TextView label;
    public ToggleItem mSetting;

    public SettingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , Switch toggle
            , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.label = label;
    }

    public abstract void setSetting(ToggleItem setting);

}
