/*
 * Binds the switch sensitivity screen to a SwitchSensitivityViewModel. The view model's state
 * StateFlow feeds the three slider values, its profile LiveData feeds the header's profile name,
 * and three clicks become view model events. Setters and observer callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind; executeBindings takes a snapshot and
 * uses masks to refresh only what changed. A setup bit, which only invalidateAll sets, installs
 * the listeners and each slider's fixed name, description and range. The four child bindings
 * follow this one through invalidation, pending checks, lifecycle and execution.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Binds the switch sensitivity layout to SwitchSensitivityViewModel: three included sliders fed from the state, the header and three click events.
 */
public class ActivitySwitchSensitivityD3BindingImpl extends ActivitySwitchSensitivityD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the LinearLayout in slot 4 holds the header and three slider includes, whose
        // bindings fill slots 5 to 8 in layout order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3", "layout_slider_d3", "layout_slider_d3"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_header_d3, R.layout.layout_slider_d3, R.layout.layout_slider_d3, R.layout.layout_slider_d3});
        // No view is located by id alone; every slot comes from a tag or an include.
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
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps the inflated tree once into a nine-slot array for the private constructor.
     */
    public ActivitySwitchSensitivityD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchSensitivityD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: the state flow, the header, the three sliders and the profile
        // LiveData, numbered as in onFieldChange. By parameter order, motionOffThreshold is slot
        // 6, switchplateSensitivity slot 7, sleepWaitTime slot 8, the header slot 5,
        // switchSettings slot 1 and revert slot 2.
        super(bindingComponent, root, 6
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[7]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Each child binding is attached to this one so its rebind requests are routed through
        // this binding. Plain views have their tags cleared once they are mapped.
        setContainedBinding(this.motionOffThreshold);
        this.revert.setTag(null);
        setContainedBinding(this.sleepWaitTime);
        this.switchSettings.setTag(null);
        setContainedBinding(this.switchplateSensitivity);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        // Runs after the three listeners exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the setup bit remains. Both the 0xc1 and
                // 0xe0 masks include that bit, so state and profile are also re-read on that pass.
                mDirtyFlags = 0x80L;
        }
        // All four children are invalidated so they are redrawn in the same pass.
        title.invalidateAll();
        motionOffThreshold.invalidateAll();
        switchplateSensitivity.invalidateAll();
        sleepWaitTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any bit set; otherwise it checks whether any child has
        // unexecuted bindings, header first, then the sliders. The child checks run outside the
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (motionOffThreshold.hasPendingBindings()) {
            return true;
        }
        if (switchplateSensitivity.hasPendingBindings()) {
            return true;
        }
        if (sleepWaitTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel ViewModel) {
        // The field is stored before 0x40 is set, so the triggered pass reads the new view model.
        // 0x40 lies in both 0xc1 and 0xe0, so state and profile are re-read, while the setup block
        // is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its own observations follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        motionOffThreshold.setLifecycleOwner(lifecycleOwner);
        switchplateSensitivity.setLifecycleOwner(lifecycleOwner);
        sleepWaitTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the local field numbers used by the registrations, 0 for the state flow and
        // 5 for the profile; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 2 :
                return onChangeMotionOffThreshold((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 3 :
                return onChangeSwitchplateSensitivity((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 4 :
                return onChangeSleepWaitTime((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 5 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState> ViewModelState, int fieldId) {
        // A new StateFlow value sets 0x1, which lies in 0xc1 but not in 0xe0, so only the slider
        // values are refreshed, not the profile name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        // The header and slider bits (0x2 to 0x10) appear in no mask of executeBindings. They only
        // keep hasPendingBindings true until executeBindingsOn runs the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotionOffThreshold(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding MotionOffThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchplateSensitivity(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding SwitchplateSensitivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepWaitTime(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding SleepWaitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        // A new profile value sets 0x20, which lies only in 0xe0, so the header name is refreshed
        // and the sliders are left alone.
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
        // The bits are taken and cleared together under the lock, so bits set during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on a single instance.
        com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState> viewModelState = null;
        com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.store.SwitchSettingsSwitchSensitivityState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileValue = null;
        // Slider values default to 0, and 0 is what the sliders receive when the view model, its
        // state flow or the current state is null.
        int viewModelStateMotionOffThreshold = 0;
        int viewModelStateSwitchplateSensitivity = 0;
        int viewModelStateSleepWaitTime = 0;

        // Outer guard: any of state, profile, view model or setup. A state emission gives 0x1: 0x1
        // & 0xc1 is nonzero and 0x1 & 0xe0 is zero, so only the state branch below runs.
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Points local field 0 at the current StateFlow so each new value reaches
                // onChangeViewModelState; it also runs with null when there is no view model.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
                    // All three values come from the same getValue snapshot, so the sliders never
                    // mix values from two different states.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getMotionOffThresholds()
                        viewModelStateMotionOffThreshold = viewModelStateValue.getMotionOffThresholds();
                        // read viewModel.state.getValue().getSwitchPlateSensitivity()
                        viewModelStateSwitchplateSensitivity = viewModelStateValue.getSwitchPlateSensitivity();
                        // read viewModel.state.getValue().getSleepWaitTime()
                        viewModelStateSleepWaitTime = viewModelStateValue.getSleepWaitTime();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Same pattern for local field 5 and the profile LiveData; a null view model or
                // LiveData leaves the name null.
                updateLiveDataRegistration(5, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // Setup pass only: it sets the click listeners and, for each slider, its name and
        // description from string resources, a max of 255 and isVolume false. None of these depend
        // on the view model, so later passes skip them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.revert.setOnClickListener(mCallback2);
            this.switchSettings.setOnClickListener(mCallback1);
            this.motionOffThreshold.setName(getRoot().getResources().getString(R.string.motion_off_threshold));
            this.motionOffThreshold.setDescription(getRoot().getResources().getString(R.string.motion_off_threshold_info));
            this.motionOffThreshold.setMax(255);
            this.motionOffThreshold.setIsVolume(false);
            this.switchplateSensitivity.setName(getRoot().getResources().getString(R.string.switchplate_sensitivity));
            this.switchplateSensitivity.setDescription(getRoot().getResources().getString(R.string.switchplate_sensitivity_info));
            this.switchplateSensitivity.setMax(255);
            this.switchplateSensitivity.setIsVolume(false);
            this.sleepWaitTime.setName(getRoot().getResources().getString(R.string.sleep_wait_time));
            this.sleepWaitTime.setDescription(getRoot().getResources().getString(R.string.sleep_wait_time_info));
            this.sleepWaitTime.setMax(255);
            this.sleepWaitTime.setIsVolume(false);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.switch_sensitivity));
        }
        // Runs on setup, view model or state changes, and passes the snapshot's values into each
        // slider binding.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.motionOffThreshold.setValue(viewModelStateMotionOffThreshold);
            this.switchplateSensitivity.setValue(viewModelStateSwitchplateSensitivity);
            this.sleepWaitTime.setValue(viewModelStateSleepWaitTime);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.title.setProfileName(viewModelProfileValue);
        }
        // Children execute last, after this pass has set their variables, so new names, values and
        // the profile name appear in this same pass.
        executeBindingsOn(title);
        executeBindingsOn(motionOffThreshold);
        executeBindingsOn(switchplateSensitivity);
        executeBindingsOn(sleepWaitTime);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 the switch settings text, 2 revert, 3 the image view
        // in slot 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // When no view model is set the click is ignored; the same test guards the other
                // two cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel.EventType.SWITCH_SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel.EventType.INFO);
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
        flag 2 (0x4L): motionOffThreshold
        flag 3 (0x8L): switchplateSensitivity
        flag 4 (0x10L): sleepWaitTime
        flag 5 (0x20L): viewModel.profile
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
