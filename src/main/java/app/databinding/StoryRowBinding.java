/*
 * Binds one story row: three Boolean flags, the Story and a StoryListViewModel set the image
 * visibility, the save icon, the read colours, the section label, the title date and the
 * background, and two click callbacks pass taps to the view model. Each setter stores its value,
 * ORs a bit into dirtyFlags and requests a rebind; executeBindings takes and clears the mask and
 * updates only the views whose masks are hit. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to
 * setShowImage, setShowBadge, setShowLabel, setItem and setViewModel, and 0x20 is the full
 * refresh. No LiveData is observed.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.article.ArticleSource;
import app.article.Story;
import app.articles.ArticleBindingAdapters;
import callback.ClickCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.story.StoryListViewModel;

import com.gallaro.android.R;
import com.gallaro.model.Image;
import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

public class StoryRowBinding extends ItemArticleBinding implements ClickCallback.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root layout of the row; its background colour attribute depends on the view model's show
     * type.
     */
    public final ConstraintLayout relatedContainer;
    /**
     * Callback id 2, attached to saveButton; a tap calls markStoryViewed on the view model.
     */
    public final View.OnClickListener saveClickListener;
    public final ImageButton saveButton;
    /**
     * Callback id 1, attached to favoriteButton; a tap calls onStoryClick on the view model.
     */
    public final View.OnClickListener rowClickListener;
    // Bit mask of the bindings that still have to be re-evaluated
    public long dirtyFlags = -1L;

    public StoryRowBinding(DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is null, so the seven views are found only through the layout's binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent constructor is given zero observable slots, so nothing is ever registered and
        // no field change can reach this binding.
        return false;
    }

    /** The saved state under the name the story list adapter uses: showBadge picks the save icon. */
    @Override
    public void setSaved(Boolean saved) {
        setShowBadge(saved);
    }

    /** The read state under the name the story list adapter uses: showLabel picks the read colours. */
    @Override
    public void setRead(Boolean read) {
        setShowLabel(read);
    }

    @Override
    public void setShowImage(Boolean showImage) {
        // The value goes into the showBadge field under bit 0x1; executeBindings reads that field
        // back into its showImage local, which picks between the date label and the raw date.
        this.showBadge = showImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowLabel(Boolean showLabel) {
        // Bit 0x4 refreshes the read colours and the badge background.
        this.showLabel = showLabel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setShowBadge(Boolean showBadge) {
        // The value goes into the showImage field under bit 0x2; executeBindings reads that field
        // back into its showBadge local, the saved state of favoriteButton.
        this.showImage = showBadge;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setItem(Story item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x8 refreshes the image, headline, section label, label visibility and title
            // date.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(StoryListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 re-evaluates label visibility through canDisplayStory and the background
            // through getShowType.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View view) {
        // Ids match those given in the constructor. Both cases read item and viewModel at tap
        // time, so a row rebound to another story needs no new listener; with no view model a tap
        // does nothing, and a null item is passed on as it is.
        switch (callbackId) {
            case 2: {
                final Story item = this.item;
                final StoryListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.markStoryViewed(item);
                }
                break;
            }
            case 1: {
                final Story item = this.item;
                final StoryListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStoryClick(item, view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing under the lock keeps a change flagged mid-update for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        // Locals are named after the setters, not after the fields they are read from.
        final Boolean showImage = this.showBadge;
        final Boolean showBadge = this.showImage;
        final Boolean showLabel = this.showLabel;
        final Story item = this.item;
        final StoryListViewModel viewModel = this.viewModel;
        // 0x29 means the showImage flag, the item or a full refresh. Example: true sets 0x8000 and
        // 0x40, so dateLabel later comes from item.getDateLabel() and actualDate is null; false or
        // null sets 0x4000 and 0x80, so actualDate is item.getDate() and the label becomes the
        // empty_string resource.
        long showImageDirty = dirtyFlags & 0x29L;
        int backgroundAttr = 0;
        boolean showText;
        boolean showDate;
        if (showImageDirty != 0L) {
            showText = ViewDataBinding.safeUnbox(showImage);
            if (showImageDirty != 0L) {
                if (showText) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            showDate = !showText;
            if ((dirtyFlags & 0x29L) != 0L) {
                if (!showText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            showText = false;
            showDate = false;
        }
        // Example: saved true gives icon_save_on_yellow with the remove string as content
        // description; false or null gives icon_save with the save string. Both are resolved from
        // favoriteButton.
        long savedDirty = dirtyFlags & 0x22L;
        Drawable saveDrawable;
        String saveDescription;
        if (savedDirty != 0L) {
            boolean saved = ViewDataBinding.safeUnbox(showBadge);
            if (savedDirty != 0L) {
                dirtyFlags |= saved ? 33685504L : 16842752L;
            }
            saveDrawable = saved ? AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.icon_save_on_yellow)
                    : AppCompatResources.getDrawable(favoriteButton.getContext(), R.drawable.icon_save);
            Resources resources;
            int descriptionRes;
            if (saved) {
                resources = favoriteButton.getResources();
                descriptionRes = R.string.remove;
            } else {
                resources = favoriteButton.getResources();
                descriptionRes = R.string.save;
            }
            saveDescription = resources.getString(descriptionRes);
        } else {
            saveDescription = null;
            saveDrawable = null;
        }
        // Read true picks the read headline colour, the read badge text colour and the read badge
        // background; otherwise the normal ones. The colours are attribute ids that
        // ArticleBindingAdapters resolves.
        long readDirty = dirtyFlags & 0x24L;
        int headlineTextAttr;
        int labelTextAttr;
        Drawable labelBackground;
        if (readDirty != 0L) {
            boolean read = ViewDataBinding.safeUnbox(showLabel);
            if (readDirty != 0L) {
                dirtyFlags |= read ? 10487808L : 5243904L;
            }
            headlineTextAttr = read ? R.attr.colorHeadlineRead : R.attr.colorHeadline;
            labelTextAttr = read ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText;
            Context context;
            int backgroundRes;
            if (read) {
                context = label.getContext();
                backgroundRes = R.drawable.background_section_badge_read;
            } else {
                context = label.getContext();
                backgroundRes = R.drawable.background_section_badge;
            }
            labelBackground = AppCompatResources.getDrawable(context, backgroundRes);
        } else {
            headlineTextAttr = 0;
            labelTextAttr = 0;
            labelBackground = null;
        }
        String sectionName;
        int labelVisibility;
        int imageVisibility;
        Image headerImage;
        String headline;
        // 0x38 means the item, the view model or a full refresh.
        if ((dirtyFlags & 0x38L) != 0L) {
            long itemDirty = dirtyFlags & 0x28L;
            labelVisibility = 8;
            if (itemDirty != 0L) {
                String imageOverride;
                String sectionLabel;
                if (item != null) {
                    imageOverride = item.getImageOverride();
                    sectionLabel = item.getSectionName();
                    headerImage = item.getImage();
                    headline = item.getHeadline();
                } else {
                    imageOverride = null;
                    sectionLabel = null;
                    headerImage = null;
                    headline = null;
                }
                // The image is VISIBLE only when the item has no image override; a null item
                // counts as having none, so the image stays visible with a null Image.
                boolean noImageOverride = imageOverride == null;
                if (itemDirty != 0L) {
                    dirtyFlags |= noImageOverride ? 8192L : 4096L;
                }
                // toUpperCase without arguments uses the default locale.
                sectionName = sectionLabel != null ? sectionLabel.toUpperCase() : null;
                imageVisibility = noImageOverride ? 0 : 8;
            } else {
                imageVisibility = 0;
                sectionName = null;
                headerImage = null;
                headline = null;
            }
            // The label stays GONE unless the view model reports canDisplayStory for this item;
            // with no view model it is hidden.
            boolean canDisplay;
            if (viewModel != null) {
                canDisplay = viewModel.canDisplayStory(item);
            } else {
                canDisplay = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= canDisplay ? 524288L : 262144L;
            }
            if (canDisplay) {
                labelVisibility = 0;
            }
            // When this block is skipped, backgroundAttr stays 0, but then the 0x30 update below
            // is skipped too.
            long showTypeDirty = dirtyFlags & 0x30L;
            if (showTypeDirty != 0L) {
                boolean related = (viewModel != null ? viewModel.getShowType() : null) == com.gallaro.model.StoryInput.ShowType.RELATED;
                if (showTypeDirty != 0L) {
                    dirtyFlags |= related ? 512L : 256L;
                }
                backgroundAttr = related ? R.attr.colorRelatedStoriesBackground
                        : R.attr.colorBackgroundLightPrimaryAlt;
            }
        } else {
            imageVisibility = 0;
            labelVisibility = 0;
            sectionName = null;
            headerImage = null;
            headline = null;
        }
        Date actualDate;
        String dateLabel;
        // 0x8080 holds when either date branch bit was set earlier in this pass.
        if ((dirtyFlags & 0x8080L) != 0L) {
            actualDate = (dirtyFlags & 0x80L) != 0L && item != null ? item.getDate() : null;
            dateLabel = (dirtyFlags & 0x8000L) != 0L && item != null ? item.getDateLabel() : null;
        } else {
            dateLabel = null;
            actualDate = null;
        }
        long titleDirty = dirtyFlags & 0x29L;
        if (titleDirty != 0L) {
            // Example: with showText true, actualDate is cleared, so only the date label remains.
            if (!showDate) {
                actualDate = null;
            }
            // With showText false, the title text is replaced by the empty_string resource while
            // actualDate is kept.
            if (!showText) {
                dateLabel = title.getResources().getString(R.string.empty_string);
            }
        } else {
            dateLabel = null;
            actualDate = null;
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteButton.setContentDescription(saveDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, saveDrawable);
        }
        // 0x20 comes only from invalidateAll, so both listeners are attached once per full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.favoriteButton.setOnClickListener(this.rowClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            ArticleBindingAdapters.loadImage(this.imageView, headerImage, null, null);
            TextViewBindingAdapter.setText(this.subtitle, headline);
            TextViewBindingAdapter.setText(this.label, sectionName);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ArticleBindingAdapters.setBackgroundAttr(this.relatedContainer, backgroundAttr);
        }
        // setText runs before setDate. On this path actualDate is null when showText is true, and
        // dateLabel is the empty string when it is false.
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.title, dateLabel);
            ArticleBindingAdapters.setDate(this.title, actualDate);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            ArticleBindingAdapters.setTextColorAttr(this.subtitle, headlineTextAttr);
            ViewBindingAdapter.setBackground(this.label, labelBackground);
            ArticleBindingAdapters.setTextColorAttr(this.label, labelTextAttr);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // labelVisibility is 0 only when canDisplayStory returned true in this pass; otherwise
            // 8.
            this.label.setVisibility(labelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20 alone; every update mask in executeBindings includes that bit.
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    public StoryRowBinding(DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Zero observable slots; the array indices pick the views for the parent's fields.
        super(bindingComponent, root, 0, (SpringImageButton)array[5], (SimpleDraweeView)array[1], (TextView)array[4], (TextView)array[3], (TextView)array[2]);
        this.favoriteButton.setTag(null);
        this.imageView.setTag(null);
        this.relatedContainer = (ConstraintLayout)array[0];
        this.relatedContainer.setTag(null);
        this.saveButton = (ImageButton)array[6];
        this.saveButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Ids 2 and 1 are the cases that _internalCallbackOnClick switches on.
        this.saveClickListener = new ClickCallback(this, 2);
        this.rowClickListener = new ClickCallback(this, 1);
        // Replaces the -1 initial mask with 0x20 and schedules the first bind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5, 12, 13, 22 and 27 go to their setters; any other id returns false.
        if (5 == variableId) {
            setShowImage((Boolean) variable);
        }
        else if (12 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else if (13 == variableId) {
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
