/*
 * Builds a binding object for a view, and maps layout tags to layout ids, for nine layouts of this
 * module. getDataBinder first turns the resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string that
 * layout accepts and constructs the matching BindingImpl. getLayoutId goes the other way, from tag
 * to resource id, through InnerLayoutIdLookup. convertBrIdToString names bindable property ids
 * through InnerBrLookup. The lookup table, the switch and InnerLayoutIdLookup must list the same
 * layouts, or a layout is treated as unknown wherever it is missing.
 */
package com.calrirel.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrirel.base.databinding.ActivityBaseBindingImpl;
import com.calrirel.base.databinding.DialogConfirmationBindingImpl;
import com.calrirel.base.databinding.DialogLoadingBindingImpl;
import com.calrirel.base.databinding.DialogLostConnectionBindingImpl;
import com.calrirel.base.databinding.DialogMessageBindingImpl;
import com.calrirel.base.databinding.DialogOfflineModeBindingImpl;
import com.calrirel.base.databinding.DialogSaberOfflineBindingImpl;
import com.calrirel.base.databinding.DialogTimeoutBindingImpl;
import com.calrirel.base.databinding.DialogWhatsNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base screen's layout and its dialogs to their binding classes. Layouts from other
 * modules are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module" in the > 0 tests below.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_DIALOGCONFIRMATION = 2;

  private static final int LAYOUT_DIALOGLOADING = 3;

  private static final int LAYOUT_DIALOGLOSTCONNECTION = 4;

  private static final int LAYOUT_DIALOGMESSAGE = 5;

  private static final int LAYOUT_DIALOGOFFLINEMODE = 6;

  private static final int LAYOUT_DIALOGSABEROFFLINE = 7;

  private static final int LAYOUT_DIALOGTIMEOUT = 8;

  private static final int LAYOUT_DIALOGWHATSNEW = 9;

  /**
   * Keyed by R.layout id with capacity for the nine layouts. A layout added here also needs a case
   * in getDataBinder's switch, or that method falls through to null for it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_lost_connection, LAYOUT_DIALOGLOSTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_offline_mode, LAYOUT_DIALOGOFFLINEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_saber_offline, LAYOUT_DIALOGSABEROFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_timeout, LAYOUT_DIALOGTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrirel.base.R.layout.dialog_whats_new, LAYOUT_DIALOGWHATSNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get gives 0, the if is skipped and
    // the method returns null, which tells the caller this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is reported as an error instead of returning null, so
      // a view inflated without data binding fails loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value 1 to 9 from the lookup has a case, and each case either returns a binding or
      // throws. A known layout whose tag is any other string throws IllegalArgumentException
      // naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOSTCONNECTION: {
          if ("layout/dialog_lost_connection_0".equals(tag)) {
            return new DialogLostConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lost_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOFFLINEMODE: {
          if ("layout/dialog_offline_mode_0".equals(tag)) {
            return new DialogOfflineModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_offline_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSABEROFFLINE: {
          if ("layout/dialog_saber_offline_0".equals(tag)) {
            return new DialogSaberOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saber_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEOUT: {
          if ("layout/dialog_timeout_0".equals(tag)) {
            return new DialogTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWHATSNEW: {
          if ("layout/dialog_whats_new_0".equals(tag)) {
            return new DialogWhatsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_whats_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No layout here has a case for several root views, so a
    // known layout with a tagged first view still ends in null, and one with an untagged first
    // view throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 always means "no layout of this
    // module".
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup's map is built by its static block when the nested class is first used,
    // which is the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table, such as 38 or any negative number, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the data binding library's base adapters mapper, so the merged mapper also consults
    // that module's layouts and property names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP: each key is the exact tag string that getDataBinder
   * compares, and each value is the R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_base_0", com.calrirel.base.R.layout.activity_base);
      sKeys.put("layout/dialog_confirmation_0", com.calrirel.base.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_loading_0", com.calrirel.base.R.layout.dialog_loading);
      sKeys.put("layout/dialog_lost_connection_0", com.calrirel.base.R.layout.dialog_lost_connection);
      sKeys.put("layout/dialog_message_0", com.calrirel.base.R.layout.dialog_message);
      sKeys.put("layout/dialog_offline_mode_0", com.calrirel.base.R.layout.dialog_offline_mode);
      sKeys.put("layout/dialog_saber_offline_0", com.calrirel.base.R.layout.dialog_saber_offline);
      sKeys.put("layout/dialog_timeout_0", com.calrirel.base.R.layout.dialog_timeout);
      sKeys.put("layout/dialog_whats_new_0", com.calrirel.base.R.layout.dialog_whats_new);
    }
  }

  /**
   * Id 0 is "_all", and ids 1 to 37 follow the property names sorted by character code, so isLED
   * comes before isLast. That makes 38 entries, matching the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClick");
      sKeys.put(2, "actionString");
      sKeys.put(3, "canCreateNew");
      sKeys.put(4, "canDelete");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "close");
      sKeys.put(7, "closeClick");
      sKeys.put(8, "continueClick");
      sKeys.put(9, "data");
      sKeys.put(10, "description");
      sKeys.put(11, "descriptionString");
      sKeys.put(12, "division");
      sKeys.put(13, "editClick");
      sKeys.put(14, "goToWebsite");
      sKeys.put(15, "isLED");
      sKeys.put(16, "isLast");
      sKeys.put(17, "isVolume");
      sKeys.put(18, "max");
      sKeys.put(19, "maxLabel");
      sKeys.put(20, "min");
      sKeys.put(21, "minLabel");
      sKeys.put(22, "name");
      sKeys.put(23, "nextClick");
      sKeys.put(24, "preset");
      sKeys.put(25, "profile");
      sKeys.put(26, "profileName");
      sKeys.put(27, "progress");
      sKeys.put(28, "saber");
      sKeys.put(29, "selection");
      sKeys.put(30, "text");
      sKeys.put(31, "title");
      sKeys.put(32, "titleRes");
      sKeys.put(33, "titleString");
      sKeys.put(34, "type");
      sKeys.put(35, "units");
      sKeys.put(36, "value");
      sKeys.put(37, "viewModel");
    }
  }
}
