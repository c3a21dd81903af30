/*
 * Abstract base holding an ImageView, a title TextView, two nullable Boolean flags and a
 * NotificationSettingItem. All three setters are abstract, so storing these values and updating
 * the views is left to a subclass. The constructor's textView argument becomes titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.story.TopicsViewModel;

public abstract class ImageSwitchBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleText;

  public Boolean flagOne;

  public Boolean flagTwo;

  public TopicsViewModel.NotificationSettingItem info;

  public ImageSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = textView;
  }

  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);

  public abstract void setInfo(TopicsViewModel.NotificationSettingItem info);
}
