/*
 * Resolves this module's four data-bound layouts to binding objects, and maps back from tags and
 * ids. getDataBinder turns a layout resource id into a small local code through a lookup table. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding implementation. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString turns a BR id into its name. collectDependencies lists the mappers of other
 * modules and libraries, which cover layouts this mapper answers with null.
 */
package com.quaredor.unity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity.databinding.ActivityConnectSaberBindingImpl;
import com.quaredor.unity.databinding.ActivityLoadingBindingImpl;
import com.quaredor.unity.databinding.ActivityLoadingIgnitedBindingImpl;
import com.quaredor.unity.databinding.LayoutSaberFoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONNECTSABER = 1;

  private static final int LAYOUT_ACTIVITYLOADING = 2;

  private static final int LAYOUT_ACTIVITYLOADINGIGNITED = 3;

  private static final int LAYOUT_LAYOUTSABERFOUND = 4;

  /**
   * Maps each R.layout id to a local code from 1 to 4. SparseIntArray.get yields 0 for an absent
   * key, so 0 is never used as a code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaredor.unity.R.layout.activity_connect_saber, LAYOUT_ACTIVITYCONNECTSABER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaredor.unity.R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaredor.unity.R.layout.activity_loading_ignited, LAYOUT_ACTIVITYLOADINGIGNITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quaredor.unity.R.layout.layout_saber_found, LAYOUT_LAYOUTSABERFOUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that is not in the table this is 0, so the method skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag cannot be matched to a layout variant, so this fails at once
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONNECTSABER: {
          // Only the exact "_0" tag is accepted. Any other value raises IllegalArgumentException
          // with the received tag in the message.
          if ("layout/activity_connect_saber_0".equals(tag)) {
            return new ActivityConnectSaberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_saber is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGIGNITED: {
          if ("layout/activity_loading_ignited_0".equals(tag)) {
            return new ActivityLoadingIgnitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_ignited is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSABERFOUND: {
          if ("layout/layout_saber_found_0".equals(tag)) {
            return new LayoutSaberFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_saber_found is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view carries a tag. It still
    // returns null and never builds a binding.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 37.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is a new mapper instance from another module or library. The initial capacity of
    // six matches the six entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new com.quaredor.unity_d3.DataBinderMapperImpl());
    result.add(new com.quaredor.unity_d4.DataBinderMapperImpl());
    result.add(new com.calrirel.base.DataBinderMapperImpl());
    result.add(new com.calrirel.sound_fx_store.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the map sits in a nested class, its static initializer runs only when getLayoutId
   * first reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder and values are the matching R.layout ids,
     * making this the inverse of that check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_connect_saber_0", com.quaredor.unity.R.layout.activity_connect_saber);
      sKeys.put("layout/activity_loading_0", com.quaredor.unity.R.layout.activity_loading);
      sKeys.put("layout/activity_loading_ignited_0", com.quaredor.unity.R.layout.activity_loading_ignited);
      sKeys.put("layout/layout_saber_found_0", com.quaredor.unity.R.layout.layout_saber_found);
    }
  }

  /**
   * The same nested-class rule means this table loads only on the first call of
   * convertBrIdToString. A capacity of 38 covers ids 0 through 37.
   */
  private static class InnerBrLookup {
    /**
     * Each entry repeats a BR constant's value and name. A BR id added without an entry here makes
     * convertBrIdToString return null for it.
     */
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
