/*
 * Typed handle on the font slider layout: the constructor keeps the six views it is given, and the
 * seven @Bindable fields hold the inputs. Each getter returns its field as the concrete subclass's
 * setter last left it, or null before any set. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_font_slider_d4. bind instead attaches a
 * binding to a view that is already inflated.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quaredor.unity_d4.R;

/**
 * Holds the six views of layout_font_slider_d4 plus seven bindable inputs. Each setter is
 * implemented in a subclass.
 */
public abstract class LayoutFontSliderD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icMax;

  @NonNull
  public final ImageView icMin;

  @NonNull
  public final TextView name;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView value;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  /**
   * A LiveData holder rather than a number: getValue returns the holder itself, so the current
   * Double is read or changed through it.
   */
  @Bindable
  protected MutableLiveData<Double> mValue;

  @Bindable
  protected Integer mMax;

  @Bindable
  protected Boolean mIsVolume;

  @Bindable
  protected String mUnits;

  @Bindable
  protected Integer mDivision;

  protected LayoutFontSliderD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icMax, ImageView icMin, TextView name, SeekBar slider,
      TextView value) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount before any
    // view is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icMax = icMax;
    this.icMin = icMin;
    this.name = name;
    this.slider = slider;
    this.value = value;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setValue(@Nullable MutableLiveData<Double> value);

  @Nullable
  public MutableLiveData<Double> getValue() {
    return mValue;
  }

  public abstract void setMax(@Nullable Integer max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setIsVolume(@Nullable Boolean isVolume);

  @Nullable
  public Boolean getIsVolume() {
    return mIsVolume;
  }

  public abstract void setUnits(@Nullable String units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setDivision(@Nullable Integer division);

  @Nullable
  public Integer getDivision() {
    return mDivision;
  }

  @NonNull
  public static LayoutFontSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component kept by DataBindingUtil, so callers of this form never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFontSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSliderD4Binding>inflateInternal(inflater, R.layout.layout_font_slider_d4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFontSliderD4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes, and the
    // view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFontSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSliderD4Binding>inflateInternal(inflater, R.layout.layout_font_slider_d4, null, false, component);
  }

  /**
   * For a view inflated by other means, such as a plain LayoutInflater call; the binding is found
   * or built for that view tree.
   */
  public static LayoutFontSliderD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFontSliderD4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from layout_font_slider_d4.
    return (LayoutFontSliderD4Binding)bind(component, view, R.layout.layout_font_slider_d4);
  }
}
