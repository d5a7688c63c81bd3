/*
 * Maps the layout's four tagged views, its root and the id-only title into a six-slot array, hands
 * them to the base constructor, and creates four numbered callbacks that route taps back into
 * _internalCallbackOnClick. State lives in mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets the full-rebind bit, setViewModel adds the model bit, and executeBindings
 * takes and clears them. Each click reads mViewModel at that moment, so a model set after the
 * listeners were attached still gets events, and a tap with no model is dropped.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

/**
 * Binds the support screen: four click listeners pass taps to SettingsSupportViewModel.onEvent;
 * nothing is observed.
 */
public class ActivitySettingsSupportD4BindingImpl extends ActivitySettingsSupportD4Binding implements com.quaredor.unity_d4.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The six slots are root 0, settings 1, salesQuestions 2, whereIsMyOrder 3, technicalSupport 4
     * and title 5.
     */
    public ActivitySettingsSupportD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsSupportD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order: salesQuestions is bindings[2] and
        // settings is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate these views are cleared once mapped; title was found by id, so
        // it has no tag to clear.
        this.salesQuestions.setTag(null);
        this.settings.setTag(null);
        this.technicalSupport.setTag(null);
        this.whereIsMyOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 4 select the case in _internalCallbackOnClick; executeBindings pairs 1
        // with settings, 2 with salesQuestions, 3 with whereIsMyOrder and 4 with technicalSupport.
        mCallback2 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 a new view model, 0x2 a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The flags were assigned, not ORed, so a pending 0x1 is discarded; nothing is lost
        // because executeBindings acts only on 0x2.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit schedules a pass, but with 0x1 alone executeBindings changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable viewModel property are told of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a flag set during this pass schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind; they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback numbers and views are paired crosswise: salesQuestions gets 2, settings 1,
            // technicalSupport 4, whereIsMyOrder 3.
            this.salesQuestions.setOnClickListener(mCallback2);
            this.settings.setOnClickListener(mCallback1);
            this.technicalSupport.setOnClickListener(mCallback4);
            this.whereIsMyOrder.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model was copied to a local, so the null check and the call use the same
                // object even if setViewModel runs between them.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.SETTINGS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap on salesQuestions arrives as source 2 and is reported as
                    // SALES_QUESTIONS.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.SALES_QUESTIONS);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap on whereIsMyOrder arrives as source 3 and is reported as
                    // WHERE_IS_MY_ORDER.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.WHERE_IS_MY_ORDER);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap on technicalSupport arrives as source 4 and is reported as
                    // TECHNICAL_SUPPORT.
                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel.EventType.TECHNICAL_SUPPORT);
                }
                break;
            }
        }
    }
}
