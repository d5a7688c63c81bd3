/*
 * Binds the new-user-profile screen. The name field shows the view model's name LiveData and
 * writes typed text back into it, while the save and user-profiles views send SAVE and
 * USER_PROFILES events to the view model. Setters and the LiveData change callback only mark bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers the observed LiveData and sets the text, and on a full refresh attaches the
 * text watcher and click listeners.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityUserProfilesNewD3BindingImpl extends ActivityUserProfilesNewD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title has an id but no expression, so mapBindings places it in slot 4 by id; the other
        // slots are 0 root, 1 user-profiles, 2 save, 3 name.
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each edit of the name field once executeBindings installs the watcher. It reads
        // the field's text and calls setValue on the view model's name LiveData, skipping the
        // write when the view model or the LiveData is null. The resulting LiveData change marks
        // bit 0x1 and rebinds; TextViewBindingAdapter.setText leaves the field alone when the text
        // is unchanged, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.getName().getValue()
            //         is viewModel.getName().setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // viewModel.getName().setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangObjectNull1 = null;
            // viewModel
            com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangObjectNull = null;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNullJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameJavaLangObjectNull = viewModel.getName();

                viewModelNameJavaLangObjectNullJavaLangObjectNull = (viewModelNameJavaLangObjectNull) != (null);
                if (viewModelNameJavaLangObjectNullJavaLangObjectNull) {


                    viewModelNameJavaLangObjectNull1 = viewModelNameJavaLangObjectNull;
                    // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                    // there.
                    viewModelNameJavaLangObjectNull1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfilesNewD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfilesNewD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: 0, the name LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.name.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.save.setTag(null);
        this.userProfiles.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // mCallback9 (id 1) goes on user-profiles and mCallback10 (id 2) on save;
        // _internalCallbackOnClick maps id 1 to USER_PROFILES and id 2 to SAVE, so each pairing
        // must match.
        mCallback10 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass redoes the text and listeners.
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
            setViewModel((com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the text is re-read from the new model's LiveData, but
            // outside 0x4, so listeners are not reattached; they read mViewModel at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-value change (BR._all) marks the name dirty.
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
            // Snapshot and clear under the lock so changes made during the pass set new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGetValue = null;
        com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x7 covers all three bits, so any pending change re-reads the name. For example, a name
        // change gives 0x1 & 0x7 = 1, refreshing the text, while 0x1 & 0x4 = 0 leaves the
        // listeners alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
            // Moves observation of local field 0 to the current LiveData, or drops it when the
            // view model or its name is null.
            updateLiveDataRegistration(0, viewModelName);


            // A null LiveData or a null current value leaves the field's text set to null.
            if (viewModelName != null) {
                // read viewModel.getName().getValue()
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ((java.lang.String) (viewModelNameGetValue)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) nameandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback10);
            this.userProfiles.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time; with none set, the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel.EventType.SAVE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel.EventType.USER_PROFILES);
                }
                break;
            }
        }
    }
}
// Flags
// dirty flag 0 0x1L = viewModel.name
// dirty flag 1 0x2L = viewModel
// dirty flag 2 0x4L = !null
