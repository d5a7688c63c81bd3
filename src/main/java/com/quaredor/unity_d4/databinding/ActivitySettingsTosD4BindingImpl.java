/*
 * Keeps the content TextView in step with the view model's tos LiveData and routes taps on info
 * back to the view model. A caller sets the view model through setViewModel or setVariable, which
 * ORs a bit into mDirtyFlags and asks for a rebind. The later executeBindings pass clears the
 * flags, reads tos, re-registers its observer in slot 0 and writes the text. When the LiveData
 * value changes, onFieldChange sets the tos bit so the next pass reads it again. Every read and
 * write of mDirtyFlags synchronizes on this.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

/**
 * Shows the view model's terms of service text in content and forwards taps on info as an INFO event.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ActivitySettingsTosD4BindingImpl extends ActivitySettingsTosD4Binding implements com.quaredor.unity_d4.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title is found by id and placed in slot 3 of the bindings array; content and info are
        // found through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener infoClickListener;

    public ActivitySettingsTosD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsTosD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; slot 0 is used for tos.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // listeners
        this.infoClickListener = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation, 0x2 a new view model and 0x1 a change in the tos
                // LiveData.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-invalidation bit left by the
            // constructor, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id leaves the state as it was and returns false.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model re-reads and re-registers tos.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the tos
                // LiveData.
                return onChangeViewModelTos((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeViewModelTos(androidx.lifecycle.LiveData<android.text.Spanned> ViewModelTos, int fieldId) {
        // Only whole-value changes (BR._all) mark tos dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework schedule a rebind for the 0x1 bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.text.Spanned> viewModelTos = null;
        android.text.Spanned viewModelTosGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tos
                    viewModelTos = viewModel.getTos();
                }
                // Called even when tos is null: null drops the observer on the old LiveData, so a
                // replaced or cleared view model stops feeding content.
                updateLiveDataRegistration(0, viewModelTos);


                if (viewModelTos != null) {
                    // read viewModel.tos.getValue()
                    viewModelTosGetValue = viewModelTos.getValue();
                }
        }
        // content is set to null when there is no view model or no tos value.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelTosGetValue);
        }
        // The listener is attached only on full invalidation because infoClickListener is final;
        // it reads mViewModel at click time, so a new view model needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.info.setOnClickListener(infoClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.onEvent(SettingsTOSViewModel.EventType.INFO)
        // viewModel
        com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because info is the only view using this callback; with no view
        // model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel.EventType.INFO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
