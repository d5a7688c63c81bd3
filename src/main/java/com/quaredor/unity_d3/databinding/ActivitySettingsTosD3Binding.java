/*
 * Holds typed references to the views of the terms settings layout and to one SettingsTOSViewModel
 * variable, and provides static factories that inflate the layout or wrap a view already inflated
 * from it. ViewDataBinding picks the concrete subclass for activity_settings_tos_d3 in every
 * factory path. Callers obtain a binding, then set the view model; reacting to it is the
 * subclass's job.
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
import com.quaredor.unity_d3.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel;

/**
 * Binding for the activity_settings_tos_d3 layout: the page text, the link back to the info screen and the title.
 */
public abstract class ActivitySettingsTosD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @Bindable
  protected SettingsTOSViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of the field names, and a subclass must pass them in
   * that order. The local field count is how many observables the subclass may register.
   */
  protected ActivitySettingsTosD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.info = info;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SettingsTOSViewModel viewModel);

  @Nullable
  public SettingsTOSViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsTosD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsTosD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTosD3Binding>inflateInternal(inflater, R.layout.activity_settings_tos_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsTosD3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsTosD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTosD3Binding>inflateInternal(inflater, R.layout.activity_settings_tos_d3, null, false, component);
  }

  @NonNull
  public static ActivitySettingsTosD3Binding bind(@NonNull View view) {
    // For a view whose root was inflated from activity_settings_tos_d3, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsTosD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsTosD3Binding)bind(component, view, R.layout.activity_settings_tos_d3);
  }
}
