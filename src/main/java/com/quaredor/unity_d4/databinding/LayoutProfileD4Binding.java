/*
 * Describes one profile row: typed references to nine views, one of them a ComposeView, plus four
 * bindable inputs. Those inputs are the selection, the UserProfile, whether deletion is allowed
 * and a ProfileClickListener. The setters are abstract and left to a subclass that turns these
 * inputs into view state, while the getters here only return the last stored value. All the static
 * inflate and bind overloads resolve to layout_profile_d4 and use DataBindingUtil's default
 * component unless one is passed.
 */
package com.quaredor.unity_d4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.saber_state.models.d4.UserProfile;
import com.quaredor.unity_d4.R;
import com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener;

public abstract class LayoutProfileD4Binding extends ViewDataBinding {
    /**
     * Receives the constructor's color parameter.
     */
    @NonNull
    public final ComposeView color_2;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView diatium;
    @NonNull
    public final TextView editName;
    @NonNull
    public final TextView isSmooth;
    @NonNull
    public final TextView profileNumber;
    @NonNull
    public final TextView select;
    @NonNull
    public final ImageView share;
    /**
     * The bindable fields are written only through the subclass's setters and stay null until a
     * caller sets them.
     */
    @Bindable
    protected Integer mSelection;
    @Bindable
    protected UserProfile mProfile;
    @Bindable
    protected Boolean mCanDelete;
    @Bindable
    protected ProfileClickListener mClickListener;
    /**
     * Each view argument is stored in the field of the same name, except color, which goes to
     * color_2.
     */
    protected LayoutProfileD4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView color
        , ImageView delete
        , TextView description
        , TextView diatium
        , TextView editName
        , TextView isSmooth
        , TextView profileNumber
        , TextView select
        , ImageView share
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.color_2 = color;
        this.delete = delete;
        this.description = description;
        this.diatium = diatium;
        this.editName = editName;
        this.isSmooth = isSmooth;
        this.profileNumber = profileNumber;
        this.select = select;
        this.share = share;
    }
    /**
     * Each abstract setter is paired with a getter that returns only the stored field, so a getter
     * reflects what was set, not what the views currently show.
     */
    public abstract void setSelection(@Nullable Integer selection);
    @Nullable
    public Integer getSelection() {
        return mSelection;
    }
    public abstract void setProfile(@Nullable UserProfile profile);
    @Nullable
    public UserProfile getProfile() {
        return mProfile;
    }
    public abstract void setCanDelete(@Nullable Boolean canDelete);
    @Nullable
    public Boolean getCanDelete() {
        return mCanDelete;
    }
    public abstract void setClickListener(@Nullable ProfileClickListener clickListener);
    @Nullable
    public ProfileClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static LayoutProfileD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the row is added to root, while root alone still supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutProfileD4Binding>inflateInternal(inflater, R.layout.layout_profile_d4, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProfileD4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileD4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so no layout parameters are taken from one.
        return ViewDataBinding.<LayoutProfileD4Binding>inflateInternal(inflater, R.layout.layout_profile_d4, null, false, component);
    }
    /**
     * Wraps an existing layout_profile_d4 view instead of inflating a new one.
     */
    public static LayoutProfileD4Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfileD4Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProfileD4Binding)bind(component, view, R.layout.layout_profile_d4);
    }
}
