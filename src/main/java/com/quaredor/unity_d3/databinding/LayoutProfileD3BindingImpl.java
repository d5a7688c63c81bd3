/*
 * Binds a UserProfile, a selected index and a ProfileClickListener to one profile list item. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings later copies
 * and clears those bits under the lock and updates only the views whose inputs changed. Bit 0x1 is
 * the profile, 0x4 the selection, 0x8 the listener and 0x10 a full refresh. So mask 0x11 covers
 * the profile-derived text, color and alpha, and mask 0x15 covers the selection styling. Clicks on
 * the share, edit-name and select views go through three numbered callbacks to
 * _internalCallbackOnClick, which passes the current profile and a Button value to the listener.
 */
package com.quaredor.unity_d3.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quaredor.saber_state.models.d3.MotionProfile;
import com.quaredor.saber_state.models.d3.PixelProfile;
import com.quaredor.saber_state.models.d3.SoundFont;
import com.quaredor.saber_state.models.d3.UserProfile;
import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener;

public class LayoutProfileD3BindingImpl extends LayoutProfileD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots: delete at 10 and color
        // at 11, the last two of the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.color, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public LayoutProfileD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 12 views indexed by slot, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutProfileD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            );
        // Bound views have their tags cleared once they are mapped; setRootTag then marks the root
        // with this binding.
        this.color0.setTag(null);
        this.description.setTag(null);
        this.diatium.setTag(null);
        this.editName.setTag(null);
        this.isSmooth.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileNumber.setTag(null);
        this.select.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // This runs last, after the listeners exist, so the first executeBindings can both attach
        // them and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone passes all three masks in
                // executeBindings (0x10, 0x11, 0x15), so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.quaredor.saber_state.models.d3.UserProfile) variable);
        }
        else if (BR.canDelete == variableId) {
            setCanDelete((Boolean) variable);
        }
        else if (BR.selection == variableId) {
            setSelection((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.quaredor.saber_state.models.d3.UserProfile Profile) {
        this.mProfile = Profile;
        // The profile drives both the text fields and the selection styling, which is why bit 0x1
        // is part of both mask 0x11 and mask 0x15.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setCanDelete(@Nullable Boolean CanDelete) {
        this.mCanDelete = CanDelete;
    }
    public void setSelection(@Nullable Integer Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // The selection only affects highlighting, so bit 0x4 is in mask 0x15 but not in mask
            // 0x11.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view update tests bit 0x8. The click callbacks read mClickListener when a click
            // happens, so a new listener takes effect without rebinding any view.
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
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile profile = mProfile;
        Integer selection = mSelection;
        ProfileClickListener clickListener = mClickListener;
        int selectTextColor = 0;
        Drawable mboundView1Background = null;
        String selectText = null;
        int profileColor = 0;
        float profileAlpha = 0.0f;
        String profileSoundFontName = null;
        String profileMotionProfileIndexReadableName = null;
        Drawable selectBackground = null;
        String profileUserProfileName = null;
        String profileLedPixelProfileIndexProfileName = null;

        // Example: profile index 3 with selection 3 gives the highlighted row background, the
        // "selected" string in grey and button_background on the select view. Selection 2 gives
        // the plain row, "select" in yellow and a highlighted button. A null profile reads as
        // index 0 and a null selection unboxes to 0, so when both are null the row counts as
        // selected.
        if ((dirtyFlags & 0x15L) != 0) {

                // read (profile?.userProfileIndex) == (safeUnbox(selection))
                boolean profileIndexIsSelection = ((profile != null) ? profile.getUserProfileIndex() : 0) == ViewDataBinding.safeUnbox(selection);
            if((dirtyFlags & 0x15L) != 0) {
                if(profileIndexIsSelection) {
                        dirtyFlags |= 0x5140L;
                }
                else {
                        dirtyFlags |= 0x28a0L;
                }
            }

                mboundView1Background = profileIndexIsSelection ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.item_background_highlighted) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.item_background);
                selectText = profileIndexIsSelection ? select.getResources().getString(R.string.selected) : select.getResources().getString(R.string.select);
                selectTextColor = profileIndexIsSelection ? getColorFromResource(select, R.color.grey) : getColorFromResource(select, R.color.yellow);
                selectBackground = profileIndexIsSelection ? AppCompatResources.getDrawable(select.getContext(), R.drawable.button_background) : AppCompatResources.getDrawable(select.getContext(), R.drawable.item_background_highlighted);

            if ((dirtyFlags & 0x11L) != 0) {
                // These are the defaults when profile is null: disabled, color 0 and null names.
                // That blanks the four text views and sets the row alpha to 0.5, against 1.0 for
                // an enabled profile.
                boolean profileEnabled = false;
                SoundFont profileSoundFont = null;
                MotionProfile profileMotionProfileIndex = null;
                PixelProfile profileLedPixelProfileIndex = null;

                if (profile != null) {
                    profileEnabled = profile.isEnabled();
                    profileColor = profile.getColor();
                    profileSoundFont = profile.getSoundFont();
                    profileMotionProfileIndex = profile.getMotionProfileIndex();
                    profileLedPixelProfileIndex = profile.getLedPixelProfileIndex();
                    profileUserProfileName = profile.getUserProfileName();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(profileEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read profile?.enabled ? 1.0f : 0.5f
                profileAlpha = profileEnabled ? 1.0f : 0.5f;
                // A null sound font, motion profile or pixel profile leaves its name null, so its
                // text view is cleared instead of throwing.
                profileSoundFontName = (profileSoundFont != null) ? profileSoundFont.getName() : null;
                profileMotionProfileIndexReadableName = (profileMotionProfileIndex != null) ? profileMotionProfileIndex.getReadableName() : null;
                profileLedPixelProfileIndexProfileName = (profileLedPixelProfileIndex != null) ? profileLedPixelProfileIndex.getProfileName() : null;
            }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Background tint lists need API 21, so on older builds color0 keeps its tint while
            // the text and alpha still update.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                this.color0.setBackgroundTintList(Converters.convertColorToColorStateList(profileColor));
            }
            // api target 1

            TextViewBindingAdapter.setText(this.description, profileLedPixelProfileIndexProfileName);
            TextViewBindingAdapter.setText(this.diatium, profileSoundFontName);
            TextViewBindingAdapter.setText(this.isSmooth, profileMotionProfileIndexReadableName);
            TextViewBindingAdapter.setText(this.profileNumber, profileUserProfileName);
            // View.setAlpha needs API 11.
            if(getBuildSdkInt() >= 11) {
                // api target 11

                this.mboundView1.setAlpha(profileAlpha);
            }
        }
        // Listeners are attached only on a full refresh. That is enough because the callback
        // fields are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.editName.setOnClickListener(mCallback54);
            this.select.setOnClickListener(mCallback55);
            this.share.setOnClickListener(mCallback53);
        }
        // Runs whenever the profile or selection changes, applying the four values computed in the
        // first block.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            TextViewBindingAdapter.setText(this.select, selectText);
            this.select.setTextColor(selectTextColor);
            ViewBindingAdapter.setBackground(this.select, selectBackground);
        }
    }
    /**
     * Reads mClickListener and mProfile at click time, so it sends whatever profile is bound at
     * that moment, which may be null. With no listener set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d3.UserProfile profile = mProfile;

                if (clickListener != null) {
                    clickListener.onClick(profile, ProfileClickListener.Button.SHARE);
                }
                break;
            }
            case 2: {
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d3.UserProfile profile = mProfile;

                if (clickListener != null) {
                    clickListener.onClick(profile, ProfileClickListener.Button.EDIT_NAME);
                }
                break;
            }
            case 3: {
                com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.ProfileClickListener clickListener = mClickListener;
                com.quaredor.saber_state.models.d3.UserProfile profile = mProfile;

                if (clickListener != null) {
                    clickListener.onClick(profile, ProfileClickListener.Button.SELECT);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
