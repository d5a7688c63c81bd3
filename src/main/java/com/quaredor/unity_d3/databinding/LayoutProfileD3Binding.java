/*
 * Exposes the views of one profile row and four bindable row variables. Each inflate or bind call
 * builds a binding over R.layout.layout_profile_d3 and returns it as this type. Concrete
 * subclasses implement the four setters, while each getter simply returns the protected field with
 * the matching name. The view fields are set once at construction and never change afterwards.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.saber_state.models.d3.UserProfile;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener;

/**
 * Binding for one row of the user profiles list (layout_profile_d3). The variables are set by ProfileListAdapter for each row.
 */
public abstract class LayoutProfileD3Binding extends ViewDataBinding {
  @NonNull
  public final ComposeView color;

  @NonNull
  public final View color0;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView diatium;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView isSmooth;

  @NonNull
  public final TextView profileNumber;

  @NonNull
  public final TextView select;

  @NonNull
  public final ImageView share;

  @Bindable
  protected UserProfile mProfile;

  @Bindable
  protected Boolean mCanDelete;

  @Bindable
  protected Integer mSelection;

  @Bindable
  protected ProfileClickListener mClickListener;

  /**
   * Each view argument is stored once in a final field. The root and _localFieldCount go unchanged
   * to ViewDataBinding.
   */
  protected LayoutProfileD3Binding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView color, View color0, ImageView delete, TextView description, TextView diatium, TextView editName, TextView isSmooth, TextView profileNumber, TextView select, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.color0 = color0;
    this.delete = delete;
    this.description = description;
    this.diatium = diatium;
    this.editName = editName;
    this.isSmooth = isSmooth;
    this.profileNumber = profileNumber;
    this.select = select;
    this.share = share;
  }

  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setSelection(@Nullable Integer selection);

  @Nullable
  public Integer getSelection() {
    return mSelection;
  }

  public abstract void setClickListener(@Nullable ProfileClickListener clickListener);

  @Nullable
  public ProfileClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static LayoutProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads differ only in taking a component chosen by the caller instead of
    // DataBindingUtil's default one.
    return ViewDataBinding.<LayoutProfileD3Binding>inflateInternal(inflater, R.layout.layout_profile_d3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<LayoutProfileD3Binding>inflateInternal(inflater, R.layout.layout_profile_d3, null, false, component);
  }

  @NonNull
  public static LayoutProfileD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileD3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_profile_d3 row. The object from the base bind is cast
    // to this type.
    return (LayoutProfileD3Binding)bind(component, view, R.layout.layout_profile_d3);
  }
}
