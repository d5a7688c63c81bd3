/*
 * Binds the settings info screen. It observes the view model's state StateFlow to show the app and
 * firmware versions, and forwards clicks on four text views as SETTINGS, ABOUT_THE_APP,
 * TERMS_OF_SERVICE and PRIVACY_POLICY events. Flags are set by state emissions (0x1), by
 * setViewModel (0x2) and by invalidateAll (0x4), the first pass. executeBindings re-reads the
 * state and sets both texts on any flag, but attaches the listeners only on 0x4. Clicks reach
 * _internalCallbackOnClick with the id each callback was built with, and the current mViewModel is
 * read at click time.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Shows the app and firmware versions from the view model state and sends the SETTINGS, ABOUT_THE_APP, TERMS_OF_SERVICE and PRIVACY_POLICY events.
 */
public class ActivitySettingsInfoD3BindingImpl extends ActivitySettingsInfoD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title lacks a binding expression; the root and the other six views are found by
        // their layout tags.
        sViewsWithIds.put(R.id.title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySettingsInfoD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 settings, 2 appVersion, 3 firmwareVersion, 4 aboutTheApp, 5
        // termsOfService, 6 privacyPolicy, 7 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsInfoD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order, so each
        // index must match its view. There is one local field: the state flow in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.aboutTheApp.setTag(null);
        this.appVersion.setTag(null);
        this.firmwareVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicy.setTag(null);
        this.settings.setTag(null);
        this.termsOfService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Ids: 1 settings, 2 about the app, 3 terms of service, 4 privacy policy; executeBindings
        // attaches each callback to its view.
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 already falls inside the 0x7 mask that
                // re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read state from the new model and move slot 0's
            // registration to that model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field, and only updateStateFlowRegistration fills it, so it
                // always holds the state flow.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState> ViewModelState, int fieldId) {
        // A new state value is reported with BR._all and sets 0x1; returning true asks for a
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState> viewModelState = null;
        com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.store.SettingsInfoState viewModelStateValue = null;
        java.lang.String viewModelStateAppVersion = null;
        java.lang.String viewModelStateFirmwareVersion = null;

        // Any of the three flags redoes the reads. For example, when the flow emits a new state
        // the flags become 0x1, so both texts are re-read and set, while the listeners, which
        // depend on 0x4, are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // The flow is collected only while a lifecycle owner is set on the binding; a null
                // flow drops the previous registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
                    // With no model, flow or state, both version strings stay null and both text
                    // views are cleared.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getAppVersion()
                        viewModelStateAppVersion = viewModelStateValue.getAppVersion();
                        // read viewModel.state.getValue().getFirmwareVersion()
                        viewModelStateFirmwareVersion = viewModelStateValue.getFirmwareVersion();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass; the listeners never change, and the model they call
            // is read on each click.
            this.aboutTheApp.setOnClickListener(mCallback2);
            this.privacyPolicy.setOnClickListener(mCallback4);
            this.settings.setOnClickListener(mCallback1);
            this.termsOfService.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // state that keeps the same versions leaves the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, viewModelStateAppVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmwareVersion, viewModelStateFirmwareVersion);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the settings view.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before a view model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.SETTINGS);
                }
                break;
            }
            // Case 2 is the about-the-app view.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.ABOUT_THE_APP);
                }
                break;
            }
            // Case 3 is the terms of service view.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.TERMS_OF_SERVICE);
                }
                break;
            }
            // Case 4 is the privacy policy view.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel.EventType.PRIVACY_POLICY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
