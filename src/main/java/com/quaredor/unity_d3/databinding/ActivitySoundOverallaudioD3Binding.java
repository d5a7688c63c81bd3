/*
 * Abstract data-binding class for the overall-audio EQ screen layout. It holds final references to
 * the layout's two text views and to the bindings of its included header and three slider layouts.
 * It declares two bindable inputs, a division value and an EQ view model, whose setters are left
 * to the concrete subclass. Its static inflate and bind factories all resolve to the same layout
 * resource, so the view tree passed to bind must come from that layout.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel;

public abstract class ActivitySoundOverallaudioD3Binding extends ViewDataBinding {
  @NonNull
  public final LayoutSliderD3Binding bassGain;

  @NonNull
  public final LayoutSliderD3Binding midGain;

  @NonNull
  public final TextView revert;

  @NonNull
  public final TextView soundSettings;

  @NonNull
  public final LayoutHeaderD3Binding title;

  @NonNull
  public final LayoutSliderD3Binding trebleGain;

  /**
   * Backing field for getDivision; assigned only through setDivision in the subclass.
   */
  @Bindable
  protected Integer mDivision;

  @Bindable
  protected OverAllEQEffectsViewModel mViewModel;

  protected ActivitySoundOverallaudioD3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSliderD3Binding bassGain, LayoutSliderD3Binding midGain,
      TextView revert, TextView soundSettings, LayoutHeaderD3Binding title,
      LayoutSliderD3Binding trebleGain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassGain = bassGain;
    this.midGain = midGain;
    this.revert = revert;
    this.soundSettings = soundSettings;
    this.title = title;
    this.trebleGain = trebleGain;
  }

  /**
   * The concrete setter only stores the value: it marks nothing dirty and requests no rebind, so
   * calling it does not refresh any view.
   */
  public abstract void setDivision(@Nullable Integer division);

  @Nullable
  public Integer getDivision() {
    return mDivision;
  }

  public abstract void setViewModel(@Nullable OverAllEQEffectsViewModel viewModel);

  @Nullable
  public OverAllEQEffectsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySoundOverallaudioD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundOverallaudioD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivitySoundOverallaudioD3Binding>inflateInternal(inflater, R.layout.activity_sound_overallaudio_d3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundOverallaudioD3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundOverallaudioD3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivitySoundOverallaudioD3Binding>inflateInternal(inflater, R.layout.activity_sound_overallaudio_d3, null, false, component);
  }

  public static ActivitySoundOverallaudioD3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundOverallaudioD3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout; a view from another layout cannot
    // yield this type.
    return (ActivitySoundOverallaudioD3Binding)bind(component, view, R.layout.activity_sound_overallaudio_d3);
  }
}
