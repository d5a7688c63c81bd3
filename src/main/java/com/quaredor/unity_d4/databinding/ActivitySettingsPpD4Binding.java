/*
 * Gives typed access to the activity_settings_pp_d4 layout: its content, info and title views, the
 * SettingsPPViewModel field that a subclass fills in setViewModel, and static factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload wraps a view that is already inflated. The overloads without a component pass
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
import com.quaredor.unity_d4.ui.main.d9_5_SettingsPP.SettingsPPViewModel;

/**
 * Binding base for activity_settings_pp_d4, with three text views and a bindable
 * SettingsPPViewModel.
 */
public abstract class ActivitySettingsPpD4Binding extends ViewDataBinding {

    /**
     * Receives the view model's pp text in the implementation.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView title;

    @Bindable
    protected SettingsPPViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the pp implementation
     * passes 1.
     */
    protected ActivitySettingsPpD4Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView info, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.info = info;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SettingsPPViewModel viewModel);

    @Nullable
    public SettingsPPViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingsPpD4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPpD4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsPpD4Binding>inflateInternal(inflater, R.layout.activity_settings_pp_d4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsPpD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPpD4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivitySettingsPpD4Binding>inflateInternal(inflater, R.layout.activity_settings_pp_d4, null, false, component);
    }

    /**
     * view must be the root of an activity_settings_pp_d4 layout, because the result is cast to
     * this type.
     */
    public static ActivitySettingsPpD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsPpD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsPpD4Binding)bind(component, view, R.layout.activity_settings_pp_d4);
    }
}
