/*
 * Gives typed access to the activity_settings_tos_d4 layout: its content, info and title views, a
 * SettingsTOSViewModel field that a subclass sets through setViewModel, and static factories. All
 * of the inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated. The forms without a component use
 * DataBindingUtil's default component.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d9_4_SettingsTOS.SettingsTOSViewModel;

/**
 * Binding base for activity_settings_tos_d4, with three text views and a bindable
 * SettingsTOSViewModel.
 */
public abstract class ActivitySettingsTosD4Binding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView title;

    @Bindable
    protected SettingsTOSViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for the subclass.
     */
    protected ActivitySettingsTosD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView info, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.info = info;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SettingsTOSViewModel viewModel);

    @Nullable
    public SettingsTOSViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingsTosD4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsTosD4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsTosD4Binding>inflateInternal(inflater, R.layout.activity_settings_tos_d4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsTosD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsTosD4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivitySettingsTosD4Binding>inflateInternal(inflater, R.layout.activity_settings_tos_d4, null, false, component);
    }

    /**
     * view must be the root of an activity_settings_tos_d4 layout, because the result is cast to
     * this type.
     */
    public static ActivitySettingsTosD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsTosD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsTosD4Binding)bind(component, view, R.layout.activity_settings_tos_d4);
    }
}
