/*
 * Connects the blade colour settings layout to a colour type and a view model through androidx
 * data binding. The constructor places the views into fields by index, creates seven click
 * callbacks and marks every binding dirty. Setters and LiveData changes OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, fetches again
 * only the LiveData they cover, moves the observers onto them, and pushes the values into the text
 * fields, the colour picker, the title and the visibility. In the other direction, clicks become
 * view model events, and four inverse listeners write edited text or the picked colour back into
 * the view model's MutableLiveData.
 */
package com.quaredor.unity_d3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

/**
 * Implementing Listener gives every click a single entry point, _internalCallbackOnClick, which
 * tells the sources apart by a numeric id.
 */
public class ActivityBladeSettingsColourD3BindingImpl extends ActivityBladeSettingsColourD3Binding implements com.quaredor.unity_d3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves no nested bindings.
        sIncludes = null;
        // Views found by layout id get slots 14 to 23 in the bindings array, after the bound views
        // at 0 to 13; executeBindings never touches any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previousColors, 14);
        sViewsWithIds.put(R.id.primary, 15);
        sViewsWithIds.put(R.id.secondary, 16);
        sViewsWithIds.put(R.id.colorWheelBackground, 17);
        sViewsWithIds.put(R.id.svBar, 18);
        sViewsWithIds.put(R.id.colourCode, 19);
        sViewsWithIds.put(R.id.rLayout, 20);
        sViewsWithIds.put(R.id.gLayout, 21);
        sViewsWithIds.put(R.id.bLayout, 22);
        sViewsWithIds.put(R.id.or, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden according to whether type is FLICKER.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the title of the current type.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Source ids of the callbacks and where each goes: mCallback28 id 1 is back and sends BACK,
     * mCallback29 id 2 is Revert and sends REVERT, mCallback30 id 3 is mboundView5 and sends
     * SHARE, mCallback31 to mCallback34 (ids 4 to 7) are trueRed, trueGreen, trueBlue and
     * trueWhite and call the view model methods of the same names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings fills an array of 24 slots, which must cover the highest index used below, 23.
     */
    public ActivityBladeSettingsColourD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBladeSettingsColourD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each LiveData (ids 0 to 3 in
        // onFieldChange). The casts must follow the parameter order of the superclass constructor,
        // and a view of the wrong class at an index throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.calrirel.base.color_picker.ColorPicker) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[16]
            , (com.calrirel.base.color_picker.SVBar) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // fields hold the views.
        this.Revert.setTag(null);
        this.b.setTag(null);
        this.back.setTag(null);
        this.colourPicker.setTag(null);
        this.g.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.r.setTag(null);
        this.trueBlue.setTag(null);
        this.trueGreen.setTag(null);
        this.trueRed.setTag(null);
        this.trueWhite.setTag(null);
        // Stores this binding on the root view, where a later bind or getBinding on the same root
        // finds it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.quaredor.unity_d3.generated.callback.OnClickListener(this, 7);
        // Field initializers have already set mDirtyFlags to all ones, and this replaces it with
        // just 0x40.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, yet 0x40 appears in every mask executeBindings tests (0x50, 0x6f,
     * 0x61, 0x62, 0x64, 0x68), so each section runs again; for example 0x40 & 0x61 = 0x40, which
     * is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; there are no child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown variable ids return false so the caller knows the value was not taken; a known id
     * with an object of the wrong class throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity.ColorType) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 falls only under mask 0x50, so a new type recomputes just the title and the FLICKER
     * visibility.
     */
    @Override
    public void setType(@Nullable com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity.ColorType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so all four LiveData are fetched from the
     * new view model and observed again. The click and inverse listeners read mViewModel when they
     * fire, so they need no rebinding.
     */
    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 blue, 1 green, 2 picker
     * colour, 3 red. A return of true makes the base class schedule a rebind, and any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlueString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGreenString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelColorFromPicker((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRedString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks bit 0x1, so the next pass reruns just the blue sections (mask
     * 0x61); any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelBlueString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBlueString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the green sections under mask 0x62.
     */
    private boolean onChangeViewModelGreenString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreenString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 limits the next pass to the picker sections under mask 0x64.
     */
    private boolean onChangeViewModelColorFromPicker(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelColorFromPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 limits the next pass to the red sections under mask 0x68.
     */
    private boolean onChangeViewModelRedString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each section only when its mask meets the dirty bits: it reads values, moves the
     * LiveData observers, then writes to the views.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent even if a setter replaces mType or mViewModel
        // while it runs.
        com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity.ColorType type = mType;
        java.lang.String viewModelBlueStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBlueString = null;
        java.lang.String viewModelGreenStringGetValue = null;
        java.lang.Integer viewModelColorFromPickerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelColorFromPicker = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreenString = null;
        java.lang.String typeGetTitle = null;
        java.lang.String viewModelRedStringGetValue = null;
        boolean typeFLICKER = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedString = null;
        com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;

        // 0x50 is the type bit 0x10 plus the full-refresh bit 0x40. A null type leaves the title
        // null and typeFLICKER false.
        if ((dirtyFlags & 0x50L) != 0) {



                if (type != null) {
                    // read type.getTitle()
                    typeGetTitle = type.getTitle();
                }


                // read type == FLICKER
                typeFLICKER = (type) == (com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourActivity.ColorType.FLICKER);
        }
        // 0x6f covers every bit except type (0x10), so a change of type alone skips all LiveData
        // work.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: after setViewModel the bits are 0x20, and 0x20 & 0x61 = 0x20, so blueString
            // is fetched from the new view model.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.blueString
                        viewModelBlueString = viewModel.getBlueString();
                    }
                    // Called even with null, so a view model that was removed or replaced stops
                    // triggering this binding, and slot 0 observes the current LiveData.
                    updateLiveDataRegistration(0, viewModelBlueString);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.greenString
                        viewModelGreenString = viewModel.getGreenString();
                    }
                    updateLiveDataRegistration(1, viewModelGreenString);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colorFromPicker
                        viewModelColorFromPicker = viewModel.getColorFromPicker();
                    }
                    updateLiveDataRegistration(2, viewModelColorFromPicker);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.redString
                        viewModelRedString = viewModel.getRedString();
                    }
                    updateLiveDataRegistration(3, viewModelRedString);
            }


            // Values are read only after every registration; a null LiveData yields a null value.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.blueString.getValue()
                    viewModelBlueStringGetValue = viewModelBlueString != null ? viewModelBlueString.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.greenString.getValue()
                    viewModelGreenStringGetValue = viewModelGreenString != null ? viewModelGreenString.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.colorFromPicker.getValue()
                    viewModelColorFromPickerGetValue = viewModelColorFromPicker != null ? viewModelColorFromPicker.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.redString.getValue()
                    viewModelRedStringGetValue = viewModelRedString != null ? viewModelRedString.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and text watchers are attached only on a full refresh (bit 0x40), not on
            // each value change. Only the InverseBindingListener is passed, and the three other
            // watcher callbacks stay null.
            this.Revert.setOnClickListener(this.mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.b, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, blueTextAttrChanged);
            this.back.setOnClickListener(this.mCallback28);
            // Hands the picker its inverse listener, which copies the picked colour back into
            // colorFromPicker.
            com.calrirel.base.BindingAdaptersKt.setListeners(this.colourPicker, colourPickerColorAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.g, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, greenTextAttrChanged);
            this.mboundView5.setOnClickListener(this.mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.r, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, redTextAttrChanged);
            this.trueBlue.setOnClickListener(this.mCallback33);
            this.trueGreen.setOnClickListener(this.mCallback32);
            this.trueRed.setOnClickListener(this.mCallback31);
            this.trueWhite.setOnClickListener(this.mCallback34);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so text just written back by the watcher does not start a loop or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b, viewModelBlueStringGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The value passed can be null when there is no view model or the LiveData holds no
            // value.
            com.calrirel.base.BindingAdaptersKt.mColor(this.colourPicker, viewModelColorFromPickerGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.g, viewModelGreenStringGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Visibility follows typeFLICKER, which is true only when type is FLICKER.
            com.calrirel.base.BindingAdaptersKt.setGoneVisibility(this.mboundView13, typeFLICKER);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typeGetTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.r, viewModelRedStringGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if it is null; ids
        // outside 1 to 7 are ignored.
        switch(sourceId) {
            // Ids 1 to 3 go through onEvent with an EventType (BACK, REVERT, SHARE).
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel.EventType.BACK);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel.EventType.REVERT);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel.EventType.SHARE);
                }
                break;
            }
            // Ids 4 to 7 call a direct method on the view model instead of onEvent.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trueRed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trueGreen();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trueBlue();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trueWhite();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener redTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of r and stores it in redString. MutableLiveData.setValue
        // requires the main thread, which is where text watcher callbacks run. The change then
        // sets bit 0x8, and the rebind's setText finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.redString
            //         is viewModel.redString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(r);
            // localize variables for thread safety
            // viewModel.redString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRedString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRedString = viewModel.getRedString();
                if (viewModelRedString != null) {
                    // viewModel.redString.setValue((java.lang.String) callbackArg_0)
                    viewModelRedString.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener greenTextAttrChanged = new InverseBindingListener() {
        // Does for g and greenString what the red listener does; nothing is written when the view
        // model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.greenString
            //         is viewModel.greenString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(g);
            // localize variables for thread safety
            // viewModel.greenString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreenString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGreenString = viewModel.getGreenString();
                if (viewModelGreenString != null) {
                    // viewModel.greenString.setValue((java.lang.String) callbackArg_0)
                    viewModelGreenString.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener blueTextAttrChanged = new InverseBindingListener() {
        // Does for b and blueString what the red listener does.
        @Override
        public void onChange() {
            // Inverse of viewModel.blueString
            //         is viewModel.blueString.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(b);
            // localize variables for thread safety
            // viewModel.blueString
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBlueString = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBlueString = viewModel.getBlueString();
                if (viewModelBlueString != null) {
                    // viewModel.blueString.setValue((java.lang.String) callbackArg_0)
                    viewModelBlueString.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener colourPickerColorAttrChanged = new InverseBindingListener() {
        // The int from getMColor is autoboxed into an Integer for colorFromPicker. The rebind that
        // follows (bit 0x4) passes the same colour back to the picker through mColor.
        @Override
        public void onChange() {
            // Inverse of viewModel.colorFromPicker
            //         is viewModel.colorFromPicker.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg0 = com.calrirel.base.BindingAdaptersKt.getMColor(colourPicker);
            // localize variables for thread safety
            // viewModel.colorFromPicker
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelColorFromPicker = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelColorFromPicker = viewModel.getColorFromPicker();
                if (viewModelColorFromPicker != null) {
                    // viewModel.colorFromPicker.setValue((java.lang.Integer) callbackArg_0)
                    viewModelColorFromPicker.setValue(((java.lang.Integer) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blueString
        flag 1 (0x2L): viewModel.greenString
        flag 2 (0x4L): viewModel.colorFromPicker
        flag 3 (0x8L): viewModel.redString
        flag 4 (0x10L): type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
