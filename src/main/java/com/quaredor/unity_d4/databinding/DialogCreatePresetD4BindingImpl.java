/*
 * Binds the create-preset dialog layout by attaching two caller-supplied click listeners to the
 * action and close views. Setting either listener stores it, ORs its own dirty bit (0x1 for
 * action, 0x2 for close) and requests a rebind. executeBindings then reattaches only the view
 * whose bit, or the full bit 0x4, is set. No observable fields are watched, and the EditText found
 * by R.id.name and the two divider views carry no bindings.
 */
package com.quaredor.unity_d4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.BR;
import com.quaredor.unity_d4.R;

public class DialogCreatePresetD4BindingImpl extends DialogCreatePresetD4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.div0, 5);
    // Title, name, div0 and div1 are found by id in slots 3 to 6; action and close, in slots 1 and
    // 2, come through layout tags.
    sViewsWithIds.put(R.id.div1, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4; the initializer
   * runs after super returns and before that call.
   */
  private long mDirtyFlags = -1L;

  public DialogCreatePresetD4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private DialogCreatePresetD4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.action.setTag(null);
    this.close.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.actionClick == variableId) {
      setActionClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.closeClick == variableId) {
      setCloseClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        // Unknown ids return false and change nothing.
        return variableSet;
  }

  @Override
  public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
    this.mActionClick = ActionClick;
    synchronized(this) {
      // Example: setActionClick alone leaves the flags at 0x1, so the next pass touches action
      // only.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actionClick);
    super.requestRebind();
  }

  @Override
  public void setCloseClick(@Nullable android.view.View.OnClickListener CloseClick) {
    this.mCloseClick = CloseClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.closeClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps a listener set during this pass for the next
      // pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener actionClick = mActionClick;
    android.view.View.OnClickListener closeClick = mCloseClick;

    // The 0x5 mask is the action bit 0x1 plus the full bit 0x4; after setCloseClick alone the
    // flags are 0x2 and this branch is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

      // A null listener removes the one attached before.
      this.action.setOnClickListener(actionClick);
    }
    // The 0x6 mask is the close bit 0x2 plus the full bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {

      this.close.setOnClickListener(closeClick);
    }
  }
}
