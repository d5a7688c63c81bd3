/*
 * Binds the dashboard screen's views to a DashboardViewModel and sends its button taps back to it
 * as events. The model's state StateFlow and profile LiveData are observed under local ids 0 and
 * 1. Changes and the model setter OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. Click handling is shared: eleven numbered listeners all point back at this object, and
 * _internalCallbackOnClick turns the number into one onEvent call.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one object can serve every clickable view, with the
 * listener's number telling the taps apart.
 */
public class ActivityDashboardD4BindingImpl extends ActivityDashboardD4Binding implements OnClickListener.Listener {

    /**
     * Null because the layout embeds no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by resource id rather than by binding tag. They get array slots 18
        // to 29, after the tagged views in slots 0 to 17, and the private constructor reads these
        // slots by the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icBattery, 18);
        sViewsWithIds.put(R.id.lblBattery, 19);
        sViewsWithIds.put(R.id.icBlueTooth, 20);
        sViewsWithIds.put(R.id.icVolMin, 21);
        sViewsWithIds.put(R.id.icVolMax, 22);
        sViewsWithIds.put(R.id.lblUserProfiles, 23);
        sViewsWithIds.put(R.id.lblKineticEngine, 24);
        sViewsWithIds.put(R.id.lblBladeSettings, 25);
        sViewsWithIds.put(R.id.lblSoundSettings, 26);
        sViewsWithIds.put(R.id.lblSwitchSettings, 27);
        sViewsWithIds.put(R.id.lblSoundFXStore, 28);
        sViewsWithIds.put(R.id.divider, 29);
    }
    /**
     * The root ConstraintLayout from slot 0. No expression writes to it, but it keeps its own
     * field so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click callback is built once in the constructor and never replaced. That is why
     * executeBindings attaches them only on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 30-slot array, one slot per view in slots 0
     * to 29. The private constructor then casts each slot to its view type.
     */
    public ActivityDashboardD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable fields this binding tracks: the state flow
     * and the profile LiveData. Each bindings[i] cast must line up with the parent constructor's
     * parameter order, so reordering views in the layout means both sides change together.
     */
    private ActivityDashboardD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Tags are cleared once the views are captured, so that the binding tags used to locate
        // them do not stay on the views.
        this.batteryLevel.setTag(null);
        this.bladeSettings.setTag(null);
        this.connected.setTag(null);
        this.disconnect.setTag(null);
        this.image.setTag(null);
        this.kineticEngine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.model.setTag(null);
        this.name.setTag(null);
        this.profile.setTag(null);
        this.saberOff.setTag(null);
        this.settings.setTag(null);
        this.soundFXStore.setTag(null);
        this.soundSettings.setTag(null);
        this.switchSettings.setTag(null);
        this.userProfiles.setTag(null);
        this.volume.setTag(null);
        this.whatsNew.setTag(null);
        // Attaches this binding to the root view, so that the library's lookups on that root find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 9);
        // The second argument is the source id that _internalCallbackOnClick switches on. It must
        // match the case for the event meant for the view that gets this callback, for example 5
        // for bladeSettings and BLADE_EDITOR.
        mCallback35 = new OnClickListener(this, 5);
        mCallback36 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 10);
        mCallback38 = new OnClickListener(this, 8);
        mCallback34 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 11);
        // Called last, after every field and callback exists, so that the first executeBindings
        // pass finds everything it touches already set.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 means the state flow changed, 0x2 the profile changed, 0x4 a new
     * view model was set, and 0x8 means everything. Setting exactly 0x8 replaces any pending bits,
     * and every mask used in executeBindings includes 0x8, so this rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. This includes the moment right after construction, because
     * invalidateAll leaves 0x8 pending until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. The value is
     * cast without a check, so a non-DashboardViewModel object fails here with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which falls in both the state mask 0xd and the profile mask 0xe. Swapping
     * models therefore re-reads both sources and re-registers the observers on the new model's
     * flow and LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the library when an observed field reports a change. The localFieldId is the id
     * used at registration: 0 for the state flow and 1 for the profile. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1 so that just the
     * state-dependent views refresh. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the state handler, but it sets bit 0x2, which selects only the profile text.
     */
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The three masks decide what gets read and written. 0xd (0x1, 0x4 or 0x8) covers the state
     * views, 0xe (0x2, 0x4 or 0x8) covers the profile text, and 0x8 alone covers the click
     * listeners. For example, a profile change alone gives 0x2, so the state views and the
     * listeners are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits inside the lock means a change that arrives while views are
        // being written sets fresh bits. That fresh change then triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStateGetValueVolumeLevel = null;
        java.lang.String viewModelStateGetValueConnectionStateIsConnectedConnectedNotConnected = null;
        java.lang.Integer viewModelStateGetValueBatteryLevel = null;
        // Read once into a local so that every null check and getter in this pass sees the same
        // model, even if setViewModel runs at the same time.
        com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGetValueBatteryLevelPercent = null;
        com.calrirel.ble_saber_source.models.ConnectionState viewModelStateGetValueConnectionState = null;
        java.lang.String viewModelStateGetValueSaberName = null;
        java.lang.String viewModelProfileValue = null;
        com.calrirel.ble_saber_source.models.SaberModel viewModelStateGetValueSaberModel = null;
        boolean viewModelStateGetValueConnectionStateIsConnected = false;
        int viewModelStateGetValueSaberModelSmallImage = 0;
        java.lang.String viewModelStateGetValueSaberModelModelName = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState> viewModelState = null;
        com.quaredor.unity_d4.ui.main.d2_0_Dashboard.store.DashboardState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        int viewModelStateGetValueVolumeLevelUnboxed = 0;
        int viewModelStateGetValueConnectionStateIsConnectedGreenRed = 0;
        boolean viewModelStateGetValueBatteryLevelJavaLangObjectNull = false;

        // 0xf is the union of every input bit. Only its state part, 0xd, does work inside this
        // block.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null ? viewModel.getState() : null
                        viewModelState = ((viewModel) != (null))? (viewModel.getState()) : (null);
                    // Registers the observer on the current flow under local id 0, replacing any
                    // earlier registration. With a null model the flow is null, and no flow stays
                    // observed.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                        // read viewModel.getState().getValue()
                        viewModelStateGetValue = ((viewModelState) != (null)) ? (viewModelState.getValue()) : (null);


                    // With no model or no state value, every derived field keeps its default: null
                    // text, 0 for numbers, false for flags. Those defaults are what get written to
                    // the views below.
                    if (viewModelStateGetValue != null) {
                            // read viewModel.getState().getValue().getSaberModel()
                            viewModelStateGetValueSaberModel = viewModelStateGetValue.getSaberModel();
                            // read viewModel.getState().getValue().getVolumeLevel()
                            viewModelStateGetValueVolumeLevel = viewModelStateGetValue.getVolumeLevel();
                            // read viewModel.getState().getValue().getConnectionState()
                            viewModelStateGetValueConnectionState = viewModelStateGetValue.getConnectionState();
                            // read viewModel.getState().getValue().getSaberName()
                            viewModelStateGetValueSaberName = viewModelStateGetValue.getSaberName();
                            // read viewModel.getState().getValue().getBatteryLevel()
                            viewModelStateGetValueBatteryLevel = viewModelStateGetValue.getBatteryLevel();
                    }


                    // The image resource and model name need the nested saber model. Without it
                    // they stay at 0 and null.
                    if (viewModelStateGetValueSaberModel != null) {
                        // read viewModel.getState().getValue().getSaberModel().getSmallImage()
                        viewModelStateGetValueSaberModelSmallImage = viewModelStateGetValueSaberModel.getSmallImage();
                        // read viewModel.getState().getValue().getSaberModel().getModelName()
                        viewModelStateGetValueSaberModelModelName = viewModelStateGetValueSaberModel.getModelName();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue().getVolumeLevel())
                        viewModelStateGetValueVolumeLevelUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValueVolumeLevel);
                        // read viewModel.getState().getValue().getBatteryLevel() + "%"
                        viewModelStateGetValueBatteryLevelPercent = (viewModelStateGetValueBatteryLevel) + ("%");
                        // read viewModel.getState().getValue().getBatteryLevel() != null
                        viewModelStateGetValueBatteryLevelJavaLangObjectNull = (viewModelStateGetValueBatteryLevel) != (null);


                    if(viewModelStateGetValueConnectionState != null) {
                        // read viewModel.getState().getValue().getConnectionState().isConnected()
                        viewModelStateGetValueConnectionStateIsConnected = viewModelStateGetValueConnectionState.isConnected();
                    }

                    if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModelStateGetValueConnectionStateIsConnected) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.getState().getValue().getConnectionState().isConnected() ? @string/connected : @string/not_connected
                    viewModelStateGetValueConnectionStateIsConnectedConnectedNotConnected = ((viewModelStateGetValueConnectionStateIsConnected) ? (this.connected.getResources().getString(R.string.connected)) : (this.connected.getResources().getString(R.string.not_connected)));
                    // read viewModel.getState().getValue().getConnectionState().isConnected() ? @color/green : @color/red
                    viewModelStateGetValueConnectionStateIsConnectedGreenRed = ((viewModelStateGetValueConnectionStateIsConnected) ? (getColorFromResource(connected, R.color.green)) : (getColorFromResource(connected, R.color.red)));
                }
        }


        // The profile is re-read only on bits 0x2, 0x4 or 0x8. A state-only change (0x1) leaves
        // the profile text untouched.
        if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel != null ? viewModel.getProfile() : null
                viewModelProfile = ((viewModel) != (null))? (viewModel.getProfile()) : (null);
            // Observes the profile LiveData under local id 1. When it changes, onFieldChange is
            // called with id 1, which routes to onChangeViewModelProfile.
            updateLiveDataRegistration(1, viewModelProfile);


                // read viewModel.getProfile().getValue()
                viewModelProfileValue = ((viewModelProfile) != (null)) ? (viewModelProfile.getValue()) : (null);
        }
        // Every view here reads the state snapshot, so all of them are rewritten together whenever
        // any bit in 0xd is set.
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag passed here is batteryLevel != null, so a state with no battery level
            // passes false.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.batteryLevel, viewModelStateGetValueBatteryLevelJavaLangObjectNull);
            // The text is the boxed level joined with "%": a level of 57 gives "57%", and a null
            // level gives "null%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryLevel, viewModelStateGetValueBatteryLevelPercent);
            // The label is chosen by isConnected(): @string/connected when true,
            // @string/not_connected otherwise, read through the connected view's resources. A
            // missing connection state counts as not connected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connected, viewModelStateGetValueConnectionStateIsConnectedConnectedNotConnected);
            // The colour follows the same flag: @color/green when connected, @color/red otherwise.
            // That includes the case where there is no state at all.
            this.connected.setTextColor(viewModelStateGetValueConnectionStateIsConnectedGreenRed);
            // With no saber model the resource id passed is 0.
            com.calrirel.base.BindingAdaptersKt.setImageRes(this.image, viewModelStateGetValueSaberModelSmallImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, viewModelStateGetValueSaberModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelStateGetValueSaberName);
            // safeUnbox turns a null volume into 0, so a missing volume level puts the SeekBar at
            // 0 instead of throwing.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volume, viewModelStateGetValueVolumeLevelUnboxed);
        }
        // Listeners never change after construction, so they are attached only on the
        // full-invalidate bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bladeSettings.setOnClickListener(mCallback35);
            this.disconnect.setOnClickListener(mCallback41);
            this.kineticEngine.setOnClickListener(mCallback34);
            this.model.setOnClickListener(mCallback32);
            this.saberOff.setOnClickListener(mCallback39);
            this.settings.setOnClickListener(mCallback31);
            this.soundFXStore.setOnClickListener(mCallback38);
            this.soundSettings.setOnClickListener(mCallback36);
            this.switchSettings.setOnClickListener(mCallback37);
            this.userProfiles.setOnClickListener(mCallback33);
            this.whatsNew.setOnClickListener(mCallback40);
        }
        // A null model or null LiveData value gives null text here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, viewModelProfileValue);
        }
    }

    /**
     * Dispatches on the number that each OnClickListener was built with. For example, settings
     * uses 1 and sends SETTINGS, and disconnect uses 11 and sends DISCONNECT. The tapped view
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                // A tap that arrives while no view model is set is dropped without sending an
                // event.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SETTINGS);
                }
                break;
            }
            // Source id 2 belongs to the model text view, so tapping the model name sends
            // DEVICE_TYPE.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.DEVICE_TYPE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.USER_PROFILES);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.KINETIC_ENGINE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.BLADE_EDITOR);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SOUND_SETTINGS);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SWITCH_SETTINGS);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SOUND_FX_STORE);
                }
                break;
            }
            // Source id 9 is attached to saberOff, which sends SABER_POWER.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SABER_POWER);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.WHATS_NEW);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.DISCONNECT);
                }
                break;
            }
        }
    }
}
