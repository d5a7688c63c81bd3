/*
 * Declares the activity_base binding type and its two views with ids. The static inflate and bind
 * methods all pass R.layout.activity_base to ViewDataBinding. ViewDataBinding asks the app's
 * mapper, which builds ActivityBaseBindingImpl after checking the root tag. The overloads without
 * a component pass DataBindingUtil's default component.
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

/**
 * Binding for R.layout.activity_base: the content frame that each screen's layout is put into, and the image behind the dialogs that holds the blurred snapshot.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView blur;
    @NonNull
    public final android.widget.FrameLayout content;
    /**
     * The subclass passes 0 as _localFieldCount because the layout observes no fields. blur and
     * content arrive from slots 2 and 1 of the bindings array.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView blur, android.widget.FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blur = blur;
        this.content = content;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds an ActivityBaseBindingImpl for this layout id,
        // or throws when the view's tag does not match.
        return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
    }
}
