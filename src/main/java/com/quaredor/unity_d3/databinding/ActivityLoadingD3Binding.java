/*
 * Declares the nine view fields of the loading layout and the static factories that inflate or
 * bind it. Every inflate and bind overload resolves to R.layout.activity_loading_d3. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it, and those call the base class's inflateInternal or bind. The fields are final and
 * are filled once by a subclass constructor; the class declares no bindable variable.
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

public abstract class ActivityLoadingD3Binding extends ViewDataBinding {
  @NonNull
  public final View blade;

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
   * _localFieldCount is the number of observable slots the subclass needs. The nine views arrive
   * already cast from its binding array.
   */
  protected ActivityLoadingD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityLoadingD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; when it is false, a non-null root still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingD3Binding>inflateInternal(inflater, R.layout.activity_loading_d3, root, attachToRoot, component);
  }

  /**
   * Without a root, the view is inflated detached, with a null parent and attachToRoot false, so
   * no parent layout params apply.
   */
  @NonNull
  public static ActivityLoadingD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingD3Binding>inflateInternal(inflater, R.layout.activity_loading_d3, null, false, component);
  }

  public static ActivityLoadingD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for the layout id given, which is cast to this type.
    return (ActivityLoadingD3Binding)bind(component, view, R.layout.activity_loading_d3);
  }
}
