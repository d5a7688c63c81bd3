/*
 * Binds the create-new-soundfont screen to a CreateNewSoundFontViewModel. It observes the view
 * model's soundFonts LiveData and feeds the list into the RecyclerView through a binding adapter.
 * Its home and save listeners send HOME and SAVE events to the view model. setViewModel, LiveData
 * changes and invalidateAll each set a bit in mDirtyFlags and lead to a rebind. executeBindings
 * takes the bits under the lock and refreshes the list, and it sets the listeners only on a full
 * invalidation.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;
import com.quaredor.unity_d3.generated.callback.OnClickListener;

public class ActivityCreateNewSoundfontD3BindingImpl extends ActivityCreateNewSoundfontD3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // title and name have ids but no binding expressions, so they are found by id into slots 4
        // and 5. The root, home, save and the list come from binding tags in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackHome;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSave;

    public ActivityCreateNewSoundfontD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewSoundfontD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 holds the view model's soundFonts LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears tags only on the views that were found through binding tags. The views found by
        // id are left as they are.
        this.createNewSoundFontList.setTag(null);
        this.home.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackHome = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It makes the first pass both wire the
                // listeners and read the list.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model makes the next pass
            // re-register slot 0 on its soundFonts and rebind the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoundFonts((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSoundFonts(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSoundFonts, int fieldId) {
        // Only a whole-object change, BR._all, marks the list dirty, and the handler then returns
        // true.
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
        // Copies and clears the flags under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelSoundFontsValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelSoundFonts = null;

        // 0x7 covers every bit, so any change re-reads the list. For example, a LiveData update
        // sets 0x1 and the list is read again and pushed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.soundFonts
                viewModelSoundFonts = viewModel.getSoundFonts();
            }
            // Runs even when there is no view model, so slot 0 always follows the current model's
            // LiveData and not one from an earlier model.
            updateLiveDataRegistration(0, viewModelSoundFonts);


            if (viewModelSoundFonts != null) {
                // read viewModel.soundFonts.getValue()
                viewModelSoundFontsValue = viewModelSoundFonts.getValue();
            }
        }
        // Uses the same mask as the read block, so the adapter receives the value just read. That
        // value is null when there is no model or the LiveData holds nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calrirel.base.BindingAdaptersKt.list(this.createNewSoundFontList, viewModelSoundFontsValue);
        }
        // Only invalidateAll sets 0x4, so the listeners are set once per full invalidation rather
        // than on every list change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.home.setOnClickListener(mCallbackHome);
            this.save.setOnClickListener(mCallbackSave);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // home button clicked.
                com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel.EventType.HOME);
                }
                break;
            }
            case 2: {
                // save button clicked.
                com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEvent(com.quaredor.unity_d3.ui.main.d6_4_CreateNewSoundFont.CreateNewSoundFontViewModel.EventType.SAVE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.soundFonts
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
