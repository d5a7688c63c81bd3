/*
 * Declares the views of R.layout.layout_blade_preset_d3 (ImageViews named arrow, delete and error,
 * a plain View named color, and name and profiles TextViews) and three bindable variables: a
 * BladePreset, an isLED flag and a BladePresetClickListener. The getters return the stored fields
 * and the setters are left abstract for a subclass. Static inflate and bind overloads create or
 * attach the binding through ViewDataBinding.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.models.BladePreset;
import com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener;

public abstract class LayoutBladePresetD3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * A plain View rather than an ImageView or TextView, so only View properties can be bound to it.
   */
  @NonNull
  public final View color;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView error;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profiles;

  @Bindable
  protected BladePreset mPreset;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLED;

  @Bindable
  protected BladePresetClickListener mClickListener;

  /**
   * Stores each view argument in the matching public final field; the local field count sizes the
   * observer slots for whatever the subclass observes.
   */
  protected LayoutBladePresetD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View color, ImageView delete, ImageView error, TextView name,
      TextView profiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.color = color;
    this.delete = delete;
    this.error = error;
    this.name = name;
    this.profiles = profiles;
  }

  /**
   * Subclasses decide how the preset reaches the views; the getter below returns mPreset as last
   * stored.
   */
  public abstract void setPreset(@Nullable BladePreset Preset);

  @Nullable
  public BladePreset getPreset() {
    return mPreset;
  }

  public abstract void setIsLED(@Nullable Boolean isLED);

  @Nullable
  public Boolean getIsLED() {
    return mIsLED;
  }

  public abstract void setClickListener(@Nullable BladePresetClickListener clickListener);

  @Nullable
  public BladePresetClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutBladePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBladePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the blade preset layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBladePresetD3Binding>inflateInternal(inflater, R.layout.layout_blade_preset_d3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBladePresetD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBladePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root detached.
    return ViewDataBinding.<LayoutBladePresetD3Binding>inflateInternal(inflater, R.layout.layout_blade_preset_d3, null, false, component);
  }

  public static LayoutBladePresetD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBladePresetD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from the blade preset layout.
    return (LayoutBladePresetD3Binding)bind(component, view, R.layout.layout_blade_preset_d3);
  }
}
