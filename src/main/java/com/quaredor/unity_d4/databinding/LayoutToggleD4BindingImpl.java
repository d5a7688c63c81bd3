/*
 * Implements the toggle binding for a four-view layout. Setting name, description or value marks a
 * dirty bit and schedules a rebind, and executeBindings writes only the views whose bits are set.
 * Bits 0x1, 0x2 and 0x4 stand for value, name and description, and 0x8 stands for a full rebind.
 * The switch is two-way: a user tap feeds isChecked back through setValue, which marks value dirty
 * for the next pass.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;

public class LayoutToggleD4BindingImpl extends LayoutToggleD4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The description is shown by this internal text view at binding index 2; the base class has
     * no public field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutToggleD4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, at indices 0 to 3: root, name, description text and
        // switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutToggleD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask tested in executeBindings, so a full rebind rewrites all
            // three views and attaches the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setValue(@Nullable java.lang.Boolean Value) {
        this.mValue = Value;
        // The bit is set under the lock so it is not lost if executeBindings clears the flags at
        // the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together, so changes made during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = mValue;
        java.lang.String name = mName;
        java.lang.String description = mDescription;
        // Stays false when value is null, so an unset value shows the switch unchecked.
        boolean valueUnboxed = false;

        if ((dirtyFlags & 0xbL) != 0) {
            if (value != null) {
                // read value
                valueUnboxed = value;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, valueUnboxed);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind. No plain change listener is passed, only the inverse
            // listener that reports checked-state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleandroidCheckedAttrChanged);
        }
    }
    // Listeners
    private InverseBindingListener toggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of toggle checked state is setValue(isChecked)
            boolean isChecked = toggle.isChecked();
            java.lang.Boolean valueValue = mValue;
            LayoutToggleD4BindingImpl binding = LayoutToggleD4BindingImpl.this;
            if (binding != null) {
                // Writing the switch state back marks value dirty, and the next pass sets the
                // switch to the state it already shows.
                binding.setValue(isChecked);
            }
        }
    };
}
