/*
 * Binds one Story, its StoryListViewModel and three Boolean flags to a card layout with an image,
 * four text views and two buttons. Each setter stores its value, sets its own bit in dirtyFlags
 * under the object's lock and requests a rebind. executeBindings then takes and clears the flags
 * in one locked step and recomputes only the values whose input bits are set. invalidateAll sets
 * 0x20, which every mask in executeBindings includes, so the first pass after construction writes
 * every view. Button clicks return through ClickCallback to _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.Story;
import app.articles.ArticleBindingAdapters;
import callback.ClickCallback;
import com.gallaro.android.R;
import com.gallaro.model.Image;
import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;
import app.story.StoryListViewModel;

import java.util.Date;

/**
 * The view fields favoriteButton, imageView, title, subtitle, label and badge, and the variables
 * showBadge, showLabel, showImage, item and viewModel, all come from ItemHeaderBinding. This class
 * adds the root layout, the save button and the two click listeners.
 */
public class ArticleCardBinding extends ItemHeaderBinding implements ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits for pending changes: 0x1 showBadge, 0x2 showLabel, 0x4 showImage, 0x8 item, 0x10
     * viewModel and 0x20 full refresh. It starts at -1, but the constructor's invalidateAll
     * replaces that with 0x20.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ImageButton saveButton;
    /**
     * Both listeners are ClickCallback instances, and the id given to each picks the branch in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener shareClickListener;

    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from the layout, with no includes and no id map, and
        // the next constructor casts indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ArticleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is fixed by the layout: 6 is the spring button, 1 the image, and 5, 3, 2 and
        // 4 the title, subtitle, label and badge. This layout has no image or text container, so
        // null is passed for both.
        super(bindingComponent, root, 0, (SpringImageButton) bindings[6], null, (SimpleDraweeView) bindings[1], null,
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);

        // Each bound view's tag is cleared after lookup, and setRootTag then links the root view
        // back to this binding.
        this.favoriteButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (ImageButton) bindings[7];
        this.saveButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.label.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // saveClickListener gets id 2, which marks the story viewed, and shareClickListener gets
        // id 1, which opens it. executeBindings attaches the share listener to favoriteButton and
        // the save listener to saveButton.
        this.saveClickListener = new ClickCallback(this, 2);
        this.shareClickListener = new ClickCallback(this, 1);

        // This runs last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after construction, because
        // invalidateAll leaves 0x20.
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
            // 0x20 is part of every mask tested in executeBindings, so the next pass recomputes
            // and writes all views whatever changed.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    public void setShowImage(Boolean showImage) {
        // Each setter keeps the same order: store the value, set its bit under the lock, notify
        // with the same property id that setVariable uses, then request a rebind. The bit is set
        // before the rebind request so the scheduled pass sees it.
        this.showImage = showImage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowLabel(Boolean showLabel) {
        this.showLabel = showLabel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(Boolean showBadge) {
        this.showBadge = showBadge;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItem(Story item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StoryListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both branches read viewModel and item at click time, so a click uses the latest values
        // even if no pass has run yet. With no view model the click does nothing; a null item is
        // passed on as it is.
        switch(sourceId) {
            case 1: {
                StoryListViewModel viewModel = this.viewModel;
                Story item = this.item;
                if (viewModel != null) {
                    viewModel.onStoryClick(item, view);
                }
                break;
            }
            case 2: {
                StoryListViewModel viewModel = this.viewModel;
                Story item = this.item;
                if (viewModel != null) {
                    viewModel.markStoryViewed(item);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and causes another pass, so no change is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showBadge = this.showBadge;
        Boolean showLabel = this.showLabel;
        Boolean showImage = this.showImage;
        Story item = this.item;
        StoryListViewModel viewModel = this.viewModel;
        // 0x29 covers showBadge, item and the full refresh, which are the inputs of the title text
        // and date. A null showBadge unboxes to false.
        long badgeDirty = dirtyFlags & 0x29L;
        boolean isShowBadge;
        boolean isHideBadge;
        if (badgeDirty != 0L) {
            isShowBadge = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
            if (badgeDirty != 0L) {
                if (isShowBadge) {
                    // The bits added to the local copy steer later steps: 0x2000 allows the info
                    // text to be read and 0x80 allows the date to be read.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            isHideBadge = !isShowBadge;
            if ((dirtyFlags & 0x29L) != 0L) {
                if (!isShowBadge) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isShowBadge = false;
            isHideBadge = false;
        }
        long labelDirty = dirtyFlags & 0x22L;
        Drawable saveIcon;
        String saveDescription;
        if (labelDirty != 0L) {
            // showLabel picks the save icon and its description. true gives icon_save_on_yellow
            // with the remove string; false or null gives icon_save with the save string.
            boolean isShowLabel = androidx.databinding.ViewDataBinding.safeUnbox(showLabel);
            if (labelDirty != 0L) {
                dirtyFlags |= isShowLabel ? 8421376L : 4210688L;
            }
            saveIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(favoriteButton.getContext(),
                    isShowLabel ? R.drawable.icon_save_on_yellow : R.drawable.icon_save);
            Resources resources;
            int descriptionId;
            if (isShowLabel) {
                resources = favoriteButton.getResources();
                descriptionId = R.string.remove;
            } else {
                resources = favoriteButton.getResources();
                descriptionId = R.string.save;
            }
            saveDescription = resources.getString(descriptionId);
        } else {
            saveDescription = null;
            saveIcon = null;
        }
        long imageDirty = dirtyFlags & 0x24L;
        int headlineColorAttr;
        int sectionTextColorAttr;
        Drawable sectionBackground;
        if (imageDirty != 0L) {
            // showImage switches three things together: the headline colour attribute, the label
            // text colour and the label background, choosing the read variants when true.
            boolean isShowImage = androidx.databinding.ViewDataBinding.safeUnbox(showImage);
            if (imageDirty != 0L) {
                dirtyFlags |= isShowImage ? 2621952L : 1310976L;
            }
            if (isShowImage) {
                headlineColorAttr = R.attr.colorHeadlineRead;
            } else {
                headlineColorAttr = R.attr.colorHeadline;
            }
            sectionTextColorAttr = isShowImage ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText;
            Context context;
            int backgroundId;
            if (isShowImage) {
                context = label.getContext();
                backgroundId = R.drawable.background_section_badge_read;
            } else {
                context = label.getContext();
                backgroundId = R.drawable.background_section_badge;
            }
            sectionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        } else {
            headlineColorAttr = 0;
            sectionTextColorAttr = 0;
            sectionBackground = null;
        }
        int sectionVisibility;
        String sectionName;
        int badgeVisibility;
        String badgeText;
        Image image;
        String headline;
        // 0x38 adds viewModel to the item and full-refresh bits because label visibility depends
        // on both. If only viewModel changed, the item-derived values stay at their defaults and
        // are not written, since that write tests 0x28.
        if ((dirtyFlags & 0x38L) != 0L) {
            long itemDirty = dirtyFlags & 0x28L;
            if (itemDirty != 0L) {
                String rawSectionName;
                boolean hasBadge;
                // A null item gives no section name, badge text, image or headline, and a hidden
                // badge.
                if (item != null) {
                    rawSectionName = item.getSectionName();
                    hasBadge = item.hasBadge();
                    badgeText = item.getBadgeText();
                    image = item.getImage();
                    headline = item.getHeadline();
                } else {
                    hasBadge = false;
                    rawSectionName = null;
                    badgeText = null;
                    image = null;
                    headline = null;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= hasBadge ? 2048L : 1024L;
                }
                // The section name is upper-cased with the default locale, so "World" becomes
                // "WORLD".
                sectionName = rawSectionName != null ? rawSectionName.toUpperCase() : null;
                badgeVisibility = hasBadge ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
                sectionName = null;
                badgeText = null;
                image = null;
                headline = null;
            }
            boolean canDisplay;
            // The label is shown only when the view model accepts this story; with no view model
            // it is GONE.
            if (viewModel != null) {
                canDisplay = viewModel.canDisplayStory(item);
            } else {
                canDisplay = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= canDisplay ? 131072L : 65536L;
            }
            sectionVisibility = !canDisplay ? View.GONE : View.VISIBLE;
        } else {
            badgeVisibility = 0;
            sectionVisibility = 0;
            sectionName = null;
            badgeText = null;
            image = null;
            headline = null;
        }
        Date storyDate;
        String infoText;
        if ((dirtyFlags & 0x2080L) != 0L) {
            // At most one of these is read in a pass, the info text when showBadge is true and
            // otherwise the date, and each also needs a non-null item.
            storyDate = (0x80L & dirtyFlags) != 0L && item != null ? item.getDate() : null;
            infoText = (dirtyFlags & 0x2000L) != 0L && item != null ? item.getInfoText() : null;
        } else {
            infoText = null;
            storyDate = null;
        }
        long titleDirty = dirtyFlags & 0x29L;
        String titleText;
        Date titleDate;
        if (titleDirty != 0L) {
            // Example: showBadge true and an item with info text "Live" gives title text "Live"
            // and a null date. showBadge false gives the empty_string resource and the item's
            // date, and setDate runs after setText on the same view.
            titleDate = isHideBadge ? storyDate : null;
            titleText = isShowBadge ? infoText : title.getResources().getString(R.string.empty_string);
        } else {
            titleText = null;
            titleDate = null;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full refresh because they never change after
            // construction.
            this.favoriteButton.setOnClickListener(shareClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, saveIcon);
            // The content description is set only when the build SDK level is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteButton.setContentDescription(saveDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The image, headline, section name, badge text and badge visibility are written when
            // item changed or on a full refresh.
            ArticleBindingAdapters.setImage(this.imageView, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, headline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, sectionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, badgeText);
            this.badge.setVisibility(badgeVisibility);
        }
        if (titleDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            ArticleBindingAdapters.setDate(this.title, titleDate);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // The headline colour attribute goes to both subtitle and badge; the label gets its
            // own text colour and background.
            ArticleBindingAdapters.setTextColorAttr(this.subtitle, headlineColorAttr);
            ArticleBindingAdapters.setTextColorAttr(this.label, sectionTextColorAttr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, sectionBackground);
            ArticleBindingAdapters.setTextColorAttr(this.badge, headlineColorAttr);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.label.setVisibility(sectionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps the property ids used with notifyPropertyChanged onto the typed setters. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false with nothing
        // changed.
        if (12 == variableId) {
            setShowImage((Boolean) variable);
        }
        else if (13 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else if (5 == variableId) {
            setShowBadge((Boolean) variable);
        }
        else if (22 == variableId) {
            setItem((Story) variable);
        }
        else if (27 == variableId) {
            setViewModel((StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
