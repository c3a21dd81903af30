/*
 * Binds one story card in two steps. Each of five setters stores a variable, sets its bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears the mask under the
 * lock, then recomputes and applies only the view groups whose inputs are marked. Bits 0x1 to 0x10
 * stand for expanded, saved, read, item and presenter; 0x20 is the full refresh that invalidateAll
 * sets. Clicks on the save and share buttons come back through _internalCallbackOnClick, which
 * passes the current item to the presenter, and setVariable sets the same five variables by
 * numeric id.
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
import app.story.StoryListViewModel;

import app.articles.ArticleBindingAdapters;
import callback.ClickCallback;

import com.gallaro.android.R;
import com.gallaro.model.Image;
import com.gallaro.view.SpringImageButton;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Date;

public class GridStoryBinding extends ArticleCardBindingBase implements ClickCallback.ClickHandler {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every mapped view is found through its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout root;
    public final ImageButton shareButton;
    // listeners
    public final View.OnClickListener bookmarkClickListener;
    public final View.OnClickListener shareClickListener;

    // Control Flags
    public long mDirtyFlags = -1L;

    public GridStoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, which the other constructor casts to views; if the layout's
        // slot types differ, those casts throw ClassCastException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public GridStoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (SpringImageButton) bindings[5]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // initialize components
        this.saveButton.setTag(null);
        // mapBindings locates the views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.shareButton = (ImageButton) bindings[6];
        this.shareButton.setTag(null);
        this.title.setTag(null);
        this.section.setTag(null);
        this.subtitle.setTag(null);

        // Stores this binding on the root view so the root can later be mapped back to it.
        this.setRootTag(root);
        // listeners
        this.shareClickListener = new ClickCallback(this, 2);
        // The numbers pair with the sourceId cases in _internalCallbackOnClick: the bookmark
        // listener (1) ends in onStoryClick and the share listener (2) ends in markStoryViewed.
        // Both listeners exist before invalidateAll, so the first bind can attach them.
        this.bookmarkClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, that is, when a setter or invalidateAll has run
            // since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; 0x20 alone makes every group in
            // executeBindings run, since each group's mask (0x29, 0x22, 0x24, 0x38, 0x28, 0x20)
            // contains it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId
    ) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x29, the summary-or-date group.
            mDirtyFlags |= 0x1L;
        }
        // The same id (5) that setVariable dispatches to this setter; the other setters pair with
        // 13, 12, 22 and 27 in the same way.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSaved(Boolean saved) {
        this.mSaved = saved;
        synchronized(this) {
            // Bit 0x2 drives the save icon and description group (mask 0x22).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setRead(Boolean read) {
        this.mRead = read;
        synchronized(this) {
            // Bit 0x4 drives the read-state colors and badge background (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setItem(Story item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x28 and 0x38, so a new item redoes the summary or date
            // text, the image, both texts and the section visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setPresenter(StoryListViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x38, so a new presenter recomputes just the section
            // visibility, not the texts or the image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Each case reads mPresenter and mItem into locals once, so the null check and the call
        // use the same presenter. A null presenter drops the click, and a null item is passed on
        // as it is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                StoryListViewModel presenter = mPresenter;
                // item
                Story item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from saveButton, whose listener carries id 1.
                    presenter.onStoryClick(item, view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                StoryListViewModel presenter = mPresenter;
                // item
                Story item = mItem;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from shareButton, whose listener carries id 2.
                    presenter.markStoryViewed(item);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter that runs during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = mExpanded;
        Boolean saved = mSaved;
        Boolean read = mRead;
        Story item = mItem;
        StoryListViewModel presenter = mPresenter;
        long expandedFlags = dirtyFlags & 0x29L;
        // 0 is View.VISIBLE; the section badge gets it when the presenter can display the story,
        // and 8 (View.GONE) otherwise.
        int visibleValue = 0;
        boolean expandedValue;
        boolean notExpanded;
        if (expandedFlags != 0) {
            // A null expanded unboxes to false, so a card without the variable shows as collapsed.
            expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if (expandedFlags != 0) {
                if (expandedValue) {
                    // 0x800 marks an expanded card and makes the summary get read below; 0x80
                    // marks a collapsed one and makes the date get read. 0x400 and 0x40 mark the
                    // other side of each choice.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            notExpanded = !expandedValue;
            if ((dirtyFlags & 0x29L) != 0) {
                if (!expandedValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            expandedValue = false;
            notExpanded = false;
        }
        long savedFlags = dirtyFlags & 0x22L;
        Drawable saveDrawable;
        String saveDescription;
        if (savedFlags != 0) {
            // True gives the yellow icon and the remove label; false or null gives the plain icon
            // and the save label.
            boolean savedValue = androidx.databinding.ViewDataBinding.safeUnbox(saved);
            if (savedFlags != 0) {
                dirtyFlags |= savedValue ? 2105344L : 1052672L;
            }
            saveDrawable = savedValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.icon_save_on_yellow)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.icon_save);
            Resources resources;
            int descriptionId;
            if (savedValue) {
                resources = saveButton.getResources();
                descriptionId = R.string.remove;
            } else {
                resources = saveButton.getResources();
                descriptionId = R.string.save;
            }
            saveDescription = resources.getString(descriptionId);
        } else {
            saveDescription = null;
            saveDrawable = null;
        }
        long readFlags = dirtyFlags & 0x24L;
        int headlineColorAttr;
        int badgeTextColorAttr;
        Drawable badgeBackground;
        if (readFlags != 0) {
            // True switches the headline color, the badge text color and the badge background to
            // their read variants; null counts as unread.
            boolean readValue = androidx.databinding.ViewDataBinding.safeUnbox(read);
            if (readFlags != 0) {
                dirtyFlags |= readValue ? 655872L : 327936L;
            }
            // These are theme attribute ids, not colors, and
            // ArticleBindingAdapters.setTextColorAttr receives them as they are.
            headlineColorAttr = readValue ? R.attr.colorHeadlineRead : R.attr.colorHeadline;
            badgeTextColorAttr = readValue ? R.attr.colorSectionBadgeReadText : R.attr.colorBadgeText;
            Context context;
            int backgroundId;
            if (readValue) {
                context = subtitle.getContext();
                backgroundId = R.drawable.background_section_badge_read;
            } else {
                context = subtitle.getContext();
                backgroundId = R.drawable.background_section_badge;
            }
            badgeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundId);
        } else {
            headlineColorAttr = 0;
            badgeTextColorAttr = 0;
            badgeBackground = null;
        }
        // Runs for an item, presenter or full-refresh change. Text and image values are taken only
        // when item or full refresh is marked (0x28). A presenter-only change leaves them null and
        // skips the matching apply block, so those views keep their content.
        long itemFlags = dirtyFlags & 0x38L;
        int sectionVisibility;
        String sectionName;
        Image itemImage;
        String itemTitle;
        if (itemFlags != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                String itemSection;
                if (item != null) {
                    itemSection = item.getSectionName();
                    itemImage = item.getImage();
                    itemTitle = item.getTitle();
                } else {
                    itemSection = null;
                    itemImage = null;
                    itemTitle = null;
                }
                // Upper-cased with the default locale; a story without a section name gives null
                // text.
                sectionName = itemSection != null ? itemSection.toUpperCase() : null;
            } else {
                sectionName = null;
                itemImage = null;
                itemTitle = null;
            }
            boolean canDisplay;
            if (presenter != null) {
                // The item is passed even when it is null; with no presenter, canDisplay is false
                // and the badge is hidden.
                canDisplay = presenter.canDisplayStory(item);
            } else {
                canDisplay = false;
            }
            if (itemFlags != 0) {
                dirtyFlags |= canDisplay ? 32768L : 16384L;
            }
            // the section badge is hidden when the presenter cannot display the story
            sectionVisibility = !canDisplay ? 8 : visibleValue;
        } else {
            sectionVisibility = 0;
            sectionName = null;
            itemImage = null;
            itemTitle = null;
        }
        Date updatedAt;
        String summary;
        // Reads from the item only on the side marked above: the date for a collapsed card (0x80)
        // and the summary for an expanded one (0x800).
        if ((dirtyFlags & 0x880L) != 0) {
            updatedAt = (0x80L & dirtyFlags) != 0 && item != null ? item.getUpdatedAt() : null;
            summary = (dirtyFlags & 0x800L) != 0 && item != null ? item.getSummary() : null;
        } else {
            summary = null;
            updatedAt = null;
        }
        // Example: expanded true with an item gives title text equal to the summary and
        // setDate(null); expanded false gives the empty_string text and setDate with the item's
        // updatedAt.
        long expandedBindFlags = dirtyFlags & 0x29L;
        if (expandedBindFlags != 0) {
            // expanded cards show the summary, collapsed ones the date
            if (!notExpanded) {
                // An expanded card has its date cleared.
                updatedAt = null;
            }
            if (!expandedValue) {
                // A collapsed card gets the empty_string resource instead of a null text.
                summary = title.getResources().getString(R.string.empty_string);
            }
        } else {
            summary = null;
            updatedAt = null;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh. They read the presenter and item when
            // clicked, so later variable changes need no reattaching.
            this.saveButton.setOnClickListener(bookmarkClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, saveDrawable);
            // The content description is set only when the build SDK is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.saveButton.setContentDescription(saveDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Note the pairing: the section view shows the item title, and the subtitle view shows
            // the upper-cased section name. The image goes through ArticleBindingAdapters.setImage
            // with two null trailing arguments.
            ArticleBindingAdapters.setImage(this.image, itemImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.section, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, sectionName);
        }
        if (expandedBindFlags != 0) {
            // setText runs before setDate on the same title view, so setDate always gets the view
            // after its text has been set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, summary);
            ArticleBindingAdapters.setDate(this.title, updatedAt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The section view takes the headline color, and the subtitle view takes the badge
            // text color and background.
            ArticleBindingAdapters.setTextColorAttr(this.section, headlineColorAttr);
            ArticleBindingAdapters.setTextColorAttr(this.subtitle, badgeTextColorAttr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitle, badgeBackground);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Applied whenever item, presenter or full refresh changed, since canDisplayStory
            // depends on both variables.
            this.subtitle.setVisibility(sectionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException in the cast, and an unknown id returns false without
        // touching any state.
        if (5 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (13 == variableId) {
            setSaved((Boolean) variable);
        }
        else if (12 == variableId) {
            setRead((Boolean) variable);
        }
        else if (22 == variableId) {
            setItem((Story) variable);
        }
        else if (27 == variableId) {
            setPresenter((StoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
