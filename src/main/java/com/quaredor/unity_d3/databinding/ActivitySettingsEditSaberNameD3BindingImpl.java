/*
 * Keeps the name field of the saber-name screen in sync with SettingsEditSaberNameViewModel.state
 * and routes the settings and save clicks to onEvent. executeBindings reads viewModel.state,
 * registers it as observed field 0 and copies the current state's name into the field. When the
 * flow signals a change, onFieldChange sets flag 0x1 and the pass runs again. Typing goes the
 * other way through nameandroidTextAttrChanged, which writes the text into the current state
 * object. Flags 0x1 (state), 0x2 (view model) and 0x4 (one-time wiring) live in mDirtyFlags and
 * are read and cleared under the lock on this.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivitySettingsEditSaberNameD3BindingImpl extends ActivitySettingsEditSaberNameD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // title has no binding expression, so it is found by its id and placed in slot 4 of the
    // bindings array.
    sViewsWithIds.put(R.id.title, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the user edits the name field. It reads the field's text, then follows viewModel,
    // state and state.value, stopping silently at the first null. It then calls setName on the
    // current state object without assigning a new value to the flow.
    @Override
    public void onChange() {
      // Inverse of viewModel.state.value.name
      //         is viewModel.state.value.setName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
      // localize variables for thread safety
      // viewModel.state != null
      boolean viewModelStateJavaLangObjectNull = false;
      // viewModel.state
      kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState> viewModelState = null;
      // viewModel
      com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel viewModel = mViewModel;
      // viewModel.state.getValue()
      com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState viewModelStateGetValue = null;

      if (viewModel != null) {
        viewModelState = viewModel.getState();
      }

      viewModelStateJavaLangObjectNull = (viewModelState) != (null);
      if (viewModelStateJavaLangObjectNull) {


        viewModelStateGetValue = viewModelState.getValue();
        if (viewModelStateGetValue != null) {

          viewModelStateGetValue.setName(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  public ActivitySettingsEditSaberNameD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 settings, 2 save, 3 name and 4 title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsEditSaberNameD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the state flow, at local id 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.save.setTag(null);
    this.settings.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
    mCallback15 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only 0x4, yet executeBindings tests the name text against mask 0x7. A full
            // invalidation therefore still rereads the state and rewires the watcher and the
            // clicks.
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
      setViewModel((com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Raises 0x2, which falls inside mask 0x7, so the name is reread from the new model's state
      // and the flow registration moves to it; the 0x4 wiring is not redone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // Only local field 0, the state flow, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState> ViewModelState, int fieldId) {
    // Marks 0x1 only for the BR._all notification and returns true to ask for a rebind; any other
    // field id is ignored.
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
      // The flags are taken and zeroed in one locked step, so changes that arrive mid-pass
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateName = null;
    com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel viewModel = mViewModel;
    kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState> viewModelState = null;
    com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.store.SettingsEditSaberNameState viewModelStateGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        // Called even with a null flow, so a previously observed flow is unregistered when the
        // view model is cleared.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


        if (viewModelState != null) {
          // read viewModel.state.getValue()
          viewModelStateGetValue = viewModelState.getValue();
        }


        // With no view model, state or value, stateName stays null.
        if (viewModelStateGetValue != null) {
          // read viewModel.state.getValue().getName()
          stateName = viewModelStateGetValue.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter skips the write when the text already matches, so echoing a typed value back
        // does not reset the cursor.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, stateName);
    }
    // Example: the first pass after construction has flags 0x4, so 0x4 & 0x4 installs the watcher
    // and both click listeners once. A later state change gives 0x1 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        // Only the attribute-changed path is used, feeding nameandroidTextAttrChanged; the three
        // nulls leave the before, on and after text callbacks unset.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        this.save.setOnClickListener(mCallback16);
        this.settings.setOnClickListener(mCallback15);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 1 sends SETTINGS and id 2 sends SAVE, each only when mViewModel is non-null at click
    // time.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel.EventType.SETTINGS);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel.EventType.SAVE);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
