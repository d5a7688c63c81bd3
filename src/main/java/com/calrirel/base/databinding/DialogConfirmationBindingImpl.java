/*
 * Pushes the confirmation dialog's five values onto its views. Each setter stores its value, ORs
 * in its dirty bit, notifies property observers and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies only the values whose bit, or the "all" bit
 * 0x20, is set. invalidateAll in the constructor sets 0x20, so the first pass writes every view.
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

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: mapBindings fills all five slots without one, and the constructor
     * reads the views from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag mapping: 0x1 mTitleString, 0x2 mDescriptionString, 0x4 mActionString, 0x8 mCloseClick, 0x10 mActionClick, 0x20 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root in slot 0 and the four text views: title in slot 1,
        // description in 2, close in 3 and action in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to place each view, then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.action.setTag(null);
        this.close.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so after this call the next pass
            // reapplies all five values.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(BR.closeClick, listener) calls setCloseClick and returns true. An
        // unknown id returns false. A value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (BR.descriptionString == variableId) {
            setDescriptionString((java.lang.String) variable);
        }
        else if (BR.actionString == variableId) {
            setActionString((java.lang.String) variable);
        }
        else if (BR.closeClick == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.actionClick == variableId) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleString(@Nullable java.lang.String titleString) {
        this.mTitleString = titleString;
        synchronized(this) {
            // The OR keeps bits that are still pending from other setters, so several setters
            // before one pass all take effect together.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.titleString);
        // Schedules executeBindings instead of running it, so the view updates later and repeated
        // setters share one pass.
        super.requestRebind();
    }

    @Override
    public void setDescriptionString(@Nullable java.lang.String descriptionString) {
        this.mDescriptionString = descriptionString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionString);
        super.requestRebind();
    }

    @Override
    public void setActionString(@Nullable java.lang.String actionString) {
        this.mActionString = actionString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionString);
        super.requestRebind();
    }

    @Override
    public void setCloseClick(@Nullable android.view.View.OnClickListener closeClick) {
        this.mCloseClick = closeClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.closeClick);
        super.requestRebind();
    }

    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener actionClick) {
        this.mActionClick = actionClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitleString = this.mTitleString;
        // 0x21 is the title bit 0x1 plus "all". Example: after only setTitleString the flags are
        // 0x1, so only this setText runs.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mTitleString);
        }
        java.lang.String mDescriptionString = this.mDescriptionString;
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, mDescriptionString);
        }
        java.lang.String mActionString = this.mActionString;
        // 0x24 is the action text bit 0x4 plus "all". The action view's text and its click
        // listener are set independently.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, mActionString);
        }
        android.view.View.OnClickListener mCloseClick = this.mCloseClick;
        // 0x28 is the close bit 0x8 plus "all". A null mCloseClick is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x28L) != 0) {
            this.close.setOnClickListener(mCloseClick);
        }
        android.view.View.OnClickListener mActionClick = this.mActionClick;
        // 0x30 is the action click bit 0x10 plus "all". It is the last value applied in each pass.
        if ((dirtyFlags & 0x30L) != 0) {
            this.action.setOnClickListener(mActionClick);
        }
    }
}
