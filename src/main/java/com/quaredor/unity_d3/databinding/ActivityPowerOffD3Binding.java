/*
 * Declares the power-off settings screen's binding: two text views, an included header, two
 * included sliders and a nullable view model slot. An implementing subclass stores the view model
 * in mViewModel through setViewModel, and getViewModel reads it back, returning null until one is
 * set. The static inflate and bind overloads all target R.layout.activity_power_off_d3, and the
 * plain ones supply the default component to the deprecated ones.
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
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel;

public abstract class ActivityPowerOffD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView kineticEngine;

  /**
   * Both sliders share the LayoutSliderD3Binding type, so only the field tells them apart.
   */
  @NonNull
  public final LayoutSliderD3Binding middleButtonHoldTime;

  @NonNull
  public final TextView revert;

  @NonNull
  public final LayoutHeaderD3Binding title;

  @NonNull
  public final LayoutSliderD3Binding topButtonHoldTime;

  @Bindable
  protected PowerOffViewModel mViewModel;

  protected ActivityPowerOffD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kineticEngine, LayoutSliderD3Binding middleButtonHoldTime, TextView revert,
      LayoutHeaderD3Binding title, LayoutSliderD3Binding topButtonHoldTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kineticEngine = kineticEngine;
    this.middleButtonHoldTime = middleButtonHoldTime;
    this.revert = revert;
    this.title = title;
    this.topButtonHoldTime = topButtonHoldTime;
  }

  /**
   * Abstract so the implementing class can set its dirty flags and request a rebind as well as
   * store the model, as setViewModel in the smooth-settings binding does.
   */
  public abstract void setViewModel(@Nullable PowerOffViewModel viewModel);

  @Nullable
  public PowerOffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPowerOffD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerOffD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerOffD3Binding>inflateInternal(inflater, R.layout.activity_power_off_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerOffD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerOffD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: no parent, and attachToRoot false.
    return ViewDataBinding.<ActivityPowerOffD3Binding>inflateInternal(inflater, R.layout.activity_power_off_d3, null, false, component);
  }

  public static ActivityPowerOffD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerOffD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout id to this type.
    return (ActivityPowerOffD3Binding)bind(component, view, R.layout.activity_power_off_d3);
  }
}
