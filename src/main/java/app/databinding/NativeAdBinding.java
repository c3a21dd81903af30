/*
 * Binds a native ad card whose root is a NativeAdView. setImageUrl, setRead and setHeadline store
 * their values and mark bits 0x1, 0x2 and 0x4. executeBindings then loads the image, writes the
 * headline into sourceText and picks the headline's colour attribute from the read flag. Only
 * parts whose bits are set are rewritten. invalidateAll's bit 0x8 is in every mask, so the first
 * pass writes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallaro.android.R;

import app.articles.ArticleBindingAdapters;

public class NativeAdBinding extends CaptionedImageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textAdvertiser has an id but no bound expression. It lands in slot 3 and becomes
        // captionText.
        sViewsWithIds.put(R.id.textAdvertiser, 3);
    }
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView adView;

    /**
     * Dirty bits: 0x1 image URL, 0x2 read, 0x4 headline, 0x8 full invalidate.
     */
    public long dirtyFlags = -1;

    public NativeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, sourceText 2, textAdvertiser 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // captionText is id-only, so only the three bound views have their tags cleared.
        this.imageView.setTag(null);
        this.adView = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
        this.adView.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        java.lang.Boolean read = this.read;
        java.lang.String headline = this.headline;
        // Mask 0xa means read changed or a full invalidate. A null read unboxes to false and picks
        // R.attr.colorHeadline, while true picks R.attr.colorHeadlineRead. Bits 0x10 and 0x20 only
        // record the branch and no mask reads them again.
        long readFlags = dirtyFlags & 0xaL;
        int colorHeadlineColorHeadlineRead0;

        if (readFlags != 0) {
            boolean isRead = safeUnbox(read);
            if (readFlags != 0) {
                dirtyFlags |= isRead ? 0x20L : 0x10L;
            }
            colorHeadlineColorHeadlineRead0 = isRead ? R.attr.colorHeadlineRead : R.attr.colorHeadline;
        } else {
            colorHeadlineColorHeadlineRead0 = 0;
        }
        long headlineFlags = dirtyFlags & 0xcL;
            if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9 means the URL changed or a full invalidate. The last two arguments are
                // always passed as null.
                ArticleBindingAdapters.loadImageUrl(this.imageView, imageUrl, null, null);
            }
            if (headlineFlags != 0) {
                // The headline variable goes into sourceText, not captionText.
                TextViewBindingAdapter.setText(this.sourceText, headline);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Passes an attribute id rather than a colour value, and only under mask 0xa, the
                // same mask that computed it.
                ArticleBindingAdapters.setTextColorAttr(this.sourceText, colorHeadlineColorHeadlineRead0);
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
    public boolean onFieldChange(int fieldId, Object observable, int fieldNumber) {
        return false;

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone triggers all three writes, because masks 0x9, 0xa and 0xc each include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setRead(@Nullable Boolean Read) {
        this.read = Read;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHeadline(@Nullable String Headline) {
        this.headline = Headline;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setRead((Boolean) variable);
        }
        else if (8 == variableId) {
            setImageUrl((String) variable);
        }
        else if (6 == variableId) {
            setHeadline((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
