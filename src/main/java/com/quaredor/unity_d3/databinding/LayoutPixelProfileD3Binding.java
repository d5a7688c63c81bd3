/*
 * Exposes a pixel profile row's delete icon, divider and name views as fields and keeps the four
 * bound variables. A subclass implements the setters and turns those values into view updates.
 * Static methods inflate R.layout.layout_pixel_profile_d3 or bind an existing view to it.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.saber_state.models.d3.PixelProfile;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.PixelProfileClickListener;

/**
 * Binding for one row of the pixel profile list (layout_pixel_profile_d3). PixelProfileListAdapter sets the variables for each row.
 */
public abstract class LayoutPixelProfileD3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  /**
   * A plain View, since the row only switches its visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @Bindable
  protected PixelProfile mProfile;

  @Bindable
  protected PixelProfileClickListener mClickListener;

  /**
   * Boxed, so null is allowed and stays distinct from false until the subclass unboxes it.
   */
  @Bindable
  protected Boolean mCanDelete;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Stores the three views that the subclass hands in after mapping them.
   */
  protected LayoutPixelProfileD3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView delete, View divider, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.divider = divider;
    this.name = name;
  }

  /**
   * In the subclass, each setter stores the value, sets its own dirty bit and schedules a rebind.
   */
  public abstract void setProfile(@Nullable PixelProfile profile);

  @Nullable
  public PixelProfile getProfile() {
    return mProfile;
  }

  public abstract void setClickListener(@Nullable PixelProfileClickListener clickListener);

  @Nullable
  public PixelProfileClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * The default component comes from DataBindingUtil; the deprecated overload below lets a caller
   * pass its own.
   */
  @NonNull
  public static LayoutPixelProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPixelProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPixelProfileD3Binding>inflateInternal(inflater, R.layout.layout_pixel_profile_d3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static LayoutPixelProfileD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPixelProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPixelProfileD3Binding>inflateInternal(inflater, R.layout.layout_pixel_profile_d3, null, false, component);
  }

  /**
   * For a view already inflated from layout_pixel_profile_d3.
   */
  @NonNull
  public static LayoutPixelProfileD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPixelProfileD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LayoutPixelProfileD3Binding)bind(component, view, R.layout.layout_pixel_profile_d3);
  }
}
