/*
 * Keeps the user profiles screen in step with its view model. Setters and observed sources set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads those bits to decide
 * which views to refresh. The state StateFlow feeds the profiles list and the profile LiveData
 * feeds the header's profile name, and each is registered again whenever the view model or that
 * source changes. Three click callbacks share one dispatcher that turns a click into a view model
 * event. The included header binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * User profiles list: the profiles of the state fill the list, Revert sends NEW, the info icon INFO and home HOME; the header shows the profile name.
 */
public class ActivityUserProfilesD3BindingImpl extends ActivityUserProfilesD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Eight slots are mapped in all; slot 4, the LinearLayout, holds the included
        // layout_header_d3, whose binding lands in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3"},
            new int[] {6},
            new int[] {R.layout.layout_header_d3});
        // The description view has an id but no expression; it is found by that id and placed in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 view with no public field; mCallback3 becomes its click listener on the first full
     * bind.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slot 4 container that hosts the included header.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 8 entries, indexed as in the static tables,
     * which the private constructor then unpacks.
     */
    public ActivityUserProfilesD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfilesD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is the state StateFlow, 1 the header binding,
        // 2 the profile LiveData; onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[6]
            );
        // Each mapped view's tag is reset to null; the root instead receives this binding's own
        // tag from setRootTag.
        this.Revert.setTag(null);
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.profiles.setTag(null);
        // Registers the header as local field 1, so its changes arrive through onChangeTitle.
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 3 come back as sourceId in _internalCallbackOnClick; the listeners are attached
        // to views only in executeBindings.
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        // The all-ones value of mDirtyFlags from its initializer is replaced here by 0x20, the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x35,
                // 0x31, 0x34, 0x20), so every view is refreshed and the listeners are set again.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included header still has flags set.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        boolean variableSet = true;
        if (BR.canCreateNew == variableId) {
            setCanCreateNew((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanCreateNew(@Nullable java.lang.Boolean CanCreateNew) {
        this.mCanCreateNew = CanCreateNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told first; then a rebind is scheduled.
        notifyPropertyChanged(BR.canCreateNew);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass read both state and profile from the new view model and
            // move the observers onto its sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header also needs the owner, because a LiveData registration only observes once a
        // lifecycle owner is set.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the source was registered; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
            case 2 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState> ViewModelState, int fieldId) {
        // Only the whole-value change id sets bit 0x1; any other field id is not treated as a
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
        // Header changes set 0x2, which no mask below tests; returning true still schedules a
        // rebind, and that pass ends in executeBindingsOn(title).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
        // Bit 0x4 makes the next pass read the profile name again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canCreateNew = mCanCreateNew;
        com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState> viewModelState = null;
        com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.store.UserProfilesState viewModelStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;
        java.lang.String viewModelProfileValue = null;
        java.util.List<com.quaredor.saber_state.models.d3.UserProfile> viewModelStateProfiles = null;

        // 0x35 is state, profile, viewModel or full bind; unless one of them is set, nothing below
        // is read.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 is state changed, viewModel replaced or full bind. Example: setViewModel alone
            // leaves 0x10, and 0x10 & 0x31 = 0x10, so the state is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                // Binds local field 0 to the current StateFlow; a null flow drops the earlier
                // observer.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }
                    // A null view model, flow or value at any step leaves viewModelStateProfiles
                    // null, and that null is what the list receives.
                    if (viewModelStateValue != null) {
                        // read viewModel.state.getValue().getProfiles()
                        viewModelStateProfiles = viewModelStateValue.getProfiles();
                    }
            }
            // 0x34 is profile changed, viewModel replaced or full bind; a state change alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.getProfile();
                    }
                // Local field 2 follows this LiveData, so a new value sets 0x4 through
                // onChangeViewModelProfile.
                updateLiveDataRegistration(2, viewModelProfile);


                    // Before the LiveData holds a value, getValue returns null and the header gets
                    // a null profile name.
                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileValue = viewModelProfile.getValue();
                    }
            }
        }
        // The listeners and the header's title string depend on no variable, so they are set only
        // on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.Revert.setOnClickListener(mCallback2);
            this.home.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.user_profiles));
        }
        // Same mask as the read above, so the list is refreshed exactly when its source was read
        // again.
        if ((dirtyFlags & 0x31L) != 0) {

            com.calrirel.base.BindingAdaptersKt.list(this.profiles, viewModelStateProfiles);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.title.setProfileName(viewModelProfileValue);
        }
        // Runs the header's own pending bindings after its title and profile name are set, within
        // this same pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is home, 2 Revert, 3 the slot 3 image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before a view model is set, or after it is cleared, does nothing; the
                // same holds in the other two cases.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.HOME);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.NEW);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.INFO);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel.profile
        flag 3 (0x8L): canCreateNew
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
