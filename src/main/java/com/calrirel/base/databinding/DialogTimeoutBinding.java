/*
 * Abstract binding for the dialog_timeout layout. It exposes six views (action, close,
 * description, two dividers and title) as public final fields and holds the close and action click
 * listeners for a subclass to apply. The constructor stores the views the subclass has already
 * located. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_timeout, and bind casts the library result for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Both listener setters are abstract.
 */
package com.calrirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.R;

public abstract class DialogTimeoutBinding extends ViewDataBinding {
    /**
     * In DialogTimeoutBindingImpl only action and close receive bound values (the two listeners);
     * title, description and the dividers are exposed without bindings.
     */
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView description;
    @NonNull
    public final View div0;
    @NonNull
    public final View div1;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected View.OnClickListener mCloseClick;

    /**
     * Applied to the action view by DialogTimeoutBindingImpl; the close listener goes to the close
     * view.
     */
    @Bindable
    protected View.OnClickListener mActionClick;

    /**
     * The views are stored in the order given; DialogTimeoutBindingImpl passes them from slots 2,
     * 1, 4, 5, 6 and 3.
     */
    protected DialogTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, TextView close, TextView description, View div0, View div1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.close = close;
        this.description = description;
        this.div0 = div0;
        this.div1 = div1;
        this.title = title;
    }

    /**
     * Returns the stored listener, which may be null.
     */
    public View.OnClickListener getCloseClick() {
        return mCloseClick;
    }

    public abstract void setCloseClick(@Nullable View.OnClickListener closeClick);

    public View.OnClickListener getActionClick() {
        return mActionClick;
    }

    public abstract void setActionClick(@Nullable View.OnClickListener actionClick);

    @NonNull
    public static DialogTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_timeout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the view comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_timeout, null, false, component);
    }

    @NonNull
    public static DialogTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a dialog_timeout layout and casts the generic result.
        return (DialogTimeoutBinding)bind(component, view, R.layout.dialog_timeout);
    }
}
