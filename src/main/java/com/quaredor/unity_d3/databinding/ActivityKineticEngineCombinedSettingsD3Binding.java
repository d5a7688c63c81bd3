/*
 * Holds the views and included bindings of the combined-settings layout as final fields, plus a
 * bindable view-model slot, and offers static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding with R.layout.activity_kinetic_engine_combined_settings_d3,
 * while a subclass supplies setViewModel and the work of binding.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel;

/**
 * Binding for the activity_kinetic_engine_combined_settings_d3 layout: two included toggles, one included slider and the header.
 */
public abstract class ActivityKineticEngineCombinedSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final LayoutToggleD3Binding autoLockup;

  @NonNull
  public final LayoutToggleD3Binding clashOnSpin;

  @NonNull
  public final LayoutSliderD3Binding clashSensitivity;

  @NonNull
  public final TextView kineticEngine;

  @NonNull
  public final TextView revert;

  @NonNull
  public final LayoutHeaderD3Binding title;

  @Bindable
  protected KineticEngineCombinedSettingsViewModel mViewModel;

  protected ActivityKineticEngineCombinedSettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToggleD3Binding autoLockup, LayoutToggleD3Binding clashOnSpin, LayoutSliderD3Binding clashSensitivity, TextView kineticEngine, TextView revert, LayoutHeaderD3Binding title) {
    // _localFieldCount sizes the parent's table of observed sources; the six views come from the
    // caller, which resolves them from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLockup = autoLockup;
    this.clashOnSpin = clashOnSpin;
    this.clashSensitivity = clashSensitivity;
    this.kineticEngine = kineticEngine;
    this.revert = revert;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable KineticEngineCombinedSettingsViewModel viewModel);

  @Nullable
  public KineticEngineCombinedSettingsViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityKineticEngineCombinedSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineCombinedSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKineticEngineCombinedSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_combined_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKineticEngineCombinedSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the inflated view is neither attached nor given layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineCombinedSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKineticEngineCombinedSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_combined_settings_d3, null, false, component);
  }

  @NonNull
  public static ActivityKineticEngineCombinedSettingsD3Binding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineCombinedSettingsD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKineticEngineCombinedSettingsD3Binding)bind(component, view, R.layout.activity_kinetic_engine_combined_settings_d3);
  }
}
