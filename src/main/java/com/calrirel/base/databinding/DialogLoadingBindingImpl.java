/*
 * Applies the loading dialog's title, description and progress to its views. Each setter stores
 * its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears all bits in one step and writes only the changed values
 * into the two text views and the progress view. The constructor ends in invalidateAll, so the
 * first pass writes every value, nulls included.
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

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.error is the only view found by id, at slot 4; the other slots are found through
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // flag mapping: 0x1 mTitle, 0x2 mDescription, 0x4 mProgress, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an array of 5 views, one more than the highest
        // slot used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the error text and slot 3 the progress view. The 0 means no observable local
        // fields, because no variable here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (carbon.widget.ProgressView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the all bit and every mask in executeBindings includes it, so after this call
            // every view is rewritten.
            mDirtyFlags = 0x8L;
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
     * An id from another layout returns false and leaves the fields untouched. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // OR keeps any bits still pending, so several setter calls before one frame lead to a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progress);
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
            // Taking and clearing the flags under the lock means that a setter running during this
            // pass sets a fresh bit, and its change is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        // Each mask is the variable's own bit plus the all bit 0x8. After setDescription alone,
        // dirtyFlags is 0x2; 0x2 & 0x9 and 0x2 & 0xc are both 0, so only the description text is
        // written.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        java.lang.String mDescription = this.mDescription;
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDescription);
        }
        java.lang.Integer mProgress = this.mProgress;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null progress into 0, so clearing the value sets the progress view
            // to 0 instead of throwing.
            this.progressView.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(mProgress));
        }
    }
}
