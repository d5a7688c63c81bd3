/*
 * Declares the binding type for the activity_kinetic_engine_d3 layout: an optional included
 * header, two text views, a value picker and a bindable view model. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and hand off to
 * ViewDataBinding, which builds the concrete binding for this layout.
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
import com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel;
import com.paulrybitskyi.valuepicker.ValuePickerView;

public abstract class ActivityKineticEngineD3Binding extends ViewDataBinding {
  @Nullable
  public final LayoutHeaderD3Binding header;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView revert;

  @NonNull
  public final ValuePickerView valuePickerView;

  @Bindable
  protected KineticEngineViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the concrete binding uses.
   */
  protected ActivityKineticEngineD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderD3Binding header, TextView home, TextView revert,
      ValuePickerView valuePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.home = home;
    this.revert = revert;
    this.valuePickerView = valuePickerView;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable KineticEngineViewModel viewModel);

  @Nullable
  public KineticEngineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKineticEngineD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root. root then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityKineticEngineD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKineticEngineD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKineticEngineD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation without a parent returns a detached view tree.
    return ViewDataBinding.<ActivityKineticEngineD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_d3, null, false, component);
  }

  @NonNull
  public static ActivityKineticEngineD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKineticEngineD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from activity_kinetic_engine_d3. The result of
    // the generic bind is cast to this type.
    return (ActivityKineticEngineD3Binding)bind(component, view, R.layout.activity_kinetic_engine_d3);
  }
}
