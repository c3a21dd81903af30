/*
 * Holds a layout's MaterialButton and its label mText, leaving setText to a subclass that stores
 * the label and schedules a rebind; getTitle and setTitle reach that same label under the title
 * name.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialButton button;

  public String mText;

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setText(String text);

  /** The label under the name the search list uses (title). */
  public String getTitle() {
    return mText;
  }

  public void setTitle(String title) {
    setText(title);
  }
}
