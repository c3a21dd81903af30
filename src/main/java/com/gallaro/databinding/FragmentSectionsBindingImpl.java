/*
 * Binds the sections fragment layout to a SectionsViewModel. The constructor captures the views
 * into fields and marks everything dirty. After that, setViewModel and changes on five LiveData
 * values each set a bit in the shared mDirtyFlags mask. executeBindings takes that mask and
 * updates only the views whose inputs changed: visibility, text, the filter icon, and, on a full
 * refresh only, the tab wiring. LiveData slots 0–4 map to bits 0x1–0x10, the view model to 0x20
 * and a full refresh to 0x40. _internalCallbackOnClick, the Listener method this class implements,
 * forwards a filter-row click to the view model's toggleSubsectionsVisible.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.android.R;

public class FragmentSectionsBindingImpl extends FragmentSectionsBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag. Each value is the slot
        // they fill in the array built by mapBindings, so they take slots 10–22 after the tagged
        // slots 0–9 that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImageOverlay, 10);
        sViewsWithIds.put(R.id.homeTabsBackground, 11);
        sViewsWithIds.put(R.id.tabsBar, 12);
        sViewsWithIds.put(R.id.subsectionsFilter, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.homeTabsContainer, 15);
        // This id comes from com.gallaro.R, not the imported com.gallaro.android.R.
        sViewsWithIds.put(com.gallaro.R.id.homeTabsBar, 16);
        sViewsWithIds.put(R.id.homeTabsActiveView, 17);
        sViewsWithIds.put(R.id.homeTabActiveGuideline, 18);
        sViewsWithIds.put(R.id.homeTabsLeftBottomDivider, 19);
        sViewsWithIds.put(R.id.homeTabsMiddleBottomDivider, 20);
        sViewsWithIds.put(R.id.homeTabsRightBottomDivider, 21);
        sViewsWithIds.put(R.id.homeTabsDefaultListAlertView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * This is the one click listener, created in the constructor with source id 1 and this binding
     * as its target. It is attached to mboundView5 only during a full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * mapBindings walks root and fills a 23-slot array, one slot per tracked view, before the
     * private constructor casts each slot to its type.
     */
    public FragmentSectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields and matches the LiveData slots 0–4 in
        // onFieldChange. The remaining arguments pass the slots to the base constructor by
        // position, for example slot 14 as the ViewPager and slot 9 as a TabLayout.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.gallaro.view.DefaultHomeListAlertView) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Views taken from tagged slots have their tag cleared once they are held in a field.
        this.headerImage.setTag(null);
        this.headerText.setTag(null);
        this.homeTabs.setTag(null);
        this.imageDropIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.subSectionsRecyclerView.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.gallaro.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial mask with 0x40. Every test in executeBindings
        // includes 0x40, so the first pass sets all views and also wires the tabs and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is overwritten rather than ORed. Because 0x40 alone already triggers every
        // block in executeBindings, other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. executeBindings clears the mask at its start, so this
        // turns false as soon as a pass begins.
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
        // Only variable id 26 is accepted, and it is treated as the view model; a value of another
        // type fails the cast. Any other id returns false and changes nothing.
        if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.SectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gallaro.viewmodel.SectionsViewModel ViewModel) {
        // Bit 0x20 is part of all five LiveData masks, so the next pass re-reads and re-registers
        // every LiveData from the new model. The 0x40-only block (tab and listener setup) is not
        // re-run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, and slot n
        // sets bit 1<<n. For example, a headerText change (slot 3) sets 0x8, so only the 0x68
        // block re-sets the header text. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderImageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubSectionsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderImageVisible, int fieldId) {
        // Only change id 0 marks the slot dirty; any other fieldId returns false and leaves the
        // mask alone. The four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubSectionsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubSectionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFilterHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the same lock. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFilterHeaderTextValue = null;
        android.graphics.drawable.Drawable viewModelSubSectionsVisibleBooleanImageDropIconAndroidxAppCompatContentResResourcesGetDrawableImageDropIconContextIconFilterCloseIconFilterBlackDrawableIntCast = null;
        java.lang.String viewModelHeaderTextValue = null;
        boolean viewModelHeaderImageVisibleBoolean = false;
        int viewModelHeaderImageVisibleViewVISIBLEViewGONE = 0;
        int viewModelSubSectionsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelHeaderVisibleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHeaderImageVisible = null;
        int viewModelHeaderVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelSubSectionsVisibleBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFilterHeaderText = null;
        java.lang.Boolean viewModelHeaderImageVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubSectionsVisible = null;
        java.lang.Boolean viewModelSubSectionsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderText = null;
        // The view model is read once, so every branch below sees the same object even if
        // setViewModel runs meanwhile.
        com.gallaro.viewmodel.SectionsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHeaderVisible = null;
        java.lang.Boolean viewModelHeaderVisibleGetValue = null;

        // 0x7f covers bits 0–6. When none is set, every local keeps its null, false or 0 default.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full refresh plus view model plus slot 0. For example, after setViewModel
            // the mask is 0x20, and 0x20 & 0x61 is nonzero, so headerImageVisible is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImageVisible
                        viewModelHeaderImageVisible = viewModel.getHeaderImageVisible();
                    }
                    // Slot 0 is re-pointed at whichever LiveData is current. Passing null, when
                    // there is no view model, stops observing the previous LiveData.
                    updateLiveDataRegistration(0, viewModelHeaderImageVisible);


                    // With no view model, no LiveData or a null value, the Boolean stays null.
                    // safeUnbox turns that into false, which gives View.GONE.
                    if (viewModelHeaderImageVisible != null) {
                        // read viewModel.headerImageVisible.getValue()
                        viewModelHeaderImageVisibleGetValue = viewModelHeaderImageVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerImageVisible.getValue())
                    viewModelHeaderImageVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderImageVisibleGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHeaderImageVisibleBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.headerImageVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelHeaderImageVisibleViewVISIBLEViewGONE = ((viewModelHeaderImageVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 1 drives two outputs: the RecyclerView's visibility, and the icon, which is the
            // close icon when sub-sections are shown and the plain filter icon otherwise.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subSectionsVisible
                        viewModelSubSectionsVisible = viewModel.getSubSectionsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelSubSectionsVisible);


                    if (viewModelSubSectionsVisible != null) {
                        // read viewModel.subSectionsVisible.getValue()
                        viewModelSubSectionsVisibleGetValue = viewModelSubSectionsVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.subSectionsVisible.getValue())
                    viewModelSubSectionsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubSectionsVisibleGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSubSectionsVisibleBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.subSectionsVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelSubSectionsVisibleViewVISIBLEViewGONE = ((viewModelSubSectionsVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read AppCompatResources.getDrawable(imageDropIcon.getContext(), viewModel.subSectionsVisible.getValue() ? R.drawable.icon_filter_close_black : R.drawable.icon_filter_black)
                    viewModelSubSectionsVisibleBooleanImageDropIconAndroidxAppCompatContentResResourcesGetDrawableImageDropIconContextIconFilterCloseIconFilterBlackDrawableIntCast = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDropIcon.getContext(), ((viewModelSubSectionsVisibleBoolean) ? (com.gallaro.R.drawable.icon_filter_close_black) : (com.gallaro.R.drawable.icon_filter_black)));
            }
            // For the text slots 2 (0x64) and 3 (0x68), a missing view model or LiveData leaves
            // the string null, and that null is what setText receives.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterHeaderText
                        viewModelFilterHeaderText = viewModel.getFilterHeaderText();
                    }
                    updateLiveDataRegistration(2, viewModelFilterHeaderText);


                    if (viewModelFilterHeaderText != null) {
                        // read viewModel.filterHeaderText.getValue()
                        viewModelFilterHeaderTextValue = viewModelFilterHeaderText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    updateLiveDataRegistration(3, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextValue = viewModelHeaderText.getValue();
                    }
            }
            // Slot 4 (0x70) controls only the visibility of mboundView1.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerVisible
                        viewModelHeaderVisible = viewModel.getHeaderVisible();
                    }
                    updateLiveDataRegistration(4, viewModelHeaderVisible);


                    if (viewModelHeaderVisible != null) {
                        // read viewModel.headerVisible.getValue()
                        viewModelHeaderVisibleGetValue = viewModelHeaderVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headerVisible.getValue())
                    viewModelHeaderVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderVisibleGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHeaderVisibleBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.headerVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelHeaderVisibleViewVISIBLEViewGONE = ((viewModelHeaderVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The views are updated only after every value is computed. Each block repeats the
            // mask of its compute branch, so a view is touched only when its inputs changed.
            this.headerImage.setVisibility(viewModelHeaderImageVisibleViewVISIBLEViewGONE);
            // The same headerImageVisible flag goes to BindingAdapters.bindHeaderImage for both
            // the image and the header text.
            com.gallaro.binding.BindingAdapters.bindHeaderImage(this.headerImage, viewModelHeaderImageVisibleBoolean);
            com.gallaro.binding.BindingAdapters.bindHeaderImage(this.headerText, viewModelHeaderImageVisibleBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderTextValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs when 0x40 is set, that is on invalidateAll. Replacing the view model does
            // not re-link the two tab bars to the pager or re-attach the listener.
            this.homeTabs.setupWithViewPager(this.pager);
            this.mboundView5.setOnClickListener(mCallback23);
            this.tabs.setupWithViewPager(this.pager);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageDropIcon, viewModelSubSectionsVisibleBooleanImageDropIconAndroidxAppCompatContentResResourcesGetDrawableImageDropIconContextIconFilterCloseIconFilterBlackDrawableIntCast);
            this.subSectionsRecyclerView.setVisibility(viewModelSubSectionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(viewModelHeaderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFilterHeaderTextValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gallaro.viewmodel.SectionsViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback23 is the only listener created here.
        // mViewModel is read once into a local; when it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleSubsectionsVisible();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerImageVisible
        flag 1 (0x2L): viewModel.subSectionsVisible
        flag 2 (0x4L): viewModel.filterHeaderText
        flag 3 (0x8L): viewModel.headerText
        flag 4 (0x10L): viewModel.headerVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 11 (0x800L): viewModel.subSectionsVisible.getValue() is false
        flag 8 (0x100L), flag 12 (0x1000L): viewModel.subSectionsVisible.getValue() is true
        flag 9 (0x200L): viewModel.headerImageVisible.getValue() is false
        flag 10 (0x400L): viewModel.headerImageVisible.getValue() is true
        flag 13 (0x2000L): viewModel.headerVisible.getValue() is false
        flag 14 (0x4000L): viewModel.headerVisible.getValue() is true
    flag mapping end*/
}
