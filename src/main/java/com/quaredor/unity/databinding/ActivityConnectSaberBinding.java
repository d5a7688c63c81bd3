/*
 * Declares the binding type for the saber connection layout. It holds the four views that have ids
 * as final fields and stores the bindable ConnectSaberViewModel for the subclass to apply. Its
 * static inflate and bind factories all pass R.layout.activity_connect_saber to the data binding
 * library.
 */
package com.quaredor.unity.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.unity.R;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberViewModel;

public abstract class ActivityConnectSaberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView sabers;

  @NonNull
  public final TextView sabersFound;

  @NonNull
  public final ImageView stars;

  /**
   * The subclass's setViewModel writes this field and getViewModel only reads it back, so it stays
   * null until a view model has been set.
   */
  @Bindable
  protected ConnectSaberViewModel mViewModel;

  protected ActivityConnectSaberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RecyclerView sabers, TextView sabersFound, ImageView stars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.sabers = sabers;
    this.sabersFound = sabersFound;
    this.stars = stars;
  }

  /**
   * The implementation stores the view model, marks its dirty flag and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectSaberViewModel viewModel);

  @Nullable
  public ConnectSaberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the library's default component is used; the four-argument form
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectSaberBinding>inflateInternal(inflater, R.layout.activity_connect_saber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectSaberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectSaberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<ActivityConnectSaberBinding>inflateInternal(inflater, R.layout.activity_connect_saber, null, false, component);
  }

  @NonNull
  public static ActivityConnectSaberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectSaberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id. For this layout,
    // DataBinderMapperImpl.getDataBinder checks the root's tag and throws if it is missing or
    // wrong.
    return (ActivityConnectSaberBinding)bind(component, view, R.layout.activity_connect_saber);
  }
}
