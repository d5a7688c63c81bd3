/*
 * Binds ten optional variables to a slider layout of seven views: a name text, a description text,
 * a SeekBar, a value text and two end icons. Each setter stores its variable, sets its own bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock, and it writes new values only into views whose inputs changed. The slider works in scaled
 * units, running from min times division to max times division. The value text shows the progress
 * divided back by division, or a min or max label at the ends. Moving the slider writes the
 * progress back through setValue, which starts the next pass.
 */
package com.quaredor.unity_d4.databinding;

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

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;
import com.calrirel.base.BindingAdaptersKt;

import java.util.Objects;

public class LayoutSliderD4BindingImpl extends LayoutSliderD4Binding {

  /**
   * Both layout tables are null, so no included layouts are expanded and no view is looked up by
   * id alone; mapBindings finds every view through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits 0x1 to 0x200 each mark one changed variable, in setter order from isVolume to min, and
   * 0x400 marks a full rebind. Starting at -1 sets every bit, so the binding reports pending work
   * until the constructor's invalidateAll narrows the flags to 0x400.
   */
  private long mDirtyFlags = -1L;

  public LayoutSliderD4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven tagged views are mapped into an array indexed by each view's binding index, which the
    // private constructor unpacks into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private LayoutSliderD4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.SeekBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags removes the binding markers that mapBindings read; setRootTag then
    // attaches this binding to the root view.
    this.description.setTag(null);
    this.icMax.setTag(null);
    this.icMin.setTag(null);
    this.name.setTag(null);
    this.root.setTag(null);
    this.slider.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    // The first pass must write every view, so it starts from a full invalidation rather than from
    // individual variable bits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any pending variable bits without losing work,
        // because 0x400 is part of every view-update mask tested in executeBindings.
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
      setIsVolume((java.lang.Boolean) variable);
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

  /**
   * Every setter follows the same order: store the field, set its bit under the lock so a
   * concurrent executeBindings cannot clear it unseen, notify property observers, then schedule a
   * rebind. A null isVolume unboxes to false during binding and so selects the plain icons.
   */
  public void setIsVolume(@Nullable java.lang.Boolean IsVolume) {
    this.mIsVolume = IsVolume;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isVolume);
    super.requestRebind();
  }
  public void setMaxLabel(@Nullable java.lang.String MaxLabel) {
    this.mMaxLabel = MaxLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.maxLabel);
    super.requestRebind();
  }
  public void setDivision(@Nullable java.lang.Integer Division) {
    this.mDivision = Division;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.division);
    super.requestRebind();
  }
  public void setMinLabel(@Nullable java.lang.String MinLabel) {
    this.mMinLabel = MinLabel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.minLabel);
    super.requestRebind();
  }
  public void setUnits(@Nullable java.lang.String Units) {
    this.mUnits = Units;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.units);
    super.requestRebind();
  }
  public void setMax(@Nullable java.lang.Integer Max) {
    this.mMax = Max;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.max);
    super.requestRebind();
  }
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }
  /**
   * value is in slider units, the same scale as the progress; with division 10, a value of 25 is
   * shown as 2.5.
   */
  public void setValue(@Nullable java.lang.Integer Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.value);
    super.requestRebind();
  }
  public void setMin(@Nullable java.lang.Integer Min) {
    this.mMin = Min;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.min);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter running during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals once, so every branch below sees one snapshot even if a setter
    // runs meanwhile.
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

    // icons and value visibility depend on isVolume
    long volumeFlags = dirtyFlags & 0x401L;
    Drawable icMaxDrawable;
    boolean valueVisible;
    Drawable icMinDrawable;
    // Volume mode shows volume-up and volume-down icons and hides the value text; otherwise the
    // large and small icons are shown and the value stays visible.
    if (volumeFlags != 0L) {
      boolean isVolumeUnboxed = ViewDataBinding.safeUnbox(isVolume);
      if (volumeFlags != 0L) {
        dirtyFlags |= isVolumeUnboxed ? 0x40001000L : 0x20000800L;
      }
      icMaxDrawable = isVolumeUnboxed ? AppCompatResources.getDrawable(this.icMax.getContext(), R.drawable.icon_volume_up)
          : AppCompatResources.getDrawable(this.icMax.getContext(), R.drawable.icon_large);
      valueVisible = !isVolumeUnboxed;
      Context icMinContext;
      int icMinDrawableRes;
      if (isVolumeUnboxed) {
        icMinContext = this.icMin.getContext();
        icMinDrawableRes = R.drawable.icon_volume_down;
      } else {
        icMinContext = this.icMin.getContext();
        icMinDrawableRes = R.drawable.icon_small;
      }
      icMinDrawable = AppCompatResources.getDrawable(icMinContext, icMinDrawableRes);
    } else {
      valueVisible = false;
      icMinDrawable = null;
      icMaxDrawable = null;
    }

    // 0x73e covers every input of the value text except isVolume, name and description, together
    // with the full-rebind bit.
    long valueTextFlags = dirtyFlags & 0x73eL;
    int divisionFactor = 1;
    boolean maxLabelNonNull;
    // Bits above 0x400 are not variables; each records which side of a null or label test was
    // taken, so later steps know which branch results they must compute.
    if (valueTextFlags != 0L) {
      maxLabelNonNull = maxLabel != null;
      if (valueTextFlags != 0L) {
        if (maxLabelNonNull) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }
    } else {
      maxLabelNonNull = false;
    }

    boolean divisionNull;
    int minUnboxed;
    int range;
    boolean minNull;
    // Runs when division, max, min or a full rebind is dirty; a missing max or min unboxes to 0.
    if ((dirtyFlags & 0x624L) != 0L) {
      divisionNull = division == null;
      int maxUnboxed = ViewDataBinding.safeUnbox(max);
      minUnboxed = ViewDataBinding.safeUnbox(min);
      if ((dirtyFlags & 0x8000624L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 0x2000000L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x100000000L;
        } else {
          dirtyFlags |= 0x80000000L;
        }
      }
      // range is max minus min in unscaled units; for example, min 2 and max 10 give 8.
      range = maxUnboxed - minUnboxed;
      long minFlags = dirtyFlags & 0x604L;
      if (minFlags != 0L) {
        minNull = min == null;
        if (minFlags != 0L) {
          if (minNull) {
            dirtyFlags |= 0x10000000L;
          } else {
            dirtyFlags |= 0x8000000L;
          }
        }
        if ((dirtyFlags & 0x100000L) != 0L) {
          dirtyFlags |= minNull ? 0x400000000L : 0x200000000L;
        }
      } else {
        minNull = false;
      }
    } else {
      divisionNull = false;
      range = 0;
      minUnboxed = 0;
      minNull = false;
    }

    // Progress is recomputed only when value or a full rebind is dirty; a null value becomes 0.
    int valueUnboxed = (dirtyFlags & 0x500L) != 0L ? ViewDataBinding.safeUnbox(value) : 0;
    boolean showMaxLabel;
    // The max label replaces the value text only when value equals max scaled by division (the
    // slider's far end) and maxLabel is non-null. Objects.equals also treats two nulls as equal.
    if ((dirtyFlags & 0x400000L) != 0L && Objects.equals(value, max == null ? null : max * (division == null ? 1 : division))) {
      showMaxLabel = true;
    } else {
      showMaxLabel = false;
    }
    // With a null maxLabel the max label never shows, whatever the value is.
    long maxLabelFlags = dirtyFlags & 0x73eL;
    if (maxLabelFlags != 0L) {
      if (!maxLabelNonNull) {
        showMaxLabel = false;
      }
      if (maxLabelFlags != 0L) {
        if (showMaxLabel) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    } else {
      showMaxLabel = false;
    }

    // 0x8000 is set only when the max label is not shown, so the min label and the formatted text
    // are worked out only in that case.
    long minLabelFlags = dirtyFlags & 0x8000L;
    boolean minLabelNonNull;
    if (minLabelFlags != 0L) {
      minLabelNonNull = minLabel != null;
      if (minLabelFlags != 0L) {
        if (minLabelNonNull) {
          dirtyFlags |= 0x100000L;
        } else {
          dirtyFlags |= 0x80000L;
        }
      }
    } else {
      minLabelNonNull = false;
    }

    // These steps repeat the value and min checks because the earlier blocks are skipped when only
    // a label changed, and the min comparison below needs both.
    if ((dirtyFlags & 0x100000L) != 0L) {
      valueUnboxed = ViewDataBinding.safeUnbox(value);
      minNull = min == null;
      if ((dirtyFlags & 0x604L) != 0L) {
        if (minNull) {
          dirtyFlags |= 0x10000000L;
        } else {
          dirtyFlags |= 0x8000000L;
        }
      }
      if ((dirtyFlags & 0x100000L) != 0L) {
        dirtyFlags |= minNull ? 0x400000000L : 0x200000000L;
      }
    }
    if ((dirtyFlags & 0x8000000L) != 0L) {
      divisionNull = division == null;
      if ((dirtyFlags & 0x8000624L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 0x2000000L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x100000000L;
        } else {
          dirtyFlags |= 0x80000000L;
        }
      }
    }

    boolean showMinLabel;
    // Here safeUnbox has already turned a null value into 0; min is scaled by division like the
    // slider's start, and a null min is compared as 0. The min label is only considered when the
    // max label is not shown (bit 0x8000).
    if ((dirtyFlags & 0x100000L) != 0L && valueUnboxed == (minNull ? 0 : min.intValue() * (division == null ? 1 : division))) {
      showMinLabel = true;
    } else {
      showMinLabel = false;
    }
    long minLabelTextFlags = dirtyFlags & 0x8000L;
    if (minLabelTextFlags != 0L) {
      if (!minLabelNonNull) {
        showMinLabel = false;
      }
      if (minLabelTextFlags != 0L) {
        if (showMinLabel) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    } else {
      showMinLabel = false;
    }

    // 0x2000 means neither label replaces the text, so the numeric text is needed; the null tests
    // on units and value drive the formatting below.
    long formattedValueFlags = dirtyFlags & 0x2000L;
    boolean unitsNull;
    boolean valueNull;
    if (formattedValueFlags != 0L) {
      unitsNull = units == null;
      valueNull = value == null;
      if (formattedValueFlags != 0L) {
        dirtyFlags |= unitsNull ? 0x1000000L : 0x800000L;
      }
      if ((dirtyFlags & 0x2000L) != 0L) {
        if (valueNull) {
          dirtyFlags |= 0x4000000L;
        } else {
          dirtyFlags |= 0x2000000L;
        }
      }
    } else {
      unitsNull = false;
      valueNull = false;
    }
    if ((dirtyFlags & 0x2000000L) != 0L) {
      divisionNull = division == null;
      if ((dirtyFlags & 0x8000624L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 0x2000000L) != 0L) {
        if (divisionNull) {
          dirtyFlags |= 0x100000000L;
        } else {
          dirtyFlags |= 0x80000000L;
        }
      }
    }

    // Units get a leading space, so "dB" becomes " dB"; null units give an empty suffix instead.
    java.lang.String unitsSuffix;
    if ((dirtyFlags & 0x800000L) != 0L) {
      unitsSuffix = " " + units;
    } else {
      unitsSuffix = null;
    }
    long unitsFlags = dirtyFlags & 0x2000L;
    if (unitsFlags != 0L) {
      if (unitsNull) {
        unitsSuffix = "";
      }
    } else {
      unitsSuffix = null;
    }

    // slider range is scaled by the division (1 when no division is set)
    int sliderMax;
    int sliderMin;
    // The factor stays 1 when division is null. For example, min 2, max 10 and division 4 give
    // scaledMin 8 and sliderMax 8 * 4 + 8 = 40, which equals max times division. A null min leaves
    // the start at 0.
    if ((dirtyFlags & 0x8000624L) != 0L) {
      if (!divisionNull) {
        divisionFactor = division;
      }
      int scaledMin = minUnboxed * divisionFactor;
      if ((dirtyFlags & 0x604L) != 0L && !minNull) {
        sliderMin = scaledMin;
      } else {
        sliderMin = 0;
      }
      sliderMax = (dirtyFlags & 0x624L) != 0L ? ViewDataBinding.safeUnbox(Integer.valueOf(range * divisionFactor + scaledMin)) : 0;
    } else {
      sliderMin = 0;
      sliderMax = 0;
    }

    long dividedValueFlags = dirtyFlags & 0x80000000L;
    // The divide is done in float, so value 25 with division 10 gives "2.5" and division 1 gives
    // "25.0". A division of 0 gives "Infinity" or "NaN" rather than throwing.
    float divisionF = dividedValueFlags != 0L && division != null ? division.floatValue() : 0.0F;
    java.lang.String plainValue;
    java.lang.String dividedValue;
    if ((dirtyFlags & 0x180000000L) != 0L) {
      if ((dirtyFlags & 0x100000000L) != 0L) {
        plainValue = "" + value;
      } else {
        plainValue = null;
      }
      dividedValue = dividedValueFlags != 0L ? "" + (value != null ? value.floatValue() : 0.0F) / divisionF : null;
    } else {
      dividedValue = null;
      plainValue = null;
    }
    // Without a division the plain integer text is used instead, so value 25 gives "25".
    if ((dirtyFlags & 0x2000000L) != 0L) {
      if (divisionNull) {
        dividedValue = plainValue;
      }
    } else {
      dividedValue = null;
    }
    // A null value shows "--", followed by any units suffix.
    java.lang.String formattedValue = unitsFlags != 0L ? (valueNull ? "--" : dividedValue) + unitsSuffix : null;
    // The text is chosen in this order: max label first, then min label, then the formatted value.
    java.lang.String valueText = (dirtyFlags & 0x8000L) != 0L ? (showMinLabel ? minLabel : formattedValue) : null;
    long valueLabelFlags = dirtyFlags & 0x73eL;
    if (valueLabelFlags != 0L) {
      if (showMaxLabel) {
        valueText = maxLabel;
      }
    } else {
      valueText = null;
    }

    // Each view is written only when one of its inputs or the full-rebind bit is dirty, so
    // unrelated changes do not touch it.
    if ((dirtyFlags & 0x480L) != 0) {
      TextViewBindingAdapter.setText(this.description, description);
    }
    if ((dirtyFlags & 0x401L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icMax, icMaxDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.icMin, icMinDrawable);
      BindingAdaptersKt.setVisibility(this.value, valueVisible);
    }
    if ((dirtyFlags & 0x440L) != 0) {
      TextViewBindingAdapter.setText(this.name, name);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      SeekBarBindingAdapter.setProgress(this.slider, valueUnboxed);
    }
    // SeekBar.setMin exists only from API 26, so on older devices the slider starts at 0 whatever
    // min and division are.
    if ((dirtyFlags & 0x604L) != 0 && getBuildSdkInt() >= 26) {
      this.slider.setMin(sliderMin);
    }
    if ((dirtyFlags & 0x624L) != 0) {
      this.slider.setMax(sliderMax);
    }
    if ((dirtyFlags & 0x400L) != 0) {
      // The progress listener depends on no variable, so it is attached only on a full rebind.
      SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, null, null, null, sliderandroidProgressAttrChanged);
    }
    if (valueLabelFlags != 0) {
      TextViewBindingAdapter.setText(this.value, valueText);
    }
  }
  // Listeners
  private InverseBindingListener sliderandroidProgressAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of slider progress is setValue(progress)
      int progress = slider.getProgress();
      java.lang.Integer valueValue = mValue;
      LayoutSliderD4BindingImpl binding = LayoutSliderD4BindingImpl.this;
      if (binding != null) {
        // A user drag flows back through setValue, which sets the value bit and schedules a rebind
        // that refreshes the progress and the value text.
        binding.setValue(progress);
      }
    }
  };
}
