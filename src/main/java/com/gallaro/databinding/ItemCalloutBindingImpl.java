/*
 * Renders a Callout. Its title and subtitle are string resource ids passed to
 * TextView.setText(int), and one image resource is shown either as a large main image or as a
 * small icon. An arrow is shown in one of two positions. setCallout stores the object, sets bit 0
 * and requests a rebind; executeBindings reads five properties, derives four visibility values
 * from the two type flags, and then writes every view, since each depends on the callout.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalloutBindingImpl extends ItemCalloutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ItemCalloutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots, by the constructor's casts, are: 0 root, 1 main image, 2 main arrow, 3
        // icon, 4 inner layout, 5 title, 6 subtitle and 7 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalloutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.imageArrow.setTag(null);
        this.imageArrowMain.setTag(null);
        this.imageIcon.setTag(null);
        this.imageMain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; the single mask 0x3 includes it, so a full rebind rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCallout((com.gallaro.model.Callout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallout(@Nullable com.gallaro.model.Callout Callout) {
        this.mCallout = Callout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.Callout callout = mCallout;
        // With a null callout, every value below stays 0 or false, so the main image and main
        // arrow are hidden while the icon, inner layout and small arrow are shown.
        int calloutTitle = 0;
        boolean calloutMainArrowType = false;
        boolean calloutMainImageType = false;
        int calloutSubtitle = 0;
        int imageArrowVisibilityInt = 0;
        int calloutImage = 0;
        int imageMainVisibilityInt = 0;
        int imageArrowMainVisibilityInt = 0;
        int imageIconVisibilityInt = 0;

        long dirtyFlagsFinal = dirtyFlags;

        if ((dirtyFlagsFinal & 0x3L) != 0) {

            if (callout != null) {
                // read callout.isMainImageType()
                calloutMainImageType = callout.isMainImageType();
                // read callout.title
                calloutTitle = callout.getTitle();
                // read callout.isMainArrowType()
                calloutMainArrowType = callout.isMainArrowType();
                // read callout.subtitle
                calloutSubtitle = callout.getSubtitle();
                // read callout.image
                calloutImage = callout.getImage();
            }
            if ((dirtyFlagsFinal & 0x3L) != 0) {
                if (calloutMainImageType) {
                        dirtyFlagsFinal |= 0x8L;
                        dirtyFlagsFinal |= 0x200L;
                }
                else {
                        dirtyFlagsFinal |= 0x4L;
                        dirtyFlagsFinal |= 0x100L;
                }
            }
            if ((dirtyFlagsFinal & 0x3L) != 0) {
                if (calloutMainArrowType) {
                        dirtyFlagsFinal |= 0x20L;
                        dirtyFlagsFinal |= 0x80L;
                }
                else {
                        dirtyFlagsFinal |= 0x10L;
                        dirtyFlagsFinal |= 0x40L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Each flag shows one view of a pair and hides
            // the other. For isMainImageType true and isMainArrowType false: imageMain 0,
            // imageIcon 8, imageArrow 0 and imageArrowMain 8.
            if (calloutMainImageType) {
                    imageMainVisibilityInt = 0;
            }
            else {
                    imageMainVisibilityInt = 8;
            }
            if (calloutMainImageType) {
                    imageIconVisibilityInt = 8;
            }
            else {
                    imageIconVisibilityInt = 0;
            }
            if (calloutMainArrowType) {
                    imageArrowVisibilityInt = 8;
            }
            else {
                    imageArrowVisibilityInt = 0;
            }
            if (calloutMainArrowType) {
                    imageArrowMainVisibilityInt = 0;
            }
            else {
                    imageArrowMainVisibilityInt = 8;
            }
        }
        // Any set bit rewrites all views, because the callout is the only variable and every view
        // reads it.
        if ((dirtyFlagsFinal & 0x3L) != 0) {
            this.imageArrow.setVisibility(imageArrowVisibilityInt);
            this.imageArrowMain.setVisibility(imageArrowMainVisibilityInt);
            // The same resource goes to both the icon and the main image; only their visibility
            // decides which one appears.
            com.gallaro.binding.BindingAdapters.setImageViewResource(this.imageIcon, calloutImage);
            this.imageIcon.setVisibility(imageIconVisibilityInt);
            com.gallaro.binding.BindingAdapters.setImageViewResource(this.imageMain, calloutImage);
            this.imageMain.setVisibility(imageMainVisibilityInt);
            // The inner layout reuses the icon's visibility, so it disappears whenever the main
            // image is shown.
            this.mboundView4.setVisibility(imageIconVisibilityInt);
            this.textSubtitle.setText(calloutSubtitle);
            this.textTitle.setText(calloutTitle);
        }
    }
    // bit 0: callout, bit 1: full rebind, higher bits: visibility branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
