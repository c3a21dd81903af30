/*
 * Binds a Settings item to a two-card callout. The item's two flags choose which of the paired
 * images show, its image resource goes to the third and fourth images, and its title and subtitle
 * resources go to the text views. setItem and invalidateAll mark bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and writes every view
 * property in one pass. No observable is registered, so only a new item or a full invalidation
 * changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.articles.ArticleBindingAdapters;
import app.article.Settings;

public class CalloutCardBinding extends AbstractItemCardBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds = null;

    public final ConstraintLayout topCard;

    public final ConstraintLayout bottomCard;
    // holds the current state of any binding expressions in this view
    public long dirtyFlags = -1L;

    public CalloutCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View boundView) {
        // Finds the layout's eight views, slots 0 to 7, by their binding tags.
        this(bindingComponent, boundView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, boundView, 8,
                includedLayouts, viewsWithIds));
    }

    public CalloutCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View boundView,
                               Object[] objects) {
        // Slot order differs from field order: slot 7 is firstImage, 1 is fourthImage, 6 is
        // titleText and 5 is subtitleText.
        super(bindingComponent, boundView, 0,
                (ImageView) objects[7],
                (ImageView) objects[2],
                (ImageView) objects[3],
                (ImageView) objects[1],
                (TextView) objects[6],
                (TextView) objects[5]);

        // Clears the tags that mapBindings used to locate the views.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);

        this.topCard = (ConstraintLayout) objects[0];
        this.topCard.setTag(null);

        this.bottomCard = (ConstraintLayout) objects[4];
        this.bottomCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(boundView);
        // Replaces the all-ones starting value of dirtyFlags with 0x2, so the first pass writes
        // every view even before an item is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(Settings Item) {
        this.item = Item;
        // Bit 0x1 means a new item.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setItem that arrives while views are
        // being written leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Settings item = this.item;

        boolean itemFourthImageShown = false;
        boolean itemSecondImageShown = false;
        int firstImageVisibility = 0;
        int secondImageVisibility = 0;
        int thirdImageVisibility = 0;
        int fourthImageVisibility = 0;
        int itemSubtitleRes = 0;
        int itemTitleRes = 0;
        int itemImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                itemFourthImageShown = item.isFourthImageShown();
                itemSubtitleRes = item.getSubtitleRes();
                itemSecondImageShown = item.isSecondImageShown();
                itemTitleRes = item.getTitleRes();
                itemImage = item.getImage();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemFourthImageShown ? 520L : 260L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemSecondImageShown ? 160L : 80L;
            }

            // Example: fourthImageShown true gives the fourth image VISIBLE and the third image
            // and bottom card GONE, while secondImageShown true gives the second image VISIBLE and
            // the first GONE. A null item leaves both flags false.
            fourthImageVisibility = itemFourthImageShown ? View.VISIBLE : View.GONE;
            // the third image and the bottom card share one visibility
            thirdImageVisibility = itemFourthImageShown ? View.GONE : View.VISIBLE;
            firstImageVisibility = itemSecondImageShown ? View.GONE : View.VISIBLE;
            secondImageVisibility = itemSecondImageShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImage.setVisibility(firstImageVisibility);
            this.secondImage.setVisibility(secondImageVisibility);
            // Both images get the same resource, and only their visibility decides which one is
            // seen.
            ArticleBindingAdapters.setImage(this.thirdImage, itemImage);
            this.thirdImage.setVisibility(thirdImageVisibility);
            ArticleBindingAdapters.setImage(this.fourthImage, itemImage);
            this.fourthImage.setVisibility(fourthImageVisibility);
            this.bottomCard.setVisibility(thirdImageVisibility);
            this.titleText.setText(itemTitleRes);
            this.subtitleText.setText(itemSubtitleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the property id that setItem notifies. Any other id returns false.
        if (2 == variableId) {
            setItem((Settings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
