/*
 * Base type for the kinetic engine classic settings screen binding. It exposes the kineticEngine
 * and revert text views, a nested slider binding named smoothSwingSensitivity, a nested header
 * binding held in title, and a KineticEngineClassicSettingsViewModel slot. Every static inflate
 * and bind factory uses R.layout.activity_kinetic_engine_classic_settings_d3, and the overloads
 * without a component use DataBindingUtil's default component.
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
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel;

/**
 * Binding for the activity_kinetic_engine_classic_settings_d3 layout: the included header and the smoothSwingSensitivity slider.
 */
public abstract class ActivityKineticEngineClassicSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView kineticEngine;

  @NonNull
  public final TextView revert;

  /**
   * This holds the binding of an included slider layout rather than a view; the slider's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutSliderD3Binding smoothSwingSensitivity;

  /**
   * Unlike the plain TextView titles on the other screens, title here is the binding of the
   * included header layout.
   */
  @NonNull
  public final LayoutHeaderD3Binding title;

  @Bindable
  protected KineticEngineClassicSettingsViewModel mViewModel;

  /**
   * The subclass must pass these four references in exactly this order, matching the fields they
   * are assigned to.
   */
  protected ActivityKineticEngineClassicSettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView kineticEngine, TextView revert, LayoutSliderD3Binding smoothSwingSensitivity, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kineticEngine = kineticEngine;
    this.revert = revert;
    this.smoothSwingSensitivity = smoothSwingSensitivity;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable KineticEngineClassicSettingsViewModel viewModel);

  @Nullable
  public KineticEngineClassicSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKineticEngineClassicSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineClassicSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the classic settings layout, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityKineticEngineClassicSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_classic_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKineticEngineClassicSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineClassicSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityKineticEngineClassicSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_classic_settings_d3, null, false, component);
  }

  @NonNull
  public static ActivityKineticEngineClassicSettingsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineClassicSettingsD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from the classic settings layout.
    return (ActivityKineticEngineClassicSettingsD3Binding)bind(component, view, R.layout.activity_kinetic_engine_classic_settings_d3);
  }
}
