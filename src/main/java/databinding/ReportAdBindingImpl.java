package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.gallaro.android.R;

import app.story.StorySaveViewModel;
import callback.ClickCallback;

/**
 * Binds the report-ad layout to a StorySaveViewModel. The four reason rows and the submit button
 * share this class as their click target and are told apart by a source id. Seven view-model
 * observables drive the check marks, the submit button and progress bar, and the name and email text.
 */
public class ReportAdBindingImpl extends ReportAdBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 23 hold views that are only referenced, not bound. Slots 0 to 12 hold views
        // that carry binding expressions (tagged binding_N in the layout).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.textYourName, 15);
        sViewsWithIds.put(R.id.textYourEmail, 16);
        sViewsWithIds.put(R.id.describeButton, 17);
        sViewsWithIds.put(R.id.textDescribeAd, 18);
        sViewsWithIds.put(R.id.textHowDid, 19);
        sViewsWithIds.put(R.id.textSafety, 20);
        sViewsWithIds.put(R.id.textValues, 21);
        sViewsWithIds.put(R.id.textTrust, 22);
        sViewsWithIds.put(R.id.textUserExperience, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener safetyClickListener;
    private final View.OnClickListener valuesClickListener;
    private final View.OnClickListener trustClickListener;
    private final View.OnClickListener userExperienceClickListener;
    private final View.OnClickListener submitClickListener;

    public ReportAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one entry for each slot 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ReportAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, local ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.buttonSafety.setTag(null);
        this.buttonSubmit.setTag(null);
        this.buttonTrust.setTag(null);
        this.buttonUserExperience.setTag(null);
        this.buttonValues.setTag(null);
        this.imageCheckSafety.setTag(null);
        this.imageCheckTrust.setTag(null);
        this.imageCheckUserExperience.setTag(null);
        this.imageCheckValues.setTag(null);
        this.loadingProgress.setTag(null);
        this.pianoTokenInput.setTag(null);
        this.storyIdInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        safetyClickListener = new ClickCallback(this, 1);
        valuesClickListener = new ClickCallback(this, 2);
        trustClickListener = new ClickCallback(this, 3);
        userExperienceClickListener = new ClickCallback(this, 4);
        submitClickListener = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 is part of every expression mask and also gates the listener block.
                mDirtyFlags = 0x100L;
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
        // 27 is the id of the viewModel variable
        if (27 == variableId) {
            setViewModel((StorySaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StorySaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is part of every expression mask, so all seven observables are re-read and
            // re-registered against the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 6 map to flags 0x1 to 0x40. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag(0x1L, fieldId);
            case 1 :
                return onChangeFlag(0x2L, fieldId);
            case 2 :
                return onChangeFlag(0x4L, fieldId);
            case 3 :
                return onChangeFlag(0x8L, fieldId);
            case 4 :
                return onChangeFlag(0x10L, fieldId);
            case 5 :
                return onChangeFlag(0x20L, fieldId);
            case 6 :
                return onChangeFlag(0x40L, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(long flag, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the flag in the given slot and reads it; a null flag or value counts as false.
     */
    private boolean readFlag(int localFieldId, @Nullable MutableLiveData flag) {
        updateLiveDataRegistration(localFieldId, flag);
        return androidx.databinding.ViewDataBinding.safeUnbox(flag != null ? (java.lang.Boolean) flag.getValue() : null);
    }

    /**
     * Registers the text in the given slot and reads it.
     */
    @Nullable
    private java.lang.String readText(int localFieldId, @Nullable MutableLiveData text) {
        updateLiveDataRegistration(localFieldId, text);
        return text != null ? (java.lang.String) text.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StorySaveViewModel viewModel = mViewModel;
        java.lang.String viewModelStoryIdGetValue = null;
        java.lang.String viewModelPianoTokenGetValue = null;
        boolean viewModelSafety = false;
        boolean viewModelValues = false;
        boolean viewModelTrust = false;
        boolean viewModelUserExperience = false;
        boolean viewModelProgressStateGet = false;

        // 0x1ff covers flags 0 to 8: every observable, the view model, and invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.storyIdLiveData.getValue()
                viewModelStoryIdGetValue = readText(0, viewModel != null ? viewModel.getStoryIdLiveData() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.pianoTokenLiveData.getValue()
                viewModelPianoTokenGetValue = readText(1, viewModel != null ? viewModel.getPianoTokenLiveData() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                viewModelSafety = readFlag(2, viewModel != null ? viewModel.getSafetyFlag() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                viewModelValues = readFlag(3, viewModel != null ? viewModel.getValuesFlag() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                viewModelTrust = readFlag(4, viewModel != null ? viewModel.getTrustFlag() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                viewModelUserExperience = readFlag(5, viewModel != null ? viewModel.getUserExperienceFlag() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean viewModelProgressState = viewModel != null ? viewModel.getProgressState() : null;
                // progressState is an ObservableBoolean, not LiveData, so it uses the plain
                // registration call.
                updateRegistration(6, viewModelProgressState);
                if (viewModelProgressState != null) {
                    // read viewModel.progressState.get()
                    viewModelProgressStateGet = viewModelProgressState.get();
                }
            }
        }
        // Runs only after invalidateAll (flag 8), so the listeners are attached once; they read
        // mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.buttonSafety.setOnClickListener(safetyClickListener);
            this.buttonSubmit.setOnClickListener(submitClickListener);
            this.buttonTrust.setOnClickListener(trustClickListener);
            this.buttonUserExperience.setOnClickListener(userExperienceClickListener);
            this.buttonValues.setOnClickListener(valuesClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setText skips the write when the text is unchanged, so the cursor is not reset
            // while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyIdInput, viewModelStoryIdGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pianoTokenInput, viewModelPianoTokenGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.imageCheckSafety.setVisibility(viewModelSafety ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.imageCheckValues.setVisibility(viewModelValues ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.imageCheckTrust.setVisibility(viewModelTrust ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.imageCheckUserExperience.setVisibility(viewModelUserExperience ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Submit and the progress bar always take opposite visibility.
            this.buttonSubmit.setVisibility(viewModelProgressStateGet ? View.GONE : View.VISIBLE);
            this.loadingProgress.setVisibility(viewModelProgressStateGet ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        StorySaveViewModel viewModel = mViewModel;
        // A click with no view model does nothing, and an id outside 1 to 5 is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                viewModel.toggleSafety();
                break;
            case 2:
                viewModel.toggleValues();
                break;
            case 3:
                viewModel.toggleTrust();
                break;
            case 4:
                viewModel.toggleUserExperience();
                break;
            case 5:
                viewModel.save();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storyIdLiveData
        flag 1 (0x2L): viewModel.pianoTokenLiveData
        flag 2 (0x4L): viewModel.safetyFlag
        flag 3 (0x8L): viewModel.valuesFlag
        flag 4 (0x10L): viewModel.trustFlag
        flag 5 (0x20L): viewModel.userExperienceFlag
        flag 6 (0x40L): viewModel.progressState
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
