/*
 * Base type for the blade presets screen binding. It exposes the bladeSettings and noPresets text
 * views, the presets RecyclerView, the title and a BladeSettingsPresetsViewModel slot. Static
 * inflate and bind factories all use R.layout.activity_blade_settings_presets_d3, and the
 * overloads without a component fall back to DataBindingUtil's default component. A subclass
 * supplies setViewModel and the view references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel;

/**
 * Binding for the activity_blade_settings_presets_d3 layout: the saved blade presets list, its empty-state text and the way back to the blade settings.
 */
public abstract class ActivityBladeSettingsPresetsD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView bladeSettings;

  @NonNull
  public final TextView noPresets;

  /**
   * This type only keeps the reference; nothing here sets an adapter or a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView presets;

  @NonNull
  public final TextView title;

  @Bindable
  protected BladeSettingsPresetsViewModel mViewModel;

  /**
   * The view arguments must come in this exact order, because the subclass passes them
   * positionally from its binding slots.
   */
  protected ActivityBladeSettingsPresetsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView bladeSettings, TextView noPresets, RecyclerView presets, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bladeSettings = bladeSettings;
    this.noPresets = noPresets;
    this.presets = presets;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BladeSettingsPresetsViewModel viewModel);

  @Nullable
  public BladeSettingsPresetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBladeSettingsPresetsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsPresetsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the presets layout into a new binding, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityBladeSettingsPresetsD3Binding>inflateInternal(inflater, R.layout.activity_blade_settings_presets_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBladeSettingsPresetsD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsPresetsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller has to add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityBladeSettingsPresetsD3Binding>inflateInternal(inflater, R.layout.activity_blade_settings_presets_d3, null, false, component);
  }

  @NonNull
  public static ActivityBladeSettingsPresetsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsPresetsD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from the presets layout.
    return (ActivityBladeSettingsPresetsD3Binding)bind(component, view, R.layout.activity_blade_settings_presets_d3);
  }
}
