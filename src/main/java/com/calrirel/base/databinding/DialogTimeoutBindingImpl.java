/*
 * Sets the action and close click listeners on two TextViews of the dialog_timeout layout, and
 * collects four more views by id so the superclass can expose them. Each setter stores its
 * listener, sets bit 0x1 (action) or 0x2 (close) under the object lock, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits and re-applies a listener only when
 * its own bit or the 0x4 all bit is set. Because the constructor calls invalidateAll, the first
 * pass applies both listeners.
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

public class DialogTimeoutBindingImpl extends DialogTimeoutBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so the title, description and both dividers, which carry no
     * binding expressions, are still collected into the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flag mapping: 0x1 mActionClick, 0x2 mCloseClick, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slots 3 to 6 follow the bound views: the root at 0, close at 1 and action at 2.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.div0, 5);
        sViewsWithIds.put(R.id.div1, 6);
    }

    public DialogTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total, matching the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogTimeoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: action (slot 2), close (1),
        // description (4), div0 (5), div1 (6), title (3). Changing a slot here without changing
        // the static map hands the wrong view to a public field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two listener targets and the root had mapping tags to clear.
        this.action.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and 0x6 masks, so both listeners are re-applied.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each listener id to its setter; an unknown id returns false, and a non-listener
        // value throws ClassCastException at the cast.
        if (BR.actionClick == variableId) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.closeClick == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            // The lock keeps the bit from being lost while executeBindings zeroes the flags.
            this.mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now; the view gets the listener in the next
        // executeBindings.
        notifyPropertyChanged(BR.actionClick);
        super.requestRebind();
    }

    @Override
    public void setCloseClick(@Nullable android.view.View.OnClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping to zero under the lock lets a setter that runs after this point queue its bit
        // for the following pass.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mActionClick = this.mActionClick;
        android.view.View.OnClickListener mCloseClick = this.mCloseClick;
        // Mask 0x6 is the close bit (0x2) or all (0x4). For example, flags of 0x1 after
        // setActionClick alone give 0x1 & 0x6 = 0, so the close view keeps its listener.
        long orDirtyFlags_CloseClick = dirtyFlags & 0x6L;
        // Mask 0x5 is the action bit (0x1) or all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.action.setOnClickListener(mActionClick);
        }
        if (orDirtyFlags_CloseClick != 0) {
            this.close.setOnClickListener(mCloseClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to handle here.
        return false;
    }
}
