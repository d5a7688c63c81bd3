/*
 * Declares the header layout's binding: three public text views, two bindable String variables
 * with getters, and static ways to get an instance. The setters are abstract;
 * LayoutHeaderD3BindingImpl stores the value, marks it dirty and rebinds. Every inflate and bind
 * overload resolves to R.layout.layout_header_d3 and uses the default binding component when none
 * is given.
 */
package com.quaredor.unity_d3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;

@SuppressWarnings("unused")
public abstract class LayoutHeaderD3Binding extends ViewDataBinding {

    /**
     * The three views are final and set once by the constructor from the slots that the Impl maps.
     */
    @NonNull
    public final AppCompatTextView editingProfile;
    @NonNull
    public final AppCompatTextView profileName;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Only the setters in LayoutHeaderD3BindingImpl write these fields. Its executeBindings copies
     * mTitleRes into title and mProfileName into profileName when their dirty bits are set.
     */
    @Bindable
    protected String mTitleRes;
    @Bindable
    protected String mProfileName;

    /**
     * The Impl passes 0 as _localFieldCount, since it observes nothing.
     */
    protected LayoutHeaderD3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatTextView editingProfile, AppCompatTextView profileName, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editingProfile = editingProfile;
        this.profileName = profileName;
        this.title = title;
    }

    public abstract void setTitleRes(@Nullable String TitleRes);

    @Nullable
    public String getTitleRes() {
        return mTitleRes;
    }

    public abstract void setProfileName(@Nullable String ProfileName);

    @Nullable
    public String getProfileName() {
        return mProfileName;
    }


    @NonNull
    public static LayoutHeaderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload does the work. With attachToRoot true the inflated header is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a layout that is attached to a parent.
     */
    @Deprecated
    @NonNull
    public static LayoutHeaderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_d3, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHeaderD3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflation method for a standalone layout.
     */
    @Deprecated
    @NonNull
    public static LayoutHeaderD3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header is not attached and the layout parameters on its XML
        // root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_d3, null, false, component);
    }

    @NonNull
    public static LayoutHeaderD3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind method for a non merge view (a layout which is attached to a parent in some other xml file).
     */
    @Deprecated
    @NonNull
    public static LayoutHeaderD3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, because the result is cast to this
        // type.
        return (LayoutHeaderD3Binding) bind(component, view, R.layout.layout_header_d3);
    }
}
