/*
 * Turns four row variables into view state: the profile's name into the name text, canDelete into
 * the delete icon's visibility, and the negation of isLast into the divider's visibility. Each
 * setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings then masks those
 * bits, so each view is touched only when its input changed. The delete icon gets its single click
 * callback on the first full bind, and that callback reads the listener and profile at click time.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * One row of the blade setup pixel profile list: the profile name, a delete icon shown when canDelete is true that calls clickListener.onClick(profile), and a divider hidden on the last row.
 */
public class LayoutPixelProfileD3BindingImpl extends LayoutPixelProfileD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; all four slots (root 0, name 1, delete 2,
        // divider 3) are found during mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutPixelProfileD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPixelProfileD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; the view arguments follow the base constructor's order:
        // delete, divider, name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.delete.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries id 1, which routes the delete icon's click to case 1 of
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit and appears in every mask of executeBindings: 0x19,
                // 0x11, 0x14, 0x18 and 0x10.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false.
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.quaredor.saber_state.models.d3.PixelProfile) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.PixelProfileClickListener) variable);
        }
        else if (BR.canDelete == variableId) {
            setCanDelete((java.lang.Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.quaredor.saber_state.models.d3.PixelProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 refreshes the name text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.PixelProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask tests bit 0x2; the click callback reads mClickListener when the icon is
            // clicked, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCanDelete(@Nullable java.lang.Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            // Bit 0x4 drives only the delete icon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canDelete);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Bit 0x8 drives only the divider's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.saber_state.models.d3.PixelProfile profile = mProfile;
        com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.PixelProfileClickListener clickListener = mClickListener;
        java.lang.Boolean canDelete = mCanDelete;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String profileProfileName = null;
        boolean isLastNot = false;

        // 0x19 is profile, isLast or full bind, the only inputs that need a computed value.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null profile leaves the name text null.
                if (profile != null) {
                    // read profile.profileName
                    profileProfileName = profile.getProfileName();
                }
            }
            // Example: setIsLast(true) alone gives 0x8; 0x8 & 0x18 = 0x8, so isLastNot = false,
            // while 0x8 & 0x11 = 0 leaves the name alone. safeUnbox turns a null isLast into
            // false, so isLastNot becomes true, just as for false.
            if ((dirtyFlags & 0x18L) != 0) {
                // read !isLast
                isLastNot = !androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.delete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileProfileName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // canDelete is passed on boxed, with null included.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.delete, canDelete);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The divider gets the negated value, so the last row, with isLast true, passes false.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.divider, isLastNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.PixelProfileClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener means the click is ignored; otherwise the profile current at
                // click time is passed, possibly null.
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(mProfile);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): canDelete
        flag 3 (0x8L): isLast
        flag 4 (0x10L): null
    flag mapping end*/
}
