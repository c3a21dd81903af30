/*
 * Holds final references to one ImageView and two TextViews for a layout without variables; the
 * implementation subclass maps them from the inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once, and the caller must pass subtitle before title.
   */
  public ComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }
}
