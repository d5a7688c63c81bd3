/*
 * Declares the abstract binding for the settings info layout: seven text views as final fields,
 * plus the bindable view model that a subclass assigns in setViewModel. The static inflate and
 * bind factories delegate to ViewDataBinding with R.layout.activity_settings_info_d3. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel;

/**
 * Binding for the activity_settings_info_d3 layout: the two version lines and the links to the about, terms and privacy pages.
 */
public abstract class ActivitySettingsInfoD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTheApp;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel assigns it; getViewModel returns the same reference.
   */
  @Bindable
  protected SettingsInfoViewModel mViewModel;

  /**
   * All seven parameters share the type TextView, so a subclass that passes views in the wrong
   * order still compiles but fills the wrong fields; the order is alphabetical by field name.
   */
  protected ActivitySettingsInfoD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutTheApp, TextView appVersion, TextView firmwareVersion, TextView privacyPolicy, TextView settings, TextView termsOfService, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheApp = aboutTheApp;
    this.appVersion = appVersion;
    this.firmwareVersion = firmwareVersion;
    this.privacyPolicy = privacyPolicy;
    this.settings = settings;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SettingsInfoViewModel viewModel);

  @Nullable
  public SettingsInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated view is added to
    // root.
    return ViewDataBinding.<ActivitySettingsInfoD3Binding>inflateInternal(inflater, R.layout.activity_settings_info_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds the root view.
    return ViewDataBinding.<ActivitySettingsInfoD3Binding>inflateInternal(inflater, R.layout.activity_settings_info_d3, null, false, component);
  }

  @NonNull
  public static ActivitySettingsInfoD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsInfoD3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view tree inflated from activity_settings_info_d3.
    return (ActivitySettingsInfoD3Binding)bind(component, view, R.layout.activity_settings_info_d3);
  }
}
