/*
 * Wires the soundfont create/select layout to its view model: views found by mapBindings are cast
 * into the parent's fields, and the home and save views get click listeners that report HOME and
 * SAVE events to the current CreateNewSelectViewModel. Pending work is kept in the mDirtyFlags
 * bitmask, which is read and written only under synchronized(this). setViewModel sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes a snapshot, clears it, and attaches the
 * listeners when 0x2 is present. Clicks look up mViewModel at the moment they happen, so swapping
 * the model later needs no new listeners.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityCreateSelectSoundfontD3BindingImpl extends ActivityCreateSelectSoundfontD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id, slot 0 is the root, and slots 1 and 2 (home and save) are
        // located through their binding tags, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.fontList, 5);
        sViewsWithIds.put(R.id.no_fonts, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ActivityCreateSelectSoundfontD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateSelectSoundfontD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on home, the root and save once they have been mapped.
        this.home.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marked dirty before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means flags set while bindings run are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.home.setOnClickListener(mCallback67);
            this.save.setOnClickListener(mCallback68);
        }
    }

    /**
     * Example: a tap on save arrives as sourceId 2 and calls onEvent(SAVE); if no model has been
     * set yet, the tap is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.onEvent(CreateNewSelectViewModel.EventType.HOME)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel.EventType.HOME);
                }
                break;
            }
            case 2: {
                // viewModel.onEvent(CreateNewSelectViewModel.EventType.SAVE)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel.EventType.SAVE);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
