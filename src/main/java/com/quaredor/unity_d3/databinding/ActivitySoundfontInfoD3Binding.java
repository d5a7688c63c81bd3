/*
 * Base binding for the sound font info screen: it holds the two bound views and the view model,
 * and offers static factories that inflate or bind the activity_soundfont_info_d3 layout. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which does the work. setViewModel is left abstract so the
 * subclass can mark its own dirty bits.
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
import com.quaredor.unity_d3.ui.main.d6_6_SoundFontInfo.SoundFontInfoViewModel;

/**
 * Binding for the activity_soundfont_info_d3 layout: the back link and the title.
 */
public abstract class ActivitySoundfontInfoD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView title;

  @Bindable
  protected SoundFontInfoViewModel mViewModel;

  /**
   * Stores the views the subclass pulled out of the inflated tree; _localFieldCount sizes the
   * table of observed fields, which is 0 in the shown subclass.
   */
  protected ActivitySoundfontInfoD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SoundFontInfoViewModel viewModel);

  @Nullable
  public SoundFontInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySoundfontInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundfontInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the root through the given component;
    // attachToRoot behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivitySoundfontInfoD3Binding>inflateInternal(inflater, R.layout.activity_soundfont_info_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundfontInfoD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundfontInfoD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivitySoundfontInfoD3Binding>inflateInternal(inflater, R.layout.activity_soundfont_info_d3, null, false, component);
  }

  @NonNull
  public static ActivitySoundfontInfoD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundfontInfoD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivitySoundfontInfoD3Binding)bind(component, view, R.layout.activity_soundfont_info_d3);
  }
}
