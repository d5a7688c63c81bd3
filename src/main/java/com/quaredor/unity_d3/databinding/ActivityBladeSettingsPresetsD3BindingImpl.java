/*
 * Binds the blade-settings-presets layout to a BladeSettingsPresetsViewModel by tracking what has
 * changed in dirty bits. The constructor maps five view slots, creates the click callback and
 * marks a first full pass. setViewModel and changes to the view model's presets LiveData set bits
 * and request a rebind. executeBindings takes and clears the bits under a lock, observes the
 * current presets LiveData, and pushes the list and an empty-list flag into the views. Clicks on
 * bladeSettings reach the view model as a BLADE_SETTINGS event.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel;

public class ActivityBladeSettingsPresetsD3BindingImpl extends ActivityBladeSettingsPresetsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is found by its id and stored in slot 4 of the bindings array; the other
        // slots are filled by mapBindings from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public ActivityBladeSettingsPresetsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 through title in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBladeSettingsPresetsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the presets LiveData is watched, as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.bladeSettings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noPresets.setTag(null);
        this.presets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet both executeBindings blocks test masks that include it,
                // so the presets are read and the click listener is attached in the same pass.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel, which tells the caller this binding does
        // not hold that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the presets read in the next pass but does not reattach the click
            // listener, which depends on 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPresets((androidx.lifecycle.LiveData<java.util.List<com.quaredor.unity_d3.models.BladePreset>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPresets(androidx.lifecycle.LiveData<java.util.List<com.quaredor.unity_d3.models.BladePreset>> ViewModelPresets, int fieldId) {
        // Only a BR._all notice marks the presets dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPresetsViewModelSizeInt0 = false;
        com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel viewModel = mViewModel;
        java.util.List<com.quaredor.unity_d3.models.BladePreset> viewModelPresetsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.quaredor.unity_d3.models.BladePreset>> viewModelPresets = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
                // Moves the slot-0 observer to the current LiveData, so after the view model is
                // replaced, its old list no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelPresets);


                if (viewModelPresets != null) {
                    // read viewModel.presets.getValue()
                    viewModelPresetsGetValue = viewModelPresets.getValue();
                }


                // read viewModel.presets.getValue().size()
                viewModelPresetsViewModelSizeInt0 = viewModelPresetsGetValue == null || ((viewModelPresetsGetValue.size()) == (0));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, because no other method sets bit 0x4.
            this.bladeSettings.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.noPresets, viewModelPresetsViewModelSizeInt0);
            com.calrirel.base.BindingAdaptersKt.list(this.presets, viewModelPresetsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(BladeSettingsPresetsViewModel.EventType.BLADE_SETTINGS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.presets
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
