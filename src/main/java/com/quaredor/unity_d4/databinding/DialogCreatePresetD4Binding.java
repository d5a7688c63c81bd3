/*
 * Declares the create-preset dialog layout's view handles and two bindable click listeners, one
 * for closing and one for the action. It also provides static entry points that inflate or bind
 * the layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_create_preset_d4, and the shorter forms fill in DataBindingUtil's default
 * component. The layout takes no view model. A subclass must supply setCloseClick and
 * setActionClick, while the getters return only what the matching fields hold.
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

public abstract class DialogCreatePresetD4Binding extends ViewDataBinding {

    @NonNull
    public final TextView action;
    @NonNull
    public final TextView close;
    /**
     * div0 and div1 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View div0;
    @NonNull
    public final View div1;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView title;
    @Bindable
    protected View.OnClickListener mCloseClick;
    @Bindable
    protected View.OnClickListener mActionClick;

    /**
     * Parameter order matches the field order, and each view comes from the mapped layout tree.
     */
    protected DialogCreatePresetD4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, TextView close, View div0, View div1, EditText name, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.close = close;
        this.div0 = div0;
        this.div1 = div1;
        this.name = name;
        this.title = title;
    }

    /**
     * Must be implemented by a subclass; getCloseClick only returns mCloseClick, so the setter is
     * what has to store the value.
     */
    public abstract void setCloseClick(@Nullable View.OnClickListener CloseClick);

    @Nullable
    public View.OnClickListener getCloseClick() {
        return mCloseClick;
    }

    @NonNull
    public static DialogCreatePresetD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreatePresetD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCreatePresetD4Binding>inflateInternal(inflater, R.layout.dialog_create_preset_d4, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCreatePresetD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCreatePresetD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is unattached and carries no parent layout parameters.
        return ViewDataBinding.<DialogCreatePresetD4Binding>inflateInternal(inflater, R.layout.dialog_create_preset_d4, null, false, component);
    }

    public static DialogCreatePresetD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreatePresetD4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (DialogCreatePresetD4Binding)bind(component, view, R.layout.dialog_create_preset_d4);
    }

    /**
     * Same contract as setCloseClick: getActionClick reads mActionClick, which only the
     * implementation fills.
     */
    public abstract void setActionClick(@Nullable View.OnClickListener ActionClick);

    @Nullable
    public View.OnClickListener getActionClick() {
        return mActionClick;
    }
}
