/*
 * Binds the walkthrough screen. The description text, the video view's path and the next button's
 * label each follow one LiveData of the view model, and the button's click listener follows the
 * nextClick variable. The three LiveData sources are observed as local fields 0 to 2 (message,
 * videoPath, isLastPage), and their changes set bits 0x1, 0x2 and 0x4 in mDirtyFlags. setViewModel
 * sets 0x8, setNextClick sets 0x10 and invalidateAll sets 0x20. executeBindings takes the bits
 * under the lock and rebinds only the views whose inputs are marked, so a new message leaves the
 * video and button untouched.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

public class ActivityWalkthroughD4BindingImpl extends ActivityWalkthroughD4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by ID alone; the four slots are the root, the video view, description
        // and next.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final VideoView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWalkthroughD4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWalkthroughD4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, one per LiveData of the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The video view has no handle in the base class, so it is kept here for the setPath
        // binding.
        this.mboundView1 = (VideoView) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full rebind: every mask tested in executeBindings
                // includes it, so all four bindings run.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughViewModel) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three LiveData masks, so a new view model re-reads all three
            // values and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            // 0x10 appears only in the 0x30 mask, so a new listener rebinds the button's click
            // handler alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the LiveData type that was registered at that slot in
                // executeBindings.
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> viewModelMessage, int fieldId) {
        // Only BR._all marks the bit; other field ids are not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(androidx.lifecycle.LiveData<java.lang.String> viewModelVideoPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastPage(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLastPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextIsLastPageBooleanTrueNextTextFromResourceGetStringR_string_nextGetStringR_string_get_started = null;
        java.lang.Boolean viewModelIsLastPageGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelVideoPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLastPage = null;
        com.quaredor.unity_d4.ui.launch.d1_4_Walkthrough.WalkthroughViewModel viewModel = mViewModel;
        android.view.View.OnClickListener nextClick = mNextClick;
        boolean javaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVideoPath = null;

        // 0x2f is the union of the three LiveData masks below, so a change limited to nextClick
        // (0x10) skips all LiveData reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is the message bit 0x1 plus the view model bit 0x8 plus the full-rebind bit
            // 0x20; the two masks below follow the same pattern with 0x2 and 0x4.
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registering null when there is no view model drops the old observer for slot 0.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.getVideoPath();
                }
                // Registering null when the view model or videoPath is absent drops the old
                // observer for slot 1.
                updateLiveDataRegistration(1, viewModelVideoPath);


                if (viewModelVideoPath != null) {
                    // read viewModel.videoPath.getValue()
                    viewModelVideoPathGetValue = viewModelVideoPath.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLastPage
                    viewModelIsLastPage = viewModel.isLastPage();
                }
                updateLiveDataRegistration(2, viewModelIsLastPage);


                // If the LiveData or its value is null, safeUnbox further on yields false and the
                // button falls back to the next string. For example, a value of true selects
                // get_started, while false or null selects next.
                if (viewModelIsLastPage != null) {
                    // read viewModel.isLastPage.getValue()
                    viewModelIsLastPageGetValue = viewModelIsLastPage.getValue();
                }


                // read ViewModel.isLastPage.getValue()
                javaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastPageGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(javaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.isLastPage.getValue() ? next.getResources().getString(R.string.get_started) : (next.getResources().getString(R.string.next))
                nextIsLastPageBooleanTrueNextTextFromResourceGetStringR_string_nextGetStringR_string_get_started = ((javaLangObjectNull) ? (next.getResources().getString(R.string.get_started)) : (next.getResources().getString(R.string.next)));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null message reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The path goes to the setPath adapter on the video view, including null when there is
            // no view model or value.
            com.calrirel.base.BindingAdaptersKt.setPath(this.mboundView1, viewModelVideoPathGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The label is chosen from the button's own resources, so it follows the view's
            // current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, nextIsLastPageBooleanTrueNextTextFromResourceGetStringR_string_nextGetStringR_string_get_started);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This runs on 0x10 or 0x20; a null nextClick clears the button's listener.
            this.next.setOnClickListener(nextClick);
        }
    }
}
