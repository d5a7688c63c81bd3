/*
 * Declares the binding for the feedback screen built from R.layout.activity_settings_feedback_d3.
 * It exposes seven views as public final fields, among them the message field, the subjects
 * spinner and the send and settings text views. It also keeps the SettingsFeedbackViewModel given
 * to setViewModel. The static inflate overloads create the tree and bind wraps an existing one,
 * and both hand back this type so callers reach the views and the view model through one object.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel;

public abstract class ActivitySettingsFeedbackD3Binding extends ViewDataBinding {
  /**
   * divider is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView settings;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final Spinner subjects;

  @NonNull
  public final TextView title;

  /**
   * Null until a view model is set.
   */
  @Bindable
  protected SettingsFeedbackViewModel mViewModel;

  /**
   * Each view argument is assigned once here and cannot change afterwards, since the fields are
   * final.
   */
  protected ActivitySettingsFeedbackD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, EditText message, TextView send, TextView settings,
      LinearLayout subjectLayout, Spinner subjects, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.message = message;
    this.send = send;
    this.settings = settings;
    this.subjectLayout = subjectLayout;
    this.subjects = subjects;
    this.title = title;
  }

  public SettingsFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to a subclass, which supplies the wiring for this layout.
   */
  public abstract void setViewModel(@Nullable SettingsFeedbackViewModel viewModel);

  /**
   * root and attachToRoot follow LayoutInflater: the tree is added to root only when attachToRoot
   * is true and root is non-null.
   */
  @NonNull
  public static ActivitySettingsFeedbackD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsFeedbackD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsFeedbackD3Binding>inflateInternal(inflater, R.layout.activity_settings_feedback_d3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivitySettingsFeedbackD3Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsFeedbackD3Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySettingsFeedbackD3Binding>inflateInternal(inflater, R.layout.activity_settings_feedback_d3, null, false, component);
  }

  /**
   * Uses the default component to bind a view tree already inflated from this layout.
   */
  public static ActivitySettingsFeedbackD3Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsFeedbackD3Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivitySettingsFeedbackD3Binding)bind(component, view, R.layout.activity_settings_feedback_d3);
  }
}
