/*
 * Holds typed references to the user profiles screen's views, including a RecyclerView and the
 * included header binding, plus two bindable variables: a Boolean canCreateNew and the
 * UserProfilesViewModel. The setters for both variables are abstract and left to a subclass, while
 * the getters return the stored fields. Static inflate and bind forms create the binding for
 * activity_user_profiles_d3 through the ViewDataBinding helpers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel;

/**
 * Binding for the activity_user_profiles_d3 layout: the profiles list, the header, home and the new-profile link.
 */
public abstract class ActivityUserProfilesD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView Revert;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView home;

  @NonNull
  public final RecyclerView profiles;

  /**
   * The header include is held as a LayoutHeaderD3Binding named title, not as a view.
   */
  @NonNull
  public final LayoutHeaderD3Binding title;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it stays null until
   * setCanCreateNew runs.
   */
  @Bindable
  protected Boolean mCanCreateNew;

  @Bindable
  protected UserProfilesViewModel mViewModel;

  /**
   * The view fields are final and set only here, so the references stay fixed for the binding's
   * life.
   */
  protected ActivityUserProfilesD3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView Revert, TextView description, TextView home, RecyclerView profiles, LayoutHeaderD3Binding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Revert = Revert;
    this.description = description;
    this.home = home;
    this.profiles = profiles;
    this.title = title;
  }

  public abstract void setCanCreateNew(@Nullable Boolean canCreateNew);

  @Nullable
  public Boolean getCanCreateNew() {
    return mCanCreateNew;
  }

  public abstract void setViewModel(@Nullable UserProfilesViewModel viewModel);

  @Nullable
  public UserProfilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserProfilesD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfilesD3Binding>inflateInternal(inflater, R.layout.activity_user_profiles_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfilesD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityUserProfilesD3Binding>inflateInternal(inflater, R.layout.activity_user_profiles_d3, null, false, component);
  }

  @NonNull
  public static ActivityUserProfilesD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast matches only for a view from
    // activity_user_profiles_d3.
    return (ActivityUserProfilesD3Binding)bind(component, view, R.layout.activity_user_profiles_d3);
  }
}
