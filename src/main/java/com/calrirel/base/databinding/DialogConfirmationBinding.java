/*
 * Declares the dialog_confirmation binding: four text views plus five bindable values, namely
 * three strings and two click listeners. The getters read the protected fields.
 * DialogConfirmationBindingImpl implements the abstract setters, which store the value, mark it
 * dirty and schedule a rebind that copies it onto the views. The static inflate and bind methods
 * route through ViewDataBinding with R.layout.dialog_confirmation, so the mapper builds the Impl
 * after checking the root tag.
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
 * Binding for R.layout.dialog_confirmation: title, description and action texts, and the close and action clicks.
 */
public abstract class DialogConfirmationBinding extends ViewDataBinding {
    /**
     * The four view fields come from slots 4, 3, 2 and 1 of the bindings array in that order:
     * action, close, description and title.
     */
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.TextView close;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected java.lang.String mTitleString;

    @Bindable
    protected java.lang.String mDescriptionString;

    @Bindable
    protected java.lang.String mActionString;

    /**
     * Two listeners: close is bound to the close view, and action is bound to the action view,
     * which also shows the action text.
     */
    @Bindable
    protected android.view.View.OnClickListener mCloseClick;

    @Bindable
    protected android.view.View.OnClickListener mActionClick;

    /**
     * The subclass passes 0 as _localFieldCount, since none of the five values is observed for
     * changes of its own.
     */
    protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView action, android.widget.TextView close, android.widget.TextView description, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.close = close;
        this.description = description;
        this.title = title;
    }

    /**
     * Returns the stored value as soon as the setter has run, even before executeBindings has
     * pushed it to the title view.
     */
    @Nullable
    public java.lang.String getTitleString() {
        return mTitleString;
    }

    /**
     * The implementation stores the value, sets dirty bit 0x1, notifies BR.titleString and
     * requests a rebind, so callers need no extra call to update the view.
     */
    public abstract void setTitleString(@Nullable java.lang.String titleString);

    @Nullable
    public java.lang.String getDescriptionString() {
        return mDescriptionString;
    }

    public abstract void setDescriptionString(@Nullable java.lang.String descriptionString);

    @Nullable
    public java.lang.String getActionString() {
        return mActionString;
    }

    public abstract void setActionString(@Nullable java.lang.String actionString);

    @Nullable
    public android.view.View.OnClickListener getCloseClick() {
        return mCloseClick;
    }

    public abstract void setCloseClick(@Nullable android.view.View.OnClickListener closeClick);

    @Nullable
    public android.view.View.OnClickListener getActionClick() {
        return mActionClick;
    }

    /**
     * All five setters accept null. executeBindings passes null straight to setText or
     * setOnClickListener.
     */
    public abstract void setActionClick(@Nullable android.view.View.OnClickListener actionClick);

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: passing the dialog's content container with attachToRoot false gives correct
        // layout parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the dialog or caller must set the returned root as its
        // content.
        return ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
    }

    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws if the view's root tag is not the one the mapper accepts for dialog_confirmation.
        return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
    }
}
