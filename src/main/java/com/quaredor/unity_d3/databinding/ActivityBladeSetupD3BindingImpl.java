/*
 * Connects the blade setup screen's views to a BladeSetupViewModel. It reads the view model's
 * state StateFlow and its profile LiveData, writes those values into plain views and into eight
 * included sub-bindings, and turns eight clicks into view-model events. Every trigger, whether
 * setViewModel, invalidateAll or a change reported through onFieldChange, only ORs a bit into
 * mDirtyFlags under a lock on this and then requests a rebind. executeBindings later takes and
 * clears those bits in one step, runs only the blocks whose masks they hit, and binds the
 * sub-bindings last. The constructor ends with invalidateAll, so the first pass also runs the
 * one-time setup block.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Implements the callback listener interface, so each click listener built in the constructor
 * reports back through _internalCallbackOnClick with its own source id.
 */
public class ActivityBladeSetupD3BindingImpl extends ActivityBladeSetupD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by included layouts: slot 16 sits under the root
     * view, and slots 17 to 23 sit under the view at slot 4, in the order the arrays list them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two layout ids that carry no binding expression to slots 24 and 25, so mapBindings
     * still finds those views and the base class receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total number of binding slots, 0 to 25, and must match the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_d3"},
            new int[] {16},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3});
        // The three arrays are parallel: the n-th include name, slot and layout resource belong
        // together. So slots 19 and 20 hold slider bindings, and the other five slots hold toggle
        // bindings.
        sIncludes.setIncludes(4, 
            new String[] {"layout_toggle_d3", "layout_toggle_d3", "layout_slider_d3", "layout_slider_d3", "layout_toggle_d3", "layout_toggle_d3", "layout_toggle_d3"},
            new int[] {17, 18, 19, 20, 21, 22, 23},
            new int[] {com.quaredor.unity_d3.R.layout.layout_toggle_d3, com.quaredor.unity_d3.R.layout.layout_toggle_d3,
                com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3,
                com.quaredor.unity_d3.R.layout.layout_toggle_d3, com.quaredor.unity_d3.R.layout.layout_toggle_d3,
                com.quaredor.unity_d3.R.layout.layout_toggle_d3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.bladeColour, 24);
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.flickerColour, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 9. Its click sends BLADE_COLOUR, and its visibility follows showBladeColor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bladeColourRow;
    /**
     * Slot 11. Its click sends FLICKER_COLOUR, and its visibility follows showFlickerColor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout flickerColourRow;
    /**
     * Slot 13. Its click sends CLOSE_PICKER, and its visibility follows showPixelProfiles.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout pickerLayout;
    /**
     * Slot 15. Its click also sends CLOSE_PICKER.
     */
    @NonNull
    private final android.widget.ImageView pickerCloseButton;
    /**
     * Slot 3. Its click sends INFO.
     */
    @NonNull
    private final android.widget.ImageView infoButton;
    /**
     * Slot 4, the parent of the seven included rows listed in sIncludes. Only its tag is touched
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout toggleContainer;
    /**
     * Slot 22, an included toggle row. This class sets its name, its description and the
     * manualIgnitionSpeed value.
     */
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutToggleD3Binding ignitionSpeedRow;
    /**
     * Slot 23, an included toggle row that shows manualRetractionSpeed.
     */
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutToggleD3Binding retractionSpeedRow;
    /**
     * Slot 8. Its visibility follows showFlickerSettings, the same flag that controls the audio
     * and pulse rows.
     */
    @NonNull
    private final android.widget.TextView flickerSettingsLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackRevert;
    /**
     * Source id 7, attached to pickerLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClosePicker2;
    /**
     * Source id 8, attached to pickerCloseButton. It leads to the same event as id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClosePicker;
    /**
     * Source id 1, attached to bladeSettings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackBladeSettings;
    /**
     * Source id 5, attached to bladeColourRow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackBladeColour;
    /**
     * Source id 6, attached to flickerColourRow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackFlickerColour;
    /**
     * Source id 3, attached to infoButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackInfo;
    /**
     * Source id 4, attached to addPixelProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackAddPixelProfile;

    /**
     * Resolves all 26 slots from the inflated root using the include and id tables, then hands the
     * array to the private constructor.
     */
    public ActivityBladeSetupD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type. The slot numbers must stay in step with
     * sIncludes, sViewsWithIds and the layout, or a cast fails with ClassCastException.
     */
    private ActivityBladeSetupD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7, that onFieldChange switches
        // on.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[16]
            , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.paulrybitskyi.valuepicker.ValuePickerView) bindings[14]
            , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[17]
            , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[18]
            );
        // Each setTag(null) clears the tag that mapBindings read to locate this view.
        this.Revert.setTag(null);
        this.addPixelProfile.setTag(null);
        // Marks each included binding as a child of this one, so the calls that fan out to the
        // children in invalidateAll, setLifecycleOwner and executeBindings act on bindings tied to
        // this parent.
        setContainedBinding(this.bladeLength);
        this.bladeSettings.setTag(null);
        this.color.setTag(null);
        setContainedBinding(this.effectSpeed);
        this.fColor.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.localizedLockup);
        // Views used only by this class are assigned after super, from the same slot array that
        // the base class received.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flickerColourRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.flickerColourRow.setTag(null);
        this.pickerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.pickerLayout.setTag(null);
        this.pickerCloseButton = (android.widget.ImageView) bindings[15];
        this.pickerCloseButton.setTag(null);
        this.infoButton = (android.widget.ImageView) bindings[3];
        this.infoButton.setTag(null);
        this.toggleContainer = (android.widget.LinearLayout) bindings[4];
        this.toggleContainer.setTag(null);
        // Slots 22 and 23 are toggle rows held here rather than in the base class, so each needs
        // its own setContainedBinding call.
        this.ignitionSpeedRow = (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[22];
        setContainedBinding(this.ignitionSpeedRow);
        this.retractionSpeedRow = (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[23];
        setContainedBinding(this.retractionSpeedRow);
        this.flickerSettingsLabel = (android.widget.TextView) bindings[8];
        this.flickerSettingsLabel.setTag(null);
        this.bladeColourRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.bladeColourRow.setTag(null);
        this.pixelProfile.setTag(null);
        this.pixelProfiles.setTag(null);
        this.valuePickerView.setTag(null);
        setContainedBinding(this.withAudio);
        setContainedBinding(this.withPulse);
        // Tags the root with this binding, so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallbackClosePicker2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 7);
        mCallbackRevert = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallbackAddPixelProfile = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        mCallbackInfo = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallbackBladeColour = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
        mCallbackClosePicker = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 8);
        mCallbackFlickerColour = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 6);
        mCallbackBladeSettings = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches listeners, labels and
        // ranges as well as state values.
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags with 0x200 rather than ORing it in. 0x200 is included in every mask
     * tested in executeBindings, so the next pass redoes all blocks. The eight included bindings
     * are invalidated as well, and the rebind is requested only after all flags are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        withAudio.invalidateAll();
        withPulse.invalidateAll();
        effectSpeed.invalidateAll();
        bladeLength.invalidateAll();
        localizedLockup.invalidateAll();
        ignitionSpeedRow.invalidateAll();
        retractionSpeedRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its eight included bindings has unbound
     * changes, checking its own flags first under the lock. It returns false only when all nine
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (withAudio.hasPendingBindings()) {
            return true;
        }
        if (withPulse.hasPendingBindings()) {
            return true;
        }
        if (effectSpeed.hasPendingBindings()) {
            return true;
        }
        if (bladeLength.hasPendingBindings()) {
            return true;
        }
        if (localizedLockup.hasPendingBindings()) {
            return true;
        }
        if (ignitionSpeedRow.hasPendingBindings()) {
            return true;
        }
        if (retractionSpeedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id. Any other id leaves the state untouched and returns false, so
     * the caller knows the variable does not belong here. A null value is passed on and later
     * makes every state-driven view take its default.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x100, so a pass started by this rebind sees the
     * new reference. Bit 0x100 lies inside both the 0x304 and 0x340 masks, so the state and the
     * profile are both read again.
     */
    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all eight included bindings, so observation in them follows the
     * same lifecycle as the LiveData and StateFlow registered in this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        withAudio.setLifecycleOwner(lifecycleOwner);
        withPulse.setLifecycleOwner(lifecycleOwner);
        effectSpeed.setLifecycleOwner(lifecycleOwner);
        bladeLength.setLifecycleOwner(lifecycleOwner);
        localizedLockup.setLifecycleOwner(lifecycleOwner);
        ignitionSpeedRow.setLifecycleOwner(lifecycleOwner);
        retractionSpeedRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id used at registration: 2 for the state StateFlow and 6 for the profile
     * LiveData in executeBindings, and the other ids for included bindings. An unknown id returns
     * false and marks nothing dirty. A true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalizedLockup((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
            case 1 :
                return onChangeBladeLength((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
            case 2 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState>) object, fieldId);
            case 3 :
                return onChangeHeader((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 4 :
                return onChangeWithPulse((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
            case 5 :
                return onChangeWithAudio((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
            case 6 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEffectSpeed((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false and sets no
     * bit. Bit 0x1 lies outside every mask tested in executeBindings, so it triggers no view-model
     * read. The child is still bound at the end of each pass.
     */
    private boolean onChangeLocalizedLockup(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding LocalizedLockup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, like the other included-binding bits 0x1, 0x8, 0x10, 0x20 and 0x80, is outside the
     * 0x344 mask, so it causes no read of view-model data.
     */
    private boolean onChangeBladeLength(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding BladeLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in 0x304 but not in 0x340. A new state value therefore re-reads and re-applies
     * only the state fields, not the profile name.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithPulse(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding WithPulse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithAudio(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding WithAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in 0x340 but not in 0x304. A new profile value therefore only updates the
     * header's profile name.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEffectSpeed(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding EffectSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means any change arriving during this
     * pass sets fresh bits and gets its own pass. The locals start at null, zero or false, so with
     * no view model or a null state value every view receives those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileValue = null;
        com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel = mViewModel;
        int viewModelStateFlickerColor = 0;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState> viewModelState = null;
        String addPixelProfileText = null;
        Boolean viewModelStateManualIgnitionSpeed = null;
        String pixelProfileText = null;
        boolean viewModelShowPixelProfiles = false;
        boolean viewModelStateShowBladeColor = false;
        boolean viewModelPixelBlade = false;
        boolean viewModelStateShowFlickerColor = false;
        Boolean viewModelStateLocalizedLockup = null;
        java.util.List<com.quaredor.saber_state.models.d3.PixelProfile> viewModelPixelProfiles = null;
        boolean viewModelShowFlickerSettings = false;
        boolean viewModelWithAudio = false;
        int viewModelStateColor = 0;
        boolean viewModelStateShowEffectSpeed = false;
        Boolean viewModelStateManualRetractionSpeed = null;
        boolean viewModelStateIsPixelBlade = false;
        boolean viewModelWithAudioNot = false;
        java.lang.Integer viewModelStateBladeLength = null;
        java.lang.Integer viewModelStateEffectSpeed = null;

        // 0x344 covers the full-refresh, viewModel, profile and state bits. For example, bit 0x1
        // alone, from localizedLockup, skips all view-model reads.
        if ((dirtyFlags & 0x344L) != 0) {

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read BladeSetupViewModel.state
                        viewModelState = viewModel.getState();
                    }
                    com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.store.BladeSetupState viewModelStateValue = null;
                    // Re-registering under id 2 on every state pass, with null included, keeps the
                    // observed flow matched to the current view model.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelState);


                    if (viewModelState != null) {
                        // read BladeSetupViewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // isPixelBlade is read into two locals. viewModelPixelBlade drives visibility,
                    // while viewModelStateIsPixelBlade picks the texts. withAudio feeds both the
                    // audio and the pulse toggles.
                    if (viewModelStateValue != null) {
                        // read BladeSetupViewModel.state.value.showEffectSpeed
                        viewModelStateShowEffectSpeed = viewModelStateValue.getShowEffectSpeed();
                        // read BladeSetupViewModel.state.value.showBladeColor
                        viewModelStateShowBladeColor = viewModelStateValue.getShowBladeColor();
                        // read BladeSetupViewModel.state.value.bladeLength
                        viewModelStateBladeLength = viewModelStateValue.getBladeLength();
                        // read BladeSetupViewModel.state.value.localizedLockup
                        viewModelStateLocalizedLockup = viewModelStateValue.getLocalizedLockup();
                        // read BladeSetupViewModel.state.value.flickerColor
                        viewModelStateFlickerColor = viewModelStateValue.getFlickerColor();
                        // read BladeSetupViewModel.state.value.withAudio
                        viewModelWithAudio = viewModelStateValue.getWithAudio();
                        // read BladeSetupViewModel.state.value.isPixelBlade
                        viewModelStateIsPixelBlade = viewModelStateValue.isPixelBlade();
                        // read BladeSetupViewModel.state.value.manualRetractionSpeed
                        viewModelStateManualRetractionSpeed = viewModelStateValue.getManualRetractionSpeed();
                        // read BladeSetupViewModel.state.value.color
                        viewModelStateColor = viewModelStateValue.getColor();
                        // read BladeSetupViewModel.state.value.showFlickerSettings
                        viewModelShowFlickerSettings = viewModelStateValue.getShowFlickerSettings();
                        // read BladeSetupViewModel.state.value.effectSpeed
                        viewModelStateEffectSpeed = viewModelStateValue.getEffectSpeed();
                        // read BladeSetupViewModel.state.value.showPixelProfiles
                        viewModelShowPixelProfiles = viewModelStateValue.getShowPixelProfiles();
                        // read BladeSetupViewModel.state.value.isPixelBlade
                        viewModelPixelBlade = viewModelStateValue.isPixelBlade();
                        // read BladeSetupViewModel.state.value.pixelProfiles
                        viewModelPixelProfiles = viewModelStateValue.getPixelProfiles();
                        // read BladeSetupViewModel.state.value.manualIgnitionSpeed
                        viewModelStateManualIgnitionSpeed = viewModelStateValue.getManualIgnitionSpeed();
                        // read BladeSetupViewModel.state.value.showFlickerColor
                        viewModelStateShowFlickerColor = viewModelStateValue.getShowFlickerColor();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelStateIsPixelBlade) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                    // read !BladeSetupViewModel.state.value.withAudio
                    viewModelWithAudioNot = !viewModelWithAudio;
                    // The button text switches on the blade type: true gives add_pixel_profile and
                    // false gives add_blade_effect. The strings come from the view's own
                    // resources, so they follow its configuration.
                    if (viewModelStateIsPixelBlade) {
                        // read BladeSetupViewModel.state.value.isPixelBlade ? @string/add_pixel_profile : @string/add_blade_effect
                        addPixelProfileText = addPixelProfile.getResources().getString(R.string.add_pixel_profile);
                    }
                    else {
                        addPixelProfileText = addPixelProfile.getResources().getString(R.string.add_blade_effect);
                    }
                    // read BladeSetupViewModel.state.value.isPixelBlade ? @string/pixel_profile : @string/blade_effects
                    pixelProfileText = pixelProfile.getResources().getString(viewModelStateIsPixelBlade ? R.string.pixel_profile : R.string.blade_effects);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read BladeSetupViewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                    // Registering under id 6 links later profile changes to
                    // onChangeViewModelProfile, which sets 0x40 for the next pass.
                    updateLiveDataRegistration(6, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read BladeSetupViewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // Runs only on the full-refresh bit, that is, on the first pass and after invalidateAll.
        // It attaches the listeners and sets the names, descriptions and ranges that never depend
        // on the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.Revert.setOnClickListener(mCallbackRevert);
            this.addPixelProfile.setOnClickListener(mCallbackAddPixelProfile);
            this.bladeLength.setName(getRoot().getResources().getString(R.string.blade_length));
            this.bladeLength.setDescription(getRoot().getResources().getString(R.string.blade_length_info));
            // The blade length slider has a max of 144 in px; no minimum is set here.
            this.bladeLength.setMax(144);
            this.bladeLength.setIsVolume(false);
            this.bladeLength.setUnits("px");
            this.bladeSettings.setOnClickListener(mCallbackBladeSettings);
            this.effectSpeed.setName(getRoot().getResources().getString(R.string.effect_speed));
            this.effectSpeed.setDescription(getRoot().getResources().getString(R.string.flicker_duration_info));
            // The effect speed slider range is 5 to 500 ms.
            this.effectSpeed.setMax(500);
            this.effectSpeed.setMin(5);
            this.effectSpeed.setIsVolume(false);
            this.effectSpeed.setUnits("ms");
            this.header.setTitleRes(getRoot().getResources().getString(R.string.blade_setup));
            this.localizedLockup.setName(getRoot().getResources().getString(R.string.localized_lockup));
            this.localizedLockup.setDescription(getRoot().getResources().getString(R.string.localized_lockup_info));
            this.flickerColourRow.setOnClickListener(mCallbackFlickerColour);
            this.pickerLayout.setOnClickListener(mCallbackClosePicker2);
            this.pickerCloseButton.setOnClickListener(mCallbackClosePicker);
            this.infoButton.setOnClickListener(mCallbackInfo);
            this.ignitionSpeedRow.setName(getRoot().getResources().getString(R.string.manual_ignition_speed));
            this.ignitionSpeedRow.setDescription(getRoot().getResources().getString(R.string.manual_ignition_speed_info));
            this.retractionSpeedRow.setName(getRoot().getResources().getString(R.string.manual_retraction_speed));
            this.retractionSpeedRow.setDescription(getRoot().getResources().getString(R.string.manual_retraction_speed_info));
            this.bladeColourRow.setOnClickListener(mCallbackBladeColour);
            this.withAudio.setName(getRoot().getResources().getString(R.string.with_audio));
            this.withAudio.setDescription(getRoot().getResources().getString(R.string.with_audio_info));
            this.withPulse.setName(getRoot().getResources().getString(R.string.with_pulse));
            this.withPulse.setDescription(getRoot().getResources().getString(R.string.with_pulse_info));
        }
        // Uses the same mask as the read block, so these views are written only in a pass that has
        // just read their inputs.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPixelProfile, addPixelProfileText);
            // The visibility of the blade length and localized lockup rows both follows
            // isPixelBlade.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.bladeLength.getRoot(), viewModelPixelBlade);
            this.bladeLength.setValue(viewModelStateBladeLength);
            com.calrirel.base.BindingAdaptersKt.setLiveBackgroundTint(this.color, viewModelStateColor);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.effectSpeed.getRoot(), viewModelStateShowEffectSpeed);
            this.effectSpeed.setValue(viewModelStateEffectSpeed);
            com.calrirel.base.BindingAdaptersKt.setLiveBackgroundTint(this.fColor, viewModelStateFlickerColor);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.localizedLockup.getRoot(), viewModelPixelBlade);
            this.localizedLockup.setValue(viewModelStateLocalizedLockup);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.flickerColourRow, viewModelStateShowFlickerColor);
            // pickerLayout and valuePickerView both follow showPixelProfiles, so they appear and
            // disappear together.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.pickerLayout, viewModelShowPixelProfiles);
            this.ignitionSpeedRow.setValue(viewModelStateManualIgnitionSpeed);
            this.retractionSpeedRow.setValue(viewModelStateManualRetractionSpeed);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.flickerSettingsLabel, viewModelShowFlickerSettings);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.bladeColourRow, viewModelStateShowBladeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pixelProfile, pixelProfileText);
            // Hands the profile list to the RecyclerView through the list adapter. When no state
            // exists, null is passed.
            com.calrirel.base.BindingAdaptersKt.list(this.pixelProfiles, viewModelPixelProfiles);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.valuePickerView, viewModelShowPixelProfiles);
            // The audio row, the pulse row and flickerSettingsLabel all share the
            // showFlickerSettings flag.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.withAudio.getRoot(), viewModelShowFlickerSettings);
            this.withAudio.setValue(viewModelWithAudio);
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.withPulse.getRoot(), viewModelShowFlickerSettings);
            this.withPulse.setValue(viewModelWithAudioNot);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The header receives the current profile value, which is null when there is no view
            // model or no value yet.
            header.setProfileName(viewModelProfileValue);
        }
        // Included bindings run after this binding has set their variables, so each applies its
        // new names and values in this same pass.
        executeBindingsOn(header);
        executeBindingsOn(withAudio);
        executeBindingsOn(withPulse);
        executeBindingsOn(effectSpeed);
        executeBindingsOn(bladeLength);
        executeBindingsOn(localizedLockup);
        executeBindingsOn(ignitionSpeedRow);
        executeBindingsOn(retractionSpeedRow);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 bladeSettings, 2 Revert, 3 infoButton, 4
        // addPixelProfile, 5 bladeColourRow, 6 flickerColourRow, 7 pickerLayout, 8
        // pickerCloseButton. Each case reads mViewModel once, so the null check and the call use
        // the same reference. A click with no view model does nothing, and an id outside 1 to 8
        // matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.BLADE_SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_1 = mViewModel;



                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_2 = mViewModel;



                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    viewModel_2.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.INFO);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;



                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    viewModel_3.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.ADD_PIXEL_PROFILE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_4 = mViewModel;



                viewModelJavaLangObjectNull_4 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    viewModel_4.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.BLADE_COLOUR);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_5 = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_5 = mViewModel;



                viewModelJavaLangObjectNull_5 = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull_5) {


                    viewModel_5.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.FLICKER_COLOUR);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_6 = false;
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_6 = mViewModel;



                viewModelJavaLangObjectNull_6 = (viewModel_6) != (null);
                if (viewModelJavaLangObjectNull_6) {


                    // Ids 7 and 8 both send CLOSE_PICKER, so a click on pickerLayout and a click
                    // on pickerCloseButton act the same.
                    viewModel_6.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.CLOSE_PICKER);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel viewModel_7 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_7 = false;



                viewModelJavaLangObjectNull_7 = (viewModel_7) != (null);
                if (viewModelJavaLangObjectNull_7) {


                    viewModel_7.onEvent(com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel.EventType.CLOSE_PICKER);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localizedLockup
        flag 1 (0x2L): bladeLength
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): header
        flag 4 (0x10L): withPulse
        flag 5 (0x20L): withAudio
        flag 6 (0x40L): viewModel.profile
        flag 7 (0x80L): effectSpeed
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flags 10-13 (0x400L-0x2000L): viewModel.state.value.isPixelBlade branches
    flag mapping end*/
}
