/*
 * Declares the abstract binding for the smooth settings layout: the layout's text views and its
 * two included bindings as final fields, plus the bindable view model that a subclass assigns in
 * setViewModel. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_kinetic_engine_smooth_settings_d3. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel;

/**
 * Binding for the activity_kinetic_engine_smooth_settings_d3 layout: the included header and the smooth swing sensitivity slider.
 */
public abstract class ActivityKineticEngineSmoothSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView kineticEngine;

  @NonNull
  public final TextView revert;

  /**
   * This is the binding of an included slider layout, so the slider's own views and variables are
   * reached through this field.
   */
  @NonNull
  public final LayoutSliderD3Binding smoothSwingSensitivity;

  /**
   * This is the binding of the included header layout, not a plain view.
   */
  @NonNull
  public final LayoutHeaderD3Binding title;

  /**
   * Null until setViewModel assigns it; getViewModel returns the same reference.
   */
  @Bindable
  protected KineticEngineSmoothSettingsViewModel mViewModel;

  /**
   * The subclass passes in the views it located, and _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected ActivityKineticEngineSmoothSettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView kineticEngine, TextView revert, LayoutSliderD3Binding smoothSwingSensitivity, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kineticEngine = kineticEngine;
    this.revert = revert;
    this.smoothSwingSensitivity = smoothSwingSensitivity;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable KineticEngineSmoothSettingsViewModel viewModel);

  @Nullable
  public KineticEngineSmoothSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKineticEngineSmoothSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineSmoothSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivityKineticEngineSmoothSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_smooth_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKineticEngineSmoothSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineSmoothSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so its root gets no layout params from a container
    // and is not attached; the caller adds it.
    return ViewDataBinding.<ActivityKineticEngineSmoothSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_smooth_settings_d3, null, false, component);
  }

  @NonNull
  public static ActivityKineticEngineSmoothSettingsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineSmoothSettingsD3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from
    // activity_kinetic_engine_smooth_settings_d3.
    return (ActivityKineticEngineSmoothSettingsD3Binding)bind(component, view, R.layout.activity_kinetic_engine_smooth_settings_d3);
  }
}
