/*
 * Binds the user-profiles info screen, whose only live link is a click on the back view that sends
 * a BACK event to whatever view model is set when the click happens. Nothing is observed, so the
 * dirty bits only decide whether the click listener is attached.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityUserProfilesInfoD3BindingImpl extends ActivityUserProfilesInfoD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // title has an id but no binding expression, so mapBindings finds it by id and puts it in
        // slot 2; the three slots are 0 root layout, 1 back, 2 title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    private long mDirtyFlags = -1L;

    public ActivityUserProfilesInfoD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfilesInfoD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; it attaches the back listener.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new view model triggers a pass that
            // changes no view; the click still reaches the new model because the callback reads
            // mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so bits set during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // There is a single callback, so sourceId is not checked; with no view model set the click
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEvent(com.quaredor.unity_d3.ui.main.d7_3_UserProfilesInfo.UserProfilesInfoViewModel.EventType.BACK);
        }
    }
}
// Flags
// dirty flag 0 0x1L = viewModel
// dirty flag 1 0x2L = !null
