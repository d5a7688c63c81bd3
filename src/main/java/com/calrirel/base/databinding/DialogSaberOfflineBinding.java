/*
 * Abstract binding for the dialog_saber_offline layout. It exposes three views as public final
 * fields and holds the title, description and edit-click values for a subclass to apply. The
 * constructor receives the views already located by the subclass and stores them once. Every
 * static inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_saber_offline, and bind casts the library result for that layout; overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The three setters are abstract
 * and left to DialogSaberOfflineBindingImpl.
 */
package com.calrirel.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.R;

public abstract class DialogSaberOfflineBinding extends ViewDataBinding {
    /**
     * action receives the edit-click listener in DialogSaberOfflineBindingImpl. The other two
     * public views, div0 and donTShowMeThisAgain, receive no bound values there and are only
     * exposed.
     */
    @NonNull
    public final TextView action;
    @NonNull
    public final View div0;
    @NonNull
    public final CheckBox donTShowMeThisAgain;
    // variables
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mDescription;

    @Bindable
    protected View.OnClickListener mEditClick;

    /**
     * The view arguments are stored as they arrive; DialogSaberOfflineBindingImpl passes them from
     * binding slots 2, 4 and 3.
     */
    protected DialogSaberOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView action, View div0, CheckBox donTShowMeThisAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.div0 = div0;
        this.donTShowMeThisAgain = donTShowMeThisAgain;
    }

    /**
     * Returns the stored title.
     */
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    public String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(@Nullable String description);

    /**
     * Returns the stored listener, which may be null.
     */
    public View.OnClickListener getEditClick() {
        return mEditClick;
    }

    public abstract void setEditClick(@Nullable View.OnClickListener editClick);

    @NonNull
    public static DialogSaberOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaberOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_saber_offline, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSaberOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaberOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_saber_offline, null, false, component);
    }

    @NonNull
    public static DialogSaberOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSaberOfflineBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a dialog_saber_offline layout and casts the generic result.
        return (DialogSaberOfflineBinding)bind(component, view, R.layout.dialog_saber_offline);
    }
}
