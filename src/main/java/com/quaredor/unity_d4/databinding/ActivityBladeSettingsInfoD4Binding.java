/*
 * Abstract typed binding whose static factories all resolve to the same layout resource. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, with the non-deprecated forms filling in the default binding component.
 * The subclass maps the inflated views, passes back and title to the constructor, and implements
 * setViewModel, which stores mViewModel and schedules a rebind. Callers read the current view
 * model through getViewModel.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel;

/**
 * Typed view holder for activity_blade_settings_info_d4: the blade settings help page, with a back view and a
 * plain TextView title.
 */
public abstract class ActivityBladeSettingsInfoD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel is called, and written only by the subclass setter.
   */
  @Bindable
  protected BladeSettingsInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located; this class does no lookup of its own.
   */
  protected ActivityBladeSettingsInfoD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @Nullable
  public BladeSettingsInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation also marks the binding dirty, so the view model is picked up on
   * the next rebind.
   */
  public abstract void setViewModel(@Nullable BladeSettingsInfoViewModel viewModel);

  @NonNull
  public static ActivityBladeSettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBladeSettingsInfoD4Binding>inflateInternal(inflater, R.layout.activity_blade_settings_info_d4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivityBladeSettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBladeSettingsInfoD4Binding>inflateInternal(inflater, R.layout.activity_blade_settings_info_d4, null, false, component);
  }

  /**
   * Same as the deprecated overload, but with the default component.
   */
  @NonNull
  public static ActivityBladeSettingsInfoD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBladeSettingsInfoD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from activity_blade_settings_info_d4.
    return (ActivityBladeSettingsInfoD4Binding)bind(component, view, R.layout.activity_blade_settings_info_d4);
  }
}
