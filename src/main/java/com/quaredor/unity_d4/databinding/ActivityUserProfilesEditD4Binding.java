/*
 * Declares the binding for the user profile name edit layout. It holds the name EditText, the save
 * and userProfiles text views and the included header's binding, plus one viewModel variable whose
 * setter the concrete binding supplies. The inflate and bind overloads all resolve
 * R.layout.activity_user_profiles_edit_d4 through ViewDataBinding, and the shorter ones add
 * DataBindingUtil's default component.
 */
package com.quaredor.unity_d4.databinding;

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

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel;

public abstract class ActivityUserProfilesEditD4Binding extends ViewDataBinding {
  /**
   * The subclass binds this field both ways: the view model's name fills it, and typed text is
   * written back into the state.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  /**
   * The header is a nested binding; its title and profile name are set through its own setters.
   */
  @NonNull
  public final LayoutHeaderD4Binding title;

  @NonNull
  public final TextView userProfiles;

  /**
   * Written only by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected UserProfilesEditViewModel mViewModel;

  /**
   * The views come already located by the subclass; the local field count it passes is 2.
   */
  protected ActivityUserProfilesEditD4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, TextView save, LayoutHeaderD4Binding title,
      TextView userProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.save = save;
    this.title = title;
    this.userProfiles = userProfiles;
  }

  @Nullable
  public UserProfilesEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserProfilesEditViewModel viewModel);

  @NonNull
  public static ActivityUserProfilesEditD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesEditD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityUserProfilesEditD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_edit_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfilesEditD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfilesEditD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityUserProfilesEditD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_edit_d4, null, false, component);
  }

  @NonNull
  public static ActivityUserProfilesEditD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfilesEditD4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (ActivityUserProfilesEditD4Binding)bind(component, view, R.layout.activity_user_profiles_edit_d4);
  }
}
