/*
 * Abstract base binding that holds one String and leaves storing and applying it to subclasses
 * through setText.
 */
package app.databinding;

import android.view.View;

public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

    public String text;

  public TextBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setText(String text);

}
