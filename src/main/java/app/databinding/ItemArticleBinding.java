/*
 * Declares the view holder for an article row: five views fixed by the constructor, plus mutable
 * slots for the story, a view model and three display flags. Every setter is abstract, so what
 * each value changes on screen is decided by the concrete subclass. The Boolean slots can hold
 * null as well as true or false.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.article.Story;
import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;
import app.story.StoryListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ItemArticleBinding extends ViewDataBinding {
    public final SpringImageButton favoriteButton;
    public final SimpleDraweeView imageView;
    public final TextView label;
    public Story item;
    public Boolean showBadge;
    public Boolean showImage;
    public Boolean showLabel;
    public StoryListViewModel viewModel;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setItem(Story Story);

    public abstract void setShowBadge(Boolean Boolean);

    public abstract void setShowImage(Boolean Boolean);

    public abstract void setShowLabel(Boolean Boolean);

    public abstract void setViewModel(StoryListViewModel StoryListViewModel);

    public abstract void setSaved(Boolean saved);

    public abstract void setRead(Boolean read);

    /**
     * Views arrive in the order favorite button, image, title, subtitle, label, which differs from
     * the order the fields are declared in.
     */
    public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, SpringImageButton springImageButton, SimpleDraweeView simpleDraweeView, TextView titleView, TextView subtitleView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = springImageButton;
        this.imageView = simpleDraweeView;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.label = labelView;
    }
}
