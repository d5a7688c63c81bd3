/*
 * Abstract binding for the saber info layout, with no view fields and one text variable. Its
 * static factories resolve to the layout resource through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, and the non-deprecated forms pass the default binding component. setText
 * is implemented by the subclass, which stores mText and requests a rebind.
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

/**
 * Binding base for activity_saber_info_d4. It holds a single bindable string, mText, which the
 * subclass pushes into the layout.
 */
public abstract class ActivitySaberInfoD4Binding extends ViewDataBinding {

    /**
     * Null until setText is first called; getText returns it as stored.
     */
    @Bindable
    protected String mText;

    /**
     * Only the root is passed up.
     */
    protected ActivitySaberInfoD4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getText() {
        return mText;
    }

    public abstract void setText(String text);

    /**
     * Here the parent is marked non-null, so callers that want no parent use the single-argument
     * inflate.
     */
    @NonNull
    public static ActivitySaberInfoD4Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaberInfoD4Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySaberInfoD4Binding>inflateInternal(inflater, R.layout.activity_saber_info_d4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySaberInfoD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaberInfoD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<ActivitySaberInfoD4Binding>inflateInternal(inflater, R.layout.activity_saber_info_d4, null, false, component);
    }

    @NonNull
    public static ActivitySaberInfoD4Binding bind(@NonNull View view) {
        // view must be the root of an activity_saber_info_d4 layout, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySaberInfoD4Binding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that performs the cast for both bind overloads.
        return (ActivitySaberInfoD4Binding)bind(component, view, R.layout.activity_saber_info_d4);
    }
}
