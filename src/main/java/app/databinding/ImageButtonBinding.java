/*
 * Abstract base holding an ImageView, a MaterialButton and two strings, mTitle and mSubtitle. A
 * subclass implements the abstract setters to store the value and rebind; the base itself pushes
 * nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final MaterialButton button;

  public String mTitle;

  public String mSubtitle;

  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.button = button;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
