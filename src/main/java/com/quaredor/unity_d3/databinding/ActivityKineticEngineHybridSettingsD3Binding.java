/*
 * Abstract binding for the hybrid settings layout. It holds the views and included bindings the
 * layout exposes, the bindable view model, and static factories that either inflate the layout or
 * bind to an existing view. The non-deprecated factories pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work through inflateInternal or bind using the
 * layout's resource id. Subclasses supply setViewModel and are expected to store the model in
 * mViewModel.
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
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel;

public abstract class ActivityKineticEngineHybridSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final LayoutSliderD3Binding classicAddInterval;

  @NonNull
  public final TextView kineticEngine;

  @NonNull
  public final TextView revert;

  @NonNull
  public final LayoutHeaderD3Binding title;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected KineticEngineHybridSettingsViewModel mViewModel;

  protected ActivityKineticEngineHybridSettingsD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSliderD3Binding classicAddInterval, TextView kineticEngine,
      TextView revert, LayoutHeaderD3Binding title) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicAddInterval = classicAddInterval;
    this.kineticEngine = kineticEngine;
    this.revert = revert;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable KineticEngineHybridSettingsViewModel viewModel);

  @Nullable
  public KineticEngineHybridSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_kinetic_engine_hybrid_settings_d3 into root according to
    // attachToRoot and returns the binding for the new tree.
    return ViewDataBinding.<ActivityKineticEngineHybridSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_hybrid_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is returned unattached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityKineticEngineHybridSettingsD3Binding>inflateInternal(inflater, R.layout.activity_kinetic_engine_hybrid_settings_d3, null, false, component);
  }

  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityKineticEngineHybridSettingsD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id selects which binding class
    // the result is cast to.
    return (ActivityKineticEngineHybridSettingsD3Binding)bind(component, view, R.layout.activity_kinetic_engine_hybrid_settings_d3);
  }
}
