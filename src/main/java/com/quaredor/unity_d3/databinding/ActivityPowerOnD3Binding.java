/*
 * Base type of the power-on screen binding. It holds two text views, a header include, two slider
 * includes and the bindable PowerOnViewModel, and a subclass supplies setViewModel. Every inflate
 * and bind factory ends at ViewDataBinding with the activity_power_on_d3 layout; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityPowerOnD3Binding extends ViewDataBinding {

  public final LayoutSliderD3Binding bottomButtonHoldTime;

  public final TextView kineticEngine;

  public final LayoutSliderD3Binding middleButtonHoldTime;

  public final TextView revert;

  public final LayoutHeaderD3Binding title;

  @Bindable
  protected PowerOnViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
   * register.
   */
  protected ActivityPowerOnD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSliderD3Binding bottomButtonHoldTime, TextView kineticEngine,
      LayoutSliderD3Binding middleButtonHoldTime, TextView revert, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonHoldTime = bottomButtonHoldTime;
    this.kineticEngine = kineticEngine;
    this.middleButtonHoldTime = middleButtonHoldTime;
    this.revert = revert;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel, where getViewModel reads it.
   */
  public abstract void setViewModel(@Nullable PowerOnViewModel viewModel);

  @Nullable
  public PowerOnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPowerOnD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerOnD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_power_on_d3 into root when attachToRoot is true.
    return ViewDataBinding.<ActivityPowerOnD3Binding>inflateInternal(inflater, R.layout.activity_power_on_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPowerOnD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerOnD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPowerOnD3Binding>inflateInternal(inflater, R.layout.activity_power_on_d3, null, false, component);
  }

  public static ActivityPowerOnD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerOnD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, by the layout id, and casts the result to this type.
    return (ActivityPowerOnD3Binding)bind(component, view, R.layout.activity_power_on_d3);
  }
}
