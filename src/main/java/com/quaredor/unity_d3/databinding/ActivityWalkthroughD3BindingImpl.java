/*
 * Keeps the walkthrough screen in step with its view model: it holds a bitmask of pending changes,
 * and executeBindings pushes only the dirty values into the views. Setting the view model or click
 * listener, or a change in one of the three observed LiveData values (message, videoPath,
 * isLastPage), sets a bit and schedules a rebind. executeBindings then reads the model,
 * re-registers the LiveData observers, and writes the description text, the video path and the
 * next button's label and listener. All flag reads and writes happen under the instance lock.
 */
package com.quaredor.unity_d3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.BR;
import com.quaredor.unity_d3.R;

public class ActivityWalkthroughD3BindingImpl extends ActivityWalkthroughD3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings returns only the four
        // views that carry bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.VideoView mboundView1;
    /**
     * Bits: 0x1 message, 0x2 videoPath and 0x4 isLastPage LiveData changed, 0x8 viewModel set,
     * 0x10 nextClick set, 0x20 full invalidation. The field starts as -1 (every bit) until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalkthroughD3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 views: index 0 is the ConstraintLayout root, 1 the
        // VideoView, 2 the description TextView and 3 the next Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityWalkthroughD3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tags mapBindings used to find each view, so only the root keeps a binding tag
        // through setRootTag.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.VideoView) bindings[1];
        this.mboundView1.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x20 alone falls inside every mask
                // executeBindings tests, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable matches no property here.
        if (BR.viewModel == variableId) {
            setViewModel((com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughViewModel) variable);
        }
        else if (BR.nextClick == variableId) {
            setNextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in masks 0x29, 0x2a and 0x2c, so a new model refreshes all three
            // model-driven views but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setNextClick(@Nullable android.view.View.OnClickListener NextClick) {
        this.mNextClick = NextClick;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x30. Because 0x10 & 0x2f is 0, executeBindings skips the
            // model reads and just resets the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nextClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is message, 1 is
        // videoPath and 2 is isLastPage; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only the whole-object notification marks the value dirty; any other field id returns
        // false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(androidx.lifecycle.LiveData<java.lang.String> ViewModelVideoPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastPage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLastPage, int fieldId) {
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
            // Snapshots and clears under the lock, so a change that arrives during the pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessageGetValue = null;
        java.lang.String ViewModelVideoPathGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLastPage = null;
        boolean viewModelIsLastPageGetValue = false;
        com.quaredor.unity_d3.ui.launch.d1_4_Walkthrough.WalkthroughViewModel viewModel = mViewModel;
        java.lang.String nextJavaLangObjectNullnextString = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelVideoPath = null;
        android.view.View.OnClickListener nextClick = mNextClick;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage = null;

        // 0x2f covers every bit except nextClick, so a listener-only change skips all model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        ViewModelMessage = viewModel.getMessage();
                    }
                // Moves the slot-0 observer to the current message LiveData. With a null model it
                // receives null, which drops any earlier observation.
                updateLiveDataRegistration(0, ViewModelMessage);


                // With no model or no LiveData the text stays null, and description is set to
                // null.
                if (ViewModelMessage != null) {
                    // read viewModel.message.getValue()
                    ViewModelMessageGetValue = ViewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPath
                        ViewModelVideoPath = viewModel.getVideoPath();
                    }
                updateLiveDataRegistration(1, ViewModelVideoPath);


                if (ViewModelVideoPath != null) {
                    // read viewModel.videoPath.getValue()
                    ViewModelVideoPathGetValue = ViewModelVideoPath.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastPage
                        ViewModelIsLastPage = viewModel.isLastPage();
                    }
                updateLiveDataRegistration(2, ViewModelIsLastPage);


                if (ViewModelIsLastPage != null) {
                    // read viewModel.isLastPage.getValue(), null counts as false
                    viewModelIsLastPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLastPage.getValue());
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(viewModelIsLastPageGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Example: isLastPage holding true gives the get_started string, while false, null
                // or a missing model gives the next string.
                if(viewModelIsLastPageGetValue) {
                    // read @string/get_started
                    nextJavaLangObjectNullnextString = next.getResources().getString(R.string.get_started);
                } else {
                    // read @string/next
                    nextJavaLangObjectNullnextString = next.getResources().getString(R.string.next);
                }
            }
        }
        // 0x30 is nextClick or full invalidation; a null listener is passed through as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.next.setOnClickListener(nextClick);
        }
        // Uses the same mask as the read above, so the null defaults of skipped reads are never
        // written.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, ViewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The VideoView receives the path through setPath from a separate adapter class.
            com.calrirel.base.BindingAdaptersKt.setPath(this.mboundView1, ViewModelVideoPathGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.next, nextJavaLangObjectNullnextString);
        }
    }
}
