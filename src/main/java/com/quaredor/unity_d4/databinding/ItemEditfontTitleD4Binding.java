/*
 * Abstract binding for the edit-font title item. The subclass supplies setName, and the static
 * inflate and bind overloads all end in ViewDataBinding calls keyed on
 * R.layout.item_editfont_title_d4, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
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

import com.quaredor.unity_d4.R;

/**
 * Typed handle on R.layout.item_editfont_title_d4, with one TextView, fontTitle, and one String
 * variable, name.
 */
public abstract class ItemEditfontTitleD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView fontTitle;

  /**
   * Held for getName; nothing in this class writes it into fontTitle.
   */
  @Bindable
  protected String mName;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemEditfontTitleD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fontTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTitle = fontTitle;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemEditfontTitleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditfontTitleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditfontTitleD4Binding>inflateInternal(inflater, R.layout.item_editfont_title_d4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditfontTitleD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditfontTitleD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is unattached.
    return ViewDataBinding.<ItemEditfontTitleD4Binding>inflateInternal(inflater, R.layout.item_editfont_title_d4, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.item_editfont_title_d4.
   */
  public static ItemEditfontTitleD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditfontTitleD4Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already bound, the existing binding is returned rather than a new one.
    return (ItemEditfontTitleD4Binding)bind(component, view, R.layout.item_editfont_title_d4);
  }
}
