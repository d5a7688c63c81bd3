/*
 * Binds the blade colour settings layout to a view model and a colour type, and holds a typed
 * reference to each named view in that layout. A concrete subclass passes those views to the
 * constructor and implements setViewModel and setType. The getters only read the protected fields.
 * Every static inflate and bind method passes the activity_blade_settings_colour_d3 layout id to
 * ViewDataBinding, so this class and that layout must change together.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity;
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel;
import com.calrirel.base.color_picker.ColorPicker;
import com.calrirel.base.color_picker.SVBar;

public abstract class ActivityBladeSettingsColourD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView Revert;

  @NonNull
  public final EditText b;

  @NonNull
  public final LinearLayout bLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final View colorWheelBackground;

  @NonNull
  public final TextView colourCode;

  @NonNull
  public final ColorPicker colourPicker;

  @NonNull
  public final EditText g;

  @NonNull
  public final LinearLayout gLayout;

  @NonNull
  public final TextView or;

  @NonNull
  public final LinearLayout previousColors;

  @NonNull
  public final View primary;

  @NonNull
  public final EditText r;

  @NonNull
  public final LinearLayout rLayout;

  @NonNull
  public final View secondary;

  @NonNull
  public final SVBar svBar;

  @NonNull
  public final View trueBlue;

  @NonNull
  public final View trueGreen;

  @NonNull
  public final View trueRed;

  @NonNull
  public final View trueWhite;

  @Bindable
  protected BladeSettingsColourViewModel mViewModel;

  @Bindable
  protected BladeSettingsColourActivity.ColorType mType;

  protected ActivityBladeSettingsColourD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView Revert, EditText b, LinearLayout bLayout,
      TextView back, View colorWheelBackground, TextView colourCode, ColorPicker colourPicker,
      EditText g, LinearLayout gLayout, TextView or, LinearLayout previousColors,
      View primary, EditText r, LinearLayout rLayout, View secondary, SVBar svBar,
      View trueBlue, View trueGreen, View trueRed, View trueWhite) {
    // The base class is set up first with the component, the root view and the local field count.
    // The view fields after it are plain assignments that cannot change later, since each one is
    // final.
    super(_bindingComponent, _root, _localFieldCount);
    this.Revert = Revert;
    this.b = b;
    this.bLayout = bLayout;
    this.back = back;
    this.colorWheelBackground = colorWheelBackground;
    this.colourCode = colourCode;
    this.colourPicker = colourPicker;
    this.g = g;
    this.gLayout = gLayout;
    this.or = or;
    this.previousColors = previousColors;
    this.primary = primary;
    this.r = r;
    this.rLayout = rLayout;
    this.secondary = secondary;
    this.svBar = svBar;
    this.trueBlue = trueBlue;
    this.trueGreen = trueGreen;
    this.trueRed = trueRed;
    this.trueWhite = trueWhite;
  }

  /**
   * The concrete binding implements this and stores the value that getViewModel reads back; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable BladeSettingsColourViewModel viewModel);

  @Nullable
  public BladeSettingsColourViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setType(@Nullable BladeSettingsColourActivity.ColorType type);

  @Nullable
  public BladeSettingsColourActivity.ColorType getType() {
    return mType;
  }

  @NonNull
  public static ActivityBladeSettingsColourD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is false, the caller must
    // attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsColourD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBladeSettingsColourD3Binding>inflateInternal(inflater, R.layout.activity_blade_settings_colour_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBladeSettingsColourD3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root view stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBladeSettingsColourD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBladeSettingsColourD3Binding>inflateInternal(inflater, R.layout.activity_blade_settings_colour_d3, null, false, component);
  }

  public static ActivityBladeSettingsColourD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBladeSettingsColourD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up a binding for the view by layout id; the cast relies on
    // that id mapping to this class.
    return (ActivityBladeSettingsColourD3Binding)bind(component, view, R.layout.activity_blade_settings_colour_d3);
  }
}
