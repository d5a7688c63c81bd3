/*
 * Holds typed references to the views of activity_dashboard_d4, plus the bindable
 * DashboardViewModel for a concrete subclass to drive. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When a caller gives
 * no component, DataBindingUtil's default one is used. The data binding library then creates the
 * concrete binding, which passes its views into the protected constructor. The view fields are
 * final and are set only there; the model is changed only through setViewModel.
 */
package com.quaredor.unity_d4.databinding;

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

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel;

/**
 * Typed view holder for activity_dashboard_d4: the saber's picture, name, model, profile,
 * connection and battery, the volume slider, and the section tiles that open the other screens.
 */
public abstract class ActivityDashboardD4Binding extends ViewDataBinding {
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
  public final TextView lblSoundFXStore;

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
  public final ConstraintLayout soundFXStore;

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

  /**
   * Starts as null and stays null until the concrete binding stores a model; getViewModel returns
   * it as it is.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Each view argument goes to the field of the same name, in declared order. Swapping two
   * arguments of the same type, such as name and model, would still compile but would point the
   * field at the wrong view.
   */
  protected ActivityDashboardD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryLevel, ConstraintLayout bladeSettings, TextView connected, TextView disconnect, View divider, ImageView icBattery, ImageView icBlueTooth, ImageView icVolMax, ImageView icVolMin, ImageView image, ConstraintLayout kineticEngine, TextView lblBattery, TextView lblBladeSettings, TextView lblKineticEngine, TextView lblSoundFXStore, TextView lblSoundSettings, TextView lblSwitchSettings, TextView lblUserProfiles, TextView model, TextView name, TextView profile, TextView saberOff, ImageView settings, ConstraintLayout soundFXStore, ConstraintLayout soundSettings, ConstraintLayout switchSettings, ConstraintLayout userProfiles, SeekBar volume, TextView whatsNew) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so it
    // has to match the subclass's field ids.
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
    this.lblSoundFXStore = lblSoundFXStore;
    this.lblSoundSettings = lblSoundSettings;
    this.lblSwitchSettings = lblSwitchSettings;
    this.lblUserProfiles = lblUserProfiles;
    this.model = model;
    this.name = name;
    this.profile = profile;
    this.saberOff = saberOff;
    this.settings = settings;
    this.soundFXStore = soundFXStore;
    this.soundSettings = soundSettings;
    this.switchSettings = switchSettings;
    this.userProfiles = userProfiles;
    this.volume = volume;
    this.whatsNew = whatsNew;
  }

  /**
   * Callers must handle null, because no model may have been set yet.
   */
  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared abstract so the concrete binding can store the model, mark it dirty and schedule a
   * rebind; a null argument is accepted.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  /**
   * attachToRoot decides whether the inflated root is added to root or is only laid out against
   * it.
   */
  @NonNull
  public static ActivityDashboardD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument casts the result to this binding type; it holds only because the layout
    // id is fixed to activity_dashboard_d4.
    return ViewDataBinding.<ActivityDashboardD4Binding>inflateInternal(inflater, R.layout.activity_dashboard_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardD4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned binding's root is detached, so the caller has to attach it, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false means the layout params come from no parent, and the root is left
    // detached.
    return ViewDataBinding.<ActivityDashboardD4Binding>inflateInternal(inflater, R.layout.activity_dashboard_d4, null, false, component);
  }

  @NonNull
  public static ActivityDashboardD4Binding bind(@NonNull View view) {
    // The view must be the root of an activity_dashboard_d4 layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from activity_dashboard_d4.
    return (ActivityDashboardD4Binding)bind(component, view, R.layout.activity_dashboard_d4);
  }
}
