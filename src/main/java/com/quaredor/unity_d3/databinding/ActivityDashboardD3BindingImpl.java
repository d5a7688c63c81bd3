/*
 * Binds the dashboard layout's views to a DashboardViewModel: it reads a StateFlow of
 * DashboardState and a LiveData profile string, and writes battery, connection, saber name, model,
 * image, volume and profile into the views. Each change source sets a bit in mDirtyFlags (0x1
 * state emitted, 0x2 profile changed, 0x4 view model replaced, 0x8 full invalidation).
 * requestRebind then schedules executeBindings, which snapshots and clears the bits and refreshes
 * only the views whose mask matches. Ten click listeners, created once in the constructor, carry
 * ids 1–10 back into _internalCallbackOnClick, which turns each id into a
 * DashboardViewModel.EventType sent through onEvent.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.calrirel.base.BindingAdaptersKt;
import com.calrirel.ble_saber_source.models.ConnectionState;
import com.calrirel.ble_saber_source.models.SaberModel;

public class ActivityDashboardD3BindingImpl extends ActivityDashboardD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; each id is mapped to its slot (17–27) in the
     * bindings array so the constructor can still pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icBattery, 17);
        sViewsWithIds.put(R.id.lblBattery, 18);
        sViewsWithIds.put(R.id.icBlueTooth, 19);
        sViewsWithIds.put(R.id.icVolMin, 20);
        sViewsWithIds.put(R.id.icVolMax, 21);
        sViewsWithIds.put(R.id.lblUserProfiles, 22);
        sViewsWithIds.put(R.id.lblKineticEngine, 23);
        sViewsWithIds.put(R.id.lblBladeSettings, 24);
        sViewsWithIds.put(R.id.lblSoundSettings, 25);
        sViewsWithIds.put(R.id.lblSwitchSettings, 26);
        sViewsWithIds.put(R.id.divider, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root hierarchy once and returns an array of 28 slots, indexed 0–27,
     * holding the tagged bound views and the id-only views from sViewsWithIds.
     */
    public ActivityDashboardD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 for viewModel.state and id 1 for
        // viewModel.profile, matching the cases in onFieldChange. The array slots are cast to the
        // types the superclass expects, in its parameter order, so a layout change means changing
        // these indices together.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // The tags are only needed to find the bound views, so they are cleared here; setRootTag
        // then stores this binding on the root view.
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
        this.soundSettings.setTag(null);
        this.switchSettings.setTag(null);
        this.userProfiles.setTag(null);
        this.volume.setTag(null);
        this.whatsNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 8);
        // The integer given to each listener is the sourceId handled by _internalCallbackOnClick,
        // attached in executeBindings as 1 settings, 2 model, 3 userProfiles, 4 kineticEngine, 5
        // bladeSettings, 6 soundSettings, 7 switchSettings, 8 saberOff, 9 whatsNew, 10 disconnect.
        mCallback99 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 7);
        mCallback94 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback101 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 9);
        mCallback95 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback102 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 10);
        mCallback96 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        mCallback98 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Starts the first bind with the 0x8 bit so every view is filled and every listener
        // attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 alone; because 0x8 falls inside the 0xd, 0xe and 0x8
     * masks in executeBindings, one pass refreshes the state views, the profile text and the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel so the caller can tell the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x4. Since 0x4 matches the 0xd and 0xe masks but not
     * 0x8, the next pass re-reads state and profile from the new model and re-registers observers.
     * The click listeners stay as they are because they read mViewModel at click time.
     */
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel ViewModel) {
        super.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id used when the observable was registered in executeBindings: 0 for the
     * StateFlow, 1 for the profile LiveData; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the state dirty, and returning true asks
     * for a rebind. Bit 0x1 lies only in the 0xd mask, so a new state value leaves the profile
     * text untouched.
     */
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the profile LiveData with bit 0x2, which lies only in the 0xe mask, so a
     * profile change refreshes just the profile text.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileGetValue = null;
        com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState viewModelStateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d2_0_Dashboard.store.DashboardState> viewModelState = null;
        SaberModel viewModelStateSaberModel = null;
        java.lang.Integer viewModelStateVolumeLevel = null;
        ConnectionState viewModelStateConnectionState = null;
        java.lang.Integer viewModelStateBatteryLevel = null;
        java.lang.String viewModelStateSaberName = null;
        int viewModelStateSaberModelSmallImage = 0;
        java.lang.String viewModelStateSaberModelModelName = null;
        int viewModelVolumeLevel = 0;
        java.lang.String batteryLevelText = null;
        boolean batteryLevelVisible = false;
        boolean viewModelStateConnected = false;
        java.lang.String connectedText = null;
        int connectedTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        // A local copy, so the whole pass reads from one view model reference.
        com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;

        // 0xf covers all four source bits; with none set, nothing is read, registered or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: a new state value, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the flow under local field 0 so its emissions reach
                // onChangeViewModelState; repeating this on each such pass keeps the current view
                // model's flow as the one observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // With no view model or no state value, every derived value keeps its default:
                // null texts, image id 0, volume 0 and not connected.
                if (viewModelStateGetValue != null) {
                    viewModelStateSaberModel = viewModelStateGetValue.getSaberModel();
                    // read viewModel.state.getValue().getVolumeLevel()
                    viewModelStateVolumeLevel = viewModelStateGetValue.getVolumeLevel();
                    viewModelStateConnectionState = viewModelStateGetValue.getConnectionState();
                    viewModelStateSaberName = viewModelStateGetValue.getSaberName();
                    viewModelStateBatteryLevel = viewModelStateGetValue.getBatteryLevel();
                }

                // A missing SaberModel leaves the model name null and the image resource 0.
                if (viewModelStateSaberModel != null) {
                    viewModelStateSaberModelSmallImage = viewModelStateSaberModel.getSmallImage();
                    viewModelStateSaberModelModelName = viewModelStateSaberModel.getModelName();
                }
                // safeUnbox turns a null volume into 0, so the seek bar goes to 0 instead of
                // failing on unboxing.
                viewModelVolumeLevel = ViewDataBinding.safeUnbox(viewModelStateVolumeLevel);
                // A level of 80 gives the text 80%.
                batteryLevelText = viewModelStateBatteryLevel + "%";
                // the battery label is hidden while the level is unknown
                batteryLevelVisible = viewModelStateBatteryLevel != null;

                // A null connection state counts as not connected.
                if (viewModelStateConnectionState != null) {
                    viewModelStateConnected = viewModelStateConnectionState.isConnected();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelStateConnected ? 0xa0L : 0x50L;
                }
                // Connected shows R.string.connected in R.color.green; anything else shows
                // R.string.not_connected in R.color.red.
                connectedText = this.connected.getResources()
                        .getString(viewModelStateConnected ? R.string.connected : R.string.not_connected);
                connectedTextColor = viewModelStateConnected ? getColorFromResource(this.connected, R.color.green)
                        : getColorFromResource(this.connected, R.color.red);
            }
            // 0xe is bits 0x2, 0x4 and 0x8: a profile change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Registers the profile LiveData under local field 1 so its changes reach
                // onChangeViewModelProfile.
                updateLiveDataRegistration(1, viewModelProfile);


                    // A null LiveData or a null value leaves the profile text null.
                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }
            }
        }
        // The state views are written only under the same 0xd mask that computed their values, so
        // a profile-only change does not overwrite them with defaults.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdaptersKt.setGoneVisibility(this.batteryLevel, batteryLevelVisible);
            TextViewBindingAdapter.setText(this.batteryLevel, batteryLevelText);
            TextViewBindingAdapter.setText(this.connected, connectedText);
            this.connected.setTextColor(connectedTextColor);
            BindingAdaptersKt.setImageRes(this.image, viewModelStateSaberModelSmallImage);
            TextViewBindingAdapter.setText(this.model, viewModelStateSaberModelModelName);
            TextViewBindingAdapter.setText(this.name, viewModelStateSaberName);
            SeekBarBindingAdapter.setProgress(this.volume, viewModelVolumeLevel);
        }
        // Listeners are attached only on a full invalidation; they are final and look up
        // mViewModel when clicked, so replacing the view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bladeSettings.setOnClickListener(mCallback97);
            this.disconnect.setOnClickListener(mCallback102);
            this.kineticEngine.setOnClickListener(mCallback96);
            this.model.setOnClickListener(mCallback94);
            this.saberOff.setOnClickListener(mCallback100);
            this.settings.setOnClickListener(mCallback93);
            this.soundSettings.setOnClickListener(mCallback98);
            this.switchSettings.setOnClickListener(mCallback99);
            this.userProfiles.setOnClickListener(mCallback95);
            this.whatsNew.setOnClickListener(mCallback101);
        }
        // Same guard as the profile read above, so a state-only change does not clear the profile
        // text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, viewModelProfileGetValue);
        }
    }
    /**
     * Receives the id given to each listener in the constructor and forwards the matching event to
     * the current view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case re-reads mViewModel and sends one EventType. Id 2, from the model text, sends
        // DEVICE_TYPE, and each other id sends the event named after its view.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set is dropped here and in every other case.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SABER_OFF);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SWITCH_SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.DEVICE_TYPE);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.WHATS_NEW);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.USER_PROFILES);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.DISCONNECT);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.KINETIC_ENGINE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SOUND_SETTINGS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.BLADE_SETTINGS);
                }
                break;
            }
            // Id 1 belongs to the settings view; an id with no case does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel.EventType.SETTINGS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): connection state branches
    flag mapping end*/
}
