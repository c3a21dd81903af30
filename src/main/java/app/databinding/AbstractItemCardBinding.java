/*
 * Base binding for a card layout with four image views and two text views. The subclass
 * constructor passes them in, and they are kept as final fields together with the Settings item
 * that was set last. Subclasses implement setItem, and their executeBindings read the item back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.article.Settings;

public abstract class AbstractItemCardBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Stays null until setItem stores an item. A subclass reads it at the start of each binding
     * pass.
     */
    public Settings item;

    public AbstractItemCardBinding(Object bindingComponent, View root_, int localFieldCount,
                                   ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root_, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(Settings Item);
}
