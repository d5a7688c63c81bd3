/*
 * Holds typed references to the views of activity_settings_d4 and the bindable SettingsViewModel.
 * The static factories inflate or bind this layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The concrete binding passes the two
 * views into the constructor and stores the model through setViewModel.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel;

/**
 * Typed view holder for activity_settings_d4. Only the login/logout button and the Bluetooth
 * switch are fields; the menu rows are private to the implementation.
 */
public abstract class ActivitySettingsD4Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonLoginLogout;

  @NonNull
  public final Switch switchBluetooth;

  /**
   * Null until a model is stored, so getViewModel can return null.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * buttonLoginLogout and switchBluetooth are stored in parameter order, and _localFieldCount has
   * to match the observable fields tracked by the subclass.
   */
  protected ActivitySettingsD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLoginLogout, Switch switchBluetooth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginLogout = buttonLoginLogout;
    this.switchBluetooth = switchBluetooth;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @NonNull
  public static ActivitySettingsD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only because the layout id is fixed to activity_settings_d4.
    return ViewDataBinding.<ActivitySettingsD4Binding>inflateInternal(inflater, R.layout.activity_settings_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySettingsD4Binding>inflateInternal(inflater, R.layout.activity_settings_d4, null, false, component);
  }

  @NonNull
  public static ActivitySettingsD4Binding bind(@NonNull View view) {
    // The view must be the root of an activity_settings_d4 layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from activity_settings_d4.
    return (ActivitySettingsD4Binding)bind(component, view, R.layout.activity_settings_d4);
  }
}
