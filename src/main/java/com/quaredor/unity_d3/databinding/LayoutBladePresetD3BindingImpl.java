/*
 * Binds one blade preset row. The preset's colour, name and profile list fill three views. An
 * error view's visibility follows whether LED mode is on and the preset is not safe for LED.
 * Clicks on the row or its delete view are passed, with the preset, to the click listener. Setters
 * store a variable, set its bit in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed, while click callbacks
 * read the listener and preset at the moment of the click.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Implements the callback Listener so the two OnClickListener objects can route clicks back, by
 * their source id, into _internalCallbackOnClick.
 */
public class LayoutBladePresetD3BindingImpl extends LayoutBladePresetD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The arrow view has an id but no binding expression, so it is registered here to land at
        // index 6 of the bindings array, after the root and the five bound views.
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBladePresetD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0, the five bound views at 1 to 5 and the arrow at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBladePresetD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags mapBindings used to locate each bound view, now that the views
        // are held in fields.
        this.color.setTag(null);
        this.delete.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.profiles.setTag(null);
        // Links the root view to this binding so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback65 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases handled in _internalCallbackOnClick: 1 for the row root
        // and 2 for the delete view.
        mCallback66 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; mDirtyFlags starts as all ones and is replaced here by
        // the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass because every view-updating mask in
                // executeBindings (0xd, 0xc and 0x8) contains it; assigning rather than OR-ing
                // drops the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id goes to its typed setter; an object of the wrong type for a matched id throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.isLED == variableId) {
            setIsLED((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener) variable);
        }
        else if (BR.preset == variableId) {
            setPreset((com.quaredor.unity_d3.models.BladePreset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLED(@Nullable java.lang.Boolean IsLED) {
        // Bit 0x1 is only in the 0xd mask, so a change here reruns just the LED check and the
        // error view's visibility.
        this.mIsLED = IsLED;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLED);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener ClickListener) {
        // Bit 0x2 is in none of the masks executeBindings tests, so no view is rewritten; the new
        // listener still takes effect because clicks read mClickListener when they happen.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPreset(@Nullable com.quaredor.unity_d3.models.BladePreset Preset) {
        // Bit 0x4 is in both 0xc and 0xd, so a new preset rewrites the colour, name and profile
        // texts and rechecks the error view.
        this.mPreset = Preset;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preset);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean isLED = mIsLED;
        com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener clickListener = mClickListener;
        com.quaredor.unity_d3.models.BladePreset preset = mPreset;
        java.lang.String presetProfileList = null;
        int presetBladeColour = 0;
        java.lang.String presetName = null;
        boolean isLEDSafeBoolean = false;
        boolean presetIsSafeForLED = false;
        boolean androidDatabindingUtilSafeUnboxIsLED = false;
        boolean isLEDBoolean = false;

        if ((dirtyFlags & 0xdL) != 0) {



                    // read ViewDataBinding.safeUnbox(isLED)
                    androidDatabindingUtilSafeUnboxIsLED = androidx.databinding.ViewDataBinding.safeUnbox(isLED);
                // Bits 0x20 and 0x10 live only in this local copy and record which branch of the
                // LED expression applies: 0x20 when LED mode is on, so the preset must be checked,
                // and 0x10 when it is off.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidDatabindingUtilSafeUnboxIsLED) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null preset leaves colour 0 and null name and profile texts, and these are
                // still pushed to the views below.
                if (preset != null) {
                    // read preset.bladeColour
                    presetBladeColour = preset.getBladeColour();
                    // read preset.profileList
                    presetProfileList = preset.getProfileList();
                    // read preset.name
                    presetName = preset.getName();
                }
        }
        // With LED on and a null preset, presetIsSafeForLED stays false, so isLEDSafeBoolean
        // becomes true.
        if ((dirtyFlags & 0x20L) != 0) {


                if (preset != null) {
                    // read preset.isSafeForLED()
                    presetIsSafeForLED = preset.isSafeForLED();
                }
            // read !preset.isSafeForLED()
            isLEDSafeBoolean = !presetIsSafeForLED;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                // Worked cases: isLED true with an unsafe preset gives true, isLED true with a
                // safe preset gives false, and isLED false or null gives false, since safeUnbox
                // maps null to false.
                if(androidDatabindingUtilSafeUnboxIsLED) {
                    isLEDBoolean = isLEDSafeBoolean;
                }
                else {
                    isLEDBoolean = false;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // setBackgroundTintList exists only from API 21, so older devices skip the colour
                // tint while the two texts are still set.
                this.color.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(presetBladeColour));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, presetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profiles, presetProfileList);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidate, because the callback objects never
            // change and look up the current listener themselves.
            this.delete.setOnClickListener(mCallback66);
            this.mboundView0.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The computed flag goes to setGoneVisibility for the error view whenever LED mode or
            // the preset changed.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.error, isLEDBoolean);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Both callbacks are created once in the constructor with the fixed source ids 1 and 2.
     */
    private final android.view.View.OnClickListener mCallback66;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener clickListener = mClickListener;
                // preset
                com.quaredor.unity_d3.models.BladePreset preset = mPreset;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The fields were copied to locals first so that one click sees a single listener
                // and preset; with no listener the click is dropped, and the preset is passed on
                // even when it is null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Source id 1 comes from a click on the row root.
                    clickListener.onClick(preset);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladePresetClickListener clickListener = mClickListener;
                // preset
                com.quaredor.unity_d3.models.BladePreset preset = mPreset;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Source id 2 comes from the delete view, which reports onDelete rather than
                    // onClick.
                    clickListener.onDelete(preset);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLED
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): preset
        flag 3 (0x8L): null
        flag 4 (0x10L): isLED.safeUnbox() ? !preset.isSafeForLED() : false
        flag 5 (0x20L): isLED.safeUnbox() ? !preset.isSafeForLED() : false
    flag mapping end*/
}
