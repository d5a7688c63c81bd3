/*
 * Binds the loading layout's views to fields: the root ConstraintLayout frame, a View for the
 * blade and five ImageViews. No variables or expressions are bound, so the dirty flag only records
 * whether a rebind is pending and executeBindings binds nothing.
 */
package com.quaredor.unity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity.R;

public class ActivityLoadingIgnitedBindingImpl extends ActivityLoadingIgnitedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The six id'd views use slots 1 to 6. Slot 0 is the root frame, found by its tag.
    sViewsWithIds.put(R.id.stars, 1);
    sViewsWithIds.put(R.id.blade, 2);
    sViewsWithIds.put(R.id.left_corner, 3);
    sViewsWithIds.put(R.id.right_corner, 4);
    sViewsWithIds.put(R.id.hilt, 5);
    sViewsWithIds.put(R.id.logo, 6);
  }

  public ActivityLoadingIgnitedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLoadingIgnitedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views are passed in alphabetical order of their ids, not slot order: blade slot 2, frame
    // 0, hilt 5, left_corner 3, logo 6, right_corner 4, stars 1.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        );
    // mapBindings found the root by its tag; clearing that tag and then calling setRootTag ties
    // the root view to this binding.
    this.frame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; hasPendingBindings reports it until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and ignores the value, as there are no variables to hold.
    return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
