/*
 * Holds the lost-connection dialog's two click listeners and creates or attaches that binding
 * through ViewDataBinding. The class has no view fields, so callers reach its views through the
 * binding's root. The listeners are stored by the subclass's setters, and the getters return
 * whatever was last set, null included.
 */
package com.calrirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.R;

/**
 * Binding for R.layout.dialog_lost_connection with the go-to-website and close clicks; DialogLostConnectionBindingImpl does the view wiring.
 */
public abstract class DialogLostConnectionBinding extends ViewDataBinding {
    /**
     * Both listeners start as null and stay null until the abstract setters are called; the
     * getters never fill them in.
     */
    @Bindable
    protected android.view.View.OnClickListener mGoToWebsite;

    @Bindable
    protected android.view.View.OnClickListener mClose;

    /**
     * No views are passed in, so only the root, which ViewDataBinding holds, is kept.
     */
    protected DialogLostConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public android.view.View.OnClickListener getGoToWebsite() {
        return mGoToWebsite;
    }

    public abstract void setGoToWebsite(@Nullable android.view.View.OnClickListener goToWebsite);

    @Nullable
    public android.view.View.OnClickListener getClose() {
        return mClose;
    }

    public abstract void setClose(@Nullable android.view.View.OnClickListener close);

    /**
     * With attachToRoot true, the inflated root is added to root at once; with false, root only
     * lends its layout parameters.
     */
    @NonNull
    public static DialogLostConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLostConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLostConnectionBinding>inflateInternal(inflater, R.layout.dialog_lost_connection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLostConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component. The others use
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    @NonNull
    public static DialogLostConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLostConnectionBinding>inflateInternal(inflater, R.layout.dialog_lost_connection, null, false, component);
    }

    @NonNull
    public static DialogLostConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the view must be the root of an inflated dialog_lost_connection.
     */
    @Deprecated
    @NonNull
    public static DialogLostConnectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLostConnectionBinding)bind(component, view, R.layout.dialog_lost_connection);
    }
}
