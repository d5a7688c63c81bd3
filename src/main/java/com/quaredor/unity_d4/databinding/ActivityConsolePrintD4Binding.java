/*
 * Abstract binding for the console print layout that exposes no view fields, only the text
 * variable. The inflate overloads end in ViewDataBinding.inflateInternal with the layout resource,
 * and the bind overloads end in ViewDataBinding.bind. The non-deprecated forms supply the default
 * binding component. setText is left to the subclass, which stores mText and schedules a rebind,
 * and getText returns whatever was stored last.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

/**
 * Base binding for the activity_console_print_d4 layout. It holds a single text variable, and a
 * subclass applies it to the views.
 */
public abstract class ActivityConsolePrintD4Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mText;

    /**
     * Only the root is passed up, since the layout exposes no views as fields.
     */
    protected ActivityConsolePrintD4Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called directly, or through setVariable with the text variable id.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        // Null until setText is first called.
        return mText;
    }


    /**
     * Delegates to the deprecated overload with the default component.
     */
    @NonNull
    public static ActivityConsolePrintD4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityConsolePrintD4Binding.inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean) instead.
    **/
    @Deprecated
    @NonNull
    public static ActivityConsolePrintD4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityConsolePrintD4Binding)androidx.databinding.ViewDataBinding.<ActivityConsolePrintD4Binding>inflateInternal(inflater, R.layout.activity_console_print_d4, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityConsolePrintD4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityConsolePrintD4Binding.inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean) instead.
    **/
    @Deprecated
    @NonNull
    public static ActivityConsolePrintD4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller attaches the root itself.
        return ((ActivityConsolePrintD4Binding)androidx.databinding.ViewDataBinding.<ActivityConsolePrintD4Binding>inflateInternal(inflater, R.layout.activity_console_print_d4, null, false, component));
    }
    /**
     * Delegates with the default component; the cast happens in the two-argument overload.
     */
    public static ActivityConsolePrintD4Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityConsolePrintD4Binding.bind(android.view.View) instead.
    **/
    @Deprecated
    public static ActivityConsolePrintD4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_console_print_d4 layout.
        return (ActivityConsolePrintD4Binding)bind(component, view, R.layout.activity_console_print_d4);
    }
}
