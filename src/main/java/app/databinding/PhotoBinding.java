/*
 * Abstract binding for a zoomable PhotoDraweeView driven by one Image variable; setImage is left
 * to a subclass, which decides how null images and rebinds are handled.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.model.Image;

import me.relex.photodraweeview.PhotoDraweeView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBinding extends ViewDataBinding {
  public Image mImage;

  @NonNull
  public final PhotoDraweeView photo;

  public PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoDraweeView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setImage(@Nullable Image image);
}
