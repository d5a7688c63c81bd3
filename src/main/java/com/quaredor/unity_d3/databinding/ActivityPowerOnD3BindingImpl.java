/*
 * Binds the power-on settings screen to a PowerOnViewModel. A long of dirty bits is set when the
 * view model is replaced, when its state StateFlow or profile LiveData emits, or when an included
 * layout reports a change. executeBindings then reads only the view-model parts those bits cover
 * and pushes them into the two hold-time sliders and the header. A full invalidation (bit 0x40)
 * also runs the static setup: slider labels, ranges, units and the three click listeners. Clicks
 * return through _internalCallbackOnClick, which turns a listener id into a view-model event, and
 * the includes share the lifecycle owner and are rebound at the end of every pass.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Implements the callback listener interface so each click listener made in the constructor
 * reports back here with its own numeric id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ActivityPowerOnD3BindingImpl extends ActivityPowerOnD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    // Eight binding slots in all; the layout at slot 4 hosts three included layouts, one header
    // and two sliders, whose bindings are placed at slots 5, 6 and 7.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3", "layout_slider_d3"},
            new int[] {5, 6, 7},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3,
                    com.quaredor.unity_d3.R.layout.layout_slider_d3});
        // No views are looked up by id; every view kept here is reached through the binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView infoIcon;
    @NonNull
    private final android.widget.LinearLayout slidersLayout;
    // listeners
    private final android.view.View.OnClickListener revertClickListener;
    // Each listener carries a fixed id (kinetic engine 1, revert 2, info 3) that
    // _internalCallbackOnClick switches on.
    private final android.view.View.OnClickListener infoClickListener;
    private final android.view.View.OnClickListener kineticEngineClickListener;

    // Walks the inflated view tree once with mapBindings to fill the eight slots, then hands the
    // array to the private constructor.
    public ActivityPowerOnD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPowerOnD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observable local fields, matching cases 0 to 4 of onFieldChange, and
        // passes the superclass the slider bindings, text views and header binding taken from
        // their slots.
        super(bindingComponent, root, 5
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            );
        // Attaching each included binding as contained lets its changes reach this binding as
        // field changes.
        setContainedBinding(this.bottomButtonHoldTime);
        this.kineticEngine.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoIcon = (android.widget.ImageView) bindings[3];
        this.infoIcon.setTag(null);
        this.slidersLayout = (android.widget.LinearLayout) bindings[4];
        this.slidersLayout.setTag(null);
        setContainedBinding(this.middleButtonHoldTime);
        this.revert.setTag(null);
        setContainedBinding(this.title);
        // Clearing the binding tags on the views and tagging the root ties this view tree to this
        // binding object.
        setRootTag(root);
        // listeners
        this.revertClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        this.infoClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        this.kineticEngineClickListener = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Called last, after the listeners exist, because the first pass installs them on the
        // views; the static-setup bit it sets makes that pass run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x40 is in every mask tested in
                // executeBindings. Bit map: 0x1 bottom slider, 0x2 state flow, 0x4 profile, 0x8
                // header, 0x10 middle slider, 0x20 view model, 0x40 full invalidation.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full refresh redraws them and not only this
        // layout.
        title.invalidateAll();
        bottomButtonHoldTime.invalidateAll();
        middleButtonHoldTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if any of the three included bindings still has work
        // queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonHoldTime.hasPendingBindings()) {
            return true;
        }
        if (middleButtonHoldTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both the 0x64 and 0x62 masks, so a new view model re-reads both
            // profile and state. It is not in 0x40, so the static setup is skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to the three includes lets their LiveData be observed under the
        // same lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        bottomButtonHoldTime.setLifecycleOwner(lifecycleOwner);
        middleButtonHoldTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are the ones passed to the registration calls in executeBindings (state
        // and profile), and slots 0, 3 and 4 belong to the included bindings. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonHoldTime((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState>) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 4 :
                return onChangeMiddleButtonHoldTime((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonHoldTime(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding BottomButtonHoldTime, int fieldId) {
        // Only a whole-object change (BR._all) marks this slot dirty. A true result tells the base
        // class a rebind is needed; false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileValue = null;
        com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel viewModel = mViewModel;
        int button1HoldTimeViewModelState = 0;
        int button2HoldTimeViewModelState = 0;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState> viewModelStateFlow = null;
        com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.store.SwitchSettingsPowerOnState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;

        // 0x64 covers full invalidation, a new view model or a profile emission. For example, a
        // state-only change (0x2) skips this block and leaves the header's profile name untouched.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Points slot 2 at the current profile LiveData so its emissions come back as
                // onFieldChange case 2; with no view model, null is passed.
                updateLiveDataRegistration(2, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    profileValue = viewModelProfile.getValue();
                }
        }
        // 0x62 covers full invalidation, a new view model or a state emission.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelStateFlow = viewModel.getState();
                }
                // Points slot 1 at the current state StateFlow so its emissions come back as
                // onFieldChange case 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelStateFlow);


                if (viewModelStateFlow != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelStateFlow.getValue();
                }


                // With no view model or no current state, both hold times stay 0, so the sliders
                // show 0 rather than keeping an earlier value.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().button1HoldTime
                    button1HoldTimeViewModelState = viewModelStateGetValue.getButton1HoldTime();
                    // read viewModel.state.getValue().button2HoldTime
                    button2HoldTimeViewModelState = viewModelStateGetValue.getButton2HoldTime();
                }
        }
        // Static setup, run only on a full invalidation. Texts come from resources, each slider
        // gets max 5, division 10 and units "s", and the three click listeners are attached once
        // here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bottomButtonHoldTime.setName(getRoot().getResources().getString(R.string.on_button_1_hold_time));
            this.bottomButtonHoldTime.setDescription(getRoot().getResources().getString(R.string.on_button_1_hold_time_info));
            this.bottomButtonHoldTime.setMax(5);
            this.bottomButtonHoldTime.setDivision(10);
            this.bottomButtonHoldTime.setUnits("s");
            this.bottomButtonHoldTime.setIsVolume(false);
            this.kineticEngine.setOnClickListener(kineticEngineClickListener);
            this.infoIcon.setOnClickListener(infoClickListener);
            this.middleButtonHoldTime.setName(getRoot().getResources().getString(R.string.on_button_2_hold_time));
            this.middleButtonHoldTime.setDescription(getRoot().getResources().getString(R.string.on_button_2_hold_time_info));
            this.middleButtonHoldTime.setMax(5);
            this.middleButtonHoldTime.setDivision(10);
            this.middleButtonHoldTime.setUnits("s");
            this.middleButtonHoldTime.setIsVolume(false);
            this.revert.setOnClickListener(revertClickListener);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.power_on_settings));
        }


        // Same mask as the read block above, so the sliders are written only in passes where their
        // values were just read.
        if ((dirtyFlags & 0x62L) != 0) {

                this.bottomButtonHoldTime.setValue(button1HoldTimeViewModelState);
                this.middleButtonHoldTime.setValue(button2HoldTimeViewModelState);
        }
        // The profile may be null here, and it is passed to the header as is.
        if ((dirtyFlags & 0x64L) != 0) {

            this.title.setProfileName(profileValue);
        }
        // Runs on every pass whatever bits were set, so pending changes inside the includes are
        // applied even when this layout had nothing of its own to do.
        executeBindingsOn(title);
        executeBindingsOn(bottomButtonHoldTime);
        executeBindingsOn(middleButtonHoldTime);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; when no view model is set,
        // a click is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel.onEvent(PowerOnViewModel.EventType.SWITCH_SETTINGS)
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read at click time, so a click after setViewModel reaches the
                // newest one without reinstalling listeners.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel.EventType.SWITCH_SETTINGS);
                }
                break;
            }
            case 2: {
                // viewModel.onEvent(PowerOnViewModel.EventType.REVERT)
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // viewModel.onEvent(PowerOnViewModel.EventType.INFO)
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel.EventType.INFO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
