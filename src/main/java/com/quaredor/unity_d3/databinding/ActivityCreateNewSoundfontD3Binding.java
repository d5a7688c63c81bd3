/*
 * Declares the base binding for the activity_create_new_soundfont_d3 layout. It exposes its five
 * views as public final fields and holds a bindable CreateNewSoundFontViewModel. The subclass
 * fills the fields from mapped slots through the protected constructor and implements
 * setViewModel. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.R;

public abstract class ActivityCreateNewSoundfontD3Binding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned, so callers can
     * hold on to it for the binding's lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView createNewSoundFontList;
    @NonNull
    public final android.widget.TextView home;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText name;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final android.widget.TextView title;

    // variables
    @Bindable
    protected com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel mViewModel;

    /**
     * The view parameters arrive in the order of the fields above. The subclass supplies them by
     * casting slots from its mapped bindings array, and _localFieldCount is its number of
     * observable slots.
     */
    protected ActivityCreateNewSoundfontD3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView createNewSoundFontList
        , android.widget.TextView home
        , com.google.android.material.textfield.TextInputEditText name
        , android.widget.TextView save
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createNewSoundFontList = createNewSoundFontList;
        this.home = home;
        this.name = name;
        this.save = save;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel ViewModel);
    @Nullable
    public com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ActivityCreateNewSoundfontD3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityCreateNewSoundfontD3Binding.inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean) instead.
    **/
    @Deprecated
    @NonNull
    public static ActivityCreateNewSoundfontD3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityCreateNewSoundfontD3Binding)androidx.databinding.ViewDataBinding.<ActivityCreateNewSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_create_new_soundfont_d3, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityCreateNewSoundfontD3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityCreateNewSoundfontD3Binding.inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean) instead.
    **/
    @Deprecated
    @NonNull
    public static ActivityCreateNewSoundfontD3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityCreateNewSoundfontD3Binding)androidx.databinding.ViewDataBinding.<ActivityCreateNewSoundfontD3Binding>inflateInternal(inflater, R.layout.activity_create_new_soundfont_d3, null, false, component));
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCreateNewSoundfontD3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Use the method ActivityCreateNewSoundfontD3Binding.bind(android.view.View) instead.
    **/
    @Deprecated
    public static ActivityCreateNewSoundfontD3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCreateNewSoundfontD3Binding)bind(component, view, R.layout.activity_create_new_soundfont_d3);
    }
}
