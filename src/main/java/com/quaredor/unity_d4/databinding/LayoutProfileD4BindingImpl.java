/*
 * Binds one user-profile row: a frame holding a constraint layout with text views for the
 * profile's blade style name, sound font folder and profile name, plus share, edit-name and select
 * controls. Each setter stores its bindable value, marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views that depend on them. The row is styled as selected when the profile's index
 * equals the selection value. Clicks on the three controls go through numbered callbacks into
 * _internalCallbackOnClick, which passes the current profile and a button kind to the click
 * listener.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

/**
 * Implements the click-callback listener interface so each numbered OnClickListener created in the
 * constructor reports back here with its source id.
 */
public class LayoutProfileD4BindingImpl extends LayoutProfileD4Binding implements com.quaredor.unity_d4.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag get fixed slots in the bindings array: delete goes
        // to 8, isSmooth to 9 and color to 10, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.isSmooth, 9);
        sViewsWithIds.put(R.id.color, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 is the row whose alpha and background change with the profile's enabled state
     * and with selection.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public LayoutProfileD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, indices 0 to 10, which the
        // private constructor unpacks; the count must cover the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields to the superclass because no observable fields are tracked here, which
     * is why onFieldChange always returns false.
     */
    private LayoutProfileD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            );
        // Tags on the mapped views are reset to null once mapping is done, and setRootTag then
        // links this binding to the root view.
        this.description.setTag(null);
        this.diatium.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileNumber.setTag(null);
        this.select.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.quaredor.unity_d4.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; every block in executeBindings tests a mask
                // containing it (0x11, 0x15 or 0x10), so this one bit forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any set bit is waiting for executeBindings, which is the only
            // place the field is cleared back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.quaredor.saber_state.models.d4.UserProfile) variable);
        }
        else if (BR.canDelete == variableId) {
            setCanDelete((java.lang.Boolean) variable);
        }
        else if (BR.selection == variableId) {
            setSelection((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which drives the three texts, the row alpha and the selection comparison,
     * then asks for a rebind.
     */
    public void setProfile(@Nullable com.quaredor.saber_state.models.d4.UserProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setCanDelete(@Nullable java.lang.Boolean CanDelete) {
        this.mCanDelete = CanDelete;
    }
    /**
     * Marks bit 0x4; for this bit only the selection-dependent views are refreshed: the row
     * background and the select control's text, color and background.
     */
    public void setSelection(@Nullable java.lang.Integer Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, but no view is updated from it; the listener is read from mClickListener at
     * click time in _internalCallbackOnClick.
     */
    public void setClickListener(@Nullable com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter called while binding
        // runs marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDescription = null;
        com.quaredor.saber_state.models.d4.UserProfile profile = mProfile;
        int profileUserProfileIndex = 0;
        java.lang.Integer selection = mSelection;
        boolean profileIsEnabled = false;
        java.lang.String profileSoundFontFolder = null;
        float profileIsEnabledProfileIsEnabledPnfloat0f05 = 0;
        java.lang.String profileUserProfileName = null;
        com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
        int profileUserProfileIndexSelection = 0;
        boolean profileUserProfileIndexSelectionSelected = false;
        java.lang.String selectionSelectedString = null;
        android.graphics.drawable.Drawable profileUserProfileIndexSelectionDrawableButtonBackgroundDrawableItemBackgroundHighlighted = null;
        android.graphics.drawable.Drawable profileUserProfileIndexSelectionDrawableItemBackgroundDrawableItemBackgroundHighlighted = null;
        int profileUserProfileIndexSelectionColorGreyColorYellow = 0;

        // 0x15 combines the profile, selection and full-refresh bits, that is, anything that can
        // change whether this row counts as selected.
        if ((dirtyFlags & 0x15L) != 0) {

                // Profile fields are read only when the profile or full-refresh bit is set. If
                // only the selection changed they keep their defaults, which does no harm because
                // they are applied only under the same 0x11 mask below.
                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null profile the strings stay null and isEnabled stays false, so the
                    // row is drawn at alpha 0.5.
                    if (profile != null) {
                        // read profile.bladeStyleName
                        profileDescription = profile.getBladeStyleName();
                        // read profile.isEnabled()
                        profileIsEnabled = profile.isEnabled();
                        // read profile.soundFontFolder
                        profileSoundFontFolder = profile.getSoundFontFolder();
                        // read profile.userProfileName
                        profileUserProfileName = profile.getUserProfileName();
                    }
                    dirtyFlags |= profileIsEnabled ? 0x400L : 0x200L;

                        // read profile.isEnabled() ? 1.0f : 0.5f
                        profileIsEnabledProfileIsEnabledPnfloat0f05 = ((profileIsEnabled) ? (1.0f) : (0.5f));
                }
                // The index defaults to 0 for a null profile, and safeUnbox turns a null selection
                // into 0, so a null profile with a null selection counts as selected. For example,
                // index 2 with selection 2 is selected, while index 2 with selection 5 is not.
                if (profile != null) {
                    // read profile.userProfileIndex
                    profileUserProfileIndex = profile.getUserProfileIndex();
                }
                // read safeUnbox(selection)
                profileUserProfileIndexSelection = androidx.databinding.ViewDataBinding.safeUnbox(selection);
                // read profile.userProfileIndex == safeUnbox(selection)
                profileUserProfileIndexSelectionSelected = (profileUserProfileIndex) == (profileUserProfileIndexSelection);
            if ((dirtyFlags & 0x15L) != 0) {
                if(profileUserProfileIndexSelectionSelected) {
                        dirtyFlags |= 0x5140L;
                }
                else {
                        dirtyFlags |= 0x28a0L;
                }
            }


                // read com.quaredor.unity_d4.R.string.selected : com.quaredor.unity_d4.R.string.select
                selectionSelectedString = ((profileUserProfileIndexSelectionSelected) ? (select.getResources().getString(R.string.selected)) : (select.getResources().getString(R.string.select)));
                // read getColorFromResource(select, profile.userProfileIndex == safeUnbox(selection) ? R.color.grey : R.color.yellow)
                profileUserProfileIndexSelectionColorGreyColorYellow = getColorFromResource(select, profileUserProfileIndexSelectionSelected ? R.color.grey : R.color.yellow);
                // read AppCompatResources.getDrawable(select.getContext(), profile.userProfileIndex == safeUnbox(selection) ? R.drawable.button_background : R.drawable.item_background_highlighted)
                profileUserProfileIndexSelectionDrawableButtonBackgroundDrawableItemBackgroundHighlighted = androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), profileUserProfileIndexSelectionSelected ? R.drawable.button_background : R.drawable.item_background_highlighted);
                // read AppCompatResources.getDrawable(mboundView1.getContext(), profile.userProfileIndex == safeUnbox(selection) ? R.drawable.item_background_highlighted : R.drawable.item_background)
                profileUserProfileIndexSelectionDrawableItemBackgroundDrawableItemBackgroundHighlighted = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), profileUserProfileIndexSelectionSelected ? R.drawable.item_background_highlighted : R.drawable.item_background);
        }
        // Text and alpha depend only on the profile, so they are set under 0x11 and skipped when
        // only the selection changes.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, profileDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diatium, profileSoundFontFolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNumber, profileUserProfileName);
            // View.setAlpha exists only from API level 11, so older builds leave the row at full
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(profileIsEnabledProfileIsEnabledPnfloat0f05);
            }
        }
        // Only the full-refresh bit attaches the listeners, so they are set after invalidateAll
        // rather than on every profile or selection change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editName.setOnClickListener(mCallback47);
            this.select.setOnClickListener(mCallback48);
            this.share.setOnClickListener(mCallback46);
        }
        // When selected, the select control shows R.string.selected in grey over button_background
        // and the row uses item_background_highlighted. Otherwise it shows R.string.select in
        // yellow over item_background_highlighted and the row uses item_background.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, profileUserProfileIndexSelectionDrawableItemBackgroundDrawableItemBackgroundHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.select, selectionSelectedString);
            this.select.setTextColor(profileUserProfileIndexSelectionColorGreyColorYellow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.select, profileUserProfileIndexSelectionDrawableButtonBackgroundDrawableItemBackgroundHighlighted);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 maps to SHARE, 2 to EDIT_NAME and 3 to SELECT. With no listener set the click
        // is dropped, and the profile passed on may be null if none was bound.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d4.UserProfile profile = mProfile;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(profile, com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener.Button.EDIT_NAME);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d4.UserProfile profile = mProfile;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(profile, com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener.Button.SELECT);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d4.UserProfile profile = mProfile;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(profile, com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.ProfileClickListener.Button.SHARE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): canDelete
        flag 2 (0x4L): selection
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
