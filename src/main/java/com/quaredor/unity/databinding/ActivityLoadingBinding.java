/*
 * Declares the binding type for the loading layout: nine views held as final fields and no
 * bindable variables. Its static inflate and bind factories all pass R.layout.activity_loading to
 * the data binding library.
 */
package com.quaredor.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity.R;

public abstract class ActivityLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View blade;

  /**
   * The root ConstraintLayout, which fills slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView hilt;

  @NonNull
  public final View left;

  @NonNull
  public final ImageView leftCorner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View right;

  @NonNull
  public final ImageView rightCorner;

  @NonNull
  public final ImageView stars;

  /**
   * The subclass passes in each view already cast from the mapped bindings array; the count of
   * observed fields goes straight to the base class.
   */
  protected ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blade, ConstraintLayout frame, ImageView hilt, View left, ImageView leftCorner,
      ImageView logo, View right, ImageView rightCorner, ImageView stars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blade = blade;
    this.frame = frame;
    this.hilt = hilt;
    this.left = left;
    this.leftCorner = leftCorner;
    this.logo = logo;
    this.right = right;
    this.rightCorner = rightCorner;
    this.stars = stars;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root stays detached.
    return ViewDataBinding.<ActivityLoadingBinding>inflateInternal(inflater, R.layout.activity_loading, null, false, component);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and carry the "layout/activity_loading_0" tag that
    // DataBinderMapperImpl.getDataBinder checks. A missing or different tag makes that check
    // throw.
    return (ActivityLoadingBinding)bind(component, view, R.layout.activity_loading);
  }
}
