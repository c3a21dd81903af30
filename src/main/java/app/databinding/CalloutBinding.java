/*
 * Declares the callout variable, a Settings value, and the abstract setter that a concrete binding
 * such as CalloutContainerBinding implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.article.Settings;

public abstract class CalloutBinding extends ViewDataBinding {

    @Nullable
    public Settings callout;

    public CalloutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
    public abstract void setCallout(@Nullable Settings callout);
}
