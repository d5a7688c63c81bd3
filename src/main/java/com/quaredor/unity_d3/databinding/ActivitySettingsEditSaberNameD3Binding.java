/*
 * Declares the binding for the saber-name editing screen laid out by
 * R.layout.activity_settings_edit_saber_name_d3. It exposes the name field, the save and settings
 * text views and the title as public views. It also holds the SettingsEditSaberNameViewModel that
 * the subclass reads. Static inflate and bind methods build or attach the view tree and return an
 * instance of this type.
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
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel;

public abstract class ActivitySettingsEditSaberNameD3Binding extends ViewDataBinding {
  /**
   * Editable text that the subclass keeps in step with the state's name in both directions: from
   * the state when binding, and back into the state on each edit.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView settings;

  /**
   * Carries no click or text binding in the subclass; it is exposed only for direct access.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected SettingsEditSaberNameViewModel mViewModel;

  /**
   * View arguments arrive in the order name, save, settings, title and are stored as given; the
   * subclass passes 1 as the observed-field count.
   */
  protected ActivitySettingsEditSaberNameD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, TextView save, TextView settings, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.save = save;
    this.settings = settings;
    this.title = title;
  }

  public SettingsEditSaberNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation also schedules a rebind, so the name field is refreshed from the
   * new model's state.
   */
  public abstract void setViewModel(@Nullable SettingsEditSaberNameViewModel viewModel);

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static ActivitySettingsEditSaberNameD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsEditSaberNameD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsEditSaberNameD3Binding>inflateInternal(inflater, R.layout.activity_settings_edit_saber_name_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsEditSaberNameD3Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsEditSaberNameD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsEditSaberNameD3Binding>inflateInternal(inflater, R.layout.activity_settings_edit_saber_name_d3, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_settings_edit_saber_name_d3, using the
   * default component.
   */
  public static ActivitySettingsEditSaberNameD3Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsEditSaberNameD3Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivitySettingsEditSaberNameD3Binding)bind(component, view, R.layout.activity_settings_edit_saber_name_d3);
  }
}
