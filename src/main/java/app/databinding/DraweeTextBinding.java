/*
 * Abstract base for a story row holding a drawee image view and a TextView, plus four variables:
 * two flags, a Story and a StoryListViewModel. setSaved and setRead both forward to setFlagOne, so
 * whichever is called last decides the flag the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.article.Story;
import app.story.StoryListViewModel;

public abstract class DraweeTextBinding extends androidx.databinding.ViewDataBinding {
  public final SimpleDraweeView imageView;

  public final TextView textView;

  /**
   * Nullable; the concrete binding treats null as false.
   */
  public Boolean mFlagOne;

  public Boolean mFlagTwo;

  public Story mImage;

  public StoryListViewModel mInfo;

  public DraweeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setFlagOne(Boolean flagOne);

  public abstract void setFlagTwo(Boolean flagTwo);

  /** The saved state goes to flag one, as ObituaryViewHolder binds it. */
  public void setSaved(Boolean saved) {
    setFlagOne(saved);
  }

  /** Flag one picks the read-headline colour in the layout. */
  public void setRead(Boolean read) {
    setFlagOne(read);
  }

  public abstract void setImage(Story image);

  public abstract void setInfo(StoryListViewModel info);
}
