/*
 * Declares the data-binding surface of the layout_saber_found layout: two bindable variables, a
 * SaberListing to show and a SaberClickListener to call, plus static inflate and bind entry
 * points. Getters read the protected fields directly. The setters are abstract, so a subclass
 * decides how a new value is stored and how the views are refreshed. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.quaredor.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity.R;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.SaberClickListener;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState;

public abstract class LayoutSaberFoundBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setClickListener; getClickListener returns it as stored,
   * possibly null.
   */
  @Bindable
  protected SaberClickListener mClickListener;

  /**
   * The listing shown by the layout; may be null, and getSaber returns it unchanged.
   */
  @Bindable
  protected ConnectSaberState.SaberListing mSaber;

  protected LayoutSaberFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mClickListener so getClickListener stays consistent with
   * it.
   */
  public abstract void setClickListener(@Nullable SaberClickListener clickListener);

  @Nullable
  public SaberClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSaber(@Nullable ConnectSaberState.SaberListing saber);

  @Nullable
  public ConnectSaberState.SaberListing getSaber() {
    return mSaber;
  }

  @NonNull
  public static LayoutSaberFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaberFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the activity binding: the layout id selects layout_saber_found and root may be
    // null.
    return ViewDataBinding.<LayoutSaberFoundBinding>inflateInternal(inflater, R.layout.layout_saber_found, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaberFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSaberFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the row is inflated unattached.
    return ViewDataBinding.<LayoutSaberFoundBinding>inflateInternal(inflater, R.layout.layout_saber_found, null, false, component);
  }

  public static LayoutSaberFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSaberFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to the abstract binding type.
    return (LayoutSaberFoundBinding)bind(component, view, R.layout.layout_saber_found);
  }
}
