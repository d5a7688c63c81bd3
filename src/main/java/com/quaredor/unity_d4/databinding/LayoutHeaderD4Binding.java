/*
 * Declares the header's three text view references and two bindable strings, the title text and
 * the profile name. A concrete subclass implements the setters and pushes those strings into the
 * views. All the static inflate and bind methods resolve to layout_header_d4, either inflating it
 * or wrapping an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.R;

public abstract class LayoutHeaderD4Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editingProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView profileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @Bindable
    protected String mTitleRes;
    @Bindable
    protected String mProfileName;
    /**
     * The view references are fixed at construction, and _localFieldCount tells the base class how
     * many observable slots to reserve.
     */
    protected LayoutHeaderD4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView editingProfile
        , androidx.appcompat.widget.AppCompatTextView profileName
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editingProfile = editingProfile;
        this.profileName = profileName;
        this.title = title;
    }
    public abstract void setTitleRes(@Nullable String titleRes);
    /**
     * The getters return the last stored string and never read the views.
     */
    @Nullable
    public String getTitleRes() {
        return mTitleRes;
    }
    public abstract void setProfileName(@Nullable String profileName);
    @Nullable
    public String getProfileName() {
        return mProfileName;
    }
    @NonNull
    public static LayoutHeaderD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeaderD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderD4Binding>inflateInternal(inflater, R.layout.layout_header_d4, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHeaderD4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the header gets no layout parameters from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeaderD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHeaderD4Binding>inflateInternal(inflater, R.layout.layout_header_d4, null, false, component);
    }
    /**
     * Wraps a view that already holds layout_header_d4 instead of inflating a new one.
     */
    public static LayoutHeaderD4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHeaderD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHeaderD4Binding)bind(component, view, R.layout.layout_header_d4);
    }
}
