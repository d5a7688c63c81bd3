/*
 * Abstract binding for the dialog_message layout that holds the title and description strings a
 * subclass applies to its views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_message. bind casts the library's generic
 * bind result for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Getters return the stored field directly, while the
 * setters are abstract; DialogMessageBindingImpl implements them to mark dirty bits and request a
 * rebind.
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

public abstract class DialogMessageBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mDescription;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; DialogMessageBindingImpl passes 0
     * because it observes no fields.
     */
    protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(@Nullable String description);

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root view that is not in any ViewGroup
        // yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_message, null, false, component);
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a dialog_message layout, and the library result
        // is cast to this type.
        return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
    }
}
