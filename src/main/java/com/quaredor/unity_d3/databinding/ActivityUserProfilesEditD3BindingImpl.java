/*
 * Binds the profile-edit screen to its view model. It copies the name and profile from the state
 * currently held in the view model's state flow into the name field and the included header. Text
 * typed into the name field is written back into that state object, and clicks on the save and
 * user-profiles views become view-model events. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes only the views those bits cover. The included header binding is invalidated,
 * given the lifecycle owner, checked for pending work and executed along with this one.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityUserProfilesEditD3BindingImpl extends ActivityUserProfilesEditD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; slot 0, the root, holds the included header layout, which
        // mapBindings places at slot 4 and which the constructor hands to the superclass as title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_d3"},
            new int[] {4},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3});
        // No view is located by plain id in this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the name field once executeBindings has installed the text watcher.
        // It reads the field's current text and calls setName on the state object the flow
        // currently holds, only when the view model, its flow and that value are all non-null;
        // otherwise the edit is dropped. The flow itself is never assigned a new value here.
        @Override
        public void onChange() {
            // Inverse of viewModel.getState().getValue().getName()
            //         is viewModel.getState().getValue().setName((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel.getState()
            kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> viewModelState = null;
            // viewModel
            com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
            // viewModel.getState().getValue()
            com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState viewModelStateValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getState() != null
            boolean viewModelStateJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {



                    viewModelStateValue = viewModelState.getValue();

                    if (viewModelStateValue != null) {
                        viewModelStateValue.setName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone,
     * which executeBindings treats as a full refresh.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills five slots (0 root layout, 1 user-profiles view, 2 save
     * view, 3 name field, 4 included header), which the private constructor unpacks.
     */
    public ActivityUserProfilesEditD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfilesEditD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the state flow and 1 for the header
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings relied on to find this view.
        this.name.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.save.setTag(null);
        // Ties the header binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.title);
        this.userProfiles.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        // mCallback5 carries source id 2 and is set on save, mCallback6 carries id 1 and is set on
        // user-profiles; _internalCallbackOnClick maps id 2 to SAVE and id 1 to USER_PROFILES, so
        // ids and views must stay paired.
        mCallback6 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x8, which both masks
                // in executeBindings include, so the whole layout is redone anyway.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so its views are redrawn in the same pass through
        // executeBindingsOn.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the header's 0x2, counts as pending work.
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
        // Any variable id other than viewModel returns false, telling the caller this layout does
        // not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next pass re-reads the state and refreshes
            // the text, but outside 0x8, so the click listeners and text watcher are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set lifecycle owner to child bindings
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state flow registered in executeBindings and 1 is the header
        // binding; returning true makes the base class schedule a rebind, while false means the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change arriving while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringAnyNameStrDefaultNull = null;
        com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState viewModelStateValue = null;
        java.lang.String androidStringAnyProfileStrDefaultNull = null;
        com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> viewModelState = null;

        // Mask 0xd covers state (0x1), view model (0x4) and full refresh (0x8) but not the header
        // bit 0x2. For example, a header-only change gives 0x2 & 0xd = 0, so the name and profile
        // name are left alone and only executeBindingsOn(title) runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
            // Re-points observation of local field 0 at the current flow; a null flow, as from a
            // null view model, clears it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.getState().getValue()
                viewModelStateValue = viewModelState.getValue();
            }
            // With a null view model, flow or state value, both strings stay null and null is
            // pushed into the name field and header.
            if (viewModelStateValue != null) {
                androidStringAnyNameStrDefaultNull = viewModelStateValue.getName();
                androidStringAnyProfileStrDefaultNull = viewModelStateValue.getProfile();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ((java.lang.String) (androidStringAnyNameStrDefaultNull)));
            this.title.setProfileName(((java.lang.String) (androidStringAnyProfileStrDefaultNull)));
        }
        // Listeners and the header's title string depend on no variable, so they are set only on a
        // full refresh (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher's only callback is the inverse listener, so every edit of the name field
            // reaches nameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) nameandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback5);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.edit_user_profile_name));
            this.userProfiles.setOnClickListener(mCallback6);
        }
        // Runs the header binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click with no view model set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel.EventType.SAVE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel.EventType.USER_PROFILES);
                }
                break;
            }
        }
    }
}
// Flags
// dirty flag 0 0x1L = viewModel.state
// dirty flag 1 0x2L = title
// dirty flag 2 0x4L = viewModel
// dirty flag 3 0x8L = !null
