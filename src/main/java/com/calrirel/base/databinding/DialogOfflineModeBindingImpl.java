/*
 * Applies the close listener to the ImageView at binding index 1 of the dialog_offline_mode
 * layout. setClose stores the listener, sets bit 0x1 under the object lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the flags and re-applies the listener when
 * either 0x1 or the 0x2 all bit is set. The constructor's invalidateAll makes the first pass apply
 * it even if setClose was never called.
 */
package com.calrirel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.BR;

public class DialogOfflineModeBindingImpl extends DialogOfflineModeBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no views are gathered by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // flag mapping: 0x1 mClose, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogOfflineModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the ImageView that receives the close
        // listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogOfflineModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        // Drops the mapping tag now that the ImageView is held in a field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit here because the only variable uses 0x1; both pass the 0x3 mask
            // in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean the listener still has to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the close id is accepted; any other id returns false, and a non-listener value
        // throws ClassCastException at the cast.
        if (BR.close == variableId) {
            setClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClose(@Nullable android.view.View.OnClickListener Close) {
        this.mClose = Close;
        synchronized(this) {
            // Guarded by the lock so the bit is not lost while executeBindings zeroes the flags.
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers; the ImageView is updated in the next executeBindings.
        notifyPropertyChanged(BR.close);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing together lets a later setClose queue its bit for the next pass.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClose = this.mClose;
        // For example, flags of 0x1 after setClose or 0x2 after invalidateAll both pass the 0x3
        // mask and re-apply the listener; flags of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(mClose);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a change to handle.
        return false;
    }
}
