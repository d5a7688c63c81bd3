/*
 * Base type for the feedback screen binding. It holds the layout's divider, message EditText, send
 * and settings TextViews, subject LinearLayout, subjects Spinner and title as public final fields,
 * and keeps the bindable SettingsFeedbackViewModel. Its static inflate and bind entry points are
 * tied to activity_settings_feedback_d4 and cast the result to this type. Assigning the view model
 * is left to the implementing class.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.quaredor.unity_d4.R;

@SuppressWarnings("unused")
public abstract class ActivitySettingsFeedbackD4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText message;
    @NonNull
    public final android.widget.TextView send;
    @NonNull
    public final android.widget.TextView settings;
    @NonNull
    public final android.widget.LinearLayout subjectLayout;
    @NonNull
    public final android.widget.Spinner subjects;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Exposed through getViewModel and assigned by the implementation of setViewModel; the
     * Bindable mark lets changes be reported as BR.viewModel.
     */
    @Bindable
    protected com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel mViewModel;

    /**
     * Receives the views already cast by the implementing class, in the order declared here, and
     * stores each one unchanged after passing the local field count to the superclass.
     */
    protected ActivitySettingsFeedbackD4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.EditText message
        , android.widget.TextView send
        , android.widget.TextView settings
        , android.widget.LinearLayout subjectLayout
        , android.widget.Spinner subjects
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.message = message;
        this.send = send;
        this.settings = settings;
        this.subjectLayout = subjectLayout;
        this.subjects = subjects;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel ViewModel);

    @Nullable
    public com.quaredor.unity_d4.ui.main.d9_6_SettingsFeedback.SettingsFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component; the four-argument overload takes the component
     * as a plain Object and casts the inflated binding to this type.
     */
    @NonNull
    public static ActivitySettingsFeedbackD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsFeedbackD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivitySettingsFeedbackD4Binding)inflateInternal(inflater, R.layout.activity_settings_feedback_d4, root, attachToRoot, component));
    }
    @NonNull
    public static ActivitySettingsFeedbackD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsFeedbackD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root has no parent yet.
        return ((ActivitySettingsFeedbackD4Binding)inflateInternal(inflater, R.layout.activity_settings_feedback_d4, null, false, component));
    }
    /**
     * Wraps an existing view rather than inflating; the cast to this type holds only for a view of
     * this layout.
     */
    public static ActivitySettingsFeedbackD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsFeedbackD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsFeedbackD4Binding)bind(component, view, R.layout.activity_settings_feedback_d4);
    }
}
