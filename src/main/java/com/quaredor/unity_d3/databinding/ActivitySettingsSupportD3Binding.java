/*
 * Holds typed references to the five text views of the support settings layout and to one
 * SettingsSupportViewModel variable, plus static factories that inflate the layout or wrap a view
 * already inflated from it. All factories go through ViewDataBinding, which supplies the concrete
 * subclass for activity_settings_support_d3. After obtaining a binding, callers set the view
 * model; how taps reach that view model is decided in the subclass.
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
import com.quaredor.unity_d3.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel;

/**
 * Binding for the activity_settings_support_d3 layout: the three support links and the way back to settings.
 */
public abstract class ActivitySettingsSupportD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView salesQuestions;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView technicalSupport;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView whereIsMyOrder;

  @Bindable
  protected SettingsSupportViewModel mViewModel;

  /**
   * The views are passed in alphabetical order of the field names, and the subclass's super call
   * must use that same order. The local field count is the number of observables the subclass may
   * register.
   */
  protected ActivitySettingsSupportD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView salesQuestions, TextView settings, TextView technicalSupport, TextView title, TextView whereIsMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.salesQuestions = salesQuestions;
    this.settings = settings;
    this.technicalSupport = technicalSupport;
    this.title = title;
    this.whereIsMyOrder = whereIsMyOrder;
  }

  public abstract void setViewModel(@Nullable SettingsSupportViewModel viewModel);

  @Nullable
  public SettingsSupportViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null value.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsSupportD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSupportD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsSupportD3Binding>inflateInternal(inflater, R.layout.activity_settings_support_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsSupportD3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSupportD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsSupportD3Binding>inflateInternal(inflater, R.layout.activity_settings_support_d3, null, false, component);
  }

  @NonNull
  public static ActivitySettingsSupportD3Binding bind(@NonNull View view) {
    // Expects a view whose root comes from activity_settings_support_d3; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSupportD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The component overload is deprecated; the version above passes the default component to it.
    return (ActivitySettingsSupportD3Binding)bind(component, view, R.layout.activity_settings_support_d3);
  }
}
