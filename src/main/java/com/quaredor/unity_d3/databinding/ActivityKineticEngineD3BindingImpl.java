/*
 * Binds the kinetic engine screen's views to a KineticEngineViewModel. The constructor maps the
 * inflated tree into fields, creates nine click listeners and marks everything dirty.
 * executeBindings then reads and observes the view model's showMotionProfileSelection LiveData,
 * state StateFlow and profile LiveData, and pushes visibility, text and header values into the
 * views. One mDirtyFlags bit mask, locked on this, is shared between the change callbacks that set
 * bits and executeBindings, which clears them, so only the view groups whose inputs changed are
 * rewritten. Clicks come back through _internalCallbackOnClick, which turns each listener id into
 * a view-model event.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.generated.callback.OnClickListener;

public class ActivityKineticEngineD3BindingImpl extends ActivityKineticEngineD3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots (indices 0 to 17). setIncludes records that the view in
        // slot 4 includes layout_header_d3, whose nested binding is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3"},
            new int[] {16},
            new int[] {R.layout.layout_header_d3});
        // valuePickerView is found by id rather than by binding tag and goes into slot 17, which
        // the constructor hands to the base class as a ValuePickerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valuePickerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityKineticEngineD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-element array. The private constructor
        // casts entries by slot index, so those indices must stay in step with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityKineticEngineD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: ids 0 to 3 are the slots onFieldChange dispatches on
        // (header, showMotionProfileSelection, state, profile).
        super(bindingComponent, root, 4
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.paulrybitskyi.valuepicker.ValuePickerView) bindings[17]
            );
        // Links the included header binding to this one so that its rebinds are driven from here;
        // executeBindings ends with executeBindingsOn(header) for the same reason.
        setContainedBinding(this.header);
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.revert.setTag(null);
        // Stores this binding on the root view so the DataBindingUtil lookups can return it for
        // that view later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 4);
        // Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on.
        // Field names run 124 above the id (mCallback125 has id 1), so match listeners by id, not
        // by name.
        mCallback126 = new OnClickListener(this, 2);
        mCallback132 = new OnClickListener(this, 8);
        mCallback130 = new OnClickListener(this, 6);
        mCallback129 = new OnClickListener(this, 5);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 9);
        mCallback131 = new OnClickListener(this, 7);
        // Sets the static-bindings bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it is part of the masks 0x3e, 0x32, 0x34 and 0x38. As
                // a result, one pass after this re-reads all three view-model sources and also
                // reapplies the title and listeners.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty flags, so it must be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any local bit is set. The header is checked outside the lock because it
            // tracks its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves state untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel ViewModel) {
        // Bit 0x10 is included in 0x32, 0x34 and 0x38, so a new view model makes the next pass
        // re-read and re-register every source.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so that its own LiveData observations follow the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or
        // updateStateFlowRegistration (1 to 3), or 0 for the header. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 1 :
                return onChangeViewModelShowMotionProfileSelection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Header, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the header dirty; other field ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMotionProfileSelection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMotionProfileSelection, int fieldId) {
        // A LiveData emission arrives as BR._all and sets bit 0x2, which the masks 0x32 and 0x3e
        // pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState> ViewModelState, int fieldId) {
        // A StateFlow emission sets bit 0x4, which drives the 0x34 block of derived visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        // A profile emission sets bit 0x8, which only refreshes the header's profile name.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowMotionProfileSelectionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMotionProfileSelection = null;
        // A single read of mViewModel keeps the whole pass on one view model even if setViewModel
        // runs concurrently.
        com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel viewModel = mViewModel;
        java.lang.String viewModelMotionProfileIndexReadableName = null;
        com.calrirel.diatium3.Diatium3.MotionProfileIndex viewModelStateMotionProfileIndex = null;
        boolean viewModelStateMotionProfileIndexClassic = false;
        boolean viewModelStateMotionProfileIndexNotClassic = false;
        boolean viewModelStateMotionProfileIndexHybrid = false;
        boolean viewModelStateMotionProfileIndexNotSmooth = false;
        boolean viewModelStateMotionProfileIndexNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState> viewModelState = null;
        com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.store.KineticEngineState viewModelStateGetValue = null;

        // 0x3e covers bits 1 to 5. A header-only change (0x1) skips all view-model reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            // 0x32 combines showMotionProfileSelection (0x2), viewModel (0x10) and static (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showMotionProfileSelection
                        viewModelShowMotionProfileSelection = viewModel.getShowMotionProfileSelection();
                    }
                // Registration runs even when the source is null; passing null drops the observer
                // previously held in slot 1.
                updateLiveDataRegistration(1, viewModelShowMotionProfileSelection);


                if (viewModelShowMotionProfileSelection != null) {
                    // read viewModel.showMotionProfileSelection.getValue()
                    viewModelShowMotionProfileSelectionGetValue = viewModelShowMotionProfileSelection.getValue();
                }
            }
            // 0x34 combines state (0x4), viewModel (0x10) and static (0x20).
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // The StateFlow is collected in slot 2 using the lifecycle owner. A null flow
                // removes the earlier collection.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // When the state or its index is null, the index stays null. Classic and Hybrid
                // become false, while NotClassic and NotSmooth become true and NotNull becomes
                // false.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getMotionProfileIndex()
                    viewModelStateMotionProfileIndex = viewModelStateGetValue.getMotionProfileIndex();
                }


                // read viewModel.state.getValue().getMotionProfileIndex() == com.calrirel.diatium3.Diatium3.MotionProfileIndex.CLASSIC
                viewModelStateMotionProfileIndexClassic = (viewModelStateMotionProfileIndex) == (com.calrirel.diatium3.Diatium3.MotionProfileIndex.CLASSIC);
                // read !(viewModel.state.getValue().getMotionProfileIndex() == com.calrirel.diatium3.Diatium3.MotionProfileIndex.CLASSIC)
                viewModelStateMotionProfileIndexNotClassic = !viewModelStateMotionProfileIndexClassic;
                // read viewModel.state.getValue().getMotionProfileIndex() == com.calrirel.diatium3.Diatium3.MotionProfileIndex.HYBRID
                viewModelStateMotionProfileIndexHybrid = (viewModelStateMotionProfileIndex) == (com.calrirel.diatium3.Diatium3.MotionProfileIndex.HYBRID);
                // read viewModel.state.getValue().getMotionProfileIndex() != com.calrirel.diatium3.Diatium3.MotionProfileIndex.SMOOTH
                viewModelStateMotionProfileIndexNotSmooth = (viewModelStateMotionProfileIndex) != (com.calrirel.diatium3.Diatium3.MotionProfileIndex.SMOOTH);


                // read viewModel.state.getValue().getMotionProfileIndex() != null
                viewModelStateMotionProfileIndexNotNull = (viewModelStateMotionProfileIndex) != (null);




                // The readable name is read only for a non-null index; otherwise it stays null,
                // and mboundView6 gets null text.
                if (viewModelStateMotionProfileIndex != null) {
                    // read viewModel.state.getValue().getMotionProfileIndex().getReadableName()
                    viewModelMotionProfileIndexReadableName = viewModelStateMotionProfileIndex.getReadableName();
                }
            }
            // 0x38 combines profile (0x8), viewModel (0x10) and static (0x20).
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Slot 3 observes profile; with no view model this unregisters the prior observer.
                updateLiveDataRegistration(3, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
            }
        }
        // Each view's visibility follows one derived boolean passed to setGoneVisibility. For
        // example, SMOOTH gives Classic false, NotClassic true, Hybrid false, NotSmooth false and
        // NotNull true. mboundView12 and 13 share Hybrid, and mboundView8 and 9 share NotClassic.
        if ((dirtyFlags & 0x34L) != 0) {
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView10, viewModelStateMotionProfileIndexClassic);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView11, viewModelStateMotionProfileIndexNotSmooth);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView12, viewModelStateMotionProfileIndexHybrid);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView13, viewModelStateMotionProfileIndexHybrid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMotionProfileIndexReadableName);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView7, viewModelStateMotionProfileIndexNotNull);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView8, viewModelStateMotionProfileIndexNotClassic);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView9, viewModelStateMotionProfileIndexNotClassic);
        }
        // Title and listeners depend on no data, so they are set only when 0x20 is set: on the
        // first pass or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.header.setTitleRes(getRoot().getResources().getString(R.string.kinetic_engine));
            // The mapping is: home to 1, revert to 2, mboundView3 to 3, mboundView5 to 4,
            // mboundView8 to 5, mboundView10 to 6, mboundView12 to 7, mboundView14 to 8 and
            // mboundView15 to 9.
            this.home.setOnClickListener(mCallback125);
            this.mboundView10.setOnClickListener(mCallback130);
            this.mboundView12.setOnClickListener(mCallback131);
            this.mboundView14.setOnClickListener(mCallback132);
            this.mboundView15.setOnClickListener(mCallback133);
            this.mboundView3.setOnClickListener(mCallback127);
            this.mboundView5.setOnClickListener(mCallback128);
            this.mboundView8.setOnClickListener(mCallback129);
            this.revert.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The value is null until profile has emitted or when there is no view model, and it
            // is passed on unchanged.
            this.header.setProfileName(viewModelProfileGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The boxed Boolean can be null before the LiveData has a value; it is passed to
            // setGoneVisibility without unboxing.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView15, viewModelShowMotionProfileSelectionGetValue);
        }
        // Runs the header's own pending bindings in this same pass, so its title and profile name
        // appear together with this layout's values.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel viewModel = mViewModel;
        // Clicks before a view model is set, or after it is set to null, are dropped.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id given to each OnClickListener in the constructor
        switch (sourceId) {
            // Each case mirrors the source id assigned in the constructor, so ids 1 to 9 map
            // one-to-one onto the nine EventType values below.
            case 1:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.HOME);
                break;
            case 2:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.REVERT);
                break;
            case 3:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.INFO);
                break;
            case 4:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.MOTION_PROFILE);
                break;
            case 5:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.SMOOTH_SETTINGS);
                break;
            case 6:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.CLASSIC_SETTINGS);
                break;
            case 7:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.HYBRID_SETTINGS);
                break;
            case 8:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.COMBINED_SETTINGS);
                break;
            case 9:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel.EventType.CLOSE_PICKER);
                break;
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.showMotionProfileSelection
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings
    flag mapping end*/
}
