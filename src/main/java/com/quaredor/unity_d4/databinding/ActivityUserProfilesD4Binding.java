/*
 * Declares the binding for the user profile list layout. It holds final references to the Revert,
 * description and home text views, the profiles RecyclerView and the included header's own
 * binding, plus the canCreateNew and viewModel variables. The setters are abstract and supplied by
 * the concrete binding; the getters return the protected fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_user_profiles_d4, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.quaredor.unity_d4.databinding;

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

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel;

public abstract class ActivityUserProfilesD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView Revert;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView home;

  @NonNull
  public final RecyclerView profiles;

  /**
   * This is the binding of the included header layout, not a plain view, so callers set its title
   * and profile name through its own setters.
   */
  @NonNull
  public final LayoutHeaderD4Binding title;

  /**
   * A boxed Boolean, so it can be null; the getter returns whatever setCanCreateNew last stored.
   */
  @Bindable
  protected Boolean mCanCreateNew;

  @Bindable
  protected UserProfilesViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is how many observable
   * fields the binding tracks, and the subclass passes 2.
   */
  protected ActivityUserProfilesD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Revert, TextView description, TextView home, RecyclerView profiles,
      LayoutHeaderD4Binding title) {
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

  @Nullable
  public UserProfilesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserProfilesViewModel viewModel);

  @NonNull
  public static ActivityUserProfilesD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library creates for it; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityUserProfilesD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfilesD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityUserProfilesD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_d4, null, false, component);
  }

  @NonNull
  public static ActivityUserProfilesD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfilesD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast holds because the library
    // returns the binding registered for that layout id.
    return (ActivityUserProfilesD4Binding)bind(component, view, R.layout.activity_user_profiles_d4);
  }
}
