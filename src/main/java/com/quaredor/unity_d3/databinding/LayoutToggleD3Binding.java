/*
 * Declares the toggle row's binding: the two views other code can reach, the three bindable inputs
 * and static factories that inflate or bind layout_toggle_d3. inflate and bind pass the layout id
 * to ViewDataBinding, which builds the concrete binding. The setters are left abstract so that
 * concrete binding can store the inputs and update the views.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;

public abstract class LayoutToggleD3Binding extends ViewDataBinding {

    /**
     * Bindable inputs, returned by the getters and written by the subclass's setters; any of them
     * may be null.
     */
    @Bindable protected java.lang.String mName;
    @Bindable protected java.lang.String mDescription;
    @Bindable protected java.lang.Boolean mValue;
    /**
     * Only these two views are exposed; the description text view stays private to the subclass.
     */
    @NonNull
    public final TextView name;
    @NonNull
    public final SwitchCompat toggle;

    protected LayoutToggleD3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView name
            , SwitchCompat toggle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.toggle = toggle;
    }
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }
    @Nullable
    public java.lang.Boolean getValue() {
        return mValue;
    }
    @NonNull
    public static LayoutToggleD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToggleD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutToggleD3Binding>inflateInternal(inflater, R.layout.layout_toggle_d3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToggleD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToggleD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutToggleD3Binding>inflateInternal(inflater, R.layout.layout_toggle_d3, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutToggleD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToggleD3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutToggleD3Binding)bind(bindingComponent, view, R.layout.layout_toggle_d3);
    }
    /**
     * The setters are implemented by the concrete binding, which also sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setName(@Nullable java.lang.String Name);
    public abstract void setDescription(@Nullable java.lang.String Description);
    public abstract void setValue(@Nullable java.lang.Boolean Value);
}
