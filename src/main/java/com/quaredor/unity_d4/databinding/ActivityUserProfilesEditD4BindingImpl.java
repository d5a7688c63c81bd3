/*
 * Binds the profile name edit screen to a UserProfilesEditViewModel in both directions.
 * executeBindings reads the view model's state flow and shows its name in the EditText and its
 * profile in the header; a text watcher runs nameandroidTextAttrChanged on each edit, which writes
 * the text back into the current state value. Dirty bits in mDirtyFlags decide which parts a pass
 * refreshes, with the one-time listener and watcher setup done only on a full refresh. Save and
 * user-profiles clicks return through _internalCallbackOnClick as view model events, and the
 * header binding is nested and receives forwarded invalidation and execution.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.generated.callback.OnClickListener;

public class ActivityUserProfilesEditD4BindingImpl extends ActivityUserProfilesEditD4Binding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all: the header is included directly in the root view (slot 0), and
        // its binding lands in slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
                        new String[] {"layout_header_d4"},
                        new int[] {4},
                        new int[] { R.layout.layout_header_d4});
        // No view is looked up by id alone; every slot is found through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in name. The text is read first, then written only if the
        // view model, its flow and the flow's value are all non-null; a null anywhere drops the
        // edit.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.state.getValue().setName(...)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // viewModel.state
            kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> viewModelState = null;
            // viewModel.state.getValue()
            com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState viewModelStateValue = null;
            // viewModel
            com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                boolean viewModelStateJavaLangObjectNull = false;



                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {


                    viewModelStateValue = viewModelState.getValue();

                    boolean viewModelStateValueJavaLangObjectNull = false;



                    viewModelStateValueJavaLangObjectNull = (viewModelStateValue) != (null);
                    if (viewModelStateValueJavaLangObjectNull) {


                        // setName is called on the object that getValue returned; executeBindings
                        // later reads it back through getName.
                        viewModelStateValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityUserProfilesEditD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfilesEditD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the state flow and field 1 the header; the slots passed up are 3 name,
        // 2 save, 4 header and 1 userProfiles.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quaredor.unity_d4.databinding.LayoutHeaderD4Binding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags served only to locate the views during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.save.setTag(null);
        // Marks the header as nested, so its rebind requests go through this binding.
        setContainedBinding(this.title);
        this.userProfiles.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Source id 1 is the userProfiles click and 2 the save click, matched in
        // _internalCallbackOnClick.
        mCallback17 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here, and alone it selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header tracks its own dirty state, so it is invalidated separately.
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
        // Only viewModel belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model, which makes the next pass read the state through it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers hear of the change first; the rebind is scheduled, not run here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner; the state flow needs an owner before its values reach
        // onFieldChange.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registrations: 0 is the state flow, 1 the header, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState>) object, fieldId);
            case 1 :
                return onChangeTitle((com.quaredor.unity_d4.databinding.LayoutHeaderD4Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> ViewModelState, int fieldId) {
        // Returning true for BR._all makes the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits that are set during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;
        java.lang.String viewModelStateGetName = null;
        com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState viewModelStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.store.UserProfilesEditState> viewModelState = null;
        java.lang.String viewModelStateGetProfile = null;

        // 0xd is 0x1 (state), 0x4 (view model) and 0x8 (full refresh). Example: a new state
        // emission sets 0x1, and 0x1 & 0xd is non-zero, so name and profile are read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This runs with a null flow too, so dropping the view model releases the old
                // flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // Any null in the chain leaves both texts null, and null is then shown in the
                // field and the header.
                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getName()
                    viewModelStateGetName = viewModelStateValue.getName();
                    // read viewModel.state.getValue().getProfile()
                    viewModelStateGetProfile = viewModelStateValue.getProfile();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter's setText returns early when the shown text already matches, so writing
            // an edit back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelStateGetName);
            this.title.setProfileName(viewModelStateGetProfile);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three plain callbacks are null; only the inverse listener is attached, and it is
            // attached once, because this branch runs only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback17);
            this.title.setTitleRes(getRoot().getResources().getString(R.string.edit_user_profile_name));
            this.userProfiles.setOnClickListener(mCallback16);
        }
        // The header's pending bindings run in the same pass as this one.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null; id 2 sends
        // SAVE and id 1 sends USER_PROFILES.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel.EventType.SAVE);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel.EventType.USER_PROFILES);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
