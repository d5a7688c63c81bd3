/*
 * Exposes the create-preset dialog's views (a title, a name field, two dividers, and the action
 * and close text views) and two bindable click listeners for R.layout.dialog_create_preset_d3.
 * Inflate and bind overloads build or attach an instance through ViewDataBinding, while the
 * concrete subclass puts the listeners on the views.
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

public abstract class DialogCreatePresetD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final TextView close;

  /**
   * Plain View dividers; no binding expression writes to them.
   */
  @NonNull
  public final View div0;

  @NonNull
  public final View div1;

  /**
   * Public, so the typed text is read straight from this field; no binding writes to it.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener mCloseClick;

  @Bindable
  protected View.OnClickListener mActionClick;

  /**
   * The subclass passes 0 for the local field count, since nothing in this layout is observed.
   */
  protected DialogCreatePresetD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView close, View div0, View div1, EditText name, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.close = close;
    this.div0 = div0;
    this.div1 = div1;
    this.name = name;
    this.title = title;
  }

  /**
   * The subclass stores the listener and marks it dirty; executeBindings then sets it on the close
   * view.
   */
  public abstract void setCloseClick(@Nullable View.OnClickListener closeClick);

  @Nullable
  public View.OnClickListener getCloseClick() {
    return mCloseClick;
  }

  /**
   * As with close, the stored listener is applied to the action view on the next rebind.
   */
  public abstract void setActionClick(@Nullable View.OnClickListener actionClick);

  @Nullable
  public View.OnClickListener getActionClick() {
    return mActionClick;
  }

  @NonNull
  public static DialogCreatePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreatePresetD3Binding>inflateInternal(inflater, R.layout.dialog_create_preset_d3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatePresetD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatePresetD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated view detached.
    return ViewDataBinding.<DialogCreatePresetD3Binding>inflateInternal(inflater, R.layout.dialog_create_preset_d3, null, false, component);
  }

  public static DialogCreatePresetD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatePresetD3Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the given view resolves to, so the view must come from this dialog
    // layout.
    return (DialogCreatePresetD3Binding)bind(component, view, R.layout.dialog_create_preset_d3);
  }
}
