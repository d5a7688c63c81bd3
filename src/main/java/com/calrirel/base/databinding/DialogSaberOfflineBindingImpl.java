/*
 * Binds the edit-click listener to the action TextView and the description string to the TextView
 * at binding index 1 of the dialog_saber_offline layout. sViewsWithIds adds the checkbox and the
 * divider, which carry no bound values, so they can be handed to the superclass as public fields.
 * Setters that mark a dirty bit do so under the object lock, then notify observers and request a
 * rebind. executeBindings takes and clears the bits and applies only what its 0x9 and 0xc masks
 * select.
 */
package com.calrirel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrirel.base.BR;
import com.calrirel.base.R;

public class DialogSaberOfflineBindingImpl extends DialogSaberOfflineBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block so mapBindings also collects views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // flag mapping: 0x1 mEditClick, 0x2 mTitle, 0x4 mDescription, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot numbers continue after the three bound views (0 to 2), so the checkbox gets slot 3
        // and the divider slot 4.
        sViewsWithIds.put(R.id.don_t_show_me_this_again, 3);
        sViewsWithIds.put(R.id.div0, 4);
    }

    public DialogSaberOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 the description TextView, 2 action, 3 the
        // checkbox and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSaberOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes action from slot 2, div0 from slot 4 and the checkbox from slot 3.
        // These indices must stay in line with the static map and the count of 5 passed to
        // mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            );
        // Tags are cleared only on the three views that receive bound values; the id-mapped views
        // are left untouched.
        this.action.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the all bit and passes both the 0x9 and 0xc masks.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Checks editClick, title and description in turn. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at its cast.
        if (BR.editClick == variableId) {
            setEditClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditClick(@Nullable android.view.View.OnClickListener EditClick) {
        this.mEditClick = EditClick;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings zeroes the flags.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editClick);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 is the description; it is set under the same lock.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero in one locked step queues later setter bits for the next
        // pass.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mEditClick = this.mEditClick;
        java.lang.String mDescription = this.mDescription;
        // Mask 0xc is the description bit (0x4) or all (0x8). For example, flags of 0x1 after
        // setEditClick alone give 0x1 & 0xc = 0, so the description text is not rewritten.
        long orDirtyFlags_Description = dirtyFlags & 0xcL;
        // Mask 0x9 is the edit-click bit (0x1) or all (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.action.setOnClickListener(mEditClick);
        }
        if (orDirtyFlags_Description != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
