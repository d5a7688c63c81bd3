/*
 * Routes taps on four text views to the view model as distinct event types; nothing from the view
 * model is displayed, so no data is observed. Each clickable view gets its own listener carrying a
 * numeric id, and _internalCallbackOnClick maps that id to an event while reading the current view
 * model at tap time. mDirtyFlags only decides when the listeners are attached, which happens on
 * the first binding pass or after invalidateAll.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Support links: each row sends its event (SALES_QUESTIONS, WHERE_IS_MY_ORDER, TECHNICAL_SUPPORT), settings sends SETTINGS.
 */
public class ActivitySettingsSupportD3BindingImpl extends ActivitySettingsSupportD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title is the only view found by id, and it takes slot 5; slot 0 is the root and slots 1
        // to 4 are the clickable rows.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySettingsSupportD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsSupportD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is settings 1, salesQuestions 2, whereIsMyOrder 3, technicalSupport 4, title
        // 5, handed to the parent in its alphabetical parameter order. A local field count of 0
        // means nothing observable is registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salesQuestions.setTag(null);
        this.settings.setTag(null);
        this.technicalSupport.setTag(null);
        this.whereIsMyOrder.setTag(null);
        // Stores this binding on the root, so later lookups for the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this makes the next pass
                // re-attach all four listeners. Assigning rather than ORing drops a pending 0x1,
                // which has no effect on the views anyway.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a rebind, but no block in executeBindings tests it, so a new view
            // model changes no view. The listeners pick it up on the next tap.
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
            // Flags are taken and cleared under the lock, so a setViewModel racing with this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
        // Example: the first pass sees 0x2 and attaches the listeners. A later setViewModel leaves
        // only 0x1, and since 0x1 & 0x2 is zero this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.salesQuestions.setOnClickListener(mCallback2);
            this.settings.setOnClickListener(mCallback1);
            this.technicalSupport.setOnClickListener(mCallback4);
            this.whereIsMyOrder.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check, so a concurrent
        // setViewModel cannot null it between check and call. An unknown id, or a null view model,
        // ignores the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.SETTINGS);
                }
                break;
            }
            // Id 2 belongs to salesQuestions.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.SALES_QUESTIONS);
                }
                break;
            }
            // Id 3 belongs to whereIsMyOrder.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.WHERE_IS_MY_ORDER);
                }
                break;
            }
            // Id 4 belongs to technicalSupport.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.TECHNICAL_SUPPORT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
