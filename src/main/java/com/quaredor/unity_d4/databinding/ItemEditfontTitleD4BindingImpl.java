/*
 * Concrete binding for the edit-font title item, whose views are static: fontTitle is found by id
 * and the root ConstraintLayout fills slot 0. The name variable is accepted and stored but sets no
 * dirty bit, and executeBindings only clears the flags, so no pass changes any view.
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

public class ItemEditfontTitleD4BindingImpl extends ItemEditfontTitleD4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fontTitle, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 is cut to 0x2 by the constructor's invalidateAll; the initializer runs after super returns
   * and before that call.
   */
  private long mDirtyFlags = -1L;

  public ItemEditfontTitleD4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root and fontTitle.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ItemEditfontTitleD4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    if (BR.name == variableId) {
      setName((java.lang.String) variable);
    }
    else {
      // Unknown ids return false; name returns true even though it changes no view.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    // No dirty bit or rebind request follows, so the value is visible only through getName.
    this.mName = Name;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags turns hasPendingBindings false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
