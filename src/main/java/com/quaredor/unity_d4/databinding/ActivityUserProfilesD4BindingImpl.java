/*
 * Connects the user profile list screen to a UserProfilesViewModel. The constructor maps the
 * inflated views into an array, hands them to the base class and creates three click callbacks.
 * Changes are tracked in the mDirtyFlags bit mask: invalidateAll, setViewModel and the observed
 * state flow set bits, requestRebind schedules a pass, and executeBindings clears the mask and
 * pushes the profile list and current profile name into the RecyclerView and the header. Clicks
 * return through _internalCallbackOnClick, which turns the source id into a view model event. The
 * header is a contained binding, so invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to it.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.generated.callback.OnClickListener;

public class ActivityUserProfilesD4BindingImpl extends ActivityUserProfilesD4Binding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight view slots in all; the header layout sits inside the view in slot 4, and
        // its binding is stored in slot 6.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(4, 
                        new String[] {"layout_header_d4"},
                        new int[] {6},
                        new int[] { R.layout.layout_header_d4});
        sViewsWithIds = new SparseIntArray();
        // description has no binding expression, so mapBindings finds it by its id and places it
        // in slot 7.
        sViewsWithIds.put(R.id.description, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * An unnamed image view from slot 3; it carries the INFO click.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * The container from slot 4 that holds the included header; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The callbacks keep the source ids given in the constructor: mCallback13 is 1, mCallback14 is
     * 2 and mCallback15 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityUserProfilesD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfilesD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the view model's state flow and field 1 is the header; the slots passed
        // up are 2 Revert, 7 description, 1 home, 5 profiles and 6 header.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.quaredor.unity_d4.databinding.LayoutHeaderD4Binding) bindings[6]
            );
        // The layout tags were needed only for mapBindings to find these views, so they are
        // cleared here.
        this.Revert.setTag(null);
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.profiles.setTag(null);
        // This marks the header as nested in this binding, so its own rebind requests are routed
        // through this one.
        setContainedBinding(this.title);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        // Creating the listeners once keeps the same objects across rebinds, so executeBindings
        // can set them only on a full refresh.
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        // Runs last, after the views and listeners exist, because the first pass sets the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Plain assignment drops other pending bits, which
                // loses nothing, because 0x10 alone selects every branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; an unknown id returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.canCreateNew == variableId) {
            setCanCreateNew((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so this call alone
     * refreshes no view.
     */
    public void setCanCreateNew(@Nullable java.lang.Boolean CanCreateNew) {
        this.mCanCreateNew = CanCreateNew;
    }
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; executeBindings then re-reads the state through it.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that viewModel changed; the rebind is scheduled, not run
        // here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner; the state flow registration needs an owner before flow
        // values reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the registrations above; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d4.databinding.LayoutHeaderD4Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState> ViewModelState, int fieldId) {
        // BR._all marks a whole-value change; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d4.databinding.LayoutHeaderD4Binding Title, int fieldId) {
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
            // The mask is copied and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
        java.util.List<com.quaredor.saber_state.models.d4.UserProfile> viewModelStateGetProfiles = null;
        com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.store.UserProfilesState> viewModelState = null;
        java.lang.String CurrentUserProfileName = null;

        // 0x19 covers the state flow (0x1), the view model (0x8) and a full refresh (0x10).
        // Example: after setViewModel only 0x8 is set, and 0x8 & 0x19 is non-zero, so the state is
        // read again; the header bit 0x2 on its own skips this block.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs even with a null flow, so losing the view model also releases the old
                // flow; a non-null flow is observed as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // If the view model, the flow or its value is null, both outputs stay null and
                // null is pushed to the list and the header.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getCurrentUserProfileName()
                    CurrentUserProfileName = viewModelStateValue.getCurrentUserProfileName();
                    // read viewModel.state.getValue().getProfiles()
                    viewModelStateGetProfiles = viewModelStateValue.getProfiles();
                }
        }
        // Listeners and the header title do not depend on the view model, so they are set only on
        // a full refresh; the handlers read mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.Revert.setOnClickListener(mCallback14);
            this.home.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback15);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.user_profiles));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The profile list, which may be null, goes to the list binding function for the
            // RecyclerView.
            com.calrirel.base.BindingAdaptersKt.list(this.profiles, viewModelStateGetProfiles);
            this.title.setProfileName(CurrentUserProfileName);
        }
        // The header's pending bindings run now, so its title and profile name change in the same
        // pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2, the Revert view, sends NEW.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.NEW);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3, the image view, sends INFO.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.INFO);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1, the home view, sends HOME.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel.EventType.HOME);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
