/*
 * Declares the binding for a sound font row with two text views, fontName and fontSelection, and
 * two bindable variables, a NewFontClickListener and a String name. The setters are abstract and
 * left to the implementing class; the getters only return the stored fields. Every static inflate
 * and bind overload resolves to R.layout.layout_newsoundfont_d3 and uses the default component
 * when none is passed.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.NewFontClickListener;

@SuppressWarnings("unused")
public abstract class LayoutNewsoundfontD3Binding extends ViewDataBinding {

    /**
     * Both views are final and set once by the constructor. Both are TextViews, so passing them in
     * the wrong order would not be caught by the compiler.
     */
    @NonNull
    public final TextView fontName;
    @NonNull
    public final TextView fontSelection;

    /**
     * Protected so that the implementing class can write them in its setters; the getters below
     * only read them and trigger no rebind.
     */
    @Bindable
    protected NewFontClickListener mClickListener;
    @Bindable
    protected String mName;

    protected LayoutNewsoundfontD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView fontName, TextView fontSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontName = fontName;
        this.fontSelection = fontSelection;
    }

    /**
     * Abstract, so storing the listener, marking it dirty and rebinding all belong to the
     * implementing class.
     */
    public abstract void setClickListener(@Nullable NewFontClickListener ClickListener);

    @Nullable
    public NewFontClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }


    @NonNull
    public static LayoutNewsoundfontD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one; attachToRoot
        // decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a layout that is attached to a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutNewsoundfontD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_newsoundfont_d3, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNewsoundfontD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a standalone layout.
     */
    @Deprecated
    @NonNull
    public static LayoutNewsoundfontD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the row is not attached and the layout parameters on its
        // root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_newsoundfont_d3, null, false, component);
    }

    @NonNull
    public static LayoutNewsoundfontD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind method for a non merge view (a layout which is attached to a parent in some other xml file).
     */
    @Deprecated
    @NonNull
    public static LayoutNewsoundfontD3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; any other binding type fails the cast.
        return (LayoutNewsoundfontD3Binding) bind(component, view, R.layout.layout_newsoundfont_d3);
    }
}
