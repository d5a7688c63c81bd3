/*
 * Abstract binding that exposes seven views of the loading layout as public fields. The
 * constructor fills them once from views the subclass has already mapped. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout resource, and the bind
 * overloads end in ViewDataBinding.bind, with the non-deprecated forms supplying the default
 * binding component. Since the layout has no variables, the binding has no setter or getter beyond
 * these fields.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

/**
 * Binding for activity_loading_ignited_d4. It has the same views as the loading binding except
 * left and right, and it declares no variables.
 */
public abstract class ActivityLoadingIgnitedD4Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike the image fields.
   */
  @NonNull
  public final View blade;

  /**
   * The layout's root; the subclass passes slot 0 here.
   */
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
   * Parameters come in alphabetical order, not slot order, and the subclass maps each slot to its
   * parameter.
   */
  protected ActivityLoadingIgnitedD4Binding(Object _bindingComponent, View _root,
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
  public static ActivityLoadingIgnitedD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component; every inflate ends here or in the
    // no-parent variant.
    return ViewDataBinding.<ActivityLoadingIgnitedD4Binding>inflateInternal(inflater, R.layout.activity_loading_ignited_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadingIgnitedD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityLoadingIgnitedD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadingIgnitedD4Binding>inflateInternal(inflater, R.layout.activity_loading_ignited_d4, null, false, component);
  }

  /**
   * The view must come from activity_loading_ignited_d4, because the result is cast to this
   * binding type.
   */
  public static ActivityLoadingIgnitedD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadingIgnitedD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoadingIgnitedD4Binding)bind(component, view, R.layout.activity_loading_ignited_d4);
  }
}
