/*
 * Holds typed references to the four views of a row with a file name, a font name, a play icon and
 * a select check box, and offers ways to inflate or bind that layout. It declares no bindable
 * variables, so a returned object only gives callers those four view references. No binding
 * expression in it writes to them.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;

@SuppressWarnings("unused")
public abstract class LayoutNewSelectD3Binding extends ViewDataBinding {

    /**
     * All four references are final and set once by the constructor from the mapped layout.
     */
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView fontName;
    @NonNull
    public final ImageView play;
    @NonNull
    public final CheckBox select;

    /**
     * The views must be passed in this order; swapping the two TextView arguments would compile
     * but bind each name to the wrong view.
     */
    protected LayoutNewSelectD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView fileName, TextView fontName, ImageView play, CheckBox select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.fontName = fontName;
        this.play = play;
        this.select = select;
    }


    @NonNull
    public static LayoutNewSelectD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the row is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a layout that is attached to a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutNewSelectD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_new_select_d3 and returns its binding cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_select_d3, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewSelectD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a standalone layout.
     */
    @Deprecated
    @NonNull
    public static LayoutNewSelectD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row is not attached and the layout parameters on its root are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_select_d3, null, false, component);
    }

    @NonNull
    public static LayoutNewSelectD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind method for a non merge view (a layout which is attached to a parent in some other xml file).
     */
    @Deprecated
    @NonNull
    public static LayoutNewSelectD3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the result is cast to this type.
        return (LayoutNewSelectD3Binding) bind(component, view, R.layout.layout_new_select_d3);
    }
}
