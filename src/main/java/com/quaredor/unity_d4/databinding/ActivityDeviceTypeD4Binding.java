/*
 * Declares the binding API for the device-type layout: a bindable DeviceTypeViewModel slot and
 * factory methods. Every inflate overload ends in inflateInternal with
 * R.layout.activity_device_type_d4, and bind casts the result for that same layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d2_1_DeviceType.DeviceTypeViewModel;

/**
 * The subclass decides how setViewModel reacts. The getter here only returns the stored field.
 */
public abstract class ActivityDeviceTypeD4Binding extends ViewDataBinding {

    @Bindable
    protected DeviceTypeViewModel mViewModel;

    protected ActivityDeviceTypeD4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Receivers are expected to pass a null model to clear it.
     */
    public abstract void setViewModel(@Nullable DeviceTypeViewModel viewModel);

    public DeviceTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot have their usual LayoutInflater meaning; root may be null when nothing
     * is attached.
     */
    public static ActivityDeviceTypeD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTypeD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTypeD4Binding>inflateInternal(inflater, R.layout.activity_device_type_d4,
                    root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    public static ActivityDeviceTypeD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTypeD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceTypeD4Binding>inflateInternal(inflater, R.layout.activity_device_type_d4,
                null, false, component);
    }

    public static ActivityDeviceTypeD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceTypeD4Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_device_type_d4 layout, or the cast fails.
        return (ActivityDeviceTypeD4Binding)bind(component, view, R.layout.activity_device_type_d4);
    }
}
