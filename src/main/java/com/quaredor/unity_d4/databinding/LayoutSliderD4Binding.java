/*
 * Holds references to a slider row's views, namely the name, description and value texts, the min
 * and max icons, a SeekBar and its containing layout, together with the bindable values shown in
 * them. The setters are abstract, so a concrete subclass decides how each change marks and
 * refreshes views, while each getter returns its stored field. The static inflate and bind methods
 * create an instance from the layout_slider_d4 resource, either by inflating it or by wrapping a
 * view that is already inflated.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

public abstract class LayoutSliderD4Binding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icMax;

  @NonNull
  public final ImageView icMin;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView value;

  /**
   * Every value is a nullable wrapper, so null stands for unset; how null is shown is left to the
   * subclass that reads these fields.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected Integer mDivision;

  @Bindable
  protected Boolean mIsVolume;

  @Bindable
  protected Integer mMax;

  @Bindable
  protected String mMaxLabel;

  @Bindable
  protected Integer mMin;

  @Bindable
  protected String mMinLabel;

  @Bindable
  protected String mName;

  @Bindable
  protected String mUnits;

  @Bindable
  protected Integer mValue;

  /**
   * Stores the view references handed over after the layout is mapped; _localFieldCount goes to
   * the superclass, which uses it for observable-field tracking.
   */
  protected LayoutSliderD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icMax, ImageView icMin, TextView name, ConstraintLayout root,
      SeekBar slider, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icMax = icMax;
    this.icMin = icMin;
    this.name = name;
    this.root = root;
    this.slider = slider;
    this.value = value;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDivision(@Nullable Integer Division);

  @Nullable
  public Integer getDivision() {
    return mDivision;
  }

  public abstract void setIsVolume(@Nullable Boolean IsVolume);

  @Nullable
  public Boolean getIsVolume() {
    return mIsVolume;
  }

  public abstract void setMax(@Nullable Integer Max);

  @Nullable
  public Integer getMax() {
    return mMax;
  }

  public abstract void setMaxLabel(@Nullable String MaxLabel);

  @Nullable
  public String getMaxLabel() {
    return mMaxLabel;
  }

  public abstract void setMin(@Nullable Integer Min);

  @Nullable
  public Integer getMin() {
    return mMin;
  }

  public abstract void setMinLabel(@Nullable String MinLabel);

  @Nullable
  public String getMinLabel() {
    return mMinLabel;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUnits(@Nullable String Units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setValue(@Nullable Integer Value);

  @Nullable
  public Integer getValue() {
    return mValue;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the inflated layout to root, while
   * false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the non-deprecated ones call them
   * with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static LayoutSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSliderD4Binding>inflateInternal(inflater, R.layout.layout_slider_d4, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutSliderD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSliderD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSliderD4Binding>inflateInternal(inflater, R.layout.layout_slider_d4, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_slider_d4 instead of inflating a new one, using the
   * default component.
   */
  public static LayoutSliderD4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSliderD4Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSliderD4Binding)bind(component, view, R.layout.layout_slider_d4);
  }
}
