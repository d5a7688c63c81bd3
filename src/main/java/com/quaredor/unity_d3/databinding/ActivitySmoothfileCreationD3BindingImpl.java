/*
 * Binds a view model's ten LiveData values to eight included slider bindings and two expand icons,
 * and sends five kinds of click to the model's onEvent. setViewModel, invalidateAll or a change in
 * an observed LiveData sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits. It re-reads only the affected LiveData, moves the observers to them and
 * pushes the values into the icons and sliders. Last, it runs the children's bindings. Clicks
 * reach _internalCallbackOnClick through listeners tagged with source ids 1 to 5.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaredor.unity_d3.BR;

public class ActivitySmoothfileCreationD3BindingImpl extends ActivitySmoothfileCreationD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 20 must equal the count passed to mapBindings in the public constructor, since
        // both describe the same slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 5 holds four copies of layout_slider_d3, whose bindings land in slots 8
        // to 11; the view in slot 7 holds four more, in slots 12 to 15.
        sIncludes.setIncludes(5, new String[]{"layout_slider_d3", "layout_slider_d3", "layout_slider_d3", "layout_slider_d3"}, new int[]{8, 9, 10, 11}, new int[]{com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3});
        sIncludes.setIncludes(7, new String[]{"layout_slider_d3", "layout_slider_d3", "layout_slider_d3", "layout_slider_d3"}, new int[]{12, 13, 14, 15}, new int[]{com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3, com.quaredor.unity_d3.R.layout.layout_slider_d3});
        // Views that have an id but no binding expressions go in slots 16 to 19, so mapBindings
        // can find them and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.title, 16);
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.name_highFrequency, 17);
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.description, 18);
        sViewsWithIds.put(com.quaredor.unity_d3.R.id.name_lowfrequency, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 2 whose clicks raise the INFO event through listener source id 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * These are the child bindings of the included sliders. Each gets its name, max, isVolume flag
     * and value from executeBindings. Each must also be invalidated, checked for pending work,
     * given the lifecycle owner and executed along with this binding, and the methods below do
     * that for all eight.
     */
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView5;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView51;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView52;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView53;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView7;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView71;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView72;
    @NonNull
    private final com.quaredor.unity_d3.databinding.LayoutSliderD3Binding mboundView73;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Each listener carries a source id from 1 to 5 and calls back into _internalCallbackOnClick.
     * All are built once in the constructor and attached to views only when bit 0x800 is set.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x200 are the ten observed
     * LiveData fields, where the bit is 1 << local field id. Bit 0x400 is the viewModel variable
     * and 0x800 is a full invalidation. The starting -1 is overwritten with 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and returns the 20-slot array laid out by sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or child binding.
     */
    public ActivitySmoothfileCreationD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivitySmoothfileCreationD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many local LiveData field ids (0 to 9) this binding
        // observes, matching the cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[18]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Bound views have their layout tags cleared once mapBindings has used them to locate the
        // views.
        this.generateSmoothEffect.setTag(null);
        this.iconExpandHighFrequency.setTag(null);
        this.iconExpandLowFrequency.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[8];
        // Registers each slider binding as a child of this binding; the slot index read here (8 to
        // 15) must match the order given in sIncludes.
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[10];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[11];
        setContainedBinding(this.mboundView53);
        this.mboundView7 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[12];
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[13];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[14];
        setContainedBinding(this.mboundView72);
        this.mboundView73 = (com.quaredor.unity_d3.databinding.LayoutSliderD3Binding) bindings[15];
        setContainedBinding(this.mboundView73);
        this.soundSettings.setTag(null);
        this.viewHighFrequency.setTag(null);
        this.viewLowFrequency.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        mCallback85 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x800, which every read mask in executeBindings includes, so the first pass
        // applies the fixed setup and reads all ten LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x800 already forces every block in executeBindings
            // to run, the other bits add nothing until the next pass.
            mDirtyFlags = 0x800L;
        }
        // The children are invalidated too, since their fixed setup and values are pushed from
        // this binding and they must redraw with it.
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own-flag check takes the lock because LiveData callbacks and setViewModel may set
        // bits from another thread.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own bits set, any child with pending work makes the whole binding report
        // true.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id stores nothing and returns false so the
        // caller knows the variable is not part of this layout, while a wrong type for viewModel
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel ViewModel) {
        // Setting 0x400 makes the next pass re-read all ten LiveData from the new model and
        // re-register observers. With null, every read yields null, so the sliders get null values
        // and both icons show icon_expand.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that viewModel changed before a rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to all eight children so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView73.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a LiveData registered under localFieldId changes. The ids
        // are not in name order: 0 is lowFrequency3, 1 lowFrequency1, 2 showHighFrequency, 3
        // highFrequency4, 4 highFrequency2, 5 lowFrequency4, 6 lowFrequency2, 7 showLowFrequency,
        // 8 highFrequency3, 9 highFrequency1. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLowFrequency3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelLowFrequency1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelShowHighFrequency((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelHighFrequency4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelHighFrequency2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelLowFrequency4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelLowFrequency2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeViewModelShowLowFrequency((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelHighFrequency3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeViewModelHighFrequency1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLowFrequency3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowFrequency3, int fieldId) {
        // LiveData changes arrive as BR._all. Only then is bit 0x1 set and true returned, which
        // tells the base class to schedule a rebind. The handlers below follow the same pattern
        // with bits 0x2 to 0x200.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLowFrequency1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowFrequency1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowHighFrequency(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHighFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 decides whether iconExpandHighFrequency gets a new drawable on the next
                // pass.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighFrequency4(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighFrequency4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighFrequency2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighFrequency2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLowFrequency4(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowFrequency4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLowFrequency2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLowFrequency2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLowFrequency(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLowFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x80 decides whether iconExpandLowFrequency gets a new drawable on the next
                // pass.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighFrequency3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighFrequency3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHighFrequency1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHighFrequency1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHighFrequency4Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighFrequency3 = null;
        java.lang.Integer viewModelHighFrequency1Value = null;
        java.lang.Integer viewModelLowFrequency1Value = null;
        android.graphics.drawable.Drawable highFrequencyIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowFrequency2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowFrequency4 = null;
        android.graphics.drawable.Drawable lowFrequencyIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowFrequency3 = null;
        java.lang.Integer viewModelHighFrequency2Value = null;
        java.lang.Integer viewModelLowFrequency2Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLowFrequency1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighFrequency4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighFrequency2 = null;
        java.lang.Integer viewModelLowFrequency3Value = null;
        // The model is read once into a local so that the whole pass works against one model even
        // if setViewModel runs meanwhile.
        com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowHighFrequency = null;
        java.lang.Boolean viewModelShowHighFrequencyValue = null;
        java.lang.Integer viewModelHighFrequency3Value = null;
        java.lang.Integer viewModelLowFrequency4Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHighFrequency1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLowFrequency = null;
        java.lang.Boolean viewModelShowLowFrequencyValue = null;

        // 0xfff covers bits 0x1 through 0x800; if none is set, no LiveData is read, the ifs below
        // all skip, and only the children's bindings are executed.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block runs when its field bit, 0x400 or 0x800 is set. For example, a change to
            // lowFrequency3 sets 0x1, and 0x1 & 0xc01 is nonzero, so only this block and the
            // setValue on mboundView72 run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.lowFrequency3
                    if (viewModel != null) {
                        viewModelLowFrequency3 = viewModel.getLowFrequency3();
                    }
                    // Registering after the read moves the observer for field id 0 onto the
                    // LiveData just fetched, replacing any from an earlier model; a null LiveData
                    // leaves the field unobserved.
                    updateLiveDataRegistration(0, viewModelLowFrequency3);


                    if (viewModelLowFrequency3 != null) {
                        // read viewModel.lowFrequency3.getValue()
                        viewModelLowFrequency3Value = viewModelLowFrequency3.getValue();
                    }
            }
            // lowFrequency1 is field id 1 (bit 0x2) and feeds mboundView7.
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.lowFrequency1
                    if (viewModel != null) {
                        viewModelLowFrequency1 = viewModel.getLowFrequency1();
                    }
                    updateLiveDataRegistration(1, viewModelLowFrequency1);


                    if (viewModelLowFrequency1 != null) {
                        // read viewModel.lowFrequency1.getValue()
                        viewModelLowFrequency1Value = viewModelLowFrequency1.getValue();
                    }
            }
            // showHighFrequency is field id 2 (bit 0x4) and picks the drawable for
            // iconExpandHighFrequency.
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.showHighFrequency
                    if (viewModel != null) {
                        viewModelShowHighFrequency = viewModel.getShowHighFrequency();
                    }
                    updateLiveDataRegistration(2, viewModelShowHighFrequency);


                    if (viewModelShowHighFrequency != null) {
                        // read viewModel.showHighFrequency.getValue()
                        viewModelShowHighFrequencyValue = viewModelShowHighFrequency.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHighFrequency.getValue())

                    boolean viewModelShowHighFrequencyViewModelShowHighFrequencyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHighFrequencyValue);
                // safeUnbox turns a null Boolean, from a missing model, LiveData or value, into
                // false. So the icon is icon_collapse only when showHighFrequency holds true, and
                // icon_expand otherwise.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelShowHighFrequencyViewModelShowHighFrequencyGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHighFrequency.getValue()) ? @drawable/icon_collapse : @drawable/icon_expand
                    highFrequencyIcon = (viewModelShowHighFrequencyViewModelShowHighFrequencyGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconExpandHighFrequency.getContext(), com.quaredor.unity_d3.R.drawable.icon_collapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconExpandHighFrequency.getContext(), com.quaredor.unity_d3.R.drawable.icon_expand));
            }
            // highFrequency4 is field id 3 (bit 0x8) and feeds mboundView53.
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.highFrequency4
                    if (viewModel != null) {
                        viewModelHighFrequency4 = viewModel.getHighFrequency4();
                    }
                    updateLiveDataRegistration(3, viewModelHighFrequency4);


                    if (viewModelHighFrequency4 != null) {
                        // read viewModel.highFrequency4.getValue()
                        viewModelHighFrequency4Value = viewModelHighFrequency4.getValue();
                    }
            }
            // highFrequency2 is field id 4 (bit 0x10) and feeds mboundView51.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.highFrequency2
                    if (viewModel != null) {
                        viewModelHighFrequency2 = viewModel.getHighFrequency2();
                    }
                    updateLiveDataRegistration(4, viewModelHighFrequency2);


                    if (viewModelHighFrequency2 != null) {
                        // read viewModel.highFrequency2.getValue()
                        viewModelHighFrequency2Value = viewModelHighFrequency2.getValue();
                    }
            }
            // lowFrequency4 is field id 5 (bit 0x20) and feeds mboundView73.
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.lowFrequency4
                    if (viewModel != null) {
                        viewModelLowFrequency4 = viewModel.getLowFrequency4();
                    }
                    updateLiveDataRegistration(5, viewModelLowFrequency4);


                    if (viewModelLowFrequency4 != null) {
                        // read viewModel.lowFrequency4.getValue()
                        viewModelLowFrequency4Value = viewModelLowFrequency4.getValue();
                    }
            }
            // lowFrequency2 is field id 6 (bit 0x40) and feeds mboundView71.
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.lowFrequency2
                    if (viewModel != null) {
                        viewModelLowFrequency2 = viewModel.getLowFrequency2();
                    }
                    updateLiveDataRegistration(6, viewModelLowFrequency2);


                    if (viewModelLowFrequency2 != null) {
                        // read viewModel.lowFrequency2.getValue()
                        viewModelLowFrequency2Value = viewModelLowFrequency2.getValue();
                    }
            }
            // showLowFrequency is field id 7 (bit 0x80) and picks the drawable for
            // iconExpandLowFrequency the same way as the high-frequency icon.
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.showLowFrequency
                    if (viewModel != null) {
                        viewModelShowLowFrequency = viewModel.getShowLowFrequency();
                    }
                    updateLiveDataRegistration(7, viewModelShowLowFrequency);


                    if (viewModelShowLowFrequency != null) {
                        // read viewModel.showLowFrequency.getValue()
                        viewModelShowLowFrequencyValue = viewModelShowLowFrequency.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLowFrequency.getValue())

                    boolean viewModelShowLowFrequencyViewModelShowLowFrequencyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLowFrequencyValue);
                // A null or false showLowFrequency gives icon_expand, true gives icon_collapse;
                // the drawable is loaded through the icon view's own context.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelShowLowFrequencyViewModelShowLowFrequencyGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLowFrequency.getValue()) ? @drawable/icon_collapse : @drawable/icon_expand
                    lowFrequencyIcon = (viewModelShowLowFrequencyViewModelShowLowFrequencyGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconExpandLowFrequency.getContext(), com.quaredor.unity_d3.R.drawable.icon_collapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconExpandLowFrequency.getContext(), com.quaredor.unity_d3.R.drawable.icon_expand));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, because highFrequency3 is field id 8; it feeds
            // mboundView52.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.highFrequency3
                    if (viewModel != null) {
                        viewModelHighFrequency3 = viewModel.getHighFrequency3();
                    }
                    updateLiveDataRegistration(8, viewModelHighFrequency3);


                    if (viewModelHighFrequency3 != null) {
                        // read viewModel.highFrequency3.getValue()
                        viewModelHighFrequency3Value = viewModelHighFrequency3.getValue();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, because highFrequency1 is field id 9; it feeds
            // mboundView5.
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.highFrequency1
                    if (viewModel != null) {
                        viewModelHighFrequency1 = viewModel.getHighFrequency1();
                    }
                    updateLiveDataRegistration(9, viewModelHighFrequency1);


                    if (viewModelHighFrequency1 != null) {
                        // read viewModel.highFrequency1.getValue()
                        viewModelHighFrequency1Value = viewModelHighFrequency1.getValue();
                    }
            }
        }
        // This fixed setup runs only on a full invalidation. It attaches the four listeners and
        // the soundSettings listener, and gives each slider a string-resource name, a max of 20
        // and isVolume false. A later setViewModel alone does not repeat it.
        if ((dirtyFlags & 0x800L) != 0) {

            this.generateSmoothEffect.setOnClickListener(mCallback83);
            this.iconExpandHighFrequency.setOnClickListener(mCallback84);
            this.iconExpandLowFrequency.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback82);
            // Names are resolved from the root view's resources at the time of the invalidated
            // pass.
            this.mboundView5.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.hi_frequency_1));
            this.mboundView5.setMax(20);
            this.mboundView5.setIsVolume(false);
            this.mboundView51.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.hi_frequency_2));
            this.mboundView51.setMax(20);
            this.mboundView51.setIsVolume(false);
            this.mboundView52.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.hi_frequency_3));
            this.mboundView52.setMax(20);
            this.mboundView52.setIsVolume(false);
            this.mboundView53.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.hi_frequency_4));
            this.mboundView53.setMax(20);
            this.mboundView53.setIsVolume(false);
            this.mboundView7.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.low_frequency_1));
            this.mboundView7.setMax(20);
            this.mboundView7.setIsVolume(false);
            this.mboundView71.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.low_frequency_2));
            this.mboundView71.setMax(20);
            this.mboundView71.setIsVolume(false);
            this.mboundView72.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.low_frequency_3));
            this.mboundView72.setMax(20);
            this.mboundView72.setIsVolume(false);
            this.mboundView73.setName(getRoot().getResources().getString(com.quaredor.unity_d3.R.string.low_frequency_4));
            this.mboundView73.setMax(20);
            this.mboundView73.setIsVolume(false);
            // soundSettings raises HOME through source id 1.
            this.soundSettings.setOnClickListener(mCallback81);
        }
        // Each icon drawable is set only when its show bit, the model or a full invalidation is
        // dirty; otherwise the view keeps its current drawable.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconExpandHighFrequency, highFrequencyIcon);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconExpandLowFrequency, lowFrequencyIcon);
        }
        // Each slider gets its LiveData value, which may be null when there is no model, LiveData
        // or value. mboundView5 to mboundView53 take highFrequency1 to 4, and mboundView7 to
        // mboundView73 take lowFrequency1 to 4.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView5.setValue(viewModelHighFrequency1Value);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView51.setValue(viewModelHighFrequency2Value);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView52.setValue(viewModelHighFrequency3Value);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView53.setValue(viewModelHighFrequency4Value);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView7.setValue(viewModelLowFrequency1Value);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView71.setValue(viewModelLowFrequency2Value);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView72.setValue(viewModelLowFrequency3Value);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView73.setValue(viewModelLowFrequency4Value);
        }
        // Children run after their variables were set above, so the new name, max and value reach
        // their views within this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView73);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel viewModel = mViewModel;
        // Clicks that come before a model is set, or after it is cleared, are dropped.
        if (viewModel == null) {
            return;
        }
        // sourceId is the id given to each listener in the constructor: 1 soundSettings gives
        // HOME, 2 mboundView2 gives INFO, 3 generateSmoothEffect gives GENERATE_SMOOTH_EFFECTS, 4
        // and 5 are the high and low expand icons, and any other id does nothing.
        switch (sourceId) {
            case 1:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel.EventType.HOME);
                break;
            case 2:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel.EventType.INFO);
                break;
            case 3:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel.EventType.GENERATE_SMOOTH_EFFECTS);
                break;
            case 4:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel.EventType.HighFrequencyExpand);
                break;
            case 5:
                viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel.EventType.LowFrequencyExpand);
                break;
        }
    }
}
