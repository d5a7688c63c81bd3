/*
 * Declares the abstract binding for the blade settings layout, exposing its header include
 * binding, the home TextView and the view model field that a subclass sets. Every inflate and bind
 * factory resolves to activity_blade_settings_d3 and casts the result to this type, and the
 * shorter overloads pass DataBindingUtil's default component.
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
import com.quaredor.unity_d3.ui.main.d4_0_BladeSettings.BladeSettingsViewModel;

public abstract class ActivityBladeSettingsD3Binding extends ViewDataBinding {
    @NonNull
    public final LayoutHeaderD3Binding header;
    @NonNull
    public final TextView home;
    @Bindable
    protected BladeSettingsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches.
     */
    protected ActivityBladeSettingsD3Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHeaderD3Binding header, TextView home) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.home = home;
    }

    /**
     * The subclass must store the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable BladeSettingsViewModel viewModel);

    @Nullable
    public BladeSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBladeSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBladeSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBladeSettingsD3Binding)inflateInternal(inflater, R.layout.activity_blade_settings_d3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBladeSettingsD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBladeSettingsD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBladeSettingsD3Binding)inflateInternal(inflater, R.layout.activity_blade_settings_d3, null, false, component);
    }

    /**
     * Binds a view that was inflated from activity_blade_settings_d3 by other means.
     */
    public static ActivityBladeSettingsD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBladeSettingsD3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBladeSettingsD3Binding)bind(component, view, R.layout.activity_blade_settings_d3);
    }
}
