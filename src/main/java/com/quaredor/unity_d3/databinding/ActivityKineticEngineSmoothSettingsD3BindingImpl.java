/*
 * Binds the smooth-settings screen to its view model. Two clickable text views and an image
 * forward clicks to the view model as events, an included header shows the profile name, and an
 * included slider shows the swing-start-detection value. The view model's state flow and profile
 * LiveData are observed as local fields 0 and 3: a change sets a dirty bit, requestRebind
 * schedules executeBindings, and that method reads the current values and pushes them into the
 * views. Dirty bits in mDirtyFlags are set under the object's lock and taken and cleared in one
 * step at the start of each pass.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityKineticEngineSmoothSettingsD3BindingImpl extends ActivityKineticEngineSmoothSettingsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Slot 4, the LinearLayout, holds two included layouts: the header
        // goes to slot 5 and the slider to slot 6, so mapBindings puts their bindings in those
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3"},
            new int[] {5, 6},
            new int[] {R.layout.layout_header_d3, R.layout.layout_slider_d3});
        // No views are captured by id alone; every slot is filled from the layout's binding tags
        // or from the includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * These listeners carry source ids 1, 2 and 3, which _internalCallbackOnClick switches on to
     * pick the event sent to the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityKineticEngineSmoothSettingsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the seven-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKineticEngineSmoothSettingsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved for observation: 0 for view model state, 1 for the
        // header, 2 for the slider and 3 for the profile, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            );
        // These tags only served to locate the views in mapBindings, so they are cleared now that
        // the array is built.
        this.kineticEngine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.revert.setTag(null);
        // Makes this binding the container of the included bindings, so they are tied to it rather
        // than standing alone.
        setContainedBinding(this.smoothSwingSensitivity);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback122 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        // Field initializers have run by now, so this replaces the all-ones start value with flag
        // 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x20 is set, yet every mask tested in executeBindings (0x39, 0x31,
                // 0x38, 0x20) includes it. That one bit therefore forces all values, listeners and
                // fixed text to be reapplied; the includes are invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        smoothSwingSensitivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty flags or either included binding does.
            // Only the binding's own flags are read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (smoothSwingSensitivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in masks 0x39, 0x31 and 0x38 but not in 0x20. A new view model
            // therefore re-reads state and profile and re-registers their observers, without
            // reapplying listeners and fixed text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included layouts are tied to the same lifecycle as this
        // one.
        title.setLifecycleOwner(lifecycleOwner);
        smoothSwingSensitivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered in, for example 0 from
        // updateStateFlowRegistration and 3 from updateLiveDataRegistration in executeBindings.
        // Unknown ids return false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 2 :
                return onChangeSmoothSwingSensitivity((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState> ViewModelState, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true, which lets the base class schedule a
        // rebind; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 0x2 and 0x4 appear in none of the masks in executeBindings. The included bindings are
     * driven instead by the executeBindingsOn calls at its end.
     */
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmoothSwingSensitivity(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding SmoothSwingSensitivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means that a change landing while this
        // pass runs sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the chain is broken. A null view model, flow or state leaves 0 for
        // the slider, and a null view model or LiveData leaves null for the profile name.
        int viewModelStateSwingStartDetection = 0;
        com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel viewModel = mViewModel;
        com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.store.KineticEngineSmoothSettingsState> viewModelState = null;
        java.lang.String viewModelProfileValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;

        // 0x39 is the union of the state (0x1), profile (0x8), viewModel (0x10) and
        // full-invalidate (0x20) bits. For example, flags of 0x2 alone, from a header change, skip
        // all the reads below.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // This runs even when viewModelState is null, so observation always follows the
                // current view model. Slot 0 then feeds onChangeViewModelState.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getSwingStartDetection()
                        viewModelStateSwingStartDetection = viewModelStateValue.getSwingStartDetection();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Slot 3 likewise follows the current profile LiveData and feeds
                // onChangeViewModelProfile.
                updateLiveDataRegistration(3, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // Fixed work runs only on a full invalidate. Listeners, resource strings and the slider's
        // range of 1 to 10 are not redone on each state change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.kineticEngine.setOnClickListener(mCallback120);
            this.mboundView3.setOnClickListener(mCallback122);
            this.revert.setOnClickListener(mCallback121);
            this.smoothSwingSensitivity.setName(getRoot().getResources().getString(R.string.smooth_swing_sensitivity));
            this.smoothSwingSensitivity.setDescription(getRoot().getResources().getString(R.string.smooth_swing_sensitivity_info));
            this.smoothSwingSensitivity.setMin(1);
            this.smoothSwingSensitivity.setMax(10);
            this.smoothSwingSensitivity.setIsVolume(false);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.smooth_settings));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Worked case: a state emission gives flags 0x1. 0x1 & 0x31 is nonzero, so this setter
            // runs, while 0x1 & 0x38 is 0, so the header is left alone.
            this.smoothSwingSensitivity.setValue(viewModelStateSwingStartDetection);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on a profile change (0x8), a new view model (0x10) or a full invalidate (0x20).
            this.title.setProfileName(viewModelProfileValue);
        }
        // The included bindings run last, after the values above were pushed into them, so they
        // use those values in this same pass.
        executeBindingsOn(title);
        executeBindingsOn(smoothSwingSensitivity);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 for kineticEngine, 2 for
        // revert and 3 for the image in slot 3. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel.EventType.KINETIC_ENGINE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel.EventType.INFO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): title
        flag 2 (0x4L): smoothSwingSensitivity
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
