/*
 * Holds a click listener and a name for one row and hands the name back through the listener when
 * the row root is clicked. Setters store the values and schedule a rebind. The root gets its click
 * callback once, on the first full bind, and that callback reads the current listener and name at
 * click time. Later setter calls therefore change what a click sends without touching the view.
 * Nothing is observed, so field changes are never reported.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * One row of the new sound font list: a click on the row calls clickListener.onClick(name).
 */
public class LayoutNewsoundfontD3BindingImpl extends LayoutNewsoundfontD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both text views are found by id and carry no expression; together with the root they
        // make 3 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontName, 1);
        sViewsWithIds.put(R.id.fontSelection, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutNewsoundfontD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNewsoundfontD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; slot 1 is the fontName view and slot 2 the fontSelection view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full bind and is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.NewFontClickListener) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.NewFontClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 refreshes no view; the click path reads mClickListener at the moment of the
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x2 is set as well, but the new name takes effect at the next click, which reads
            // mName then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed sources, so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter raises during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.NewFontClickListener clickListener = mClickListener;
        java.lang.String name = mName;
        // Example: after only setName, dirtyFlags is 0x2, and 0x2 & 0x4 = 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 was made with id 1, which _internalCallbackOnClick handles as case 1.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.NewFontClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // With no listener set the click is dropped; otherwise the listener gets the name
                // current at click time, which may be null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(mName);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
