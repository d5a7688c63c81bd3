/*
 * Declares the toggle layout's binding: public fields for the name text and the switch, three
 * bindable values with getters, and abstract setters that the implementing class fills in. The
 * static inflate and bind factories all resolve the layout_toggle_d4 resource, and the overloads
 * without a component pass the default component.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

public abstract class LayoutToggleD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final SwitchCompat toggle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mName;

  /**
   * Boolean rather than boolean lets the value be unset; the implementation shows null as
   * unchecked.
   */
  @Bindable
  protected Boolean mValue;

  /**
   * The local field count is passed to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected LayoutToggleD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, SwitchCompat toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.toggle = toggle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setValue(@Nullable Boolean Value);

  @Nullable
  public Boolean getValue() {
    return mValue;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when a root is given, it also
   * supplies the layout parameters.
   */
  @NonNull
  public static LayoutToggleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToggleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToggleD4Binding>inflateInternal(inflater, R.layout.layout_toggle_d4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static LayoutToggleD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToggleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToggleD4Binding>inflateInternal(inflater, R.layout.layout_toggle_d4, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_toggle_d4, since the result is cast to this
   * type.
   */
  @NonNull
  public static LayoutToggleD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToggleD4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToggleD4Binding)bind(component, view, R.layout.layout_toggle_d4);
  }
}
