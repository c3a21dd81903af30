/*
 * Serves as the base for a card that shows an image, a caption and a source line. It holds the
 * three views that the concrete binding passes to its constructor, along with the imageUrl, read
 * and headline variables. The concrete binding implements the abstract setters, storing each value
 * and scheduling a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionedImageBinding extends ViewDataBinding {

    @Nullable
    public String imageUrl;

    @Nullable
    public Boolean read;

    @Nullable
    public String headline;

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    @NonNull
    public final android.widget.TextView captionText;

    @NonNull
    public final android.widget.TextView sourceText;

    public CaptionedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView imageView,
        android.widget.TextView captionText,
        android.widget.TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.captionText = captionText;
    this.sourceText = sourceText;
  }
    public abstract void setImageUrl(@Nullable String imageUrl);
    public abstract void setRead(@Nullable Boolean read);
    public abstract void setHeadline(@Nullable String headline);
}
