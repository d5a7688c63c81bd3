/*
 * Puts the title and description strings on the two TextViews of the dialog_message layout: the
 * title on binding index 1 and the description on index 2. Each setter stores the string, sets bit
 * 0x1 or 0x2 under the object lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits and calls TextViewBindingAdapter.setText only for a view whose own
 * bit, or the 0x4 all bit, is set. Because the constructor calls invalidateAll, the first pass
 * writes both texts.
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

public class DialogMessageBindingImpl extends DialogMessageBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: only views marked for binding are collected, with none added by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // flag mapping: 0x1 mTitle, 0x2 mDescription, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the title TextView and 2 the description
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears each bound view's mapping tag once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes both texts, even null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and 0x6 masks, so a full invalidation rewrites both texts;
            // any per-variable bits set earlier are dropped because the all bit covers them.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. A non-String value throws ClassCastException at
        // the cast, and an unknown id returns false.
        if (BR.title == variableId) {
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The lock keeps this bit from being lost while executeBindings swaps the flags to
            // zero.
            this.mDirtyFlags |= 0x1L;
        }
        // Observers are told now; the TextView changes only in the next executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setter that runs after this point queue its
        // bit for the next pass.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        java.lang.String mDescription = this.mDescription;
        // The title mask 0x5 covers its own bit 0x1 and the all bit 0x4. For example, flags of 0x2
        // from setDescription alone give 0x2 & 0x5 = 0, so the title view is left as it is.
        long andDirtyFlags_Title = dirtyFlags & 0x5L;
        if (andDirtyFlags_Title != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // Mask 0x6 is the description bit (0x2) or all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever handled here.
        return false;
    }
}
