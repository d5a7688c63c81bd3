/*
 * Holds the two text views of the switch settings info screen and its bindable view model, and
 * offers the static inflate and bind entry points for activity_switch_settings_info_d3. Each entry
 * point hands off to the ViewDataBinding helpers with this layout id, and the subclass supplies
 * setViewModel.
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
import com.quaredor.unity_d3.ui.main.d5_5_SwitchSettingsInfo.SwitchSettingsInfoViewModel;

/**
 * Binding for the activity_switch_settings_info_d3 layout: the back link and the title.
 */
public abstract class ActivitySwitchSettingsInfoD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called; the subclass assigns it there.
   */
  @Bindable
  protected SwitchSettingsInfoViewModel mViewModel;

  /**
   * The subclass passes 0 here, as this screen observes no fields.
   */
  protected ActivitySwitchSettingsInfoD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SwitchSettingsInfoViewModel viewModel);

  @Nullable
  public SwitchSettingsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwitchSettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so every inflate form reaches the one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchSettingsInfoD3Binding>inflateInternal(inflater, R.layout.activity_switch_settings_info_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchSettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the returned view tree is not attached anywhere.
    return ViewDataBinding.<ActivitySwitchSettingsInfoD3Binding>inflateInternal(inflater, R.layout.activity_switch_settings_info_d3, null, false, component);
  }

  @NonNull
  public static ActivitySwitchSettingsInfoD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsInfoD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which matches only for a view inflated from
    // activity_switch_settings_info_d3.
    return (ActivitySwitchSettingsInfoD3Binding)bind(component, view, R.layout.activity_switch_settings_info_d3);
  }
}
