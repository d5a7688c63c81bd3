/*
 * Ties the settings screen layout to a SettingsViewModel. The static inflate overloads create the
 * view tree from R.layout.activity_settings_d3, and the bind overloads attach to a tree that
 * already exists. Each returns this type, whose subclass ActivitySettingsD3BindingImpl does the
 * wiring. Callers hand the view model to setViewModel and read it back with getViewModel.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel;

public abstract class ActivitySettingsD3Binding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel and is null until then; the click handlers in
   * the subclass read it at the moment of each click.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The last argument is the count of observed fields, which the subclass passes as 0.
   */
  protected ActivitySettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingsD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsD3Binding>inflateInternal(inflater, R.layout.activity_settings_d3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the tree detached, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static ActivitySettingsD3Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsD3Binding>inflateInternal(inflater, R.layout.activity_settings_d3, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_settings_d3 instead of inflating a new one.
   */
  public static ActivitySettingsD3Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsD3Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivitySettingsD3Binding)bind(component, view, R.layout.activity_settings_d3);
  }
}
