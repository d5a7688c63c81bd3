/*
 * Holds the loading dialog's views and variables, and creates or attaches that binding. The static
 * inflate and bind methods go through ViewDataBinding, which chooses the concrete subclass for
 * R.layout.dialog_loading; that subclass implements the three abstract setters. The getters only
 * read the protected fields. A value set through a setter can therefore be read back at once, but
 * the views show it only after the subclass rebinds.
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
 * Binding for R.layout.dialog_loading: title and description, the progress shown on the progress view, and the error line that the error handler shows.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView error;
    @NonNull
    public final carbon.widget.ProgressView progressView;
    /**
     * The three variable fields may hold null. DialogLoadingBindingImpl passes a null progress to
     * the view as 0 and a null title or description to its text view as it is.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mDescription;

    @Bindable
    protected java.lang.Integer mProgress;

    /**
     * _localFieldCount is the number of observable fields the layout watches. error and
     * progressView are the two views kept as direct fields; they arrive already found in the
     * inflated tree.
     */
    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView error, carbon.widget.ProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.progressView = progressView;
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(@Nullable java.lang.String description);

    @Nullable
    public java.lang.Integer getProgress() {
        return mProgress;
    }

    public abstract void setProgress(@Nullable java.lang.Integer progress);

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * left detached; with true it is added to root at once.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the plain ones pass
     * DataBindingUtil.getDefaultComponent() in their place.
     */
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated dialog_loading, because the result is
     * cast to this type.
     */
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}
