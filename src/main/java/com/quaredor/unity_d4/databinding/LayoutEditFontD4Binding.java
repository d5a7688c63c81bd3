/*
 * Gives typed access to the edit-font row: two TextViews for the font and file names and two
 * ImageViews, play and sound, each set once by the constructor. The subclass implements setName.
 * The static inflate and bind overloads end in ViewDataBinding calls keyed on
 * R.layout.layout_edit_font_d4, with DataBindingUtil.getDefaultComponent() as the default
 * component.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

/**
 * Holds the four views of layout_edit_font_d4 and one bindable name string.
 */
public abstract class LayoutEditFontD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView sound;

  /**
   * Read by getName and written by the subclass's setName.
   */
  @Bindable
  protected String mName;

  /**
   * The views arrive in the order fileName, fontName, play, sound, which the subclass must match
   * when it picks entries from its bindings array.
   */
  protected LayoutEditFontD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, TextView fontName, ImageView play, ImageView sound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.fontName = fontName;
    this.play = play;
    this.sound = sound;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static LayoutEditFontD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditFontD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies the layout params.
    return ViewDataBinding.<LayoutEditFontD4Binding>inflateInternal(inflater, R.layout.layout_edit_font_d4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditFontD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditFontD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is unattached.
    return ViewDataBinding.<LayoutEditFontD4Binding>inflateInternal(inflater, R.layout.layout_edit_font_d4, null, false, component);
  }

  public static LayoutEditFontD4Binding bind(@NonNull View view) {
    // For a view that is already bound, the existing binding is returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditFontD4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from layout_edit_font_d4.
    return (LayoutEditFontD4Binding)bind(component, view, R.layout.layout_edit_font_d4);
  }
}
