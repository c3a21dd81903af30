/*
 * Abstract binding holding one nullable Date variable, set through setDate, which the concrete
 * subclass implements with its rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

public abstract class DateBaseBinding extends ViewDataBinding {
    public Date mDate;

    public DateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDate(@Nullable Date date);
}
