/*
 * Wires the switch settings screen to its view model: six click listeners route taps to
 * SwitchSettingsViewModel.onEvent, and the header include gets a fixed title plus the view model's
 * profile name. setViewModel, invalidateAll and the LiveData callback record changes as bits in
 * mDirtyFlags. executeBindings later takes and clears those bits to decide which views to touch.
 * The profile LiveData is observed as local field 1 and re-registered on each pass that rereads
 * it, and every pass ends by flushing the header binding.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Switch settings menu: each row forwards its event to SwitchSettingsViewModel; the header shows the profile name.
 */
public class ActivitySwitchSettingsD3BindingImpl extends ActivitySwitchSettingsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the entry for slot 3, the LinearLayout, places its include of
        // layout_header_d3 in slot 8, where the constructor reads the header binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_header_d3"},
            new int[] {8},
            new int[] {R.layout.layout_header_d3});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySwitchSettingsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the header binding
        // indexed by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchSettingsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the header (0) and
        // viewModel.profile (1) cases in onFieldChange; slot 7 is blasterMode, 1 home, 6
        // powerOffSettings, 5 powerOnSettings and 4 switchSensitivity.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each view's tag removes the markers mapBindings used to find it.
        this.blasterMode.setTag(null);
        // Links the header binding to this one as its container, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.header);
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.powerOffSettings.setTag(null);
        this.powerOnSettings.setTag(null);
        this.switchSensitivity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with only the
                // static flag 0x8; since 0x8 is also inside the 0xe mask, the next pass both
                // reattaches listeners and rereads the profile.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask but not 0x8, so a new view model rereads and
            // re-registers the profile but leaves the click listeners alone; those read mViewModel
            // at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so bindings inside the include follow the same lifecycle; LiveData registered
        // through updateLiveDataRegistration is only observed once an owner is set.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones used at registration, 0 for the header and 1 for the
        // profile LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Header, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty and returns true so a rebind
        // is requested; a change to a single property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        // A LiveData emission arrives as BR._all; bit 0x2 lies within the 0xe mask, so the next
        // pass pushes the new string to the header.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes arriving during the pass
            // set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileValue = null;

        // Mask 0xe covers a profile change, a new view model and full invalidation; for example a
        // LiveData update sets 0x2, 0x2 & 0xe = 0x2, and this block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Registering the current LiveData drops the observer on any earlier one; with a
                // null view model the null argument just removes the registration.
                updateLiveDataRegistration(1, viewModelProfile);


                    // With no view model or no LiveData the value stays null, and the header is
                    // given a null profile name.
                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // Only full invalidation sets 0x8, so listeners and the title are applied on the first
        // pass and after invalidateAll, not on each view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.blasterMode.setOnClickListener(mCallback6);
            this.home.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.powerOffSettings.setOnClickListener(mCallback5);
            this.powerOnSettings.setOnClickListener(mCallback4);
            this.switchSensitivity.setOnClickListener(mCallback3);
            // The title string is read from the root view's resources each time this block runs.
            this.header.setTitleRes(getRoot().getResources().getString(R.string.switch_settings));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setProfileName(viewModelProfileValue);
        }
        // Runs the header's pending bindings in the same pass, so the title and profile name set
        // above take effect now.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so a concurrent
        // setViewModel cannot swap it between check and call; with no view model the tap is
        // dropped. A tap on powerOffSettings, for instance, arrives as source 5 and sends
        // POWER_OFF_SETTINGS.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.HOME);
                }
                break;
            }
            // Source 2 is the ImageView in slot 2 and sends INFO.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.INFO);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.SWITCH_SENSITIVITY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.POWER_ON_SETTINGS);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.POWER_OFF_SETTINGS);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel.EventType.BLASTER_MODE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
