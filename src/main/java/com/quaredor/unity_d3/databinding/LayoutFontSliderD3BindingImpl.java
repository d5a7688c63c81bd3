/*
 * Binds a slider row of seven views to seven variables: a volume switch, a name, a description, a
 * maximum, a division, units and a LiveData holding a Double value. Each setter stores its
 * variable, sets one dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object's lock and updates only the views whose inputs changed. The value LiveData
 * is observed under local field 0, so its changes set the same bit as setValue. The slider maximum
 * is max times division, and the value label shows the value divided by division, followed by the
 * units.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class LayoutFontSliderD3BindingImpl extends LayoutFontSliderD3Binding  {

    /**
     * Both tables stay null because the layout includes no other layouts and no view is looked up
     * by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept only to clear its tag, since executeBindings
     * never writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFontSliderD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-slot array: slot 0 is the root and
        // slots 1 to 6 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFontSliderD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single slot that updateLiveDataRegistration uses for
        // the value LiveData. The casts fix which array slot each view comes from, so these
        // indices must stay in step with the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped, before the root is tagged with
        // this binding.
        this.description.setTag(null);
        this.icMax.setTag(null);
        this.icMin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.slider.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so one pass recomputes and writes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for an input or a derived branch, counts as pending;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVolume == variableId) {
            setIsVolume((Boolean) variable);
        }
        else if (BR.max == variableId) {
            setMax((Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.division == variableId) {
            setDivision((Integer) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.units == variableId) {
            setUnits((String) variable);
        }
        else if (BR.value == variableId) {
            setValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. The bit is set before requestRebind so that the
     * pass it schedules sees the change.
     */
    public void setIsVolume(@Nullable Boolean IsVolume) {
        this.mIsVolume = IsVolume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVolume);
        super.requestRebind();
    }
    public void setMax(@Nullable Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setDivision(@Nullable Integer Division) {
        this.mDivision = Division;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.division);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setUnits(@Nullable String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.units);
        super.requestRebind();
    }
    public void setValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> Value) {
        // Moves the observation in local field 0 to this LiveData, so its later changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the value LiveData, exists; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<java.lang.Double> Value, int fieldId) {
        // A BR._all notification marks the value bit 0x1 and returns true so a rebind follows; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass is computed from the same
        // snapshot.
        java.lang.Boolean isVolume = mIsVolume;
        java.lang.Integer max = mMax;
        java.lang.String name = mName;
        java.lang.Integer division = mDivision;
        java.lang.String description = mDescription;
        java.lang.String units = mUnits;
        androidx.lifecycle.MutableLiveData<java.lang.Double> value = mValue;
        boolean isVolumeUnboxed = false;
        android.graphics.drawable.Drawable iconMaxDrawable = null;
        android.graphics.drawable.Drawable iconMinDrawable = null;
        boolean valueVisible = false;
        int maxUnboxed = 0;
        boolean divisionNull = false;
        boolean unitsNull = false;
        java.lang.Double valueGetValue = null;
        boolean valueNull = false;
        java.lang.String unitsSuffix = null;
        float divisionFloat = 0.0f;
        java.lang.String scaledValueText = null;
        java.lang.String rawValueText = null;
        int sliderMax = 0;
        java.lang.String valueText = null;

        // 0x82 is isVolume or full rebind. safeUnbox turns a null Boolean into false, so a null
        // isVolume gets icon_large and icon_small and a visible value label. The higher bits
        // record which branch was taken.
        if ((dirtyFlags & 0x82L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isVolume)
                isVolumeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isVolume);
            if((dirtyFlags & 0x82L) != 0) {
                if(isVolumeUnboxed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
            }

                iconMaxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icMax.getContext(), isVolumeUnboxed ? R.drawable.icon_volume_up : R.drawable.icon_large);
                // the value label is hidden for the volume slider
                valueVisible = !isVolumeUnboxed;
                iconMinDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icMin.getContext(), isVolumeUnboxed ? R.drawable.icon_volume_down : R.drawable.icon_small);
        }
        // 0x94 is max, division or full rebind. A null max unboxes to 0, and 0x20000 or 0x10000
        // records whether division is null. The 0x1000 check here finds nothing, because the
        // value-present bit is set only in the next block; that is why the division test runs
        // again after it.
        if ((dirtyFlags & 0x94L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(max)
                maxUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(max);
                divisionNull = division == null;
            if((dirtyFlags & 0x94L) != 0) {
                if(divisionNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(divisionNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0xd1 covers value, division, units and full rebind, which are the inputs of the value
        // label. 0x800 or 0x400 records whether units is null, and 0x2000 or 0x1000 records
        // whether a Double is present.
        if ((dirtyFlags & 0xd1L) != 0) {
                unitsNull = units == null;
            if((dirtyFlags & 0xd1L) != 0) {
                if(unitsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A null LiveData is treated like one holding null: valueGetValue stays null and
                // the label starts with --.
                if (value != null) {
                    // read value.getValue()
                    valueGetValue = value.getValue();
                }
                valueNull = valueGetValue == null;
            if((dirtyFlags & 0xd1L) != 0) {
                if(valueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Runs only when a value is present. It sets 0x80000 for a null division, which shows the
        // raw Double, or 0x40000 when a division exists, which shows the value divided by it.
        if ((dirtyFlags & 0x1000L) != 0) {
                divisionNull = division == null;
            if((dirtyFlags & 0x94L) != 0) {
                if(divisionNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(divisionNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Units px give the suffix " px". Null units give an empty suffix, so neither a stray
        // space nor the word null is appended.
        if ((dirtyFlags & 0x400L) != 0) {
            // read (" " + units)
            unitsSuffix = (" " + units);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            if (unitsNull) {
                    unitsSuffix = "";
            }
        }
        else {
            unitsSuffix = null;
        }
        // divisionFloat stays 0.0f unless a division is present, and it is used only in the
        // 0x40000 branch.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (division != null) {
                    divisionFloat = division.floatValue();
            }
        }
        // currentValue reads the LiveData again, or reuses the earlier read when the LiveData is
        // null. Example: value 150.0 with division 10 gives 150.0f / 10.0f, which is the text
        // 15.0. A division of 0 gives Infinity, or NaN for a value of 0. A null division keeps the
        // Double's own text, so 12.0 stays 12.0.
        if ((dirtyFlags & 0xc0000L) != 0) {
                java.lang.Double currentValue = value != null ? value.getValue() : valueGetValue;
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read value.getValue() / division
                    scaledValueText = "" + (currentValue != null ? currentValue.floatValue() : 0.0f) / divisionFloat;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    rawValueText = "" + currentValue;
            }
        }
        // A null division counts as 1 and a null max as 0. Example: max 30 with division 10 sets
        // the SeekBar max to 300, which matches the label dividing the value by 10.
        if ((dirtyFlags & 0x94L) != 0) {
                // read max * ((division == null) ? 1 : division)
                sliderMax = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(maxUnboxed * (divisionNull ? 1 : division.intValue())));
        }
        // With no division the raw text replaces the scaled one. With no value, scaledValueText is
        // null, but the label then shows -- and ignores it.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (divisionNull) {
                    scaledValueText = rawValueText;
            }
        }
        else {
            scaledValueText = null;
        }
        // Examples: value 150.0, division 10 and units px give "15.0 px"; no value and no units
        // give "--".
        if ((dirtyFlags & 0xd1L) != 0) {
                // read ((value.getValue() == null) ? "--" : value text) + units suffix
                valueText = (valueNull ? "--" : scaledValueText) + unitsSuffix;
        }

        // Each write is gated by its input bit or the full bit, so unchanged views are not
        // touched; 0xa0 is description or full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icMax, iconMaxDrawable);
            // The value label's visibility follows valueVisible through the project's
            // setVisibility adapter, and it is false for a volume slider.
            com.calrirel.base.BindingAdaptersKt.setVisibility(this.value, valueVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icMin, iconMinDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.slider.setMax(sliderMax);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueText);
        }
    }
    // dirty flags: 0x1 value, 0x2 isVolume, 0x4 max, 0x8 name, 0x10 division,
    // 0x20 description, 0x40 units, 0x80 full rebind; higher bits track derived branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
