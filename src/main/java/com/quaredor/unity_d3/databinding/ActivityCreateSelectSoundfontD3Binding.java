/*
 * Declares the binding type for the soundfont create/select screen. It exposes the six views of
 * that layout as final fields and holds a bindable CreateNewSelectViewModel. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or the base bind with the same layout id.
 * The concrete subclass supplies setViewModel and decides how the model reaches the views.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_5_SoundCreateSelect.CreateNewSelectViewModel;

public abstract class ActivityCreateSelectSoundfontD3Binding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView fontList;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView noFonts;

  @NonNull
  public final TextView save;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete setViewModel can write it; it stays null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected CreateNewSelectViewModel mViewModel;

  /**
   * Views arrive already resolved from the subclass in this fixed order; four of them are
   * TextView, so swapping two of those arguments still compiles but binds the wrong views.
   */
  protected ActivityCreateSelectSoundfontD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView fontList, TextView home, TextView noFonts,
      TextView save, SearchView search, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontList = fontList;
    this.home = home;
    this.noFonts = noFonts;
    this.save = save;
    this.search = search;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CreateNewSelectViewModel viewModel);

  @Nullable
  public CreateNewSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateSelectSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then follows LayoutInflater rules: when attachToRoot
    // is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSelectSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateSelectSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_create_select_soundfont_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateSelectSoundfontD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSelectSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view where it belongs.
    return ViewDataBinding.<ActivityCreateSelectSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_create_select_soundfont_d3, null, false, component);
  }

  @NonNull
  public static ActivityCreateSelectSoundfontD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateSelectSoundfontD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind is cast to this type.
    return (ActivityCreateSelectSoundfontD3Binding)bind(component, view, R.layout.activity_create_select_soundfont_d3);
  }
}
