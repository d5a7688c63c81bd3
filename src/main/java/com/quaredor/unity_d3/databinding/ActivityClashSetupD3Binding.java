/*
 * Declares the typed view holder for the clash setup screen. The inflate overloads build an
 * instance from the activity_clash_setup_d3 layout, and bind wraps a view already inflated from
 * it. The public fields expose three text views, a plain view, the included clash duration slider
 * and the included header. The ClashSetupViewModel is held in mViewModel and returned by
 * getViewModel, while the subclass supplies setViewModel to push its values into these views.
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
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel;

public abstract class ActivityClashSetupD3Binding extends ViewDataBinding {
  /**
   * The field name starts with a capital R, unlike revert on the blaster mode binding.
   */
  @NonNull
  public final TextView Revert;

  @NonNull
  public final TextView bladeSettings;

  @NonNull
  public final TextView clashColour;

  @NonNull
  public final LayoutSliderD3Binding clashDuration;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View color;

  @NonNull
  public final LayoutHeaderD3Binding title;

  /**
   * Stays null until setViewModel is called on the subclass.
   */
  @Bindable
  protected ClashSetupViewModel mViewModel;

  protected ActivityClashSetupD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Revert, TextView bladeSettings, TextView clashColour,
      LayoutSliderD3Binding clashDuration, View color, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Revert = Revert;
    this.bladeSettings = bladeSettings;
    this.clashColour = clashColour;
    this.clashDuration = clashDuration;
    this.color = color;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ClashSetupViewModel viewModel);

  @Nullable
  public ClashSetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClashSetupD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClashSetupD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClashSetupD3Binding>inflateInternal(inflater, R.layout.activity_clash_setup_d3, root, attachToRoot, component);
  }

  /**
   * Never attaches to a parent: it reaches the deprecated overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityClashSetupD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClashSetupD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClashSetupD3Binding>inflateInternal(inflater, R.layout.activity_clash_setup_d3, null, false, component);
  }

  public static ActivityClashSetupD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to the shared bind helper selects which binding class is built for the
   * view.
   */
  @Deprecated
  public static ActivityClashSetupD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClashSetupD3Binding)bind(component, view, R.layout.activity_clash_setup_d3);
  }
}
