/*
 * Abstract data-binding class for the sound-settings screen layout. It keeps final references to
 * the layout's text views, a switch, a picker ConstraintLayout, a ComposeView and the binding of
 * an included header. Its single bindable input is a sound-settings view model, and the concrete
 * subclass supplies the setter. Its static inflate and bind factories all resolve to the same
 * layout resource, so the view passed to bind must be that layout's root.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsViewModel;

public abstract class ActivitySoundSettingsD3Binding extends ViewDataBinding {
  @NonNull
  public final TextView font;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextView musicTrack;

  @NonNull
  public final ConstraintLayout pickerlayout;

  @NonNull
  public final TextView revert;

  /**
   * The header is held as its own binding object, not as a plain view, so its variables can be set
   * through it.
   */
  @NonNull
  public final LayoutHeaderD3Binding title;

  @NonNull
  public final Switch track;

  @NonNull
  public final ComposeView valuePickerView2;

  /**
   * Backing field for getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected SoundSettingsViewModel mViewModel;

  protected ActivitySoundSettingsD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView font, TextView home, TextView musicTrack,
      ConstraintLayout pickerlayout, TextView revert, LayoutHeaderD3Binding title, Switch track,
      ComposeView valuePickerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.font = font;
    this.home = home;
    this.musicTrack = musicTrack;
    this.pickerlayout = pickerlayout;
    this.revert = revert;
    this.title = title;
    this.track = track;
    this.valuePickerView2 = valuePickerView2;
  }

  /**
   * Implemented by the concrete subclass, which decides which views refresh when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable SoundSettingsViewModel viewModel);

  @Nullable
  public SoundSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySoundSettingsD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundSettingsD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivitySoundSettingsD3Binding>inflateInternal(inflater, R.layout.activity_sound_settings_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundSettingsD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the returned root view.
    return ViewDataBinding.<ActivitySoundSettingsD3Binding>inflateInternal(inflater, R.layout.activity_sound_settings_d3, null, false, component);
  }

  public static ActivitySoundSettingsD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundSettingsD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the sound-settings layout.
    return (ActivitySoundSettingsD3Binding)bind(component, view, R.layout.activity_sound_settings_d3);
  }
}
