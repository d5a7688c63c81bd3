/*
 * Declares the views and the ten bindable variables of the layout_slider_d3 slider row, together
 * with the static entry points that create it. The inflate overloads inflate that layout and the
 * bind overloads attach to a view already inflated from it, each casting the result to this type.
 * Subclasses store the variables through the abstract setters, and the getters here read them
 * back. The view references are fixed at construction.
 */
package com.quaredor.unity_d3.databinding;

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

import com.quaredor.unity_d3.R;

public abstract class LayoutSliderD3Binding extends ViewDataBinding {

    // views
    public final ImageView icMax;
    public final ImageView icMin;
    public final ConstraintLayout root;
    public final SeekBar slider;
    // variables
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

    public final TextView description;
    public final TextView name;
    public final TextView value;
    /**
     * The setters are abstract so a subclass can pair storing a variable with its own rebinding,
     * while the getters below read the stored fields directly.
     */
    public abstract void setDescription(@Nullable String Description);
    public abstract void setDivision(@Nullable Integer Division);
    public abstract void setIsVolume(@Nullable Boolean IsVolume);
    public abstract void setMax(@Nullable Integer Max);
    public abstract void setMaxLabel(@Nullable String MaxLabel);
    public abstract void setMin(@Nullable Integer Min);
    public abstract void setMinLabel(@Nullable String MinLabel);
    public abstract void setName(@Nullable String Name);
    public abstract void setUnits(@Nullable String Units);
    public abstract void setValue(@Nullable Integer Value);

    protected LayoutSliderD3Binding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount
        , @NonNull TextView description
        , @NonNull ImageView icMax
        , @NonNull ImageView icMin
        , @NonNull TextView name
        , @NonNull ConstraintLayout root
        , @NonNull SeekBar slider
        , @NonNull TextView value
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icMax = icMax;
        this.icMin = icMin;
        this.name = name;
        this.root = root;
        this.slider = slider;
        this.value = value;
    }

    /**
     * Each getter returns the last stored value, which is null until the matching setter has run.
     */
    public @Nullable String getName() {
        return mName;
    }
    public @Nullable String getDescription() {
        return mDescription;
    }
    public @Nullable Integer getValue() {
        return mValue;
    }
    public @Nullable Integer getMax() {
        return mMax;
    }
    public @Nullable Integer getMin() {
        return mMin;
    }
    public @Nullable String getMaxLabel() {
        return mMaxLabel;
    }
    public @Nullable String getMinLabel() {
        return mMinLabel;
    }
    public @Nullable Boolean getIsVolume() {
        return mIsVolume;
    }
    public @Nullable String getUnits() {
        return mUnits;
    }
    public @Nullable Integer getDivision() {
        return mDivision;
    }

    @NonNull
    public static LayoutSliderD3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component registered through DataBindingUtil, which
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSliderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated detached, so its XML layout
        // params are not resolved against any parent.
        return (LayoutSliderD3Binding) inflateInternal(inflater, R.layout.layout_slider_d3, null, false, _bindingComponent);
    }

    @NonNull
    public static LayoutSliderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSliderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; the
        // binding is returned either way.
        return (LayoutSliderD3Binding) inflateInternal(inflater, R.layout.layout_slider_d3, root, attachToRoot, _bindingComponent);
    }

    public static LayoutSliderD3Binding bind(@NonNull View _view) {
        // Wraps an existing view, passing the layout_slider_d3 id so that the matching binding
        // class is created for it.
        return bind(_view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSliderD3Binding bind(@NonNull View _view, @Nullable Object _bindingComponent) {
        return (LayoutSliderD3Binding)bind(_bindingComponent, _view, R.layout.layout_slider_d3);
    }
}
