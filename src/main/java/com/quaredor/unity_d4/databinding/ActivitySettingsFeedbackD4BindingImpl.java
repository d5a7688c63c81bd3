package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.generated.callback.OnClickListener;

/**
 * Binds the feedback screen: the message text both ways with viewModel.message, and clicks on
 * settings and send as SETTINGS and SEND events. The subject spinner is filled by the activity.
 */
public class ActivitySettingsFeedbackD4BindingImpl extends ActivitySettingsFeedbackD4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expression. They take slots 4 to 7, after the root 0,
        // settings 1, send 2 and message 3.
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
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel
            com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // This runs from the text watcher on the UI thread, which
                    // MutableLiveData.setValue requires. The write marks slot 0 dirty and later
                    // leads back to setText on message.
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsFeedbackD4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views: the root, settings, send, message, title, subjectLayout, subjects and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsFeedbackD4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which observes viewModel.message.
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
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means message changed, 0x2 a new view model, 0x4 a full rebind.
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
            setViewModel((com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage, int fieldId) {
        // A LiveData change always arrives as BR._all. Any other id is ignored.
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
        java.lang.String viewModelMessageGetValue = null;
        com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

        // 0x7 covers all three bits, and each one requires message to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // This replaces whatever slot 0 observed before. A new view model stops updates
                // from the old message, and null clears the observer.
                updateLiveDataRegistration(0, viewModelMessage);


                // If there is no view model or message LiveData, the text is set to null.
                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        // The text watcher and both click listeners are attached only on a full rebind. They read
        // mViewModel when they fire, so they survive view model swaps.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback2);
            this.settings.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is settings, 2 is send.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.EventType.SEND);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel.EventType.SETTINGS);
                }
                break;
            }
        }
    }
}
