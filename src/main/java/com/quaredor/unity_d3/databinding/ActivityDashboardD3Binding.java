/*
 * Declares the binding type for the dashboard screen. Twenty-seven final fields hold that layout's
 * views, among them five ConstraintLayout sections alongside lbl-prefixed TextViews, battery and
 * Bluetooth icons, status texts and a volume SeekBar. The type also holds a bindable
 * DashboardViewModel. The constructor only stores the views it is handed, so any listeners or
 * values come from the concrete subclass and the model it is given. Every inflate and bind
 * overload ends in inflateInternal or the base bind with the same dashboard layout id.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel;

public abstract class ActivityDashboardD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final ConstraintLayout bladeSettings;

  @NonNull
  public final TextView connected;

  @NonNull
  public final TextView disconnect;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icBattery;

  @NonNull
  public final ImageView icBlueTooth;

  @NonNull
  public final ImageView icVolMax;

  @NonNull
  public final ImageView icVolMin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout kineticEngine;

  @NonNull
  public final TextView lblBattery;

  @NonNull
  public final TextView lblBladeSettings;

  @NonNull
  public final TextView lblKineticEngine;

  @NonNull
  public final TextView lblSoundSettings;

  @NonNull
  public final TextView lblSwitchSettings;

  @NonNull
  public final TextView lblUserProfiles;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView saberOff;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ConstraintLayout soundSettings;

  @NonNull
  public final ConstraintLayout switchSettings;

  @NonNull
  public final ConstraintLayout userProfiles;

  @NonNull
  public final SeekBar volume;

  @NonNull
  public final TextView whatsNew;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Views must be passed in this exact order; most share the TextView or ImageView type, so a
   * swapped pair still compiles but wires the wrong views.
   */
  protected ActivityDashboardD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryLevel, ConstraintLayout bladeSettings, TextView connected,
      TextView disconnect, View divider, ImageView icBattery, ImageView icBlueTooth,
      ImageView icVolMax, ImageView icVolMin, ImageView image, ConstraintLayout kineticEngine,
      TextView lblBattery, TextView lblBladeSettings, TextView lblKineticEngine,
      TextView lblSoundSettings, TextView lblSwitchSettings, TextView lblUserProfiles,
      TextView model, TextView name, TextView profile, TextView saberOff, ImageView settings,
      ConstraintLayout soundSettings, ConstraintLayout switchSettings,
      ConstraintLayout userProfiles, SeekBar volume, TextView whatsNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevel = batteryLevel;
    this.bladeSettings = bladeSettings;
    this.connected = connected;
    this.disconnect = disconnect;
    this.divider = divider;
    this.icBattery = icBattery;
    this.icBlueTooth = icBlueTooth;
    this.icVolMax = icVolMax;
    this.icVolMin = icVolMin;
    this.image = image;
    this.kineticEngine = kineticEngine;
    this.lblBattery = lblBattery;
    this.lblBladeSettings = lblBladeSettings;
    this.lblKineticEngine = lblKineticEngine;
    this.lblSoundSettings = lblSoundSettings;
    this.lblSwitchSettings = lblSwitchSettings;
    this.lblUserProfiles = lblUserProfiles;
    this.model = model;
    this.name = name;
    this.profile = profile;
    this.saberOff = saberOff;
    this.settings = settings;
    this.soundSettings = soundSettings;
    this.switchSettings = switchSettings;
    this.userProfiles = userProfiles;
    this.volume = volume;
    this.whatsNew = whatsNew;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns the stored model as is, without creating or fetching one.
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardD3Binding>inflateInternal(inflater, R.layout.activity_dashboard_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, leaving the caller to add the returned root view.
    return ViewDataBinding.<ActivityDashboardD3Binding>inflateInternal(inflater, R.layout.activity_dashboard_d3, null, false, component);
  }

  @NonNull
  public static ActivityDashboardD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dashboard layout; the result of the base bind is cast to
    // this type.
    return (ActivityDashboardD3Binding)bind(component, view, R.layout.activity_dashboard_d3);
  }
}
