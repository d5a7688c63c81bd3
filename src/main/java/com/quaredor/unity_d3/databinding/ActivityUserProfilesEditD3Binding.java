/*
 * Declares the views and the view model slot that the profile editing screen's binding exposes,
 * plus the factory methods that inflate or bind that layout. A subclass holds the logic that
 * applies mViewModel to the views.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel;

/**
 * Binding for the activity_user_profiles_edit_d3 layout: the profile name field, save, and the way back to the profiles list.
 */
public abstract class ActivityUserProfilesEditD3Binding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  /**
   * This is the binding of the included header layout, not a plain view.
   */
  @NonNull
  public final LayoutHeaderD3Binding title;

  @NonNull
  public final TextView userProfiles;

  /**
   * Written only through a subclass's setViewModel; getViewModel returns it, null until set.
   */
  @Bindable
  protected UserProfilesEditViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass will track.
   */
  protected ActivityUserProfilesEditD3Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText name, TextView save, LayoutHeaderD3Binding title, TextView userProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.save = save;
    this.title = title;
    this.userProfiles = userProfiles;
  }

  public abstract void setViewModel(@Nullable UserProfilesEditViewModel viewModel);

  @Nullable
  public UserProfilesEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static ActivityUserProfilesEditD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesEditD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding for it in one step.
    return ViewDataBinding.<ActivityUserProfilesEditD3Binding>inflateInternal(inflater, R.layout.activity_user_profiles_edit_d3, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static ActivityUserProfilesEditD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesEditD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfilesEditD3Binding>inflateInternal(inflater, R.layout.activity_user_profiles_edit_d3, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout.
   */
  @NonNull
  public static ActivityUserProfilesEditD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesEditD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_user_profiles_edit_d3.
    return (ActivityUserProfilesEditD3Binding)bind(component, view, R.layout.activity_user_profiles_edit_d3);
  }
}
