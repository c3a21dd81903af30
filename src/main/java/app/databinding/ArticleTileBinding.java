/*
 * Binds a Story, its StoryListViewModel and three Boolean flags to a tile layout that also has
 * image and text containers and shows the story's small image. Setters record a dirty bit under
 * the lock and request a rebind. executeBindings swaps the bits out in one locked step, derives
 * only the values whose inputs changed and writes them to the views. The full-refresh bit that
 * invalidateAll sets at the end of construction is in every mask, so the first pass fills every
 * view. Button clicks come back through ClickCallback into _internalCallbackOnClick and go on to
 * the view model.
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
 * The bound views and the five variables are fields of ItemHeaderBinding; this class adds the
 * root, the save button and the listeners that route clicks.
 */
public class ArticleTileBinding extends ItemHeaderBinding implements ClickCallback.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two container views at slots 9 and 8 of the bindings array, found by their ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textContainer, 9);
        sViewsWithIds.put(R.id.imageContainer, 8);
    }

    /**
     * Dirty bits: 0x1 showBadge, 0x2 showLabel, 0x4 showImage, 0x8 item, 0x10 viewModel and 0x20
     * full refresh. The initial -1 is replaced by 0x20 in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ImageButton saveButton;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener shareClickListener;

    public ArticleTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: indices 0 to 7 hold the bound views, and 8 and 9 hold the containers located
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ArticleTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; the inline notes name each slot's
        // role.
        super(bindingComponent, root, 0, (SpringImageButton) bindings[6]
        , (ConstraintLayout) bindings[8] // image container
        , (SimpleDraweeView) bindings[1] // image view
        , (ConstraintLayout) bindings[9] // text container
        , (TextView) bindings[5] // title
        , (TextView) bindings[3] // subtitle
        , (TextView) bindings[2] // label
        , (TextView) bindings[4] // badge
        );

        // Tags are cleared on each bound view once it has been located, and the root is then
        // linked back to this binding.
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
        // The ids differ from what the field names suggest: saveClickListener has id 1, which
        // opens the story, and shareClickListener has id 2, which marks it viewed.
        this.saveClickListener = new ClickCallback(this, 1);
        this.shareClickListener = new ClickCallback(this, 2);

        // This is called only after every final field is assigned, so the first pass can touch all
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by construction, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask in executeBindings, forcing every value to be
            // recomputed and written.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes arrive only through the setters.
        return false;
    }

    @Override
    public void setShowImage(Boolean showImage) {
        // The same sequence holds for all five setters: store the value, OR its bit under the
        // lock, notify with its property id, then request the rebind that reads the bit.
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
        // viewModel and item are read when the click happens, not when listeners were attached. A
        // missing view model makes the click a no-op, while a null item is still forwarded.
        switch(sourceId) {
            case 1: {
                StoryListViewModel viewModel = this.viewModel;
                Story item = this.item;
                if (viewModel!= null) {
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
        synchronized (this) {
            // Taking and zeroing the flags together means any setter running during the pass
            // re-marks its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showBadge = this.showBadge;
        Boolean showLabel = this.showLabel;
        Boolean showImage = this.showImage;
        Story item = this.item;
        StoryListViewModel viewModel = this.viewModel;
        // The title depends on showBadge, item and full refresh (0x29); a null showBadge counts as
        // false.
        long badgeDirty = dirtyFlags & 0x29L;
        boolean isShowBadge;
        boolean isHideBadge;
        if (badgeDirty != 0L) {
            isShowBadge = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
            if (badgeDirty != 0L) {
                if (isShowBadge) {
                    // Of the bits added here, 0x2000 later permits reading the info text and 0x80
                    // permits reading the date.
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
            // With showLabel true the button shows icon_save_on_yellow and the remove string;
            // otherwise it shows icon_save and the save string.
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
            // When showImage is true the read headline colour, the read label text colour and the
            // read label background are chosen; otherwise the regular ones.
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
        Image image;
        String badgeText;
        String headline;
        // The viewModel bit joins here because label visibility uses canDisplayStory. A change to
        // viewModel alone leaves the item-derived values at their defaults, and they stay
        // unwritten because that write checks 0x28.
        if ((dirtyFlags & 0x38L) != 0L) {
            long itemDirty = dirtyFlags & 0x28L;
            if (itemDirty != 0L) {
                String rawSectionName;
                boolean hasBadge;
                // With no item, every item value is null and the badge is hidden.
                if (item != null) {
                    rawSectionName = item.getSectionName();
                    hasBadge = item.hasBadge();
                    // The tile loads the story's small image.
                    image = item.getSmallImage();
                    badgeText = item.getBadgeText();
                    headline = item.getHeadline();
                } else {
                    hasBadge = false;
                    rawSectionName = null;
                    image = null;
                    badgeText = null;
                    headline = null;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= hasBadge ? 2048L : 1024L;
                }
                // Example: a section name of "Sport" is shown as "SPORT", using the default
                // locale.
                sectionName = rawSectionName != null ? rawSectionName.toUpperCase() : null;
                badgeVisibility = hasBadge ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
                sectionName = null;
                image = null;
                badgeText = null;
                headline = null;
            }
            boolean canDisplay;
            // With no view model the label is hidden; otherwise canDisplayStory decides between
            // VISIBLE and GONE.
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
            image = null;
            badgeText = null;
            headline = null;
        }
        Date storyDate;
        String infoText;
        if ((dirtyFlags & 0x2080L) != 0L) {
            // The info text is fetched only when showBadge is true and the date only when it is
            // false, and neither is fetched for a null item.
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
            // showBadge true puts the item's info text in the title with no date. false puts the
            // empty_string resource there and hands the story date to setDate, which runs after
            // setText.
            titleDate = isHideBadge ? storyDate : null;
            titleText = isShowBadge ? infoText : title.getResources().getString(R.string.empty_string);
        } else {
            titleText = null;
            titleDate = null;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // favoriteButton receives id 1, which calls onStoryClick, and saveButton receives id
            // 2, which calls markStoryViewed. They are attached only on a full refresh.
            this.favoriteButton.setOnClickListener(saveClickListener);
            this.saveButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, saveIcon);
            // The content description is written only on build SDK level 4 or later.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteButton.setContentDescription(saveDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Item-derived content is written when item changed or on a full refresh.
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
            // The subtitle and badge share the headline colour attribute, while the label gets the
            // label colour and background chosen above.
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
        // Routes each property id to its setter. A mistyped value throws ClassCastException, and
        // an unknown id returns false.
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
