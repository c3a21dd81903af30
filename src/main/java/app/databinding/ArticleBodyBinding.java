/*
 * Binds a story detail screen from the view model, the showLiveUpdates flag and the showByline
 * flag. Each setter stores its value, ORs its own bit into dirtyFlags and requests a rebind. The
 * view model's story LiveData and loading flag are observed as local fields 0 and 1, and
 * onFieldChange marks bits 0x1 and 0x2 when they change. executeBindings takes and clears the
 * flags, then recomputes only the groups whose mask overlaps them: the story texts, hero image,
 * header and footer; leadLayout's loading visibility; and the live-updates and byline visibility.
 * invalidateAll sets 0x40, which every mask includes, so the first pass fills all views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallaro.android.R;
import com.gallaro.model.Image;
import com.gallaro.view.AppBannerAd;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.article.Settings;
import app.article.Story;
import app.story.StoryDetailViewModel;
import app.articles.ArticleBindingAdapters;

import java.util.List;

public class ArticleBodyBinding extends ArticleDetailBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps each id-only view to its slot in the bindings array, slots 11 to 25. These sit after
     * the tagged views in slots 0 to 10, and the constructor casts both ranges.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentScrollView, 11);
        sViewsWithIds.put(R.id.topAdContainer, 12);
        sViewsWithIds.put(R.id.topAdHeaderText, 13);
        sViewsWithIds.put(R.id.topAdDivider, 14);
        sViewsWithIds.put(R.id.topAd, 15);
        sViewsWithIds.put(R.id.leadWebView, 16);
        sViewsWithIds.put(R.id.galleryIcon, 17);
        sViewsWithIds.put(R.id.authors_compose_view, 18);
        sViewsWithIds.put(R.id.article_audio_view, 19);
        sViewsWithIds.put(R.id.webBodyContainer, 20);
        sViewsWithIds.put(R.id.live_updates_compose_view, 21);
        sViewsWithIds.put(R.id.bodyFooter, 22);
        sViewsWithIds.put(R.id.bannerAd, 23);
        sViewsWithIds.put(R.id.relatedStoriesFrame, 24);
        sViewsWithIds.put(R.id.liveUpdatesFloatingButton, 25);
    }
    /**
     * Dirty bits: 0x1 story LiveData, 0x2 loading flag, 0x4 showLiveUpdates, 0x8 showByline, 0x10
     * view model, 0x40 full invalidate. The starting -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1;

    // The variables, as the setters below store them for executeBindings.
    @Nullable
    public Settings article;
    @Nullable
    public Boolean showLiveUpdates;
    @Nullable
    public Boolean showByline;
    @Nullable
    public StoryDetailViewModel viewModel;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final LinearLayout leadLayout;

    @NonNull
    public final LinearLayout liveUpdatesLayout;

    @NonNull
    public final TextView bylineText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView sourceText;

    public ArticleBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, enough for indexes 0 to 25 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ArticleBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the story LiveData and the loading flag.
        // The remaining arguments give the base class its id-only and tagged views.
        super(bindingComponent, root, 2
            , (ComposeView) bindings[19]
            , (ComposeView) bindings[18]
            , (AppBannerAd) bindings[23]
            , (LinearLayout) bindings[22]
            , (NestedScrollView) bindings[11]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (SimpleDraweeView) bindings[5]
            , (WebView) bindings[16]
            , (ComposeView) bindings[21]
            , (ExtendedFloatingActionButton) bindings[25]
            , (FrameLayout) bindings[24]
            , (TextView) bindings[8]
            , (AppBannerAd) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[20]
            );
        this.headerLayout.setTag(null);
        this.heroImage.setTag(null);
        this.mainFrame = (FrameLayout) bindings[0];
        this.mainFrame.setTag(null);
        this.leadLayout = (LinearLayout) bindings[1];
        this.leadLayout.setTag(null);
        this.liveUpdatesLayout = (LinearLayout) bindings[10];
        this.liveUpdatesLayout.setTag(null);
        this.bylineText = (TextView) bindings[2];
        this.bylineText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.categoryText = (TextView) bindings[4];
        this.categoryText.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.sourceText = (TextView) bindings[9];
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x40, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the story LiveData and field 1 is the loading flag, both registered in
        // executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataField((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeBooleanField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x2, which reruns the loading group and so leadLayout. Any other
     * field id returns false and leaves the flags as they were.
     */
    private boolean onChangeBooleanField(ObservableBoolean BooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 lies in mask 0x51, so the next executeBindings rereads the story and rewrites its
     * views.
     */
    private boolean onChangeLiveDataField(androidx.lifecycle.MutableLiveData LiveDataField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the value without touching dirtyFlags or requesting a rebind.
     */
    @Override
    public void setArticle(@Nullable Settings Article) {
        this.article = Article;
    }
    /**
     * Marks bit 0x4 and notifies property id 9, the same id that setVariable routes here.
     */
    @Override
    public void setShowLiveUpdates(@Nullable Boolean ShowLiveUpdates) {
        this.showLiveUpdates = ShowLiveUpdates;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8 and notifies property id 14, the id setVariable routes here.
     */
    @Override
    public void setShowByline(@Nullable Boolean ShowByline) {
        this.showByline = ShowByline;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in both 0x51 and 0x52. A new view model therefore rereads the story and the
     * loading flag and moves both observer registrations onto its objects.
     */
    @Override
    public void setViewModel(@Nullable StoryDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /** The body's loading state is the view model's loading flag, which leadLayout follows. */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // With no view model the value is dropped. Otherwise safeUnbox turns null into false, and
        // the write goes to the observed flag, whose change marks bit 0x2 once the flag is
        // registered.
        if (this.viewModel != null) {
            this.viewModel.getLoading().set(safeUnbox(Loading));
        }
    }
    @Override
    public void setShowAd(@Nullable Boolean ShowAd) {
        this.mShowAd = ShowAd;
    }
    @Override
    public void setSaved(@Nullable Boolean Saved) {
        this.mSaved = Saved;
    }
    /** The detail variable is the view model under its other name. */
    @Override
    public void setDetail(@Nullable StoryDetailViewModel Detail) {
        // setViewModel then marks bit 0x10 and requests the rebind.
        this.mDetail = Detail;
        setViewModel(Detail);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit set by another thread during this pass
        // for the next one. The local copy then gains branch bits that never reach the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showLiveUpdates = this.showLiveUpdates;
        Boolean showByline = this.showByline;
        StoryDetailViewModel viewModel = this.viewModel;
        // Mask 0x44 means showLiveUpdates changed or a full invalidate happened. A null Boolean
        // unboxes to false and gives GONE. The 0 in the else branch is never written, because the
        // apply step tests the same mask.
        long liveUpdatesFlags = dirtyFlags & 0x44L;
        int liveUpdatesVisibility;
        if (liveUpdatesFlags != 0L) {
            boolean visible = safeUnbox(showLiveUpdates);
            if (liveUpdatesFlags != 0L) {
                // Bits such as 0x80 and 0x100 only record which branch was taken. Of all these
                // branch bits, only 0x8000 is read again, by the footer check.
                dirtyFlags |= visible ? 0x100L : 0x80L;
            }
            liveUpdatesVisibility = visible ? View.VISIBLE : View.GONE;
        } else {
            liveUpdatesVisibility = 0;
        }
        // Mask 0x48 covers showByline or a full invalidate. A null showByline hides bylineText,
        // and the else value is never applied, for the same reason as above.
        long bylineFlags = dirtyFlags & 0x48L;
        int bylineVisibility;
        if (bylineFlags != 0L) {
            boolean visible = safeUnbox(showByline);
            if (bylineFlags != 0L) {
                dirtyFlags |= visible ? 0x400L : 0x200L;
            }
            bylineVisibility = visible ? View.VISIBLE : View.GONE;
        } else {
            bylineVisibility = 0;
        }
        String category;
        boolean hasTitle;
        int relatedVisibility;
        int loadingVisibility;
        String date;
        String title;
        String byline;
        String source;
        Image image;
        // Mask 0x53 covers the story, the loading flag, the view model and invalidate. Inside it,
        // the story part (0x51) and the loading part (0x52) are worked out separately.
        if ((dirtyFlags & 0x53L) != 0L) {
            long storyFlags = dirtyFlags & 0x51L;
            if (storyFlags != 0L) {
                // The LiveData is re-registered as local field 0 on every story pass, so swapping
                // view models moves the observer. With no view model, null is registered.
                androidx.lifecycle.LiveData storyLiveData = viewModel != null ? viewModel.getStory() : null;
                updateLiveDataRegistration(0, storyLiveData);
                Story story = storyLiveData != null ? (Story) storyLiveData.getValue() : null;
                List relatedStories;
                String rawByline;
                // A null view model, LiveData or story value sets every text and the image to
                // null.
                if (story != null) {
                    category = story.getSectionName();
                    title = story.getTitle();
                    relatedStories = story.getImages();
                    source = story.getSummaryDek();
                    image = story.getImage();
                    rawByline = story.byline();
                    date = story.getDateLabel();
                } else {
                    date = null;
                    category = null;
                    title = null;
                    relatedStories = null;
                    source = null;
                    image = null;
                    rawByline = null;
                }
                hasTitle = title != null;
                if (storyFlags != 0L) {
                    // Bit 0x8000 marks a pass that read a story with a null title. The footer
                    // check below depends on it.
                    dirtyFlags |= hasTitle ? 0x10000L : 0x8000L;
                }
                int relatedCount = relatedStories != null ? relatedStories.size() : 0;
                // Uppercased with the default locale; a null byline stays null.
                byline = rawByline != null ? rawByline.toUpperCase() : null;
                // headerLayout needs at least two images: a list of 2 gives VISIBLE, while 1, an
                // empty list or null gives GONE.
                boolean hasRelated = relatedCount > 1;
                if ((dirtyFlags & 0x51L) != 0L) {
                    dirtyFlags |= hasRelated ? 0x40000L : 0x20000L;
                }
                relatedVisibility = hasRelated ? View.VISIBLE : View.GONE;
            } else {
                relatedVisibility = 0;
                hasTitle = false;
                date = null;
                category = null;
                title = null;
                byline = null;
                source = null;
                image = null;
            }
            long loadingFlags = dirtyFlags & 0x52L;
            if (loadingFlags != 0L) {
                // The flag is registered as local field 1. With no view model it counts as not
                // loading, so leadLayout becomes GONE.
                ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(1, loading);
                boolean isLoading = loading != null ? loading.get() : false;
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                }
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            relatedVisibility = 0;
            hasTitle = false;
            byline = null;
            date = null;
            title = null;
            image = null;
            source = null;
            category = null;
        }
        // The footer shows when the story has a title or a source.
        boolean showBottom;
        // Example: title null and source "Dek" in a story pass set 0x8000, so showBottom starts
        // true here. With a title present, hasTitle sets it below whatever the source is.
        if ((dirtyFlags & 0x8000L) != 0L && source != null) {
            showBottom = true;
        } else {
            showBottom = false;
        }
        long bottomFlags = dirtyFlags & 0x51L;
        int bottomVisibility;
        // If no story pass ran, bottomFlags is 0 and the footer is left alone, since bottomLayout
        // is only written under the same 0x51 mask.
        if (bottomFlags != 0L) {
            if (hasTitle) {
                showBottom = true;
            }
            if (bottomFlags != 0L) {
                dirtyFlags |= showBottom ? 0x1000L : 0x800L;
            }
            bottomVisibility = showBottom ? View.VISIBLE : View.GONE;
        } else {
            bottomVisibility = 0;
        }
        // Story views are written only when the story group ran, so a change of loading alone (bit
        // 0x2) rewrites no text or image.
        if ((dirtyFlags & 0x51L) != 0L) {
            this.headerLayout.setVisibility(relatedVisibility);
            ArticleBindingAdapters.setImage(this.heroImage, image);
            TextViewBindingAdapter.setText(this.bylineText, byline);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.categoryText, category);
            this.bottomLayout.setVisibility(bottomVisibility);
            TextViewBindingAdapter.setText(this.sourceText, source);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            this.leadLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            this.liveUpdatesLayout.setVisibility(liveUpdatesVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.bylineText.setVisibility(bylineVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them. 0x40 alone reaches every group
            // because every mask includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setShowLiveUpdates((Boolean) variable);
        }
        else if (14 == variableId) {
            setShowByline((Boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((StoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
