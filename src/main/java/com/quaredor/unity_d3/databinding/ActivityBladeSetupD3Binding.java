/*
 * Abstract data-binding class for the blade-setup layout, holding final references to that
 * layout's views and to the nested bindings of its included slider, header and toggle layouts. The
 * static inflate and bind factories hand the activity_blade_setup_d3 layout id to the Data Binding
 * library, which builds the instance. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, and the view model itself
 * is kept in the protected bindable field.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel;
import com.paulrybitskyi.valuepicker.ValuePickerView;

public abstract class ActivityBladeSetupD3Binding extends ViewDataBinding {

    public final TextView Revert;
    public final Button addPixelProfile;
    public final TextView bladeColour;
    /**
     * Slider, header and toggle fields hold child bindings of included layouts rather than plain
     * views, so their own views are reached through them.
     */
    public final LayoutSliderD3Binding bladeLength;
    public final TextView bladeSettings;
    public final View color;
    public final LayoutSliderD3Binding effectSpeed;
    public final View fColor;
    public final TextView flickerColour;
    public final LayoutHeaderD3Binding header;
    public final LayoutToggleD3Binding localizedLockup;
    public final TextView pixelProfile;
    public final RecyclerView pixelProfiles;
    public final ValuePickerView valuePickerView;
    public final LayoutToggleD3Binding withAudio;
    public final LayoutToggleD3Binding withPulse;
    /**
     * Marked bindable so a property-change notice for viewModel reaches expressions that use it.
     */
    @Bindable
    protected BladeSetupViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of their ids and are stored as given;
     * _localFieldCount is the number of observable fields the binding watches.
     */
    protected ActivityBladeSetupD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView Revert, Button addPixelProfile, TextView bladeColour,
        LayoutSliderD3Binding bladeLength, TextView bladeSettings, View color,
        LayoutSliderD3Binding effectSpeed, View fColor, TextView flickerColour,
        LayoutHeaderD3Binding header, LayoutToggleD3Binding localizedLockup, TextView pixelProfile,
        RecyclerView pixelProfiles, ValuePickerView valuePickerView,
        LayoutToggleD3Binding withAudio, LayoutToggleD3Binding withPulse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Revert = Revert;
        this.addPixelProfile = addPixelProfile;
        this.bladeColour = bladeColour;
        this.bladeLength = bladeLength;
        this.bladeSettings = bladeSettings;
        this.color = color;
        this.effectSpeed = effectSpeed;
        this.fColor = fColor;
        this.flickerColour = flickerColour;
        this.header = header;
        this.localizedLockup = localizedLockup;
        this.pixelProfile = pixelProfile;
        this.pixelProfiles = pixelProfiles;
        this.valuePickerView = valuePickerView;
        this.withAudio = withAudio;
        this.withPulse = withPulse;
    }

    /**
     * Implementations should store the model in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable BladeSetupViewModel viewModel);

    @Nullable
    public BladeSetupViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityBladeSetupD3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBladeSetupD3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityBladeSetupD3Binding>inflateInternal(inflater, R.layout.activity_blade_setup_d3, root, attachToRoot, component);
    }

    public static ActivityBladeSetupD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBladeSetupD3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return ViewDataBinding.<ActivityBladeSetupD3Binding>inflateInternal(inflater, R.layout.activity_blade_setup_d3, null, false, component);
    }

    public static ActivityBladeSetupD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBladeSetupD3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_blade_setup_d3 layout for the cast to
        // this type to hold.
        return (ActivityBladeSetupD3Binding)bind(component, view, R.layout.activity_blade_setup_d3);
    }
}
