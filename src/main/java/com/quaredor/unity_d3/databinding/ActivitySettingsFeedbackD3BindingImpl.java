/*
 * Binds the feedback form, keeping the message field and the view model's message LiveData in step
 * both ways; settings and send clicks forward SETTINGS and SEND events. The flags record what
 * changed: 0x1 the message value, 0x2 the view model, 0x4 the first pass. executeBindings reads
 * the model, registers its LiveData at local slot 0 and writes the value into the field. Typing
 * fires the inverse listener, which writes the text back into the LiveData, and that change
 * returns through onFieldChange as flag 0x1.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Feedback form: message is bound both ways to viewModel.message; send and settings forward SEND and SETTINGS.
 */
public class ActivitySettingsFeedbackD3BindingImpl extends ActivitySettingsFeedbackD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding expression are listed here; settings, send and message fill
        // slots 1 to 3 through their layout tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subjectLayout, 5);
        sViewsWithIds.put(R.id.subjects, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse binding for message: each text change is written back to viewModel.message.
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in message, because executeBindings installs it as the text
        // watcher's attribute-changed callback.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel
            com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
            // If the view model or its LiveData is missing, the edit is dropped and the field
            // simply keeps the typed text.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
            if (viewModelMessage != null) {
                // LiveData.setValue must run on the main thread, where text watchers run; the
                // change comes back through onFieldChange and triggers a text rebind.
                viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySettingsFeedbackD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, settings, send, message, title, subjectLayout, subjects and divider,
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsFeedbackD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the message LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.send.setTag(null);
        this.settings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the cases that _internalCallbackOnClick switches on.
        mCallback2 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first pass, and because the 0x7 mask includes it, the first pass
                // also reads and shows the message.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read message and move slot 0's registration to the
            // new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id means there is nothing to
                // rebind.
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // LiveData changes are reported with BR._all; returning true tells the caller that a
        // rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
        // Both stay null when the model or its LiveData is absent, in which case the field is
        // given null text.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                // Moves the observer to the current LiveData, or drops it when the LiveData is
                // null. Updates arrive only after a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageValue = viewModelMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.send.setOnClickListener(mCallback2);
            this.settings.setOnClickListener(mCallback1);
            // Installed only on the first pass: the inverse listener object never changes and
            // reads mViewModel when it fires, so a new model needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which keeps the round trip from looping. For example, typing "hi" sets message to
            // "hi", flag 0x1 leads back to this call, and the adapter skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from the settings view through mCallback1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.EventType.SETTINGS);
                }
                break;
            }
            // Case 2 comes from the send view through mCallback2.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // No text is passed with the event; the typed message already sits in
                    // viewModel.message through the inverse binding.
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.EventType.SEND);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
