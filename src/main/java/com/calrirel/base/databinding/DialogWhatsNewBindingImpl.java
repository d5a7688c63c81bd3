/*
 * Puts the what's-new dialog's continue listener on its button. setContinueClick stores the
 * listener, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and sets the listener when bit 0x1 or the all bit 0x2 is present. The constructor ends
 * in invalidateAll, so the first pass always sets the listener, even a null one.
 */
package com.calrirel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.BR;
import com.calrirel.base.R;

public class DialogWhatsNewBindingImpl extends DialogWhatsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag mapping: 0x1 mContinueClick, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogWhatsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id. The 2 slots are filled from the layout's binding tags: slot
        // 0 is the root layout and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidate rewrites the listener.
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

    /**
     * Any other id returns false. A value for continueClick that is not an OnClickListener throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.continueClick == variableId) {
            setContinueClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContinueClick(@Nullable android.view.View.OnClickListener continueClick) {
        this.mContinueClick = continueClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.continueClick);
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
            // Clearing under the lock lets a setter that runs meanwhile set a new bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mContinueClick = this.mContinueClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the listener the button had.
            this.continueButton.setOnClickListener(mContinueClick);
        }
    }
}
