/*
 * Serves as the base for a story header row with thumbnail, play, save and share icons and date,
 * author, title and summary texts. It declares icon, hidden, secondaryText and primaryText
 * variables with abstract setters. setTitle and setBody give an empty-state view its own names for
 * the primary and secondary text and forward to those setters. In StoryHeaderBinding the title
 * therefore lands in titleText and the body in summaryText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StoryHeaderBaseBinding extends ViewDataBinding {

    @Nullable
    public Drawable icon;

    @Nullable
    public Boolean hidden;

    @Nullable
    public String secondaryText;

    @Nullable
    public String primaryText;

    @NonNull
    public final android.widget.ImageView shareIcon;

    @NonNull
    public final android.widget.ImageView saveIcon;

    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final android.widget.ImageView playIcon;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView authorText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView summaryText;

    /**
     * Takes the eight views from the concrete binding in the order the fields are declared.
     */
    public StoryHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView shareIcon,
        android.widget.ImageView saveIcon,
        android.widget.ImageView thumbnail,
        android.widget.ImageView playIcon,
        android.widget.TextView dateText,
        android.widget.TextView authorText,
        android.widget.TextView titleText,
        android.widget.TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.saveIcon = saveIcon;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.dateText = dateText;
    this.authorText = authorText;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setHidden(@Nullable Boolean hidden);
    public abstract void setSecondaryText(@Nullable String secondaryText);
    public abstract void setPrimaryText(@Nullable String primaryText);

    /** The empty-state title, shown as the primary text. */
    public void setTitle(@Nullable String title) {
        setPrimaryText(title);
    }

    /** The empty-state body, shown as the secondary text. */
    public void setBody(@Nullable String body) {
        setSecondaryText(body);
    }
}
