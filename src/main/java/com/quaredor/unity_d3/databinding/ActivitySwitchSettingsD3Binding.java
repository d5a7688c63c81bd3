/*
 * Holds typed references to the switch settings screen's views and its one bindable variable, the
 * view model, and supplies the static entry points that create a binding for that layout. inflate
 * builds the view tree from R.layout.activity_switch_settings_d3, and bind attaches to a tree
 * already inflated from it. Both go through the ViewDataBinding helpers, which return the concrete
 * subclass. That subclass supplies setViewModel and all rebinding, so callers set the view model
 * after obtaining an instance.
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
import com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel;

/**
 * Binding for the activity_switch_settings_d3 layout: the header and the four switch setting rows.
 */
public abstract class ActivitySwitchSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView blasterMode;

  /**
   * The included header layout is exposed as its own binding rather than as a view, so its title
   * and profile name are set through that binding.
   */
  @NonNull
  public final LayoutHeaderD3Binding header;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView powerOffSettings;

  @NonNull
  public final TextView powerOnSettings;

  @NonNull
  public final TextView switchSensitivity;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected SwitchSettingsViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ActivitySwitchSettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView blasterMode, LayoutHeaderD3Binding header, TextView home, TextView powerOffSettings, TextView powerOnSettings, TextView switchSensitivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blasterMode = blasterMode;
    this.header = header;
    this.home = home;
    this.powerOffSettings = powerOffSettings;
    this.powerOnSettings = powerOnSettings;
    this.switchSensitivity = switchSensitivity;
  }

  public abstract void setViewModel(@Nullable SwitchSettingsViewModel viewModel);

  @Nullable
  public SwitchSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySwitchSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates, so both forms that take a parent end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchSettingsD3Binding>inflateInternal(inflater, R.layout.activity_switch_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivitySwitchSettingsD3Binding>inflateInternal(inflater, R.layout.activity_switch_settings_d3, null, false, component);
  }

  @NonNull
  public static ActivitySwitchSettingsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchSettingsD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the helper builds for the view, so the cast
    // matches only views inflated from this layout.
    return (ActivitySwitchSettingsD3Binding)bind(component, view, R.layout.activity_switch_settings_d3);
  }
}
