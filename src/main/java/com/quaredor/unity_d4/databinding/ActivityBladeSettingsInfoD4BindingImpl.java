/*
 * Concrete binding for the blade settings info layout, built on a dirty-bit scheme. The
 * constructor maps three view slots, creates the click callback and calls invalidateAll, which
 * sets bit 0x2 and requests a rebind; executeBindings then attaches the callback to back.
 * setViewModel only sets bit 0x1 and notifies observers, because the click handler reads
 * mViewModel at click time rather than at binding time. Bits are read and cleared under the object
 * lock, so a change made while bindings run is kept for the next pass.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.generated.callback.OnClickListener;

/**
 * Binds the blade settings info layout. Its one behaviour is forwarding clicks on the back view to the
 * view model as a BACK event.
 */
public class ActivityBladeSettingsInfoD4BindingImpl extends ActivityBladeSettingsInfoD4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only title is found by id, at slot 2. The root at slot 0 and back at slot 1 are found by
        // their layout tags.
        sViewsWithIds.put(R.id.title, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBladeSettingsInfoD4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: the root, back and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBladeSettingsInfoD4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to find back, now that the view is mapped.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value becomes just 0x2.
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
        // Any other variable id is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model on its own leaves
            // the views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and resets the bits under the lock.
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel viewModel = mViewModel;
        // This bit is set by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEvent(com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel.EventType.BACK);
        }
    }
}
