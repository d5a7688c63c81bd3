/*
 * Binds a labelled slider row made of a name, a description, two end icons, a SeekBar and a value
 * text, all fed from ten nullable inputs. Each setter stores its input, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, works out the slider range, the progress, the icons and the value text, and writes to a
 * view only when one of its inputs changed. When the user moves the slider, an inverse listener
 * writes the new progress back through setValue, so the value text follows the thumb. Bit 0x400
 * forces every view to refresh.
 */
package com.quaredor.unity_d3.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.calrirel.base.BindingAdaptersKt;

import java.util.Objects;

public class LayoutSliderD3BindingImpl extends LayoutSliderD3Binding  {

    /**
     * Both stay null, so mapBindings maps only the tagged views, with no included layouts and no
     * views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSliderD3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the layout's binding tags; the private
        // constructor reads slot 0 as the root ConstraintLayout and slots 1 to 6 as the other six
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSliderD3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's binding tag is only needed to locate it in mapBindings, so it is cleared
        // here; setRootTag then ties the root view back to this binding.
        this.description.setTag(null);
        this.icMax.setTag(null);
        this.icMin.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        this.slider.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first value; this also replaces the
        // all-ones initial flags with just 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        else if (BR.maxLabel == variableId) {
            setMaxLabel((java.lang.String) variable);
        }
        else if (BR.division == variableId) {
            setDivision((java.lang.Integer) variable);
        }
        else if (BR.minLabel == variableId) {
            setMinLabel((java.lang.String) variable);
        }
        else if (BR.units == variableId) {
            setUnits((java.lang.String) variable);
        }
        else if (BR.max == variableId) {
            setMax((java.lang.Integer) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.Integer) variable);
        }
        else if (BR.min == variableId) {
            setMin((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVolume(@Nullable Boolean IsVolume) {
        this.mIsVolume = IsVolume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVolume);
        super.requestRebind();
    }
    @Override
    public void setMaxLabel(@Nullable String MaxLabel) {
        this.mMaxLabel = MaxLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLabel);
        super.requestRebind();
    }
    @Override
    public void setDivision(@Nullable Integer Division) {
        this.mDivision = Division;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.division);
        super.requestRebind();
    }
    @Override
    public void setMinLabel(@Nullable String MinLabel) {
        this.mMinLabel = MinLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.minLabel);
        super.requestRebind();
    }
    @Override
    public void setUnits(@Nullable String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.units);
        super.requestRebind();
    }
    @Override
    public void setMax(@Nullable Integer Max) {
        this.mMax = Max;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.max);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable Integer Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setMin(@Nullable Integer Min) {
        this.mMin = Min;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.min);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every view value from the input fields and writes only the views whose inputs are
     * dirty. The extra bits ORed into the local copy carry results between steps, recording which
     * side of a null check or label match was taken so that later steps know what to compute.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot; a setter that runs later sets its bit again and
        // causes another pass.
        java.lang.Boolean isVolume = mIsVolume;
        java.lang.String maxLabel = mMaxLabel;
        java.lang.Integer division = mDivision;
        java.lang.String minLabel = mMinLabel;
        java.lang.String units = mUnits;
        java.lang.Integer max = mMax;
        java.lang.String name = mName;
        java.lang.String description = mDescription;
        java.lang.Integer value = mValue;
        java.lang.Integer min = mMin;

        // icons and value visibility depend on the volume mode
        long isVolumeDirty = dirtyFlags & 0x401L;
        int emptyMax = 0;
        Drawable maxIcon;
        boolean valueVisible;
        Drawable minIcon;
        // A null isVolume unboxes to false, which gives the small and large icons and a visible
        // value text.
        if (isVolumeDirty != 0L) {
            boolean isVolumeValue = ViewDataBinding.safeUnbox(isVolume);
            if (isVolumeDirty != 0L) {
                dirtyFlags |= isVolumeValue ? 0x40001000L : 0x20000800L;
            }
            maxIcon = isVolumeValue ? AppCompatResources.getDrawable(icMax.getContext(), R.drawable.icon_volume_up)
                    : AppCompatResources.getDrawable(icMax.getContext(), R.drawable.icon_large);
            valueVisible = !isVolumeValue;
            Context minIconContext;
            int minIconRes;
            if (isVolumeValue) {
                minIconContext = icMin.getContext();
                minIconRes = R.drawable.icon_volume_down;
            } else {
                minIconContext = icMin.getContext();
                minIconRes = R.drawable.icon_small;
            }
            minIcon = AppCompatResources.getDrawable(minIconContext, minIconRes);
        } else {
            // Placeholders only: the icon and visibility writes sit under the same 0x401 test, so
            // these values are never applied.
            valueVisible = false;
            minIcon = null;
            maxIcon = null;
        }

        // Mask 0x73e covers every input of the value text: maxLabel, division, minLabel, units,
        // max, value, min and a full rebind.
        long maxLabelDirty = dirtyFlags & 0x73eL;
        int divisor = 1;
        boolean maxLabelNotNull;
        if (maxLabelDirty != 0L) {
            maxLabelNotNull = maxLabel != null;
            if (maxLabelDirty != 0L) {
                // The bit chosen here records whether a max label exists; the max-label match
                // below is evaluated only when it does.
                if (maxLabelNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            maxLabelNotNull = false;
        }

        boolean divisionIsNull;
        int minValue;
        int range;
        boolean minIsNull;
        // Runs when division, max, min or a full rebind is dirty. Range is max minus min, and a
        // null bound unboxes to 0.
        if ((dirtyFlags & 0x624L) != 0L) {
            divisionIsNull = division == null;
            int maxValue = ViewDataBinding.safeUnbox(max);
            minValue = ViewDataBinding.safeUnbox(min);
            if ((dirtyFlags & 0x8000624L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            range = maxValue - minValue;
            long minDirty = dirtyFlags & 0x604L;
            if (minDirty != 0L) {
                // Whether min is null decides below whether the slider starts at min times the
                // divisor or at 0.
                minIsNull = min == null;
                if (minDirty != 0L) {
                    if (minIsNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    dirtyFlags |= minIsNull ? 0x400000000L : 0x200000000L;
                }
            } else {
                minIsNull = false;
            }
        } else {
            divisionIsNull = false;
            range = 0;
            minValue = 0;
            minIsNull = false;
        }

        // A null value unboxes to progress 0.
        int progress = (dirtyFlags & 0x500L) != 0L ? ViewDataBinding.safeUnbox(value) : 0;
        // max is scaled by division like the slider's far end. Objects.equals makes a null value
        // match a null max, so the max label also shows when both are null.
        boolean showMaxLabel = (dirtyFlags & 0x400000L) != 0L && Objects.equals(value, max == null ? null : max * (division == null ? 1 : division));
        long showMaxLabelDirty = dirtyFlags & 0x73eL;
        if (showMaxLabelDirty != 0L) {
            // A null max label never replaces the value text, even when the value matches the
            // scaled max.
            if (!maxLabelNotNull) {
                showMaxLabel = false;
            }
            if (showMaxLabelDirty != 0L) {
                if (showMaxLabel) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            showMaxLabel = false;
        }

        // The min label is considered only when the max label was not chosen, so when min and max
        // coincide the max label wins.
        long minLabelDirty = dirtyFlags & 0x8000L;
        boolean minLabelNotNull;
        if (minLabelDirty != 0L) {
            minLabelNotNull = minLabel != null;
            if (minLabelDirty != 0L) {
                if (minLabelNotNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            minLabelNotNull = false;
        }
        // Progress and minIsNull are computed again because the earlier steps set them only when
        // value or min was dirty, yet a change to minLabel alone also reaches the min-label match.
        if ((dirtyFlags & 0x100000L) != 0L) {
            progress = ViewDataBinding.safeUnbox(value);
            minIsNull = min == null;
            if ((dirtyFlags & 0x604L) != 0L) {
                if (minIsNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= minIsNull ? 0x400000000L : 0x200000000L;
            }
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            divisionIsNull = division == null;
            if ((dirtyFlags & 0x8000624L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }

        // min is scaled by division like the slider's start. A null min compares as 0, so with
        // min unset the min label shows at progress 0.
        boolean showMinLabel = (dirtyFlags & 0x100000L) != 0L && progress == (minIsNull ? 0 : min.intValue() * (division == null ? 1 : division));
        long showMinLabelDirty = dirtyFlags & 0x8000L;
        if (showMinLabelDirty != 0L) {
            // A null min label never replaces the value text; the value with its units is shown
            // instead.
            if (!minLabelNotNull) {
                showMinLabel = false;
            }
            if (showMinLabelDirty != 0L) {
                if (showMinLabel) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            showMinLabel = false;
        }

        // Reached only when neither label replaced the value text, so the units and value null
        // checks are made only then.
        long valueWithUnitsDirty = dirtyFlags & 0x2000L;
        boolean unitsIsNull;
        boolean valueIsNull;
        if (valueWithUnitsDirty != 0L) {
            unitsIsNull = units == null;
            valueIsNull = value == null;
            if (valueWithUnitsDirty != 0L) {
                dirtyFlags |= unitsIsNull ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (valueIsNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            unitsIsNull = false;
            valueIsNull = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            divisionIsNull = division == null;
            if ((dirtyFlags & 0x8000624L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (divisionIsNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }

        String unitsSuffix;
        // Units get a leading space, and null units give an empty suffix; units "dB" give " dB".
        if ((dirtyFlags & 0x800000L) != 0L) {
            unitsSuffix = " " + units;
        } else {
            unitsSuffix = null;
        }
        long unitsSuffixDirty = dirtyFlags & 0x2000L;
        if (unitsSuffixDirty != 0L) {
            if (unitsIsNull) {
                unitsSuffix = "";
            }
        } else {
            unitsSuffix = null;
        }

        // slider range is scaled by the division
        int sliderMax;
        int sliderMin;
        // The slider works in value units scaled by the divisor, which is 1 when division is null.
        // Min 2, max 10 and division 5 give scaledMin 10 and sliderMax (10 − 2) × 5 + 10 = 50,
        // which is max × division. A null min leaves the slider start at 0.
        if ((dirtyFlags & 0x8000624L) != 0L) {
            if (!divisionIsNull) {
                divisor = division;
            }
            int scaledMin = minValue * divisor;
            if ((dirtyFlags & 0x604L) != 0L && !minIsNull) {
                sliderMin = scaledMin;
            } else {
                sliderMin = 0;
            }
            sliderMax = (dirtyFlags & 0x624L) != 0L ? ViewDataBinding.safeUnbox(Integer.valueOf(range * divisor + scaledMin)) : emptyMax;
        } else {
            sliderMin = 0;
            sliderMax = 0;
        }

        long divisionDirty = dirtyFlags & 0x80000000L;
        float zero = 0.0F;
        // The shown value is the raw value divided by division as a float: value 25 with division
        // 10 gives "2.5". With division null the plain integer text "25" is used instead.
        float divisionFloat = divisionDirty != 0L && division != null ? division.floatValue() : 0.0F;
        String plainValueText;
        String scaledValueText;
        if ((dirtyFlags & 0x180000000L) != 0L) {
            if ((dirtyFlags & 0x100000000L) != 0L) {
                plainValueText = "" + value;
            } else {
                plainValueText = null;
            }
            scaledValueText = divisionDirty != 0L ? "" + (value != null ? value.floatValue() : zero) / divisionFloat : null;
        } else {
            scaledValueText = null;
            plainValueText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (divisionIsNull) {
                scaledValueText = plainValueText;
            }
        } else {
            scaledValueText = null;
        }

        // value text: max label at max, min label at min, otherwise the value with its units
        String valueWithUnits = unitsSuffixDirty != 0L ? (valueIsNull ? "--" : scaledValueText) + unitsSuffix : null;
        // A null value shows "--" followed by the suffix, such as "-- dB". Value 25, division 10
        // and units "dB" give "2.5 dB". The min label takes the place of this text when it
        // matched.
        String valueText = (dirtyFlags & 0x8000L) != 0L ? showMinLabel ? minLabel : valueWithUnits : null;
        long valueTextDirty = dirtyFlags & 0x73eL;
        if (valueTextDirty != 0L) {
            // Applied after the min-label choice, so a matching max label always takes precedence.
            if (showMaxLabel) {
                valueText = maxLabel;
            }
        } else {
            valueText = null;
        }

        // Each view below is written only when one of its own inputs, or a full rebind, is dirty.
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icMax, maxIcon);
            ImageViewBindingAdapter.setImageDrawable(this.icMin, minIcon);
            BindingAdaptersKt.setVisibility(this.value, valueVisible);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.slider, progress);
        }
        // SeekBar.setMin exists only from API level 26; on older devices the slider keeps its
        // default start of 0 and only the max is set.
        if ((dirtyFlags & 0x604L) != 0L && getBuildSdkInt() >= 26) {
            this.slider.setMin(sliderMin);
        }
        if ((dirtyFlags & 0x624L) != 0L) {
            this.slider.setMax(sliderMax);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // The progress listener is attached only on a full rebind and then stays on the
            // slider.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, null, null, null, sliderandroidProgressAttrChanged);
        }
        if (valueTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.value, valueText);
        }
    }
    /**
     * Inverse binding: reads the slider's current progress, which is in scaled units, and stores
     * it through setValue. That marks the value dirty and schedules a rebind of the progress and
     * the value text.
     */
    private InverseBindingListener sliderandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int numberProgress = slider.getProgress();
            java.lang.Integer oldSliderData5Value = mValue;
            LayoutSliderD3BindingImpl.this.setValue(numberProgress);
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x400 before the
     * first pass. Every method that reads or writes it locks this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVolume
        flag 1 (0x2L): maxLabel
        flag 2 (0x4L): division
        flag 3 (0x8L): minLabel
        flag 4 (0x10L): units
        flag 5 (0x20L): max
        flag 6 (0x40L): name
        flag 7 (0x80L): description
        flag 8 (0x100L): value
        flag 9 (0x200L): min
        flag 10 (0x400L): null
    flag mapping end*/
}
