/*
 * Binds a native advertisement row: it loads an image URL into imageMain, sets the headline text,
 * and picks the headline color attribute from the read flag. Each setter stores its value, sets
 * one bit (imageUrl 0x1, isRead 0x2, headline 0x4) and asks for a rebind. invalidateAll sets 0x8,
 * which appears in every mask, so it triggers a full pass. textAdvertiser is located through its
 * view id and not through a binding expression, so nothing here writes to it.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemNativeAdvertisementBindingImpl extends ItemNativeAdvertisementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registering R.id.textAdvertiser at index 3 makes mapBindings put that view into
        // bindings[3], even though no expression uses it.
        sViewsWithIds.put(R.id.textAdvertiser, 3);
    }
    // views
    @NonNull
    private final com.google.android.gms.ads.nativead.NativeAdView mboundView0;

    public ItemNativeAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the NativeAdView root, 1 the image, 2 the headline and 3 the
        // advertiser text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNativeAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageMain.setTag(null);
        this.mboundView0 = (com.google.android.gms.ads.nativead.NativeAdView) bindings[0];
        this.mboundView0.setTag(null);
        // textAdvertiser's tag is not cleared, since that view was found by id and not by a
        // binding tag.
        this.textHeadline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in the masks 0x9, 0xa and 0xc, so setting it alone refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 12 and 6 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.Boolean isRead = mIsRead;
        java.lang.String headline = mHeadline;
        int TEXT_COLOR_HEADLINE = 0;

        // Mask 0xa is isRead or a full refresh. A null isRead unboxes to false, which selects
        // colorHeadline.
        if ((dirtyFlags & 0xaL) != 0) {


                // read IS_READ
                boolean IS_READ = ViewDataBinding.safeUnbox(isRead);
                if ((dirtyFlags & 0xaL) != 0) {
                    if(IS_READ) {
                            // Bits 0x10 and 0x20 only record the branch taken; every mask tested
                            // later is below 0x10.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read IS_READ ? ?attr/colorHeadlineRead : ?attr/colorHeadline
                TEXT_COLOR_HEADLINE = ((IS_READ) ? (R.attr.colorHeadlineRead) : (R.attr.colorHeadline));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 is imageUrl or a full refresh. Both size arguments are null Floats.
            com.gallaro.binding.BindingAdapters.bindImage(this.imageMain, imageUrl, (java.lang.Float) null, (java.lang.Float) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Color and text are applied separately. A read change (0x2) only recolors the
            // headline, a headline change (0x4) only resets its text, and a full pass does both.
            com.gallaro.binding.BindingAdapters.bindTextColorAttr(this.textHeadline, TEXT_COLOR_HEADLINE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, headline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): isRead
        flag 2 (0x4L): headline
        flag 3 (0x8L): null
        flag 4 (0x10L): IS_READ ? ?attr/colorHeadlineRead : ?attr/colorHeadline
        flag 5 (0x20L): IS_READ ? ?attr/colorHeadlineRead : ?attr/colorHeadline
    flag mapping end*/
}
