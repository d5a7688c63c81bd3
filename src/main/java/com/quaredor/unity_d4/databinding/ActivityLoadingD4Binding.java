/*
 * Declares the loading screen's binding: nine public view references with no bindable variables.
 * The constructor stores each passed view under its field. The inflate and bind overloads all
 * target R.layout.activity_loading_d4, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

public abstract class ActivityLoadingD4Binding extends ViewDataBinding {

    /**
     * These fields are assigned once in the constructor from the mapped array, so they stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final android.view.View blade;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frame;
    @NonNull
    public final android.widget.ImageView hilt;
    @NonNull
    public final android.view.View left;
    @NonNull
    public final android.widget.ImageView leftCorner;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.view.View right;
    @NonNull
    public final android.widget.ImageView rightCorner;
    @NonNull
    public final android.widget.ImageView stars;

    /**
     * The parameter order here must match the casts in the subclass that passes views from its
     * bindings array. For example, the frame argument receives slot 0.
     */
    protected ActivityLoadingD4Binding(Object _bindingComponent, View _root, int _localFieldCount, View blade,
        androidx.constraintlayout.widget.ConstraintLayout frame, android.widget.ImageView hilt, View left,
        android.widget.ImageView leftCorner, android.widget.ImageView logo, View right,
        android.widget.ImageView rightCorner, android.widget.ImageView stars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blade = blade;
        this.frame = frame;
        this.hilt = hilt;
        this.left = left;
        this.leftCorner = leftCorner;
        this.logo = logo;
        this.right = right;
        this.rightCorner = rightCorner;
        this.stars = stars;
    }

    public static ActivityLoadingD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadingD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the three-argument inflate but with an explicit component. The three-argument
        // form supplies the default component.
        return ViewDataBinding.<ActivityLoadingD4Binding>inflateInternal(inflater, R.layout.activity_loading_d4, root, attachToRoot, component);
    }
    public static ActivityLoadingD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadingD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityLoadingD4Binding>inflateInternal(inflater, R.layout.activity_loading_d4, null, false, component);
    }
    public static ActivityLoadingD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadingD4Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_loading_d4, or the cast or the binding lookup fails.
        return (ActivityLoadingD4Binding)bind(component, view, R.layout.activity_loading_d4);
    }
}
