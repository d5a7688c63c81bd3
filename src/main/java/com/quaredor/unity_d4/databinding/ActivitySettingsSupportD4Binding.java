/*
 * Declares an abstract data-binding holder for the support settings layout: five TextView
 * references fixed at construction, a bindable SettingsSupportViewModel slot, and static
 * factories. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which build R.layout.activity_settings_support_d4 through
 * ViewDataBinding.inflateInternal. bind wraps an existing view the same way. The concrete subclass
 * supplies setViewModel and attaches the click listeners.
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
import com.quaredor.unity_d4.ui.main.d9_7_SettingsSupport.SettingsSupportViewModel;

/**
 * Typed view holder for activity_settings_support_d4: the back view and the three links that
 * open the vendor's web pages.
 */
public abstract class ActivitySettingsSupportD4Binding extends ViewDataBinding {
  /**
   * All five view fields are final and assigned once, from views the subclass takes out of its
   * bindings array.
   */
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

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected SettingsSupportViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the shown
   * subclass passes 0.
   */
  protected ActivitySettingsSupportD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView salesQuestions, TextView settings, TextView technicalSupport, TextView title, TextView whereIsMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.salesQuestions = salesQuestions;
    this.settings = settings;
    this.technicalSupport = technicalSupport;
    this.title = title;
    this.whereIsMyOrder = whereIsMyOrder;
  }

  @Nullable
  public SettingsSupportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingsSupportViewModel viewModel);

  @NonNull
  public static ActivitySettingsSupportD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSupportD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the root supply layout params without adding
    // the new tree to it.
    return ViewDataBinding.<ActivitySettingsSupportD4Binding>inflateInternal(inflater, R.layout.activity_settings_support_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsSupportD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsSupportD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout params from a container.
    return ViewDataBinding.<ActivitySettingsSupportD4Binding>inflateInternal(inflater, R.layout.activity_settings_support_d4, null, false, component);
  }

  @NonNull
  public static ActivitySettingsSupportD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsSupportD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Use only on a view inflated from activity_settings_support_d4.
    return (ActivitySettingsSupportD4Binding)bind(component, view, R.layout.activity_settings_support_d4);
  }
}
