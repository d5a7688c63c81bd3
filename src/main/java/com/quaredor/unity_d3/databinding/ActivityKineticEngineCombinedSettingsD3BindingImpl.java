/*
 * Binds a combined-settings screen to its view model: it copies values from the view model's state
 * flow into two toggle rows and a slider row, copies the profile LiveData into a header, and turns
 * clicks on three views into view-model events. Setters and change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and refreshes only the groups whose bits are set. The constructor has to map every view and end
 * with invalidateAll, so that the first pass runs the one-time setup under bit 0x80.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;

public class ActivityKineticEngineCombinedSettingsD3BindingImpl extends ActivityKineticEngineCombinedSettingsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots match the count given to mapBindings. The LinearLayout in slot 4 holds four
        // included layouts, whose bindings go into slots 5 to 8 in this order: header, toggle,
        // toggle, slider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_toggle_d3", "layout_toggle_d3", "layout_slider_d3"},
            new int[] {5, 6, 7, 8},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3, com.quaredor.unity_d3.R.layout.layout_toggle_d3,
                com.quaredor.unity_d3.R.layout.layout_toggle_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityKineticEngineCombinedSettingsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's tagged views and included bindings into a 9-element
        // array, indexed as set up in sIncludes, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityKineticEngineCombinedSettingsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) that onFieldChange handles. Array indices
        // 6, 7 and 8 are the two toggles and the slider, 1 and 2 are text views, and 5 is the
        // header.
        super(bindingComponent, root, 6
            , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[6]
            , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[7]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            );
        // Each included binding is registered as contained in this binding, so it is tied to this
        // parent.
        setContainedBinding(this.autoLockup);
        setContainedBinding(this.clashOnSpin);
        setContainedBinding(this.clashSensitivity);
        // Clearing the tags that mapBindings used to find the views frees those tags once the
        // views are held in fields.
        this.kineticEngine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.revert.setTag(null);
        setContainedBinding(this.title);
        // The ids given here are the sourceId values in _internalCallbackOnClick: mCallback12 is 1
        // (kinetic engine), mCallback13 is 2 (revert) and mCallback14 is 3 (the image at index 3,
        // INFO).
        setRootTag(root);
        // listeners
        mCallback13 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // This runs last so that every view and callback field is assigned before the first
        // binding pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is the setup bit, and it is also part of the
                // masks 0xca, 0xc2 and 0xc8, so a full invalidate re-reads both state and profile
                // as well.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so each one must be invalidated
        // separately.
        title.invalidateAll();
        autoLockup.invalidateAll();
        clashOnSpin.invalidateAll();
        clashSensitivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any flag set or any included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (autoLockup.hasPendingBindings()) {
            return true;
        }
        if (clashOnSpin.hasPendingBindings()) {
            return true;
        }
        if (clashSensitivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted here. Any other id leaves everything unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 falls inside both 0xc2 and 0xc8, so replacing the view model re-reads both
            // its state and its profile on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to every included binding as well, because observing
        // LiveData and StateFlow depends on having one.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        autoLockup.setLifecycleOwner(lifecycleOwner);
        clashOnSpin.setLifecycleOwner(lifecycleOwner);
        clashSensitivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 1 for state and 3 for profile. Each case
        // sets its own bit, from 0x1 for slot 0 up to 0x20 for slot 5. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoLockup((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState>) object, fieldId);
            case 2 :
                return onChangeClashOnSpin((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeClashSensitivity((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 5 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoLockup(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding AutoLockup, int fieldId) {
        // Only a whole-object change (BR._all) marks this slot as dirty. A change to a single
        // property returns false and causes no rebind. The other change handlers work the same
        // way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClashOnSpin(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding ClashOnSpin, int fieldId) {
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
    private boolean onChangeClashSensitivity(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding ClashSensitivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateClashOnSpin = false;
        int viewModelStateClashSensitivity = 0;
        java.lang.String viewModelProfileGetValue = null;
        boolean viewModelStateAutoLockup = false;
        com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel viewModel = mViewModel;
        com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState viewModelStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.store.KineticEngineCombinedSettingsState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;

        // 0xca is 0x80, 0x40, 0x08 and 0x02 together. The child bits 0x1, 0x4, 0x10 and 0x20 are
        // not in any mask, so they only lead to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xcaL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // The flow is registered again on every pass. When the view model is null, a
                    // null flow is passed, which drops the flow that was registered before.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // If the view model, its flow or the flow's value is null, the rows get the
                    // defaults: false, 0 and false.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getClashOnSpin()
                        viewModelStateClashOnSpin = viewModelStateGetValue.getClashOnSpin();
                        // read viewModel.state.getValue().getClashSensitivity()
                        viewModelStateClashSensitivity = viewModelStateGetValue.getClashSensitivity();
                        // read viewModel.state.getValue().getAutoLockup()
                        viewModelStateAutoLockup = viewModelStateGetValue.getAutoLockup();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Slot 3 here matches case 3 in onFieldChange, so an emission from the profile
                    // LiveData sets bit 0x8.
                    updateLiveDataRegistration(3, viewModelProfile);


                    // A null profile, or a null value inside it, leaves this as null, and that
                    // null is passed to the header as the profile name.
                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }
            }
        }
        // 0x80 is set only by invalidateAll, so labels, descriptions, the slider settings and the
        // click listeners are applied once and not on every state change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.autoLockup.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.auto_lockup));
            this.autoLockup.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.constant_clash_effect_and_sound_when_against_another_blade));
            this.clashOnSpin.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.clash_on_spin));
            this.clashOnSpin.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.constant_clash_effect_and_sound_when_against_another_blade));
            this.clashSensitivity.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.clash_sensitivity));
            this.clashSensitivity.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.clash_sensitivity_info));
            // The slider runs from 1 to 10 and is marked as not being a volume slider.
            this.clashSensitivity.setMax(10);
            this.clashSensitivity.setMin(1);
            this.clashSensitivity.setIsVolume(false);

            this.kineticEngine.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback14);
            this.revert.setOnClickListener(mCallback13);

            this.title.setTitleRes(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.combined_settings));
        }
        // This uses the same mask as the read above, so the rows are written only in a pass where
        // the state values were actually read.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.autoLockup.setValue(viewModelStateAutoLockup);
            this.clashOnSpin.setValue(viewModelStateClashOnSpin);
            this.clashSensitivity.setValue(viewModelStateClashSensitivity);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.title.setProfileName(viewModelProfileGetValue);
        }
        // The included bindings run after their inputs have been set, so they show the new values
        // in the same pass.
        executeBindingsOn(title);
        executeBindingsOn(autoLockup);
        executeBindingsOn(clashOnSpin);
        executeBindingsOn(clashSensitivity);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel.EventType.KINETIC_ENGINE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel.EventType.INFO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): autoLockup
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): clashOnSpin
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): clashSensitivity
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
