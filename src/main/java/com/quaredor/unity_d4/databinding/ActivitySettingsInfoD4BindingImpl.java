/*
 * Connects SettingsInfoViewModel to the info screen. The constructor maps nine layout slots to
 * fields, creates five click listeners and then invalidates everything. executeBindings reads
 * viewModel.state, observes it as local field 0, and writes the two version texts and the delete
 * account visibility. mDirtyFlags, guarded by this, records why a rebind is due: invalidateAll,
 * setViewModel and each state emission set one bit, and executeBindings clears them all before it
 * reads. Taps come back through _internalCallbackOnClick, where the source id picks the event.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

/**
 * Binds the settings info screen. The state flow gives the app and firmware versions and the
 * signed-in flag; five click listeners pass taps to SettingsInfoViewModel.onEvent.
 */
public class ActivitySettingsInfoD4BindingImpl extends ActivitySettingsInfoD4Binding implements com.quaredor.unity_d4.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks the views of this layout.
        sIncludes = null;
        // Views with an id but no expression take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // title is slot 8, the last of the nine slots counted in the public constructor.
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries its own source id from 1 to 5. executeBindings attaches 1 to settings,
     * 2 to about the app, 3 to terms of service, 4 to privacy policy and 5 to delete account.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsInfoD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are root 0, settings 1, appVersion 2, firmwareVersion 3, aboutTheApp 4,
        // termsOfService 5, privacyPolicy 6, deleteAccount 7 and title 8, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsInfoD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is viewModel.state, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Once mapBindings has found these views and they are stored, the layout tags it used to
        // find them are cleared.
        this.aboutTheApp.setTag(null);
        this.appVersion.setTag(null);
        this.deleteAccount.setTag(null);
        this.firmwareVersion.setTag(null);
        this.privacyPolicy.setTag(null);
        this.settings.setTag(null);
        this.termsOfService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind on that view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 5);
        // This must follow the listener creation, because the first executeBindings attaches them
        // only when the 0x4 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 the state flow emitted, 0x2 a new view model, 0x4 a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now; several invalidations before the
        // pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel) variable);
        }
        else {
            // Any other variable id is left alone, and false tells the caller it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass reads state from the new model and
            // moves the slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with viewModel.state, in
                // executeBindings.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState> ViewModelState, int fieldId) {
        // Only BR._all marks the state dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets a bit
            // again and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState> viewModelState = null;
        com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.store.SettingsInfoState viewModelStateGetValue = null;
        java.lang.String viewModelStateGetValueAppVersion = null;
        java.lang.String viewModelStateGetValueFirmwareVersion = null;
        boolean viewModelStateGetValueIsSignedIn = false;
        java.lang.String appVersionStringD4AppVersionViewModelStateGetValueAppVersion = null;
        java.lang.String firmwareVersionStringD4FirmwareVersionViewModelStateGetValueFirmwareVersion = null;

        // Any of the three bits makes state be read again. For example, a new view model alone
        // gives 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Replaces whatever slot 0 observed before, so emissions from an old model's flow
                // stop; with no view model the null argument drops the observer.
                androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // Without a state value both versions stay null and the signed-in flag stays
                // false, and those defaults are still written to the views.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().getAppVersion()
                    viewModelStateGetValueAppVersion = viewModelStateGetValue.getAppVersion();
                    // read viewModel.state.getValue().getFirmwareVersion()
                    viewModelStateGetValueFirmwareVersion = viewModelStateGetValue.getFirmwareVersion();
                    // read viewModel.state.getValue().isSignedIn()
                    viewModelStateGetValueIsSignedIn = viewModelStateGetValue.isSignedIn();
                }
                // Each version is filled into its format string through the resources of the view
                // that shows it; this also runs when the version is null.
                appVersionStringD4AppVersionViewModelStateGetValueAppVersion = appVersion.getResources().getString(R.string.d4_app_version, viewModelStateGetValueAppVersion);
                firmwareVersionStringD4FirmwareVersionViewModelStateGetValueFirmwareVersion = firmwareVersion.getResources().getString(R.string.d4_firmware_version, viewModelStateGetValueFirmwareVersion);
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners depend on nothing observed, so they are attached only on a full
            // rebind; they read mViewModel when tapped, so they keep working across model swaps.
            this.aboutTheApp.setOnClickListener(mCallback2);
            this.deleteAccount.setOnClickListener(mCallback5);
            this.privacyPolicy.setOnClickListener(mCallback4);
            this.settings.setOnClickListener(mCallback1);
            this.termsOfService.setOnClickListener(mCallback3);
        }
        // The texts and visibility are written whenever any dirty bit is set, using the values
        // computed in the block above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, appVersionStringD4AppVersionViewModelStateGetValueAppVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareVersion, firmwareVersionStringD4FirmwareVersionViewModelStateGetValueFirmwareVersion);
            // Delete account is offered only to a signed-in user.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.deleteAccount, viewModelStateGetValueIsSignedIn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read at tap time, so a tap with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tap on settings, id 1.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tap on about the app, id 2.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.ABOUT_THE_APP);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tap on terms of service, id 3.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.TERMS_OF_SERVICE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tap on privacy policy, id 4.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.PRIVACY_POLICY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Tap on delete account, id 5. The view is only shown or hidden by the
                    // signed-in flag, so this fires whenever the view can be tapped.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.DELETE_ACCOUNT);
                }
                break;
            }
        }
    }
}
