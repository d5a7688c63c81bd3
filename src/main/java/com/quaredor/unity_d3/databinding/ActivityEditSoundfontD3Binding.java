/*
 * Declares the binding type for the sound-font editing layout: it exposes five views as final
 * fields, holds an EditSoundFontViewModel for the concrete subclass to set, and offers static
 * factories that inflate R.layout.activity_edit_soundfont_d3 or bind an existing view of it.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_3_SoundSettingEditFont.EditSoundFontViewModel;

public abstract class ActivityEditSoundfontD3Binding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the views the implementing class
   * passes in, and is declared non-null.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ExpandableListView fontFileList;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @Bindable
  protected EditSoundFontViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will track; it goes straight to
   * ViewDataBinding.
   */
  protected ActivityEditSoundfontD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, ExpandableListView fontFileList, TextView home,
      TextView save, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.fontFileList = fontFileList;
    this.home = home;
    this.save = save;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EditSoundFontViewModel viewModel);

  @Nullable
  public EditSoundFontViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The default-component overloads delegate to the deprecated ones that take a component, which
   * pass the layout id to inflateInternal.
   */
  @NonNull
  public static ActivityEditSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_edit_soundfont_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSoundfontD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSoundfontD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_edit_soundfont_d3, null, false, component);
  }

  public static ActivityEditSoundfontD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_edit_soundfont_d3.
   */
  @Deprecated
  public static ActivityEditSoundfontD3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditSoundfontD3Binding)bind(component, view, R.layout.activity_edit_soundfont_d3);
  }
}
