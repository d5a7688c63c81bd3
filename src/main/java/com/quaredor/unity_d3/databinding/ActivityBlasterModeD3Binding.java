/*
 * Declares the typed view holder for the blaster mode settings screen. The inflate overloads build
 * an instance from the activity_blaster_mode_d3 layout, and bind wraps a view already inflated
 * from it. The public fields expose the two text views and the three included header, toggle and
 * slider layouts. The view model is kept in mViewModel and read back through getViewModel, while
 * the subclass supplies setViewModel, which pushes the model's values into these views.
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
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel;

public abstract class ActivityBlasterModeD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView kineticEngine;

  /**
   * Included layouts are exposed as their own bindings, so callers set values such as name or
   * value on them rather than on raw widgets.
   */
  @NonNull
  public final LayoutToggleD3Binding manualBlasterMode;

  @NonNull
  public final TextView revert;

  @NonNull
  public final LayoutSliderD3Binding saberMinAngle;

  @NonNull
  public final LayoutHeaderD3Binding title;

  /**
   * Written only through the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected BlasterModeViewModel mViewModel;

  protected ActivityBlasterModeD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kineticEngine, LayoutToggleD3Binding manualBlasterMode, TextView revert,
      LayoutSliderD3Binding saberMinAngle, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kineticEngine = kineticEngine;
    this.manualBlasterMode = manualBlasterMode;
    this.revert = revert;
    this.saberMinAngle = saberMinAngle;
    this.title = title;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leaves the views at their defaults.
   */
  public abstract void setViewModel(@Nullable BlasterModeViewModel viewModel);

  @Nullable
  public BlasterModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBlasterModeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlasterModeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlasterModeD3Binding>inflateInternal(inflater, R.layout.activity_blaster_mode_d3, root, attachToRoot, component);
  }

  /**
   * Never attaches to a parent: it reaches the deprecated overload below with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityBlasterModeD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlasterModeD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlasterModeD3Binding>inflateInternal(inflater, R.layout.activity_blaster_mode_d3, null, false, component);
  }

  /**
   * Expects the root of an activity_blaster_mode_d3 layout; the layout id passed to the shared
   * bind helper selects which binding class is built.
   */
  public static ActivityBlasterModeD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlasterModeD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlasterModeD3Binding)bind(component, view, R.layout.activity_blaster_mode_d3);
  }
}
