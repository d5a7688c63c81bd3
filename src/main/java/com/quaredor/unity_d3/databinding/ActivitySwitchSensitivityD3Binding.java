/*
 * Base binding for the switch sensitivity screen: it exposes the header and three slider
 * sub-bindings, the revert and switch settings text views, and the view model. It also offers
 * factories that inflate or bind the activity_switch_sensitivity_d3 layout. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated twins. setViewModel is abstract so the subclass can flag its own rebind.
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
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel;

/**
 * Binding for the activity_switch_sensitivity_d3 layout: the included header and the three sensitivity sliders.
 */
public abstract class ActivitySwitchSensitivityD3Binding extends ViewDataBinding {
  /**
   * The sliders and the header are bindings of included layouts, not views, so callers set their
   * variables instead of touching widgets directly.
   */
  @NonNull
  public final LayoutSliderD3Binding motionOffThreshold;

  @NonNull
  public final TextView revert;

  @NonNull
  public final LayoutSliderD3Binding sleepWaitTime;

  @NonNull
  public final TextView switchSettings;

  @NonNull
  public final LayoutSliderD3Binding switchplateSensitivity;

  @NonNull
  public final LayoutHeaderD3Binding title;

  @Bindable
  protected SwitchSensitivityViewModel mViewModel;

  /**
   * Only stores the references the subclass took from its slot array; _localFieldCount is the
   * number of observed fields, which is 6 in the shown subclass.
   */
  protected ActivitySwitchSensitivityD3Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSliderD3Binding motionOffThreshold, TextView revert, LayoutSliderD3Binding sleepWaitTime, TextView switchSettings, LayoutSliderD3Binding switchplateSensitivity, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.motionOffThreshold = motionOffThreshold;
    this.revert = revert;
    this.sleepWaitTime = sleepWaitTime;
    this.switchSettings = switchSettings;
    this.switchplateSensitivity = switchplateSensitivity;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SwitchSensitivityViewModel viewModel);

  @Nullable
  public SwitchSensitivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwitchSensitivityD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSensitivityD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchSensitivityD3Binding>inflateInternal(inflater, R.layout.activity_switch_sensitivity_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchSensitivityD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSensitivityD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is false and the result is not added to any view
    // group.
    return ViewDataBinding.<ActivitySwitchSensitivityD3Binding>inflateInternal(inflater, R.layout.activity_switch_sensitivity_d3, null, false, component);
  }

  @NonNull
  public static ActivitySwitchSensitivityD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSensitivityD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySwitchSensitivityD3Binding)bind(component, view, R.layout.activity_switch_sensitivity_d3);
  }
}
