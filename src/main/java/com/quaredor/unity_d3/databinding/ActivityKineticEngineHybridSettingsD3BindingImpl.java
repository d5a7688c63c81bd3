/*
 * Connects the hybrid-settings screen to its view model through a long dirty mask that setters and
 * observers fill and executeBindings drains. The state StateFlow, observed in slot 0, drives the
 * classicAddInterval slider's value, and the profile LiveData in slot 3 drives the header's
 * profile name; the two includes take slots 1 and 2. Constant texts, the slider range and the
 * click listeners are applied only when bit 0x20 is set by a full invalidation. Clicks come back
 * through _internalCallbackOnClick and become KINETIC_ENGINE, REVERT or INFO events on the view
 * model.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Binds the activity_kinetic_engine_hybrid_settings_d3 layout to KineticEngineHybridSettingsViewModel: one included slider fed from the state, the header and three click events.
 */
public class ActivityKineticEngineHybridSettingsD3BindingImpl extends ActivityKineticEngineHybridSettingsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    /**
     * Index 4 holds two includes: the header at binding index 5 and the slider at index 6, out of
     * 7 indices.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings is given no extra views to collect by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3"},
            new int[] {5, 6},
            new int[] {R.layout.layout_header_d3, R.layout.layout_slider_d3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives mCallback3 in executeBindings, so its click raises INFO.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Parent of the includes at indices 5 and 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 2 is what _internalCallbackOnClick matches to send REVERT; the listener is set on revert.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 3, attached to mboundView3, sends INFO.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityKineticEngineHybridSettingsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots in the order sIncludes sets out; the private constructor
        // casts them to views and included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityKineticEngineHybridSettingsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observed slots; here the slider include (slot 6) is handed over first and the
        // header include (slot 5) last.
        super(bindingComponent, root, 4
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            );
        // Makes the slider include a child of this binding, so its rebind requests come up here;
        // the header is registered the same way below.
        setContainedBinding(this.classicAddInterval);
        this.kineticEngine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.revert.setTag(null);
        setContainedBinding(this.title);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        // Leaves only bit 0x20 set, so the first pass runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: one 0x20 bit already falls inside 0x39, 0x31, 0x38 and
                // the constants test.
                mDirtyFlags = 0x20L;
        }
        // Each include has its own mask and needs its own invalidation.
        title.invalidateAll();
        classicAddInterval.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this mask is nonzero or either include reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (classicAddInterval.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known; any other id returns false, and a wrong type for
        // BR.viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel ViewModel) {
        // Bit 0x10 is part of 0x31 and 0x38, so the next pass re-reads both sources from the new
        // model and re-registers their observers; with null the slider gets 0 and the profile name
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both includes observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        classicAddInterval.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the StateFlow and slot 3 the LiveData registered in executeBindings; slots 1
        // and 2 are the includes; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 2 :
                return onChangeClassicAddInterval((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState> ViewModelState, int fieldId) {
        // Reacts only to BR._all; returning true is what makes the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        // Bit 0x2 appears in no mask of executeBindings; it just keeps the mask nonzero so a pass
        // runs and executeBindingsOn(title) is reached.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicAddInterval(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding ClassicAddInterval, int fieldId) {
        // Bit 0x4 likewise only forces a pass that reaches executeBindingsOn(classicAddInterval).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        // Bit 0x8 passes 0x38 but not 0x31, so only the header's profile name is refreshed.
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
        // Takes and clears the mask in one locked step; bits set during the pass remain for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState> viewModelState = null;
        com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.store.KineticEngineHybridSettingsState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileValue = null;
        // Stays 0 when the model, its flow or the state value is null, and that 0 is what the
        // slider receives.
        int viewModelStateClassicAddInterval = 0;

        // 0x39 combines 0x31 and 0x38; for example, setViewModel sets 0x10, which passes both
        // inner tests, so state and profile are both re-read.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Called with null too, which removes the slot-0 observer when no flow is
                // available.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getClassicAdInterval()
                        viewModelStateClassicAddInterval = viewModelStateValue.getClassicAdInterval();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // The same re-registration for the profile LiveData in slot 3.
                updateLiveDataRegistration(3, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // Entered only after invalidateAll, so listeners, strings, the 1 to 10 range and the
        // header title are not re-applied on ordinary state changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.kineticEngine.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.revert.setOnClickListener(mCallback2);
            this.classicAddInterval.setName(getRoot().getResources().getString(R.string.classic_add_interval));
            this.classicAddInterval.setDescription(getRoot().getResources().getString(R.string.classic_add_interval_info));
            this.classicAddInterval.setMin(1);
            this.classicAddInterval.setMax(10);
            this.classicAddInterval.setIsVolume(false);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.hybrid_settings));
        }
        // Shares the 0x31 test with the read, so the value set is the freshly read one or the
        // default 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.classicAddInterval.setValue(viewModelStateClassicAddInterval);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.title.setProfileName(viewModelProfileValue);
        }
        // Flushes the includes after they have received their new values from this pass.
        executeBindingsOn(title);
        executeBindingsOn(classicAddInterval);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the constructor: 1 on kineticEngine sends KINETIC_ENGINE, 2 on revert
        // sends REVERT, 3 on mboundView3 sends INFO.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel.EventType.KINETIC_ENGINE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel.EventType.INFO);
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
        flag 2 (0x4L): classicAddInterval
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
