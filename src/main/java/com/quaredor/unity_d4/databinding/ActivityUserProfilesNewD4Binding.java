/*
 * Declares the view handles and the view model slot of the new-user-profile layout, plus static
 * entry points that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_user_profiles_new_d4, and the shorter forms fill in DataBindingUtil's default
 * component. A subclass must supply setViewModel, while getViewModel returns whatever mViewModel
 * holds.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d7_1_UserProfilesNew.UserProfilesNewViewModel;

public abstract class ActivityUserProfilesNewD4Binding extends ViewDataBinding {

    @NonNull
    public final EditText name;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userProfiles;
    @Bindable
    protected UserProfilesNewViewModel mViewModel;

    /**
     * The view arguments come from the mapped layout tree, so the final fields refer to the
     * inflated views themselves.
     */
    protected ActivityUserProfilesNewD4Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText name, TextView save, TextView title, TextView userProfiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.save = save;
        this.title = title;
        this.userProfiles = userProfiles;
    }

    public abstract void setViewModel(@Nullable UserProfilesNewViewModel viewModel);

    @Nullable
    public UserProfilesNewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserProfilesNewD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfilesNewD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserProfilesNewD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_new_d4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserProfilesNewD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfilesNewD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root, leaving layout
        // parameters to whoever adds it later.
        return ViewDataBinding.<ActivityUserProfilesNewD4Binding>inflateInternal(inflater, R.layout.activity_user_profiles_new_d4, null, false, component);
    }

    public static ActivityUserProfilesNewD4Binding bind(@NonNull View view) {
        // This binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserProfilesNewD4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityUserProfilesNewD4Binding)bind(component, view, R.layout.activity_user_profiles_new_d4);
    }
}
