/*
 * Abstract binding for the dialog_offline_mode layout that holds a single close click listener for
 * a subclass to apply. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_offline_mode. bind casts the library's bind result for that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). setClose is abstract;
 * DialogOfflineModeBindingImpl implements it to mark a dirty bit and request a rebind.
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

public abstract class DialogOfflineModeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected View.OnClickListener mClose;

    /**
     * The local field count is passed through unchanged; the Impl passes 0.
     */
    protected DialogOfflineModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public View.OnClickListener getClose() {
        return mClose;
    }

    public abstract void setClose(@Nullable View.OnClickListener close);

    @NonNull
    public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfflineModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_offline_mode, null, false, component);
    }

    @NonNull
    public static DialogOfflineModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOfflineModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a dialog_offline_mode layout; the generic result is cast
        // to this type.
        return (DialogOfflineModeBinding)bind(component, view, R.layout.dialog_offline_mode);
    }
}
