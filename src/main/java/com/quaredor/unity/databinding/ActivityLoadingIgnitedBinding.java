/*
 * Holds direct references to the views of the activity_loading_ignited layout and gives static
 * ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with the layout id. The class is abstract, so instances
 * come from a subclass that passes the resolved views through the protected constructor, which
 * stores each one in a final field.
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

public abstract class ActivityLoadingIgnitedBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike the ImageView fields, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View blade;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView hilt;

  @NonNull
  public final ImageView leftCorner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView rightCorner;

  @NonNull
  public final ImageView stars;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the views
   * arrive already resolved and are stored exactly as given.
   */
  protected ActivityLoadingIgnitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blade, ConstraintLayout frame, ImageView hilt,
      ImageView leftCorner, ImageView logo, ImageView rightCorner, ImageView stars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blade = blade;
    this.frame = frame;
    this.hilt = hilt;
    this.leftCorner = leftCorner;
    this.logo = logo;
    this.rightCorner = rightCorner;
    this.stars = stars;
  }

  @NonNull
  public static ActivityLoadingIgnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityLoadingIgnitedBinding>inflateInternal(inflater, R.layout.activity_loading_ignited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingIgnitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the inflated layout is returned detached from any
    // parent.
    return ViewDataBinding.<ActivityLoadingIgnitedBinding>inflateInternal(inflater, R.layout.activity_loading_ignited, null, false, component);
  }

  public static ActivityLoadingIgnitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingIgnitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so ViewDataBinding.bind produces the binding for
    // activity_loading_ignited, and the result is cast to this type.
    return (ActivityLoadingIgnitedBinding)bind(component, view, R.layout.activity_loading_ignited);
  }
}
