/*
 * Declares the binding type for the device-type layout: it holds a DeviceTypeViewModel and offers
 * static factories that inflate R.layout.activity_device_type_d3 or bind an existing view, leaving
 * setViewModel to the concrete subclass.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeViewModel;

public abstract class ActivityDeviceTypeD3Binding extends ViewDataBinding {
  @Bindable
  protected DeviceTypeViewModel mViewModel;

  protected ActivityDeviceTypeD3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceTypeViewModel viewModel);

  @Nullable
  public DeviceTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the overload it calls passes the layout id so
   * inflateInternal knows which layout to create.
   */
  @NonNull
  public static ActivityDeviceTypeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceTypeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTypeD3Binding>inflateInternal(inflater, R.layout.activity_device_type_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceTypeD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceTypeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceTypeD3Binding>inflateInternal(inflater, R.layout.activity_device_type_d3, null, false, component);
  }

  public static ActivityDeviceTypeD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_device_type_d3.
   */
  @Deprecated
  public static ActivityDeviceTypeD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceTypeD3Binding)bind(component, view, R.layout.activity_device_type_d3);
  }
}
