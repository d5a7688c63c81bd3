/*
 * Binds the settings screen layout to a SettingsViewModel. The constructor captures eleven views
 * from the inflated layout, and executeBindings copies the view model's current SettingsState into
 * the login/logout button label and the Bluetooth switch. Changes are recorded as three dirty bits
 * in mDirtyFlags, set by invalidateAll, setViewModel and the StateFlow observer in onFieldChange;
 * each rebind consumes and clears them. Eight text views and the button get click wrappers built
 * with a numeric source id. _internalCallbackOnClick switches on that id and forwards the matching
 * EventType to the view model's onEvent, doing nothing while no view model is set.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

/**
 * Serves as the Listener for the click wrappers built in the constructor, each of which is created
 * with this object and an id that _internalCallbackOnClick receives as sourceId.
 */
public class ActivitySettingsD4BindingImpl extends ActivitySettingsD4Binding implements com.quaredor.unity_d4.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts, and no view is looked up by resource
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 4 and 10 are not kept as fields here; they are the Switch and Button handed to the
     * superclass as switchBluetooth and buttonLoginLogout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numbers in the callback field names differ from their source ids. The id passed in the
     * constructor decides which event fires, e.g. mCallback22 carries id 1 and mCallback30 carries
     * id 9.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;

    public ActivitySettingsD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indices 0 to 10, matching the casts in the private
        // constructor: 0 is the root LinearLayout, 1 to 3 and 5 to 9 are text views, 4 is the
        // switch and 10 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the view model's state flow,
        // is registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Switch) bindings[4]
            );
        // Each captured view has its tag reset to null, and the root then gets its tag from
        // setRootTag.
        this.buttonLoginLogout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchBluetooth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 6);
        mCallback28 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 9);
        // Comes last because it requests a rebind, and executeBindings dereferences every view and
        // callback wrapper assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone rather than ORing it in. Because 0x4 also lies inside
                // executeBindings' 0x7 mask, this one bit both re-reads state and reinstalls every
                // click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value that mDirtyFlags holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel ViewModel) {
        // Sets bit 0x2, which lies inside the 0x7 mask but not 0x4. With flags 0x2,
        // executeBindings re-reads state and refreshes the label and switch, while the installed
        // click listeners stay as they are. Clicks read mViewModel at click time, so they still
        // reach the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the viewModel property change, then schedules the rebind that consumes the new
        // bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings; any other id is not
        // observed here and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState> ViewModelState, int fieldId) {
        // Only a BR._all change is taken: it sets bit 0x1 and returns true, while any other field
        // id leaves the flags untouched and returns false.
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
            // Flags are copied and zeroed under the same lock the setters use. A change that
            // arrives while views are being updated therefore sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelStateBluetoothEnabled = null;
        com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState viewModelState = null;
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelStateIsLoggedIn = null;
        java.lang.String viewModelStateIsLoggedInButtonButtonboundViewAndroidStringLogoutButtonboundViewAndroidStringLogin = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d9_0_Settings.store.SettingsState> viewModelState1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // Registers the current flow, which may be null, as local field 0, the id that
                // onFieldChange switches on.
                androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelState1.getValue();
                }


                // A null view model, flow or state value leaves both Booleans null. safeUnbox then
                // turns a null isLoggedIn into false, so the button shows R.string.login; a true
                // value selects R.string.logout.
                if (viewModelState != null) {
                    // read viewModel.state.getValue().getBluetoothEnabled()
                    viewModelStateBluetoothEnabled = viewModelState.getBluetoothEnabled();
                    // read viewModel.state.getValue().isLoggedIn()
                    viewModelStateIsLoggedIn = viewModelState.isLoggedIn();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue().isLoggedIn())
                viewModelStateIsLoggedInButtonButtonboundViewAndroidStringLogoutButtonboundViewAndroidStringLogin = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateIsLoggedIn)) ? (buttonLoginLogout.getResources().getString(R.string.logout)) : (buttonLoginLogout.getResources().getString(R.string.login)));
        }
        // Listeners are installed only when bit 0x4 is set, because the wrappers are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Wiring by source id: the button gets 9, mboundView1 to mboundView3 get ids 1 to 3,
            // and mboundView5 to mboundView9 get ids 4 to 8. For example, mboundView7 gets
            // mCallback27 with id 6, which becomes GENERATE_BACKUP.
            this.buttonLoginLogout.setOnClickListener(mCallback30);
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback23);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView5.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback26);
            this.mboundView7.setOnClickListener(mCallback27);
            this.mboundView8.setOnClickListener(mCallback28);
            this.mboundView9.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLoginLogout, viewModelStateIsLoggedInButtonButtonboundViewAndroidStringLogoutButtonboundViewAndroidStringLogin);
            // A null bluetoothEnabled unboxes to false, leaving the switch unchecked. This class
            // only writes the switch and attaches no listener to it.
            this.switchBluetooth.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateBluetoothEnabled));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mViewModel and drops the click when it is null; the cases differ only
        // in the EventType sent.
        switch(sourceId) {
            // Id 6, from mboundView7.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.GENERATE_BACKUP);
                }
                break;
            }
            // Id 7, from mboundView8.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.SOFT_RESET);
                }
                break;
            }
            // Id 4, from mboundView5.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.FEEDBACK);
                }
                break;
            }
            // Id 5, from mboundView6.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.SUPPORT_CENTER);
                }
                break;
            }
            // Id 2, from mboundView2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.EDIT_SABER_NAME);
                }
                break;
            }
            // Id 3, from mboundView3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.INFO);
                }
                break;
            }
            // Id 1, from mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.HOME);
                }
                break;
            }
            // Id 8, from mboundView9.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.HARD_RESET);
                }
                break;
            }
            // Id 9, from buttonLoginLogout. The same LOGIN_LOGOUT event is sent whichever of the
            // two labels executeBindings has put on the button.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel.EventType.LOGIN_LOGOUT);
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
