/*
 * Concrete binding for the overall-audio EQ layout, linking its views to the EQ view model and
 * routing clicks back to it. The constructor collects nine views, wires the four included bindings
 * and click callbacks, and schedules a first full bind. A bitmask of dirty flags records what
 * changed: view-model replacement, state-flow or profile emissions, included-binding changes, and
 * a full-invalidation flag. executeBindings takes and clears that mask under a lock. It then reads
 * only the parts each set flag covers and pushes slider values and the profile name into the
 * included bindings. It runs those bindings in the same pass. Clicks on three views reach
 * _internalCallbackOnClick by source id, and each becomes a view-model event.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;

public class ActivitySoundOverallaudioD3BindingImpl extends ActivitySoundOverallaudioD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 4, the LinearLayout, contains the includes: header at slot 5, then the slider
        // layouts at slots 6, 7 and 8, matching the casts in the private constructor.
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_slider_d3", "layout_slider_d3", "layout_slider_d3"},
            new int[] {5, 6, 7, 8},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3});
        // Null here means no views are looked up by id; every slot is found through binding tags
        // or includes.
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
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;

    public ActivitySoundOverallaudioD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySoundOverallaudioD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[6]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[8]
            );
        // Registers an included binding as a child so that its changes and pending state reach
        // this binding.
        setContainedBinding(this.bassGain);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.midGain);
        this.revert.setTag(null);
        this.soundSettings.setTag(null);
        setContainedBinding(this.title);
        setContainedBinding(this.trebleGain);
        setRootTag(root);
        // listeners
        mCallback39 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners are built, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, yet all sections rebind, because each mask tested in
                // executeBindings contains 0x100; for example 0x100 & 0x184 = 0x100, which is
                // non-zero.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so their own views are fully re-bound on the next
        // pass.
        title.invalidateAll();
        bassGain.invalidateAll();
        midGain.invalidateAll();
        trebleGain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed flag here means a bind is due even if every include is up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (bassGain.hasPendingBindings()) {
            return true;
        }
        if (midGain.hasPendingBindings()) {
            return true;
        }
        if (trebleGain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than division or viewModel; a value of the wrong
     * type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.division == variableId) {
            setDivision((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDivision(@Nullable Integer Division) {
        this.mDivision = Division;
    }
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x80 is in both the 0x184 and 0x188 masks, so a new view model makes the next
            // pass re-read both its state and its profile.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that the viewModel property changed, in addition to
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include as well; data binding needs a lifecycle owner to
        // observe LiveData and StateFlow values.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        bassGain.setLifecycleOwner(lifecycleOwner);
        midGain.setLifecycleOwner(lifecycleOwner);
        trebleGain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its flag setter: 0 bass, 1 treble, 2 view-model state, 3
        // view-model profile, 4 title, 5 mid; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBassGain((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 1 :
                return onChangeTrebleGain((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 2 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 5 :
                return onChangeMidGain((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBassGain(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding BassGain, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag and returns true, which asks for a
        // rebind; notices for single fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask tested in executeBindings contains 0x1, 0x2, 0x10 or 0x20, so these
                    // include flags act only by causing a pass that runs executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrebleGain(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding TrebleGain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x4 lies in the 0x184 mask, so a new state emission re-reads all three
                    // slider progresses.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x8 lies in the 0x188 mask, so a new profile value updates only the
                    // header's profile name.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMidGain(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding MidGain, int fieldId) {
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
        // The mask is copied and cleared under the lock, so changes flagged during this pass land
        // in the next one and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileGetValue = null;
        com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState viewModelStateGetValue = null;
        int viewModelStateGetValueTrebleProgress = 0;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.store.SoundSettingsEQEffectsState> viewModelState = null;
        int viewModelStateGetValueBassGainProgress = 0;
        int viewModelStateGetValueMidGainProgress = 0;
        com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;

        // 0x18c combines 0x100 (full), 0x80 (view model), 0x8 (profile) and 0x4 (state); if none
        // of these is set, no view-model value is read.
        if ((dirtyFlags & 0x18cL) != 0) {


            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-registers observation of the current state flow in slot 2, so later emissions
                // call onChangeViewModelState.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // With no view model, flow or state value, all three progresses stay 0 and the
                // sliders are set to 0.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getTrebleProgress()
                    viewModelStateGetValueTrebleProgress = viewModelStateGetValue.getTrebleProgress();
                    // read viewModel.state.getValue().getBassGainProgress()
                    viewModelStateGetValueBassGainProgress = viewModelStateGetValue.getBassGainProgress();
                    // read viewModel.state.getValue().getMidGainProgress()
                    viewModelStateGetValueMidGainProgress = viewModelStateGetValue.getMidGainProgress();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Observes the profile LiveData in slot 3; later values arrive through
                // onChangeViewModelProfile.
                updateLiveDataRegistration(3, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }
            }
        }
        // Runs only when 0x100 is set, on the first bind or after invalidateAll, so these fixed
        // labels, ranges and listeners are not reapplied on ordinary updates.
        if ((dirtyFlags & 0x100L) != 0) {

            this.bassGain.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.bass_gain));
            this.bassGain.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.bass_gain_info));
            // Each slider gets the same settings: maximum 3, minimum -1, division 100, units dB,
            // not a volume slider.
            this.bassGain.setMax(3);
            this.bassGain.setMin(-1);
            this.bassGain.setDivision(100);
            this.bassGain.setUnits("dB");
            this.bassGain.setIsVolume(false);
            // The ImageView at slot 3 gets callback id 3, which sends the INFO event.
            this.mboundView3.setOnClickListener(mCallback40);
            this.midGain.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.mid_gain));
            this.midGain.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.mid_gain_info));
            this.midGain.setMax(3);
            this.midGain.setMin(-1);
            this.midGain.setDivision(100);
            this.midGain.setUnits("dB");
            this.midGain.setIsVolume(false);
            this.revert.setOnClickListener(mCallback39);
            this.soundSettings.setOnClickListener(mCallback38);
            this.title.setTitleRes(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.overall_audio_eq_effects));
            this.trebleGain.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.treble_gain));
            this.trebleGain.setDescription(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.treble_gain_info));
            this.trebleGain.setMax(3);
            this.trebleGain.setMin(-1);
            this.trebleGain.setDivision(100);
            this.trebleGain.setUnits("dB");
            this.trebleGain.setIsVolume(false);
        }
        // Slider values change on a state emission, a new view model or a full invalidation, all
        // three together from one state snapshot.
        if ((dirtyFlags & 0x184L) != 0) {

            this.bassGain.setValue(viewModelStateGetValueBassGainProgress);
            this.midGain.setValue(viewModelStateGetValueMidGainProgress);
            this.trebleGain.setValue(viewModelStateGetValueTrebleProgress);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives null when the view model, its LiveData or the LiveData's value is null.
            this.title.setProfileName(viewModelProfileGetValue);
        }
        // Runs each include's pending bindings now, so the values set above take effect in this
        // same pass.
        executeBindingsOn(title);
        executeBindingsOn(bassGain);
        executeBindingsOn(midGain);
        executeBindingsOn(trebleGain);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time; when it is null, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The revert view (source id 2) sends REVERT.
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The ImageView (source id 3) sends INFO.
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel.EventType.INFO);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The soundSettings view (source id 1) sends SOUND_SETTINGS.
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel.EventType.SOUND_SETTINGS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bassGain
        flag 1 (0x2L): trebleGain
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): title
        flag 5 (0x20L): midGain
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
