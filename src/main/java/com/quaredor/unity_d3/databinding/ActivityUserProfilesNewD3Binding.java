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
import com.quaredor.unity_d3.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel;

/**
 * Base for the new-profile layout. It exposes name, save, title and userProfiles; the subclass
 * binds them to UserProfilesNewViewModel.
 */
@SuppressWarnings("WeakerAccess")
public abstract class ActivityUserProfilesNewD3Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1, for the name
   * LiveData.
   */
  protected ActivityUserProfilesNewD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, TextView save, TextView title, TextView userProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.save = save;
    this.title = title;
    this.userProfiles = userProfiles;
  }

  @Bindable
  protected UserProfilesNewViewModel mViewModel;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userProfiles;

  public abstract void setViewModel(@Nullable UserProfilesNewViewModel viewModel);

  @Nullable
  public UserProfilesNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the view hierarchy represented by this Binding object.
   *
   * @param inflater The inflater which should be used to inflate the binding views
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @NonNull
  public static ActivityUserProfilesNewD3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view hierarchy represented by this Binding object
   * and inserts it into the parent <code>ViewGroup</code>.
   *
   * @param inflater The inflater which should be used to inflate the binding views
   * @param parent The parent on which the root view of created binding is added.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @NonNull
  public static ActivityUserProfilesNewD3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent supplies only layout parameters and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy using the given data binding component, passed as Object.
   *
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfilesNewD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // The layout id is fixed, so the cast holds only for activity_user_profiles_new_d3.
    return (ActivityUserProfilesNewD3Binding)inflateInternal(inflater, R.layout.activity_user_profiles_new_d3, parent, attachToParent, dataBindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this Binding object
   * using the given data binding component, passed as Object.
   *
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfilesNewD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflated without a parent, so root layout parameters from a parent are not applied.
    return (ActivityUserProfilesNewD3Binding)inflateInternal(inflater, R.layout.activity_user_profiles_new_d3, null, false, dataBindingComponent);
  }

  /**
   * Binds an existing view using the default data binding component.
   *
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @Nullable
  public static ActivityUserProfilesNewD3Binding bind(@NonNull View view) {
    // The result is nullable; callers must check it before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view using the given data binding component, passed as Object.
   *
   * @return The binding from which the sub view hierarchy can be accessed.
   */
  @Deprecated
  @Nullable
  public static ActivityUserProfilesNewD3Binding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Binds against this layout id, so the view should come from activity_user_profiles_new_d3.
    return (ActivityUserProfilesNewD3Binding)bind(dataBindingComponent, view, R.layout.activity_user_profiles_new_d3);
  }
}
