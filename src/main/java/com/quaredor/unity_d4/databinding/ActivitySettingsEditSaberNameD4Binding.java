/*
 * Base type for the edit-saber-name screen binding. It exposes the layout's EditText and three
 * TextViews as public final fields and holds the bindable view model. Its static inflate and bind
 * entry points all resolve to the activity_settings_edit_saber_name_d4 layout and cast the result
 * to this type. Assigning the view model is left to the implementing class's setViewModel.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.quaredor.unity_d4.R;

@SuppressWarnings("unused")
public abstract class ActivitySettingsEditSaberNameD4Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.TextView save;
    @NonNull
    public final android.widget.TextView settings;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Read through getViewModel and assigned by the implementing setViewModel; the Bindable mark
     * lets notifyPropertyChanged(BR.viewModel) report its changes.
     */
    @Bindable
    protected com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel mViewModel;

    protected ActivitySettingsEditSaberNameD4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText name
        , android.widget.TextView save
        , android.widget.TextView settings
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.save = save;
        this.settings = settings;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel ViewModel);

    @Nullable
    public com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
     * overloads take the component as a plain Object.
     */
    @NonNull
    public static ActivitySettingsEditSaberNameD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsEditSaberNameD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivitySettingsEditSaberNameD4Binding)inflateInternal(inflater, R.layout.activity_settings_edit_saber_name_d4, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
     * hierarchy.
     */
    @NonNull
    public static ActivitySettingsEditSaberNameD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsEditSaberNameD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivitySettingsEditSaberNameD4Binding)inflateInternal(inflater, R.layout.activity_settings_edit_saber_name_d4, null, false, component));
    }
    /**
     * Binds an already inflated view instead of inflating one; the cast assumes the view comes
     * from this layout.
     */
    public static ActivitySettingsEditSaberNameD4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsEditSaberNameD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsEditSaberNameD4Binding)bind(component, view, R.layout.activity_settings_edit_saber_name_d4);
    }
}
