/*
 * Wires the seven clickable text rows of the settings screen to SettingsViewModel.onEvent. The
 * constructor locates the root layout and the rows, builds one click wrapper per row with ids 1 to
 * 7, then calls invalidateAll. That sets flag 0x2, so the next executeBindings attaches the
 * wrappers. A click reaches _internalCallbackOnClick, which reads mViewModel at that moment and
 * sends the matching EventType; with no view model set the click does nothing. mDirtyFlags is
 * shared by the setters and executeBindings and is only touched under the lock on this.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;

public class ActivitySettingsD3BindingImpl extends ActivitySettingsD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both are null because the layout has no included layouts and no views looked up by id, so
    // mapBindings finds all eight views through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback106;
  @Nullable
  private final android.view.View.OnClickListener mCallback107;
  @Nullable
  private final android.view.View.OnClickListener mCallback104;
  @Nullable
  private final android.view.View.OnClickListener mCallback105;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;
  @Nullable
  private final android.view.View.OnClickListener mCallback108;
  @Nullable
  private final android.view.View.OnClickListener mCallback109;

  public ActivitySettingsD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 is the root LinearLayout and 1 to 7 are the rows, matching mboundView0
    // to mboundView7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, since no binding here watches an observable; onFieldChange
    // therefore always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each setTag(null) clears the marker tag that mapBindings used to locate the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Associates this binding with the root view so a later bind call on the same view can find
    // it.
    setRootTag(root);
    // listeners
    mCallback106 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
    mCallback107 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
    mCallback104 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
    mCallback105 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
    mCallback103 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
    mCallback108 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 6);
    mCallback109 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 7);
    // Runs last so that every field the first binding pass needs is already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x2 outright rather than OR-ing it in; the 0x1 view-model flag is never
            // tested by executeBindings, so nothing is lost by dropping it.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setViewModel
      // or invalidateAll until the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised; any other id returns false, and a value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel ViewModel) {
    // Only raises flag 0x1, which executeBindings does not check, so swapping view models leaves
    // the listeners in place. They still use the new model because each click reads mViewModel
    // afresh.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable viewModel property before the rebind is scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a flag set during this pass is kept for the
      // next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
    // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is non-zero and all seven
    // listeners are attached. After only setViewModel the flags are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback103);
      this.mboundView2.setOnClickListener(mCallback104);
      this.mboundView3.setOnClickListener(mCallback105);
      this.mboundView4.setOnClickListener(mCallback106);
      this.mboundView5.setOnClickListener(mCallback107);
      this.mboundView6.setOnClickListener(mCallback108);
      this.mboundView7.setOnClickListener(mCallback109);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to events as 1 HOME, 2 EDIT_SABER_NAME, 3 INFO, 4 FEEDBACK, 5 SUPPORT_CENTER,
    // 6 SOFT_RESET, 7 HARD_RESET; any other id matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before setViewModel, or after the view model is set to null, is
        // dropped here.
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.HOME);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.EDIT_SABER_NAME);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.INFO);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.FEEDBACK);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.SUPPORT_CENTER);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.SOFT_RESET);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onEvent(com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel.EventType.HARD_RESET);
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
