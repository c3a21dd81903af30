/*
 * Binds the report-ad screen's views to a ReportAdViewModel. It reads the model's name and email
 * text, four Boolean check states and a loading flag, and pushes them into two EditTexts, four
 * check ImageViews, the submit button and a ProgressBar. Pending work is kept as bits in
 * mDirtyFlags. setViewModel and invalidateAll set bits that force every field to be re-read, while
 * onFieldChange sets one bit per observed field so executeBindings refreshes only the views that
 * depend on it. executeBindings also re-registers an observer each time it reads a field, which is
 * how later value changes reach onFieldChange. Clicks on the four option buttons and the submit
 * button reach _internalCallbackOnClick, which calls the matching view model method when a view
 * model is set.
 */
package com.gallaro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallaro.R;

/**
 * Implements the click callback Listener: each listener field is built with this object and a
 * numeric id, and _internalCallbackOnClick dispatches on that id.
 */
public class ActivityReportAdBindingImpl extends ActivityReportAdBinding implements com.gallaro.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id go into slots 13–27 of the bindings array. Slots 0–12 hold the
        // root ScrollView and the twelve views this binding writes to or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(com.gallaro.android.R.id.toolbar, 14);
        sViewsWithIds.put(R.id.textYourName, 15);
        sViewsWithIds.put(R.id.textYourEmail, 16);
        sViewsWithIds.put(com.gallaro.android.R.id.buttonDescribeAd, 17);
        sViewsWithIds.put(R.id.textDescribeAd, 18);
        sViewsWithIds.put(R.id.textHowDid, 19);
        sViewsWithIds.put(R.id.imageInfoSafety, 20);
        sViewsWithIds.put(R.id.textSafety, 21);
        sViewsWithIds.put(R.id.imageInfoValues, 22);
        sViewsWithIds.put(R.id.textValues, 23);
        sViewsWithIds.put(R.id.imageInfoTrust, 24);
        sViewsWithIds.put(R.id.textTrust, 25);
        sViewsWithIds.put(R.id.imageInfoUserExperience, 26);
        sViewsWithIds.put(R.id.textUserExperience, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * Slot 11 of the bindings array; shown while loading is true and hidden otherwise, always the
     * opposite of buttonSubmit.
     */
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    // listeners
    private final android.view.View.OnClickListener userExperienceClickListener;
    /**
     * Each listener is created once in the constructor and attached only during a full rebind
     * (flag 0x100). The callback reads mViewModel at click time, so replacing the view model needs
     * no reattaching.
     */
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener valuesClickListener;
    private final android.view.View.OnClickListener safetyClickListener;
    private final android.view.View.OnClickListener trustClickListener;

    /**
     * mapBindings walks root and fills a 28-slot array, indices 0–27, which the private
     * constructor casts into typed view fields.
     */
    public ActivityReportAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed fields, ids 0–6, shared by onFieldChange and
     * the registration calls in executeBindings. Each cast must match the view type found at that
     * slot, or construction fails with ClassCastException.
     */
    private ActivityReportAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the tags on the bound views. setRootTag then tags the root so
        // DataBindingUtil.getBinding can find this binding from it.
        this.buttonSafety.setTag(null);
        this.buttonSubmit.setTag(null);
        this.buttonTrust.setTag(null);
        this.buttonUserExperience.setTag(null);
        this.buttonValues.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.imageCheckSafety.setTag(null);
        this.imageCheckTrust.setTag(null);
        this.imageCheckUserExperience.setTag(null);
        this.imageCheckValues.setTag(null);
        // Slot 0 is the layout root.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[11];
        this.loadingProgress.setTag(null);
        setRootTag(root);
        // listeners
        userExperienceClickListener = new com.gallaro.generated.callback.OnClickListener(this, 4);
        submitClickListener = new com.gallaro.generated.callback.OnClickListener(this, 5);
        valuesClickListener = new com.gallaro.generated.callback.OnClickListener(this, 2);
        safetyClickListener = new com.gallaro.generated.callback.OnClickListener(this, 1);
        trustClickListener = new com.gallaro.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners are assigned, because the first executeBindings attaches them
        // under flag 0x100 and would otherwise attach null.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in; mDirtyFlags starts as all ones and is narrowed here
     * first by the constructor. Every field mask in executeBindings includes 0x100, so the next
     * pass re-reads all seven fields. It also attaches the click listeners, which happens under
     * this flag alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings pass that
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is accepted; any other id returns false and leaves the binding
     * unchanged. For id 26 the cast throws ClassCastException if the object is not a
     * ReportAdViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((com.gallaro.viewmodel.ReportAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x80. That bit is in every field mask (0x181 through
     * 0x1c0), so all fields are re-read from the new model. With null, each check image is hidden,
     * both text fields get null, and loading reads false, leaving submit visible and the progress
     * bar gone. Unlike invalidateAll, this does not reattach the listeners.
     */
    public void setViewModel(@Nullable com.gallaro.viewmodel.ReportAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id used in executeBindings: 0 trust, 1 values, 2 email, 3
     * loading, 4 user experience, 5 safety, 6 name. Returning true marks the binding dirty so a
     * rebind is requested; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrust((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValues((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelUserExperience((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSafety((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole value changed. It sets bit 0x1, so the next pass runs only
     * the trust read and the imageCheckTrust update; any other fieldId is ignored.
     */
    private boolean onChangeViewModelTrust(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTrust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which drives imageCheckValues.
     */
    private boolean onChangeViewModelValues(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the editEmail text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of both the submit button and the progress bar; the source
     * here is an ObservableBoolean rather than LiveData.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only imageCheckUserExperience.
     */
    private boolean onChangeViewModelUserExperience(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUserExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only imageCheckSafety.
     */
    private boolean onChangeViewModelSafety(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the editName text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving while views update
     * sets fresh bits and triggers another pass instead of being lost. Each field whose mask
     * matches is then read, its observer re-registered, and its views updated. Example: if only
     * safety changed, dirtyFlags is 0x20, and only the 0x1a0 mask matches, so imageCheckSafety
     * alone changes visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTrust = null;
        java.lang.Boolean viewModelTrustGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        boolean viewModelLoadingGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSafety = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        // Copied to a local so a concurrent setViewModel cannot swap the model partway through
        // this pass.
        com.gallaro.viewmodel.ReportAdViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelValues = null;
        java.lang.Boolean viewModelValuesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelSafetyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUserExperience = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.Boolean viewModelUserExperienceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTrustGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValuesGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUserExperienceGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSafetyGetValue = false;
        int viewModelTrustViewVISIBLEViewGONE = 0;
        int viewModelValuesViewVISIBLEViewGONE = 0;
        int viewModelUserExperienceViewVISIBLEViewGONE = 0;
        int viewModelSafetyViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;

        // 0x1ff covers bits 0–8: the seven fields, the view model bit and the full-rebind bit. No
        // field is read unless one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the trust bit 0x1 plus the view model bit 0x80 and the full-rebind bit
            // 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trust
                        viewModelTrust = viewModel.getTrust();
                    }
                    // Registration runs even when the LiveData is null. That drops any observer
                    // left on a previous model's trust field, so a replaced model can no longer
                    // mark this binding dirty.
                    updateLiveDataRegistration(0, viewModelTrust);


                    if (viewModelTrust != null) {
                        // read viewModel.trust.getValue()
                        viewModelTrustGetValue = viewModelTrust.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or unset value
                    // hides the check image.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTrustGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrustGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTrustGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // true gives VISIBLE and false gives GONE, so a hidden check takes no layout
                    // space.
                    viewModelTrustViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTrustGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.values
                        viewModelValues = viewModel.getValues();
                    }
                    updateLiveDataRegistration(1, viewModelValues);


                    if (viewModelValues != null) {
                        // read viewModel.values.getValue()
                        viewModelValuesGetValue = viewModelValues.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelValuesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValuesGetValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValuesGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelValuesViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValuesGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Email and name values go to the EditTexts as they are, null included.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // loading is an ObservableBoolean, so it uses updateRegistration instead of
                    // the LiveData variant, with the same id scheme.
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // One read yields two opposite visibilities. Loading true gives progress
                    // VISIBLE and submit GONE, and false gives the reverse, so exactly one of the
                    // two is shown.
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userExperience
                        viewModelUserExperience = viewModel.getUserExperience();
                    }
                    updateLiveDataRegistration(4, viewModelUserExperience);


                    if (viewModelUserExperience != null) {
                        // read viewModel.userExperience.getValue()
                        viewModelUserExperienceGetValue = viewModelUserExperience.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserExperienceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserExperienceGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUserExperienceGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelUserExperienceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelUserExperienceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safety
                        viewModelSafety = viewModel.getSafety();
                    }
                    updateLiveDataRegistration(5, viewModelSafety);


                    if (viewModelSafety != null) {
                        // read viewModel.safety.getValue()
                        viewModelSafetyGetValue = viewModelSafety.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelSafetyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSafetyGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSafetyGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelSafetyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSafetyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        // Listeners are attached only under 0x100, which only invalidateAll sets.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSafety.setOnClickListener(safetyClickListener);
            this.buttonSubmit.setOnClickListener(submitClickListener);
            this.buttonTrust.setOnClickListener(trustClickListener);
            this.buttonUserExperience.setOnClickListener(userExperienceClickListener);
            this.buttonValues.setOnClickListener(valuesClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.buttonSubmit.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.loadingProgress.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an echo
            // of the user's own typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelNameGetValue);
        }
        // Each block below applies only when its own mask matched above and uses the value
        // computed there.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.imageCheckSafety.setVisibility(viewModelSafetyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.imageCheckTrust.setVisibility(viewModelTrustViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageCheckUserExperience.setVisibility(viewModelUserExperienceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imageCheckValues.setVisibility(viewModelValuesViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gallaro.viewmodel.ReportAdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local and calls the method matching sourceId. With no view
        // model set, a click does nothing; an unknown sourceId is ignored, and the clicked view is
        // not used.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleSafety();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleValues();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleTrust();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleUserExperience();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Submit only calls the view model; the button's visibility is driven
                    // separately by loading.
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.trust
        flag 1 (0x2L): viewModel.values
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.userExperience
        flag 5 (0x20L): viewModel.safety
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.userExperience.getValue()
        flag 10 (0x400L): viewModel.userExperience.getValue()
        flag 11 (0x800L): viewModel.loading.get()
        flag 12 (0x1000L): viewModel.loading.get()
        flag 13 (0x2000L): viewModel.loading.get()
        flag 14 (0x4000L): viewModel.loading.get()
        flag 15 (0x8000L): viewModel.trust.getValue()
        flag 16 (0x10000L): viewModel.trust.getValue()
        flag 17 (0x20000L): viewModel.values.getValue()
        flag 18 (0x40000L): viewModel.values.getValue()
        flag 19 (0x80000L): viewModel.safety.getValue()
        flag 20 (0x100000L): viewModel.safety.getValue()
    flag mapping end*/
}
