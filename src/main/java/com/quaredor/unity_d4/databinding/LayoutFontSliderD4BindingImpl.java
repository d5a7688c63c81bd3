/*
 * Keeps a slider row in step with seven bindable inputs. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the instance lock, then updates only the views whose inputs changed. The value input is a
 * MutableLiveData observed through local field slot 0. Its emissions come back through
 * onFieldChange and set the same bit that setValue sets. From these inputs executeBindings derives
 * the slider maximum from max and division, and the value label from the LiveData value, division
 * and units. It also sets the end icons and the value label's visibility from isVolume.
 */
package com.quaredor.unity_d4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.calrirel.base.BindingAdaptersKt;

public class LayoutFontSliderD4BindingImpl extends LayoutFontSliderD4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts and no views located by id, so mapBindings
        // finds every bound view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only local field 0 is observed, and that slot holds the value LiveData registered in
     * setValue. Any other slot id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * An emission of the observed LiveData arrives with BR._all. It marks bit 0x1 and returns
     * true, so the base class schedules a rebind; any other field id leaves the flags alone.
     */
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData<java.lang.Double> Value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 value, 0x2 isVolume, 0x4 max, 0x8 name, 0x10 division, 0x20 description,
     * 0x40 units, 0x80 full invalidation. executeBindings adds higher bits only to its local copy,
     * to record null or non-null branch choices. The all-ones start is replaced by 0x80 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFontSliderD4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFontSliderD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single LiveData slot
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (SeekBar) bindings[5]
            , (TextView) bindings[2]
            );
        // The binding tags are cleared once mapping has used them, and setRootTag then ties the
        // root view to this binding.
        this.description.setTag(null);
        this.icMax.setTag(null);
        this.icMin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.slider.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Forces a first full bind, since 0x80 is part of every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every branch and
                // earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData emission, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false, and an argument of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isVolume == variableId) {
            setIsVolume((java.lang.Boolean) variable);
        }
        else if (BR.max == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.division == variableId) {
            setDivision((java.lang.Integer) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.units == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVolume(@Nullable java.lang.Boolean IsVolume) {
        // Every setter stores the field first and then sets its own bit under the lock, so a later
        // bind sees both the new value and the flag. notifyPropertyChanged reaches property
        // listeners before the rebind is requested.
        this.mIsVolume = IsVolume;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVolume);
        super.requestRebind();
    }
    @Override
    public void setMax(@Nullable java.lang.Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setDivision(@Nullable java.lang.Integer Division) {
        this.mDivision = Division;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.division);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setUnits(@Nullable java.lang.String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.units);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> Value) {
        // Moves the observation in slot 0 to the new LiveData, so a previously set LiveData no
        // longer marks bit 0x1. Passing null leaves nothing observed, and the label then shows
        // "--".
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Double>) Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVolume = mIsVolume;
        java.lang.Integer max = mMax;
        java.lang.String name = mName;
        java.lang.Integer division = mDivision;
        java.lang.String description = mDescription;
        java.lang.String units = mUnits;
        androidx.lifecycle.MutableLiveData<java.lang.Double> value = mValue;

        boolean notIsVolume = false;
        boolean boolIsVolume = false;
        android.graphics.drawable.Drawable iconVolumeDownIconSmall = null;
        android.graphics.drawable.Drawable iconVolumeUpIconLarge = null;
        int divisionValue = 0;
        int maxInt = 0;
        boolean divisionObjectNull = false;
        boolean unitsObjectNull = false;
        java.lang.Double valueMutableLiveDataGetValue = null;
        boolean valueMutableLiveDataGetValueObjectNull = false;
        java.lang.String unitsSuffix = null;
        float divisionFloat = 0.0F;
        java.lang.String dividedValueString = null;
        java.lang.String rawValueString = null;
        java.lang.String valueText = null;
        java.lang.String valueWithUnits = null;

        // Runs for isVolume or full invalidation. A null isVolume counts as false, which chooses
        // the large and small icons and passes true to the value label's visibility adapter.
        if ((dirtyFlags & 0x82L) != 0) {
                if (isVolume != null) {
                    // read isVolume
                    boolIsVolume = isVolume;
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(boolIsVolume) {
                        dirtyFlags |= 0x8200L;
                } else {
                        dirtyFlags |= 0x4100L;
                }
            }
                // read AppCompatResources.getDrawable(icMax.getContext(), isVolume ? R.drawable.icon_volume_up : R.drawable.icon_large)
                iconVolumeUpIconLarge = androidx.appcompat.content.res.AppCompatResources.getDrawable(icMax.getContext(), boolIsVolume ? R.drawable.icon_volume_up : R.drawable.icon_large);
                // read !isVolume
                notIsVolume = !boolIsVolume;
                // read AppCompatResources.getDrawable(icMin.getContext(), isVolume ? R.drawable.icon_volume_down : R.drawable.icon_small)
                iconVolumeDownIconSmall = androidx.appcompat.content.res.AppCompatResources.getDrawable(icMin.getContext(), boolIsVolume ? R.drawable.icon_volume_down : R.drawable.icon_small);
        }
        // The slider maximum is max times division, where a null division counts as 1 and
        // safeUnbox turns a null max into 0. For example, max 10 with division 4 gives 40, and max
        // 10 with no division gives 10.
        if ((dirtyFlags & 0x94L) != 0) {
                // read ViewDataBinding.safeUnbox(max)
                maxInt = androidx.databinding.ViewDataBinding.safeUnbox(max);
                // read ((division) == (null))
                divisionObjectNull = ((division) == (null));
            if((dirtyFlags & 0x94L) != 0) {
                if(divisionObjectNull) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(divisionObjectNull) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read (max) * (((division) == (null)) ? (1) : (division.intValue()))
                divisionValue = ((maxInt)) * (((divisionObjectNull) ? (1) : (division.intValue())));
        }
        // Mask 0xd1 covers value, units, division and full invalidation, because the value label
        // text depends on all three inputs.
        if ((dirtyFlags & 0xd1L) != 0) {
                // read ((units) == (null))
                unitsObjectNull = ((units) == (null));
            if((dirtyFlags & 0xd1L) != 0) {
                if(unitsObjectNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null LiveData and a LiveData holding null are treated alike: both leave the
                // read value null and select "--".
                if (value != null) {
                    // read value.getValue()
                    valueMutableLiveDataGetValue = value.getValue();
                }

                // read (value.getValue()) == (null)
                valueMutableLiveDataGetValueObjectNull = ((valueMutableLiveDataGetValue) == (null));
            if((dirtyFlags & 0xd1L) != 0) {
                if(valueMutableLiveDataGetValueObjectNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
            // Division matters to the label only when a value is present. A null division selects
            // 0x80000 (raw value text), and a non-null one selects 0x40000 (divided text).
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read ((division) == (null))
                    divisionObjectNull = ((division) == (null));
                if((dirtyFlags & 0x94L) != 0) {
                    if(divisionObjectNull) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(divisionObjectNull) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {

                    // read " " + units
                    unitsSuffix = " " + units;
            }
            // Builds the units suffix: null units give "", and otherwise a leading space is added,
            // so units "%" yield " %".
            if ((dirtyFlags & 0xd1L) != 0) {

                    // read ((units) == (null)) ? "" : (" " + units)
                    unitsSuffix = ((unitsObjectNull) ? ("") : (unitsSuffix));
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    if (division != null) {
                        // read division.floatValue()
                        divisionFloat = division.floatValue();
                    }
            }
            if ((dirtyFlags & 0xc0000L) != 0) {

                    // Reads the LiveData again instead of reusing the earlier read, and falls back
                    // to that earlier read only when the LiveData itself is null.
                    java.lang.Double currentValue = ((value != null) ? (value.getValue()) : (valueMutableLiveDataGetValue));
                if ((dirtyFlags & 0x40000L) != 0) {
                        // read "" + (((value.getValue()) != (null)) ? ((float) value.getValue()) : (0)) / division
                        dividedValueString = "" + ((currentValue != null) ? (currentValue.floatValue()) : (0.0F)) / divisionFloat;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // read "" + value.getValue()
                        rawValueString = "" + currentValue;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read ((division) == (null)) ? ("" + value.getValue()) : ("" + (float) value.getValue() / division)
                    valueText = ((divisionObjectNull) ? (rawValueString) : (dividedValueString));
            }
            if ((dirtyFlags & 0xd1L) != 0) {

                    // read (((value.getValue()) == (null)) ? ("--") : (valueText)) + unitsSuffix
                    valueWithUnits = ((valueMutableLiveDataGetValueObjectNull) ? ("--") : (valueText)) + unitsSuffix;
            }
        // Each view is written only when one of its bits is set: description 0xa0, icons and
        // visibility 0x82, name 0x88, slider maximum 0x94, value text 0xd1.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icMax, iconVolumeUpIconLarge);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icMin, iconVolumeDownIconSmall);
            // The value label's visibility flag is the inverse of isVolume, and
            // BindingAdaptersKt.setVisibility decides what that flag does to the view.
            BindingAdaptersKt.setVisibility(this.value, notIsVolume);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // With a division d the slider has d steps per unit of max, which matches the value
            // text that divides by d.
            this.slider.setMax(divisionValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueWithUnits);
        }
    }
}
