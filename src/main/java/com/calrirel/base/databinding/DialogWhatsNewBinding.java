/*
 * Binds the what's-new dialog layout to one click listener and exposes its continue button view
 * directly. The static factories inflate or attach R.layout.dialog_whats_new through
 * ViewDataBinding, which chooses the concrete subclass that implements setContinueClick.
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
 * Binding for R.layout.dialog_whats_new with the continue click.
 */
public abstract class DialogWhatsNewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; DialogWhatsNewBindingImpl installs the click listener on
     * this same view.
     */
    @NonNull
    public final android.widget.TextView continueButton;
    /**
     * Null until setContinueClick is called. The getter returns the last value set, even before
     * the button has been rebound.
     */
    @Bindable
    protected android.view.View.OnClickListener mContinueClick;

    protected DialogWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }

    @Nullable
    public android.view.View.OnClickListener getContinueClick() {
        return mContinueClick;
    }

    public abstract void setContinueClick(@Nullable android.view.View.OnClickListener continueClick);

    /**
     * With attachToRoot false, root only provides layout parameters and the view stays detached.
     */
    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWhatsNewBinding>inflateInternal(inflater, R.layout.dialog_whats_new, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogWhatsNewBinding>inflateInternal(inflater, R.layout.dialog_whats_new, null, false, component);
    }

    /**
     * The view must be the root of an inflated dialog_whats_new, because the result is cast to
     * this type.
     */
    @NonNull
    public static DialogWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogWhatsNewBinding)bind(component, view, R.layout.dialog_whats_new);
    }
}
