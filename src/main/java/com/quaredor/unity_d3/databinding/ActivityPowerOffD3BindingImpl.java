/*
 * Connects the power-off settings screen to a PowerOffViewModel. The screen has a header include
 * and two slider includes, top and middle. Each source of change sets one bit in mDirtyFlags,
 * always under synchronized(this): setViewModel, invalidateAll, and onFieldChange for the observed
 * state flow, the profile LiveData and the includes. executeBindings takes the bits and clears
 * them, reads only what the bits call for, and pushes the values into the views and includes.
 * Three click listeners share _internalCallbackOnClick and tell their sources apart by id 1 to 3;
 * each id sends the view model its own event.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityPowerOffD3BindingImpl extends ActivityPowerOffD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for 8 bound views. setIncludes(4, ...) places the three included layouts under the
        // view at index 4, which is contentLayout, with their bindings in slots 5, 6 and 7:
        // header, slider, slider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3", "layout_slider_d3"},
            new int[] {5, 6, 7},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3});
        // No views are looked up by id, so only the tagged views in the 8 slots are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener infoClickListener;
    @Nullable
    private final android.view.View.OnClickListener switchSettingsClickListener;
    @Nullable
    private final android.view.View.OnClickListener revertClickListener;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to the single
     * 0x40 bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityPowerOffD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPowerOffD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one slot for each case of onFieldChange: 0 state, 1 profile,
        // 2 title, 3 top slider, 4 middle slider.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.kineticEngine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        // Ties each included binding to this one, so its rebinds run along with the parent's.
        setContainedBinding(this.middleButtonHoldTime);
        this.revert.setTag(null);
        setContainedBinding(this.title);
        setContainedBinding(this.topButtonHoldTime);
        setRootTag(root);
        // listeners
        infoClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        switchSettingsClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        revertClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        // Makes sure the first executeBindings runs the one-time setup under the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Losing other pending bits does no harm, because 0x40 is
                // inside the 0x61 and 0x62 masks, so both the state and the profile are read again
                // anyway.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        topButtonHoldTime.invalidateAll();
        middleButtonHoldTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Gives true if this binding or any include still has work pending; it checks its own
            // flags first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (topButtonHoldTime.hasPendingBindings()) {
            return true;
        }
        if (middleButtonHoldTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both the 0x61 and 0x62 masks, so a new view model makes the next pass
            // read its state and its profile again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include, so any LiveData they bind is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
        this.topButtonHoldTime.setLifecycleOwner(lifecycleOwner);
        this.middleButtonHoldTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 through updateStateFlowRegistration
        // and 1 through updateLiveDataRegistration. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 3 :
                return onChangeTopButtonHoldTime((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 4 :
                return onChangeMiddleButtonHoldTime((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopButtonHoldTime(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding TopButtonHoldTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleButtonHoldTime(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding MiddleButtonHoldTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock. A change that comes in during the pass
        // sets fresh bits and so gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileValue = null;
        int viewModelStateButton1HoldTime = 0;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState> viewModelState = null;
        int viewModelStateButton2HoldTime = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel viewModel = mViewModel;
        com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.store.SwitchSettingsPowerOffState viewModelStateValue = null;

        // 0x63 is 0x40, 0x20, 0x2 and 0x1 together, meaning any reason to read the state or the
        // profile.
        if ((dirtyFlags & 0x63L) != 0) {


            // 0x61 covers a state change, a new view model or a full invalidate. For example,
            // after setViewModel the flags are 0x20, and 0x20 & 0x61 is not zero, so the state is
            // read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Runs even when viewModelState is null, so slot 0 always tracks the current
                    // view model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no state value, both hold times stay 0, and 0 is what the sliders get.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().button1HoldTime
                    viewModelStateButton1HoldTime = viewModelStateValue.getButton1HoldTime();
                    // read viewModel.state.getValue().button2HoldTime
                    viewModelStateButton2HoldTime = viewModelStateValue.getButton2HoldTime();
                }
            }
            // 0x62 covers a profile change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Slot 1 is registered whether or not there is a view model, so profile
                    // changes arrive as field id 1.
                    updateLiveDataRegistration(1, viewModelProfile);


                // With no profile, a null name goes to the header.
                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }
            }
        }
        // Runs only after invalidateAll: it wires the click listeners and sets the fixed text and
        // the slider limits. Both sliders get the same max, division and units.
        if ((dirtyFlags & 0x40L) != 0) {

            this.kineticEngine.setOnClickListener(switchSettingsClickListener);
            this.iconView.setOnClickListener(infoClickListener);
            this.middleButtonHoldTime.setName(getRoot().getResources().getString(R.string.off_button_2_hold_time));
            this.middleButtonHoldTime.setDescription(getRoot().getResources().getString(R.string.off_button_2_hold_time_info));
            this.middleButtonHoldTime.setMax(5);
            this.middleButtonHoldTime.setDivision(10);
            this.middleButtonHoldTime.setUnits("s");
            this.middleButtonHoldTime.setIsVolume(false);
            this.revert.setOnClickListener(revertClickListener);
            this.title.setTitleRes(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.power_off_settings));
            this.topButtonHoldTime.setName(getRoot().getResources().getString(R.string.off_button_1_hold_time));
            this.topButtonHoldTime.setDescription(getRoot().getResources().getString(R.string.off_button_1_hold_time_info));
            this.topButtonHoldTime.setMax(5);
            this.topButtonHoldTime.setDivision(10);
            this.topButtonHoldTime.setUnits("s");
            this.topButtonHoldTime.setIsVolume(false);
        }


        // Uses the same mask as the read above, so values are pushed only when they were just
        // read.
        if ((dirtyFlags & 0x61L) != 0) {

            // button2HoldTime goes to the middle slider and button1HoldTime to the top slider.
            this.middleButtonHoldTime.setValue(viewModelStateButton2HoldTime);
            this.topButtonHoldTime.setValue(viewModelStateButton1HoldTime);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.title.setProfileName(viewModelProfileValue);
        }
        // The includes run their own pending bindings only after this pass has set their values.
        executeBindingsOn(title);
        executeBindingsOn(topButtonHoldTime);
        executeBindingsOn(middleButtonHoldTime);
    }
    /**
     * sourceId is the id given to each listener in the constructor: 1 for kineticEngine, 2 for
     * revert, 3 for iconView. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // When no view model is set, the click is dropped without any event.
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel.EventType.SWITCH_SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel.EventType.INFO);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): title
        flag 3 (0x8L): topButtonHoldTime
        flag 4 (0x10L): middleButtonHoldTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
