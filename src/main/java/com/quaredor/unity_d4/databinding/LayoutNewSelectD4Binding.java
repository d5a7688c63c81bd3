/*
 * Holds typed references to a row's two text views, its play image and its select check box. There
 * are no bindable variables, so callers fill the views directly. All the static inflate and bind
 * overloads resolve to layout_new_select_d4, and those without a component use DataBindingUtil's
 * default component.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

public abstract class LayoutNewSelectD4Binding extends ViewDataBinding {
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView fontName;
    @NonNull
    public final ImageView play;
    @NonNull
    public final CheckBox select;
    /**
     * The references are final and set once from the constructor arguments, and _localFieldCount
     * is forwarded to the base class.
     */
    protected LayoutNewSelectD4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fileName
        , TextView fontName
        , ImageView play
        , CheckBox select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.fontName = fontName;
        this.play = play;
        this.select = select;
    }

    @NonNull
    public static LayoutNewSelectD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNewSelectD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewSelectD4Binding>inflateInternal(inflater, R.layout.layout_new_select_d4, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNewSelectD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNewSelectD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated row gets no layout parameters from one.
        return ViewDataBinding.<LayoutNewSelectD4Binding>inflateInternal(inflater, R.layout.layout_new_select_d4, null, false, component);
    }
    /**
     * Wraps an already inflated layout_new_select_d4 view instead of inflating a new one.
     */
    public static LayoutNewSelectD4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNewSelectD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNewSelectD4Binding)bind(component, view, R.layout.layout_new_select_d4);
    }
}
