/*
 * Holds the seven views of the ignited loading layout (blade, frame, hilt, both corners, logo and
 * stars) and offers static inflate and bind methods that all target
 * R.layout.activity_loading_ignited_d3. Unlike the plain loading binding, it has no left and right
 * views. The plain overloads forward DataBindingUtil.getDefaultComponent() to deprecated overloads
 * that take an explicit component. Those call the base class's inflateInternal or bind and return
 * the result as this type.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;

public abstract class ActivityLoadingIgnitedD3Binding extends ViewDataBinding {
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
   * The subclass passes its observable slot count and the views already cast from its binding
   * array. The fields are final and are set only here.
   */
  protected ActivityLoadingIgnitedD3Binding(Object _bindingComponent, View _root,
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
  public static ActivityLoadingIgnitedD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; when it is false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingIgnitedD3Binding>inflateInternal(inflater, R.layout.activity_loading_ignited_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingIgnitedD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<ActivityLoadingIgnitedD3Binding>inflateInternal(inflater, R.layout.activity_loading_ignited_d3, null, false, component);
  }

  public static ActivityLoadingIgnitedD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingIgnitedD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (ActivityLoadingIgnitedD3Binding)bind(component, view, R.layout.activity_loading_ignited_d3);
  }
}
