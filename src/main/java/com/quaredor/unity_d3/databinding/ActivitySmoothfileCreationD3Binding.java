/*
 * Exposes the views of the smooth file creation layout as final fields, and the
 * SmoothFileCreationViewModel as its one bindable variable. The static inflate and bind factories
 * all route through ViewDataBinding, which supplies the concrete subclass for
 * activity_smoothfile_creation_d3. Callers obtain a binding and then call setViewModel, which is
 * abstract here; any reaction to the view model happens in that subclass. The high and low
 * frequency groups each get a name, an expand icon and a LinearLayout field of their own.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel;

/**
 * Binding for the activity_smoothfile_creation_d3 layout: two expandable groups of four included sliders each and the generate button.
 */
public abstract class ActivitySmoothfileCreationD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button generateSmoothEffect;

  @NonNull
  public final ImageView iconExpandHighFrequency;

  @NonNull
  public final ImageView iconExpandLowFrequency;

  @NonNull
  public final TextView nameHighFrequency;

  @NonNull
  public final TextView nameLowfrequency;

  @NonNull
  public final TextView soundSettings;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewHighFrequency;

  @NonNull
  public final LinearLayout viewLowFrequency;

  @Bindable
  protected SmoothFileCreationViewModel mViewModel;

  /**
   * The ten views come in alphabetical order of the field names, so the subclass's super call must
   * list its looked-up views in exactly that order or the fields will point at the wrong views.
   * The local field count is the number of observables the subclass may register.
   */
  protected ActivitySmoothfileCreationD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, Button generateSmoothEffect, ImageView iconExpandHighFrequency, ImageView iconExpandLowFrequency, TextView nameHighFrequency, TextView nameLowfrequency, TextView soundSettings, TextView title, LinearLayout viewHighFrequency, LinearLayout viewLowFrequency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.generateSmoothEffect = generateSmoothEffect;
    this.iconExpandHighFrequency = iconExpandHighFrequency;
    this.iconExpandLowFrequency = iconExpandLowFrequency;
    this.nameHighFrequency = nameHighFrequency;
    this.nameLowfrequency = nameLowfrequency;
    this.soundSettings = soundSettings;
    this.title = title;
    this.viewHighFrequency = viewHighFrequency;
    this.viewLowFrequency = viewLowFrequency;
  }

  public abstract void setViewModel(@Nullable SmoothFileCreationViewModel viewModel);

  @Nullable
  public SmoothFileCreationViewModel getViewModel() {
    // Null until setViewModel has been given a non-null view model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySmoothfileCreationD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmoothfileCreationD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivitySmoothfileCreationD3Binding>inflateInternal(inflater, R.layout.activity_smoothfile_creation_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmoothfileCreationD3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmoothfileCreationD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attaching, for callers that only have an inflater.
    return ViewDataBinding.<ActivitySmoothfileCreationD3Binding>inflateInternal(inflater, R.layout.activity_smoothfile_creation_d3, null, false, component);
  }

  @NonNull
  public static ActivitySmoothfileCreationD3Binding bind(@NonNull View view) {
    // Wraps a view whose root was inflated from activity_smoothfile_creation_d3, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmoothfileCreationD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the layout id names which layout the view must come
    // from.
    return (ActivitySmoothfileCreationD3Binding)bind(component, view, R.layout.activity_smoothfile_creation_d3);
  }
}
