/*
 * Abstract base that holds the eight text views of the settings info layout and its bindable view
 * model. The static inflate and bind methods leave it to ViewDataBinding to build the concrete
 * binding registered for activity_settings_info_d4, so callers get this type back. The overloads
 * without a component pass DataBindingUtil's default component. A subclass supplies setViewModel
 * and the update logic.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel;

/**
 * Typed view holder for activity_settings_info_d4: app and firmware versions, the links to the
 * about, terms of service and privacy policy pages, and delete account for a signed-in user.
 */
public abstract class ActivitySettingsInfoD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTheApp;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView deleteAccount;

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

  @Bindable
  protected SettingsInfoViewModel mViewModel;

  /**
   * Only stores the views, which the subclass passes in from its layout slots; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ActivitySettingsInfoD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutTheApp, TextView appVersion, TextView deleteAccount, TextView firmwareVersion, TextView privacyPolicy, TextView settings, TextView termsOfService, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTheApp = aboutTheApp;
    this.appVersion = appVersion;
    this.deleteAccount = deleteAccount;
    this.firmwareVersion = firmwareVersion;
    this.privacyPolicy = privacyPolicy;
    this.settings = settings;
    this.termsOfService = termsOfService;
    this.title = title;
  }

  @Nullable
  public SettingsInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind, so the views change in
   * a later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable SettingsInfoViewModel viewModel);

  @NonNull
  public static ActivitySettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsInfoD4Binding>inflateInternal(inflater, R.layout.activity_settings_info_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsInfoD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back detached, and the caller must
    // add the root itself.
    return ViewDataBinding.<ActivitySettingsInfoD4Binding>inflateInternal(inflater, R.layout.activity_settings_info_d4, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated rather than inflating a new one.
   */
  @NonNull
  public static ActivitySettingsInfoD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsInfoD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from activity_settings_info_d4.
    return (ActivitySettingsInfoD4Binding)bind(component, view, R.layout.activity_settings_info_d4);
  }
}
