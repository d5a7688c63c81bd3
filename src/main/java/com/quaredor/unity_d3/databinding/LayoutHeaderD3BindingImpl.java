/*
 * Connects the header layout to two String variables, profileName and titleRes, writing each into
 * a text view. Setters store the value, set one dirty bit and request a rebind. executeBindings
 * takes and clears the bits and writes only the text views whose variable changed. Nothing is
 * observed, so changes arrive only through the setters or invalidateAll.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class LayoutHeaderD3BindingImpl extends LayoutHeaderD3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // editingProfile is found by its view id and placed in slot 3 instead of being found by a
        // binding tag, and the constructor does not clear its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editingProfile, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHeaderD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 title, 2 profileName and 3 editingProfile, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable variable is bound.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with the full bit 0x4, which both setText masks
                // include.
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
        boolean variableSet = true;
        if (BR.profileName == variableId) {
            setProfileName((String) variable);
        }
        else if (BR.titleRes == variableId) {
            setTitleRes((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, mark, notify, rebind: the bit is set before requestRebind so that the scheduled pass
     * sees the change.
     */
    public void setProfileName(@Nullable String ProfileName) {
        this.mProfileName = ProfileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileName);
        super.requestRebind();
    }
    public void setTitleRes(@Nullable String TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that races with this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileName = mProfileName;
        java.lang.String titleRes = mTitleRes;

        // 0x5 is profileName or full rebind, and 0x6 is titleRes or full rebind. Example: if only
        // setTitleRes ran since the last pass, the bits are 0x2 and only title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleRes);
        }
    }
    // dirty flags: 0x1 profileName, 0x2 titleRes, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
