/*
 * Binds the state of ConnectSaberViewModel to the saber connection screen. Setting the view model,
 * or a new emission from its state StateFlow, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock and reads the state. It then derives
 * branch bits for the permission, bluetooth and saber-count cases, and writes the status text, the
 * saber list and a container's visibility. The StateFlow is observed as local field 0, and each
 * emission comes back through onFieldChange.
 */
package com.quaredor.unity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.unity.BR;
import com.quaredor.unity.R;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberViewModel;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.store.ConnectSaberState;
import com.calrirel.base.BindingAdaptersKt;
import com.calrirel.ble_saber_source.ISaber;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityConnectSaberBindingImpl extends ActivityConnectSaberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stars, 4);
    sViewsWithIds.put(R.id.logo, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;

  public ActivityConnectSaberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array, indices 0 to 5, from the view tree; the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityConnectSaberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags of the bound views after mapping leaves only the root, and setRootTag then
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.sabers.setTag(null);
    this.sabersFound.setTag(null);
    setRootTag(root);
    // Sets the 0x4 bit, which falls inside the 0x7 mask, so the first executeBindings computes
    // every output even while the view model is null.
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
    if (BR.viewModel == variableId) {
      setViewModel((ConnectSaberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConnectSaberViewModel ViewModel) {
    // The field is written before the flag is set, so the rebind that follows reads the new view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the StateFlow registered in executeBindings; any other id is ignored.
        return onChangeViewModelState((StateFlow<ConnectSaberState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelState(StateFlow<ConnectSaberState> ViewModelState, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class that a
    // rebind is needed.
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
    synchronized(this) {
      // Takes and clears the flags together under the lock. A change that arrives during this bind
      // then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<ConnectSaberState.SaberListing> viewModelStateValueSaberListings = null;
    List<ISaber> viewModelStateGetValueGetAvailableSabers = null;
    int viewModelStateGetValueGetAvailableSabersSize = 0;
    boolean viewModelStateGetValueGetAvailableSabersSizeEq0 = false;
    boolean viewModelStateGetValueGetAvailableSabersSizeEq1 = false;
    boolean boolVModelIsGrantedPermissions = false;
    boolean permissionsMissing = false;
    boolean viewModelStateValueIsBluetoothEnabled = false;
    boolean bluetoothDisabled = false;
    String saberStatusText = null;
    ConnectSaberState viewModelStateValue = null;
    StateFlow<ConnectSaberState> viewModelState = null;

    ConnectSaberViewModel viewModel = mViewModel;
    String sabersFoundText = null;

    // Runs when the state, the view model or the invalidation bit changed. A missing view model or
    // state value counts as no permissions and zero sabers. In that case the text ends as "Missing
    // Permissions" and the zero-count flag is true.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        // Points local field 0 at the current StateFlow and drops the observer on any earlier one,
        // so later emissions arrive in onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.value
          viewModelStateValue = viewModelState.getValue();
        }

        if (viewModelStateValue != null) {
          // read viewModel.state.value.grantedPermissions
          boolVModelIsGrantedPermissions = viewModelStateValue.getGrantedPermissions();
          // read viewModel.state.value.getSaberListings()
          viewModelStateValueSaberListings = viewModelStateValue.getSaberListings();
          // read viewModel.state.value.getAvailableSabers()
          viewModelStateGetValueGetAvailableSabers = viewModelStateValue.getAvailableSabers();
        }

        // read !viewModel.state.value.grantedPermissions
        permissionsMissing = !boolVModelIsGrantedPermissions;
        // Picks the permission branch: 0x400 when permissions are missing, 0x200 when granted.
        // Only the granted branch goes on to check bluetooth.
        if((dirtyFlags & 0x7L) != 0) {
          if(permissionsMissing) {
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x200L;
          }
        }

        if (viewModelStateGetValueGetAvailableSabers != null) {
          // read viewModel.state.value.getAvailableSabers().size()
          viewModelStateGetValueGetAvailableSabersSize = viewModelStateGetValueGetAvailableSabers.size();
        }

        // read viewModel.state.value.getAvailableSabers().size() == 0
        viewModelStateGetValueGetAvailableSabersSizeEq0 = (viewModelStateGetValueGetAvailableSabersSize) == (0);
        if((dirtyFlags & 0x8L) != 0) {
          if(viewModelStateGetValueGetAvailableSabersSizeEq0) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
    }
    // With permissions granted, reads isBluetoothEnabled. It sets 0x10 when bluetooth is off, or
    // 0x8 when it is on, and 0x8 opens the saber-count branch.
    if ((dirtyFlags & 0x200L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.value
          viewModelStateValue = viewModelState.getValue();
        }

        if (viewModelStateValue != null) {
          // read viewModel.state.value.isBluetoothEnabled
          viewModelStateValueIsBluetoothEnabled = viewModelStateValue.isBluetoothEnabled();
        }

        // read !viewModel.state.value.isBluetoothEnabled
        bluetoothDisabled = !viewModelStateValueIsBluetoothEnabled;
        if((dirtyFlags & 0x200L) != 0) {
          if(bluetoothDisabled) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
    }
    // With bluetooth on, reads the available sabers again and splits on the count: 0x100 for none,
    // 0x80 for one or more.
    if ((dirtyFlags & 0x8L) != 0) {

        if (viewModel != null) {
          // read viewModel.state
          viewModelState = viewModel.getState();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

        if (viewModelState != null) {
          // read viewModel.state.value
          viewModelStateValue = viewModelState.getValue();
        }

        if (viewModelStateValue != null) {
          // read viewModel.state.value.getAvailableSabers()
          viewModelStateGetValueGetAvailableSabers = viewModelStateValue.getAvailableSabers();
        }

        if (viewModelStateGetValueGetAvailableSabers != null) {
          // read viewModel.state.value.getAvailableSabers().size()
          viewModelStateGetValueGetAvailableSabersSize = viewModelStateGetValueGetAvailableSabers.size();
        }

        // read viewModel.state.value.getAvailableSabers().size() == 0
        viewModelStateGetValueGetAvailableSabersSizeEq0 = (viewModelStateGetValueGetAvailableSabersSize) == (0);
        if((dirtyFlags & 0x8L) != 0) {
          if(viewModelStateGetValueGetAvailableSabersSizeEq0) {
                  dirtyFlags |= 0x100L;
          }
          else {
                  dirtyFlags |= 0x80L;
          }
        }
    }
    // Builds the count text with a plural suffix for every count except one: size 1 gives "1 Smart
    // Saber Found" and size 3 gives "3 Smart Sabers Found".
    if ((dirtyFlags & 0x80L) != 0) {

        // read viewModel.state.value.getAvailableSabers().size() == 1
        viewModelStateGetValueGetAvailableSabersSizeEq1 = (viewModelStateGetValueGetAvailableSabersSize) == (1);
        if((dirtyFlags & 0x80L) != 0) {
          if(viewModelStateGetValueGetAvailableSabersSizeEq1) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }

        // read (size) + " Smart Saber" + (size == 1 ? "" : "s") + " Found"
        saberStatusText = viewModelStateGetValueGetAvailableSabersSize + " Smart Saber" + (viewModelStateGetValueGetAvailableSabersSizeEq1 ? "" : "s") + " Found";
    }
    // In the bluetooth-on branch, a zero count replaces the text with the searching string
    // resource. Outside that branch the text is reset to null.
    if ((dirtyFlags & 0x8L) != 0) {
        if (viewModelStateGetValueGetAvailableSabersSizeEq0) {
          saberStatusText = sabersFound.getResources().getString(R.string.searching_for_smart_saber);
        }
    }
    else {
        saberStatusText = null;
    }
    // Bluetooth off replaces the text with a fixed prompt, and without granted permissions the
    // text is reset to null. Example: permissions granted and bluetooth off set 0x200 and 0x10 but
    // leave 0x8 clear. The text is nulled by the step above and then becomes "Please enable
    // bluetooth".
    if ((dirtyFlags & 0x200L) != 0) {
        if (bluetoothDisabled) {
          saberStatusText = "Please enable bluetooth";
        }
    }
    else {
        saberStatusText = null;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // read !viewModel.state.value.grantedPermissions ? "Missing Permissions" : status text
        sabersFoundText = permissionsMissing ? "Missing Permissions" : saberStatusText;
    }
    // All three outputs are written whenever any bit in 0x7 is set. The container's visibility
    // uses the zero-count flag from the first block, so it is computed even when permissions are
    // missing.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdaptersKt.setGoneVisibility(this.mboundView2, viewModelStateGetValueGetAvailableSabersSizeEq0);
        BindingAdaptersKt.list(this.sabers, viewModelStateValueSaberListings);
        TextViewBindingAdapter.setText(this.sabersFound, sabersFoundText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.state
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.state.value.isBluetoothEnabled
      flag 4 (0x10L): !viewModel.state.value.isBluetoothEnabled
      flag 5 (0x20L): available saber count != 1
      flag 6 (0x40L): available saber count == 1
      flag 7 (0x80L): available saber count != 0
      flag 8 (0x100L): available saber count == 0
      flag 9 (0x200L): viewModel.state.value.grantedPermissions
      flag 10 (0x400L): !viewModel.state.value.grantedPermissions
    flag mapping end*/
}
