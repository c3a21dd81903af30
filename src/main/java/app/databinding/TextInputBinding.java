/*
 * Abstract base binding that keeps one TextInputLayout, passed in at construction, for subclasses
 * such as the search binding.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputLayout searchLayout;

  public TextInputBinding(Object bindingComponent, View root, int localFieldCount
      , TextInputLayout searchLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.searchLayout = searchLayout;
  }

}
