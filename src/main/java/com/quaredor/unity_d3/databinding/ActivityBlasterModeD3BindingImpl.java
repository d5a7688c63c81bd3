/*
 * Connects the blaster mode screen to BlasterModeViewModel. The view model's state StateFlow
 * drives the manual mode toggle, the angle slider's value and whether that slider is shown, and
 * its profile LiveData fills the header's profile name. Three click listeners forward taps as view
 * model events. Changes only set bits in mDirtyFlags; the binding framework later calls
 * executeBindings, which snapshots and clears the bits, refreshes only the views tied to them,
 * then runs the three included bindings. Observers report through onFieldChange by slot number, so
 * slots and dirty bits must stay matched.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.calrirel.base.BindingAdaptersKt;

/**
 * Implements the Listener so that one method, _internalCallbackOnClick, serves all three click
 * sources by their numeric id.
 */
public class ActivityBlasterModeD3BindingImpl extends ActivityBlasterModeD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 root, 1 and 2 the text views, 3 the image, 4 the linear layout, and 5 to 7
    // the layouts included inside slot 4 in header, toggle, slider order; the constructor's casts
    // depend on this numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(4, 
            new String[] {"layout_header_d3", "layout_toggle_d3", "layout_slider_d3"},
            new int[] {5, 6, 7},
            new int[] {com.quaredor.unity_d3.R.layout.layout_header_d3,
                com.quaredor.unity_d3.R.layout.layout_toggle_d3,
                com.quaredor.unity_d3.R.layout.layout_slider_d3});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final android.widget.LinearLayout mboundView4;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback59;

  @Nullable
  private final android.view.View.OnClickListener mCallback60;

  @Nullable
  private final android.view.View.OnClickListener mCallback61;

  /**
   * Bits: 0x1 state flow, 0x2 profile, 0x4 toggle, 0x8 header, 0x10 slider, 0x20 view model
   * replaced, 0x40 full refresh including fixed labels and listeners. Starting at -1 marks
   * everything dirty until the constructor's invalidateAll sets 0x40.
   */
  private long mDirtyFlags = -1L;

  public ActivityBlasterModeD3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityBlasterModeD3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observed slots and matches cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[7]
        , (com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.kineticEngine.setTag(null);
    // Links each included binding to this one as its container.
    setContainedBinding(this.manualBlasterMode);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.revert.setTag(null);
    setContainedBinding(this.saberMinAngle);
    setContainedBinding(this.title);
    setRootTag(root);
    // listeners
    mCallback59 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
    mCallback60 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
    mCallback61 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);

    // Schedules the first full bind through bit 0x40.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing loses nothing, because 0x40 is in every mask executeBindings
      // checks.
      mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated too, since their labels and values are pushed from
    // here.
    title.invalidateAll();
    manualBlasterMode.invalidateAll();
    saberMinAngle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any included one still has a rebind to do.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
      return true;
    }
    if (manualBlasterMode.hasPendingBindings()) {
      return true;
    }
    if (saberMinAngle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, telling the caller the value was not taken.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel ViewModel) {
    // The field is written before the bit, so the next pass reads the new model; 0x20 lies in both
    // 0x61 and 0x62, so state and profile are both re-read, while the fixed setup under 0x40 is
    // skipped.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so their lifecycle-aware observation has the same
    // scope as this screen.
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
    manualBlasterMode.setLifecycleOwner(lifecycleOwner);
    saberMinAngle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are the state flow and profile registered in executeBindings, slots 2 to 4 the
    // included bindings; an unknown slot returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState>) object, fieldId);
      case 1 :
        return onChangeViewModelProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeManualBlasterMode((com.quaredor.unity_d3.databinding.LayoutToggleD3Binding) object, fieldId);
      case 3 :
        return onChangeTitle((com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding) object, fieldId);
      case 4 :
        return onChangeSaberMinAngle((com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState> ViewModelState, int fieldId) {
    // Only BR._all, a change of the whole observed value, sets the bit; returning true asks for a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfile, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeManualBlasterMode(com.quaredor.unity_d3.databinding.LayoutToggleD3Binding ManualBlasterMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(com.quaredor.unity_d3.databinding.LayoutHeaderD3Binding Title, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSaberMinAngle(com.quaredor.unity_d3.databinding.LayoutSliderD3Binding SaberMinAngle, int fieldId) {
    // Slots 2 to 4 only mark their bit; executeBindings has no branch for 0x4, 0x8 or 0x10, so
    // such a change only leads to the included bindings being run again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int saberMinAngleValue = 0;
    java.lang.String viewModelProfileValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM1 = false;
    kotlinx.coroutines.flow.StateFlow<com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState> viewModelState = null;
    com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.store.SwitchSettingsBlasterModeState viewModelStateValue = null;
    com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelProfile = null;

    synchronized(this) {
        // Taking and clearing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // 0x63 joins the state, profile, model and full-refresh bits; bits 0x4 to 0x10 on their own
    // skip all reads.
    if ((dirtyFlags & 0x63L) != 0) {



        // Example: a new state value sets only 0x1, so this branch runs while the profile branch,
        // which needs 0x2, 0x20 or 0x40, is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Runs even when viewModel is null, so slot 0 follows the current model's flow, or
                // none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }


                // With no model or no state value the defaults remain: angle 0 and manual mode
                // false, which makes the negated flag true and hides the slider.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.saberMinAngle
                    saberMinAngleValue = viewModelStateValue.getSaberMinAngle();
                    // read viewModel.state.value.manualBlasterMode
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM = viewModelStateValue.getManualBlasterMode();
                }


                // read !viewModel.state.value.manualBlasterMode
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProfile()
                    viewModelProfile = viewModel.getProfile();
                }
                // Registers slot 1 so profile changes return through onChangeViewModelProfile and
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileValue = viewModelProfile.getValue();
                }
        }
        // batch finished
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

        // Listeners, labels and slider limits are fixed values, so they are set only on a full
        // refresh, not on every state change.
        this.kineticEngine.setOnClickListener(mCallback59);
        this.manualBlasterMode.setName(getRoot().getResources().getString(R.string.manual_blaster_mode));
        this.manualBlasterMode.setDescription(getRoot().getResources().getString(R.string.manual_blaster_mode_info));
        this.mboundView3.setOnClickListener(mCallback61);
        this.revert.setOnClickListener(mCallback60);
        this.saberMinAngle.setName(getRoot().getResources().getString(R.string.saber_min_angle));
        this.saberMinAngle.setDescription(getRoot().getResources().getString(R.string.saber_min_angle_info));
        this.saberMinAngle.setMax(5);
        this.saberMinAngle.setDivision(10);
        this.saberMinAngle.setUnits("\u00b0");
        this.saberMinAngle.setIsVolume(false);
        this.title.setTitleRes(getRoot().getResources().getString(R.string.blaster_mode));
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The toggle and the slider's visibility come from the same boolean read in one pass, so
        // they cannot disagree.
        this.manualBlasterMode.setValue(androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM);
        // hide the angle slider while manual blaster mode is off
        BindingAdaptersKt.setGoneVisibility(this.saberMinAngle.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelStateManualBlasterM1);
        this.saberMinAngle.setValue(saberMinAngleValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // A missing model, profile or profile value passes null to the header.
        this.title.setProfileName(viewModelProfileValue);
    }
    // The included bindings run last so the values just set on them reach their views in this same
    // pass.
    executeBindingsOn(title);
    executeBindingsOn(manualBlasterMode);
    executeBindingsOn(saberMinAngle);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each branch reads mViewModel once into a local and does nothing when it is null, so a click
    // before the model is set is ignored. Source 1 is kineticEngine, 2 is revert, 3 is the image
    // in slot 3.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel.EventType.SWITCH_SETTINGS);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel.EventType.REVERT);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel.EventType.INFO);
        }
        break;
      }
    }
  }
}
