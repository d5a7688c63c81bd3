/*
 * Binds the clash setup screen to a ClashSetupViewModel. It maps the inflated views, including a
 * header and a slider sub-layout, and wires four click listeners that forward events to the view
 * model. It also pushes the view model's state and profile into the views. Each change source sets
 * its own bit in mDirtyFlags: setViewModel, the observed StateFlow and LiveData, and the two
 * included bindings. executeBindings then takes and clears those bits under the lock, updates only
 * the views whose source changed, and runs the included bindings last. The constructor's
 * invalidateAll call starts the first pass, which also applies the constant setup of listeners,
 * slider limits and the title.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the four shared OnClickListener instances can
 * send its click back to _internalCallbackOnClick, tagged with its own source id.
 */
public class ActivityClashSetupD3BindingImpl extends ActivityClashSetupD3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count passed to mapBindings. The root at slot 0 hosts the header
        // include, kept in slot 7. The view at slot 4 hosts the slider include, kept in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_d3"},
            new int[] {7},
            new int[] {R.layout.layout_header_d3});
        sIncludes.setIncludes(4, 
            new String[] {"layout_slider_d3"},
            new int[] {8},
            new int[] {R.layout.layout_slider_d3});
        sViewsWithIds = new SparseIntArray();
        // clashColour has an id but no binding expression, so it is found by id into slot 9. The
        // constructor passes it to the superclass as the third TextView.
        sViewsWithIds.put(R.id.clashColour, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView infoButton;
    @NonNull
    private final android.widget.LinearLayout clashContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clashColourButton;
    /**
     * Created once in the constructor and reused on every rebind. Their source ids are 4, 2, 3 and
     * 1, in field order, and these are the cases _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClashColour;
    @Nullable
    private final android.view.View.OnClickListener mCallbackRevert;
    @Nullable
    private final android.view.View.OnClickListener mCallbackInfo;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBladeSettings;

    public ActivityClashSetupD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a ten-slot array with the views and
        // the included bindings, using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityClashSetupD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields. They match onFieldChange cases 0 to 3:
        // state, profile, slider binding and header binding. The slot order below fixes which view
        // each superclass field holds.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (LayoutSliderD3Binding) bindings[8]
            , (android.view.View) bindings[6]
            , (LayoutHeaderD3Binding) bindings[7]
            );
        // Clears the lookup tags the views carried once they have been mapped into fields.
        this.Revert.setTag(null);
        this.bladeSettings.setTag(null);
        // Marks the slider include as contained in this binding, so its rebind requests are routed
        // through this one. The header include is handled the same way below.
        setContainedBinding(this.clashDuration);
        this.color.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoButton = (android.widget.ImageView) bindings[3];
        this.infoButton.setTag(null);
        this.clashContainer = (android.widget.LinearLayout) bindings[4];
        this.clashContainer.setTag(null);
        this.clashColourButton = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clashColourButton.setTag(null);
        setContainedBinding(this.title);
        // Ties the root view to this binding, so the binding can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallbackClashColour = new OnClickListener(this, 4);
        mCallbackRevert = new OnClickListener(this, 2);
        mCallbackInfo = new OnClickListener(this, 3);
        mCallbackBladeSettings = new OnClickListener(this, 1);
        // Must run after the listeners are created. The first pass sets them on the views, and it
        // would otherwise set null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Bit 0x20
                // alone is enough because the masks 0x31 and 0x32 both contain it, so a full
                // invalidation also re-reads state and profile.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too; otherwise they would keep the values from
        // their last pass.
        title.invalidateAll();
        clashDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (clashDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not found.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel ViewModel) {
        // Sets bit 0x10, which both 0x31 and 0x32 contain. The next pass therefore re-reads state
        // and profile from the new model and re-registers both observers; a null model clears the
        // shown values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes, so their observers follow the same lifecycle as
        // this binding's LiveData registration.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        clashDuration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for state, 1 for profile, 2 for the
        // slider include and 3 for the header include. Returning true marks this binding as
        // needing a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClashDuration((LayoutSliderD3Binding) object, fieldId);
            case 3 :
                return onChangeTitle((LayoutHeaderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState> ViewModelState, int fieldId) {
        // Only a whole-object change, BR._all, sets a bit. Changes to a specific property id are
        // ignored and return false. The same pattern sets 0x2, 0x4 and 0x8 in the three handlers
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClashDuration(LayoutSliderD3Binding ClashDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutHeaderD3Binding Title, int fieldId) {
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
        // Copies and clears the flags inside the lock. A change that arrives during this pass then
        // sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStateValueColor = null;
        com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel viewModel = mViewModel;
        java.lang.String viewModelProfileValue = null;
        java.lang.Integer viewModelStateValueClashDuration = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.store.ClashSetupState viewModelStateValue = null;

        // 0x33 means state, profile, viewModel or full invalidation. For example, if only 0x8
        // (title) is set, every read and view update is skipped and only the includes are executed
        // at the end.
        if ((dirtyFlags & 0x33L) != 0) {



                // 0x31 means the state flow emitted, the view model was replaced, or everything
                // was invalidated.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.state
                        if (viewModel != null) {
                            viewModelState = viewModel.getState();
                        }
                        // Runs even when viewModelState is null, so slot 0 always follows the
                        // current view model's flow rather than one from an earlier model.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateValue = viewModelState.getValue();
                        }


                    // With no view model or no state, color and clash duration stay null. They are
                    // still pushed below, which blanks the slider value and the tint.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getColor()
                        viewModelStateValueColor = viewModelStateValue.getColor();
                        // read viewModel.state.getValue().getClashDuration()
                        viewModelStateValueClashDuration = viewModelStateValue.getClashDuration();
                    }
                }
                // 0x32 means profile, view model or full invalidation. It re-registers slot 1 on
                // the current LiveData the same way as the state block.
                if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.profile
                        if (viewModel != null) {
                            viewModelProfile = viewModel.getProfile();
                        }
                        updateLiveDataRegistration(1, viewModelProfile);


                        if (viewModelProfile != null) {
                            // read viewModel.profile.getValue()
                            viewModelProfileValue = viewModelProfile.getValue();
                        }
                }
        }
        // Only invalidateAll sets 0x20, so this constant setup runs only on a full invalidation.
        // That covers the click listeners, slider labels and limits, and the header title
        // resource.
        if ((dirtyFlags & 0x20L) != 0) {

            this.Revert.setOnClickListener(mCallbackRevert);
            this.bladeSettings.setOnClickListener(mCallbackBladeSettings);
            this.clashDuration.setName(getRoot().getResources().getString(R.string.clash_duration));
            this.clashDuration.setDescription(getRoot().getResources().getString(R.string.clash_duration_info));
            // The slider is limited to a maximum of 200, is shown with units of "ms", and is
            // flagged as not a volume control.
            this.clashDuration.setMax(200);
            this.clashDuration.setIsVolume(false);
            this.clashDuration.setUnits("ms");
            this.infoButton.setOnClickListener(mCallbackInfo);
            this.clashColourButton.setOnClickListener(mCallbackClashColour);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.clash_setup));
        }
        // Uses the same mask as the read block, so the views get exactly the values read above in
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.clashDuration.setValue(viewModelStateValueClashDuration);
            com.calrirel.base.BindingAdaptersKt.setLiveBackgroundTint(this.color, viewModelStateValueColor);
        }
        // The header's profile name is updated only when the profile or the view model changed. A
        // null LiveData value is passed through as is.
        if ((dirtyFlags & 0x32L) != 0) {

            this.title.setProfileName(viewModelProfileValue);
        }
        // The includes run after their properties have been set, so they render the values
        // assigned in this pass.
        executeBindingsOn(title);
        executeBindingsOn(clashDuration);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // blade settings button clicked.
                com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel.EventType.BLADE_SETTINGS);
                }
                break;
            }
            case 2: {
                // revert button pressed.
                com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // info button clicked.
                com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel.EventType.INFO);
                }
                break;
            }
            case 4: {
                // clash colour button clicked.
                com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel.EventType.CLASH_COLOUR);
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
        flag 2 (0x4L): clashDuration
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
