/*
 * Shows a breaking news item in three parts: its label in a badge whose background follows the
 * item's blue flag, its headline in a second text view, and a dismiss button that hands the item
 * to the view model. setViewModel and setBreakingNews each store a value, set a dirty bit and
 * request a rebind; executeBindings reads and clears the bits, then writes only what they select.
 * The click listener is attached only on a full-rebind pass. On click it reads the current fields,
 * so it acts on the latest item and view model rather than those present when it was attached.
 */
package com.gallaro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallaro.R;

public class ItemBreakingNewsBindingImpl extends ItemBreakingNewsBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four views are found through their binding tags, filling slots 0
        // to 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemBreakingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBreakingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.textBadge.setTag(null);
        this.textHeadline.setTag(null);
        setRootTag(root);
        // The listener is created once and reused across rebinds; the source id 1 comes back as
        // sourceId in _internalCallbackOnClick.
        mCallback18 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone selects both the text and background block (mask 0x6) and the click
                // listener block (mask 0x4).
                mDirtyFlags = 0x4L;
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
        if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.StoryListViewModel) variable);
        }
        else if (2 == variableId) {
            setBreakingNews((com.gallaro.model.BreakingNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallaro.viewmodel.StoryListViewModel ViewModel) {
        // No mask in executeBindings includes bit 0, so a new view model changes no view; the
        // click handler picks it up by reading the field when the button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBreakingNews(@Nullable com.gallaro.model.BreakingNews BreakingNews) {
        this.mBreakingNews = BreakingNews;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        java.lang.String breakingNewsLabel = null;
        boolean breakingNewsIsBlue = false;
        com.gallaro.model.BreakingNews breakingNews = mBreakingNews;
        java.lang.String breakingNewsHeadline = null;
        android.graphics.drawable.Drawable textBadgeAndroidDrawableBackgroundBreakingNewsAndroidTextBadgeGetContextGetDrawable167772160Value = null;

        long dirtyFlagsFinal = dirtyFlags;

        if ((dirtyFlagsFinal & 0x6L) != 0) {

            // A null item leaves label and headline null and the flag false, so both texts are
            // cleared and the badge gets the non-blue background.
            if (breakingNews != null) {
                // read breakingNews.blue
                breakingNewsIsBlue = breakingNews.isBlue();
                // read breakingNews.label
                breakingNewsLabel = breakingNews.getLabel();
                // read breakingNews.headline
                breakingNewsHeadline = breakingNews.getHeadline();
            }
            if ((dirtyFlagsFinal & 0x6L) != 0) {
                if (breakingNewsIsBlue) {
                        dirtyFlagsFinal |= 0x10L;
                }
                else {
                        dirtyFlagsFinal |= 0x8L;
                }
            }
            // A true flag picks background_breaking_news_blue and false picks
            // background_breaking_news; each drawable is loaded through AppCompatResources with
            // the badge's own context.
            if (breakingNewsIsBlue) {
                    textBadgeAndroidDrawableBackgroundBreakingNewsAndroidTextBadgeGetContextGetDrawable167772160Value = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textBadge.getContext(), R.drawable.background_breaking_news_blue);
            }
            else {
                    textBadgeAndroidDrawableBackgroundBreakingNewsAndroidTextBadgeGetContextGetDrawable167772160Value = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textBadge.getContext(), R.drawable.background_breaking_news);
            }
        }
        // Only the full-rebind bit reaches here, for example the first pass after construction.
        // Setting either variable alone, 0x1 or 0x2, skips this block.
        if ((dirtyFlagsFinal & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback18);
        }
        // Label, background and headline are written together; after setBreakingNews alone the
        // flags are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlagsFinal & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBadge, breakingNewsLabel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textBadge, textBadgeAndroidDrawableBackgroundBreakingNewsAndroidTextBadgeGetContextGetDrawable167772160Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadline, breakingNewsHeadline);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.gallaro.model.BreakingNews breakingNews = mBreakingNews;
        com.gallaro.viewmodel.StoryListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click do nothing; a null item is still passed to
        // clearBreaking.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearBreaking(breakingNews);
        }
    }
    // bit 0: viewModel, bit 1: breakingNews, bit 2: full rebind, bits 3-4: badge background branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
