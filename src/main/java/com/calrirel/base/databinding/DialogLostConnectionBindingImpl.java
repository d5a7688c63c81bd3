/*
 * Binds two click listeners, held in fields inherited from the superclass, onto a three-view
 * layout. The close listener goes on the ImageView at binding index 1, and the go-to-website
 * listener goes on the TextView at index 2. Each setter stores its listener, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and re-applies only the listeners whose own bit, or the 0x4 all bit, is set. The
 * constructor ends with invalidateAll, so the first pass applies both listeners even if neither
 * was ever set.
 */
package com.calrirel.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.BR;

public class DialogLostConnectionBindingImpl extends DialogLostConnectionBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is collected by id alone; the array is filled only with views the layout
     * marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // flag mapping: 0x1 mGoToWebsite, 0x2 mClose, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLostConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 3-slot array: slot 0 is the
        // LinearLayout root, and slots 1 and 2 are the ImageView and TextView that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLostConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Clears the tag each bound view carried for mapping, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both listeners, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them: 0x4 alone passes both masks in
            // executeBindings, since 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, per-variable or all, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. A non-null value of the wrong type
        // throws ClassCastException at the cast, and an unknown id returns false without touching
        // any state.
        if (BR.goToWebsite == variableId) {
            setGoToWebsite((android.view.View.OnClickListener) variable);
        }
        else if (BR.close == variableId) {
            setClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToWebsite(@Nullable android.view.View.OnClickListener GoToWebsite) {
        this.mGoToWebsite = GoToWebsite;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings reads
            // and clears the flags on another thread.
            this.mDirtyFlags |= 0x1L;
        }
        // Observers are notified here, but the view itself is updated only later, in
        // executeBindings.
        notifyPropertyChanged(BR.goToWebsite);
        super.requestRebind();
    }

    @Override
    public void setClose(@Nullable android.view.View.OnClickListener Close) {
        this.mClose = Close;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.close);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs after this point sets a
        // fresh bit for the next pass instead of being swallowed by this one.
        synchronized(this) {
            // take the pending flags and clear them
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mGoToWebsite = this.mGoToWebsite;
        android.view.View.OnClickListener mClose = this.mClose;
        long andDirtyFlags_GoToWebsite = dirtyFlags & 0x5L;
        // Mask 0x6 is mClose (0x2) or all (0x4). For example, after only setClose the flags are
        // 0x2: this check passes, while the website check gives 0x2 & 0x5 = 0 and is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(mClose);
        }
        if (andDirtyFlags_GoToWebsite != 0) {
            this.mboundView2.setOnClickListener(mGoToWebsite);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passed a local field count of 0), so
        // there is no field change to act on.
        return false;
    }
}
