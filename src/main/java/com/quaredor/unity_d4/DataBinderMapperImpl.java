/*
 * Maps layout resource ids and view tags to the data binding classes for this module's thirty
 * layouts. A layout id is first turned into a small local number through a sparse table, and that
 * number picks a switch case. The case checks the root view's tag against the expected string
 * before it constructs the matching binding. getLayoutId goes the other way, from a tag string
 * back to a layout id, and convertBrIdToString turns a binding variable index into its name; both
 * read tables held in nested classes and filled in static initializers. collectDependencies hands
 * back new mapper instances from four other packages.
 */
package com.quaredor.unity_d4;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d4.databinding.ActivityBladeSettingsInfoD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityConsolePrintD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityDashboardD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityDeviceTypeD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityLoadingD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityLoadingIgnitedD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySaberInfoD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsAboutD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsEditSaberNameD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsFeedbackD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsInfoD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsPpD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsSupportD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySettingsTosD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivitySwitchSettingsInfoD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityUserProfilesD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityUserProfilesEditD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityUserProfilesInfoD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityUserProfilesNewD4BindingImpl;
import com.quaredor.unity_d4.databinding.ActivityWalkthroughD4BindingImpl;
import com.quaredor.unity_d4.databinding.DialogCreatePresetD4BindingImpl;
import com.quaredor.unity_d4.databinding.ItemEditfontTitleD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutEditFontD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutFontSliderD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutHeaderD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutNewSelectD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutProfileD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutSliderD4BindingImpl;
import com.quaredor.unity_d4.databinding.LayoutToggleD4BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * the methods only read shared data and one instance can serve any number of calls. Layout
 * handling takes two steps, resource id to local number, then local number to binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 30 and none is zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats only values above zero as known layouts. A new layout
   * would take the next free number, 31, and use it in both the table and the switch.
   */
  private static final int LAYOUT_ACTIVITYBLADESETTINGSINFOD4 = 1;

  private static final int LAYOUT_ACTIVITYCONSOLEPRINTD4 = 2;

  private static final int LAYOUT_ACTIVITYDASHBOARDD4 = 3;

  private static final int LAYOUT_ACTIVITYDEVICETYPED4 = 4;

  private static final int LAYOUT_ACTIVITYLOADINGD4 = 5;

  private static final int LAYOUT_ACTIVITYLOADINGIGNITEDD4 = 6;

  private static final int LAYOUT_ACTIVITYSABERINFOD4 = 7;

  private static final int LAYOUT_ACTIVITYSETTINGSABOUTD4 = 8;

  private static final int LAYOUT_ACTIVITYSETTINGSD4 = 9;

  private static final int LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED4 = 10;

  private static final int LAYOUT_ACTIVITYSETTINGSFEEDBACKD4 = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSINFOD4 = 12;

  private static final int LAYOUT_ACTIVITYSETTINGSPPD4 = 13;

  private static final int LAYOUT_ACTIVITYSETTINGSSUPPORTD4 = 14;

  private static final int LAYOUT_ACTIVITYSETTINGSTOSD4 = 15;

  private static final int LAYOUT_ACTIVITYSWITCHSETTINGSINFOD4 = 16;

  private static final int LAYOUT_ACTIVITYUSERPROFILESD4 = 17;

  private static final int LAYOUT_ACTIVITYUSERPROFILESEDITD4 = 18;

  private static final int LAYOUT_ACTIVITYUSERPROFILESINFOD4 = 19;

  private static final int LAYOUT_ACTIVITYUSERPROFILESNEWD4 = 20;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHD4 = 21;

  private static final int LAYOUT_DIALOGCREATEPRESETD4 = 22;

  private static final int LAYOUT_ITEMEDITFONTTITLED4 = 23;

  private static final int LAYOUT_LAYOUTEDITFONTD4 = 24;

  private static final int LAYOUT_LAYOUTFONTSLIDERD4 = 25;

  private static final int LAYOUT_LAYOUTHEADERD4 = 26;

  private static final int LAYOUT_LAYOUTNEWSELECTD4 = 27;

  private static final int LAYOUT_LAYOUTPROFILED4 = 28;

  private static final int LAYOUT_LAYOUTSLIDERD4 = 29;

  private static final int LAYOUT_LAYOUTTOGGLED4 = 30;

  /**
   * Translates R.layout resource ids into the local numbers above, so the switch branches on these
   * small constants. The 30 passed in only sizes the backing arrays and matches the count of put
   * calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id appears once here; a second put with the same key would overwrite the earlier local
    // number rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_settings_info_d4, LAYOUT_ACTIVITYBLADESETTINGSINFOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_console_print_d4, LAYOUT_ACTIVITYCONSOLEPRINTD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_d4, LAYOUT_ACTIVITYDASHBOARDD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type_d4, LAYOUT_ACTIVITYDEVICETYPED4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_d4, LAYOUT_ACTIVITYLOADINGD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_ignited_d4, LAYOUT_ACTIVITYLOADINGIGNITEDD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saber_info_d4, LAYOUT_ACTIVITYSABERINFOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_about_d4, LAYOUT_ACTIVITYSETTINGSABOUTD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_d4, LAYOUT_ACTIVITYSETTINGSD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_edit_saber_name_d4, LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_feedback_d4, LAYOUT_ACTIVITYSETTINGSFEEDBACKD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_info_d4, LAYOUT_ACTIVITYSETTINGSINFOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_pp_d4, LAYOUT_ACTIVITYSETTINGSPPD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_support_d4, LAYOUT_ACTIVITYSETTINGSSUPPORTD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_tos_d4, LAYOUT_ACTIVITYSETTINGSTOSD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_settings_info_d4, LAYOUT_ACTIVITYSWITCHSETTINGSINFOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_d4, LAYOUT_ACTIVITYUSERPROFILESD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_edit_d4, LAYOUT_ACTIVITYUSERPROFILESEDITD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_info_d4, LAYOUT_ACTIVITYUSERPROFILESINFOD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_new_d4, LAYOUT_ACTIVITYUSERPROFILESNEWD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough_d4, LAYOUT_ACTIVITYWALKTHROUGHD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_preset_d4, LAYOUT_DIALOGCREATEPRESETD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editfont_title_d4, LAYOUT_ITEMEDITFONTTITLED4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_font_d4, LAYOUT_LAYOUTEDITFONTD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font_slider_d4, LAYOUT_LAYOUTFONTSLIDERD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_d4, LAYOUT_LAYOUTHEADERD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_select_d4, LAYOUT_LAYOUTNEWSELECTD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_d4, LAYOUT_LAYOUTPROFILED4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slider_d4, LAYOUT_LAYOUTSLIDERD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toggle_d4, LAYOUT_LAYOUTTOGGLED4);
  }

  /**
   * Builds the binding for one inflated layout root. Lookup yields a local number, and zero sends
   * the method straight to the null return. For a known layout the view must carry a tag equal to
   * the expected string for that layout, otherwise an exception is thrown instead of returning
   * null, so a mismatch surfaces as a failure rather than as an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_dashboard_d4 yields 3 and selects the dashboard case;
    // passing any id not put above yields the default 0, which fails the test below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so untagged views of unlisted layouts
      // still fall through to null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with "layout/" plus the layout name
      // plus "_0" and, on a match, constructs the binding with the component and view. Otherwise
      // it throws IllegalArgumentException naming the layout and quoting the received tag. No case
      // falls through, since each either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLADESETTINGSINFOD4: {
          // The string literal sits on the left of equals, so a tag that is not a String, such as
          // an Integer, just fails the comparison and reaches the throw rather than causing a cast
          // error. These literals must stay identical to the keys in InnerLayoutIdLookup, which
          // maps the same strings back to layout ids.
          if ("layout/activity_blade_settings_info_d4_0".equals(tag)) {
            return new ActivityBladeSettingsInfoD4BindingImpl(component, view);
          }
          // Example: asking for this layout with a view tagged "layout/activity_dashboard_d4_0"
          // passes the null check but fails the comparison, so the message names
          // activity_blade_settings_info_d4 and quotes the dashboard tag.
          throw new IllegalArgumentException("The tag for activity_blade_settings_info_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSOLEPRINTD4: {
          if ("layout/activity_console_print_d4_0".equals(tag)) {
            return new ActivityConsolePrintD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_console_print_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARDD4: {
          if ("layout/activity_dashboard_d4_0".equals(tag)) {
            return new ActivityDashboardD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETYPED4: {
          if ("layout/activity_device_type_d4_0".equals(tag)) {
            return new ActivityDeviceTypeD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_type_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGD4: {
          if ("layout/activity_loading_d4_0".equals(tag)) {
            return new ActivityLoadingD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGIGNITEDD4: {
          if ("layout/activity_loading_ignited_d4_0".equals(tag)) {
            return new ActivityLoadingIgnitedD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_ignited_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSABERINFOD4: {
          if ("layout/activity_saber_info_d4_0".equals(tag)) {
            return new ActivitySaberInfoD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saber_info_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSABOUTD4: {
          if ("layout/activity_settings_about_d4_0".equals(tag)) {
            return new ActivitySettingsAboutD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_about_d4 is invalid. Received: " + tag);
        }
        // Exact equality keeps similar names apart: a view tagged
        // "layout/activity_settings_info_d4_0" does not satisfy this case even though it shares
        // the prefix, and it throws here.
        case  LAYOUT_ACTIVITYSETTINGSD4: {
          if ("layout/activity_settings_d4_0".equals(tag)) {
            return new ActivitySettingsD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED4: {
          if ("layout/activity_settings_edit_saber_name_d4_0".equals(tag)) {
            return new ActivitySettingsEditSaberNameD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_edit_saber_name_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSFEEDBACKD4: {
          if ("layout/activity_settings_feedback_d4_0".equals(tag)) {
            return new ActivitySettingsFeedbackD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_feedback_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSINFOD4: {
          if ("layout/activity_settings_info_d4_0".equals(tag)) {
            return new ActivitySettingsInfoD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_info_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPPD4: {
          if ("layout/activity_settings_pp_d4_0".equals(tag)) {
            return new ActivitySettingsPpD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_pp_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSUPPORTD4: {
          if ("layout/activity_settings_support_d4_0".equals(tag)) {
            return new ActivitySettingsSupportD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_support_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSTOSD4: {
          if ("layout/activity_settings_tos_d4_0".equals(tag)) {
            return new ActivitySettingsTosD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_tos_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSETTINGSINFOD4: {
          if ("layout/activity_switch_settings_info_d4_0".equals(tag)) {
            return new ActivitySwitchSettingsInfoD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_settings_info_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESD4: {
          if ("layout/activity_user_profiles_d4_0".equals(tag)) {
            return new ActivityUserProfilesD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESEDITD4: {
          if ("layout/activity_user_profiles_edit_d4_0".equals(tag)) {
            return new ActivityUserProfilesEditD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_edit_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESINFOD4: {
          if ("layout/activity_user_profiles_info_d4_0".equals(tag)) {
            return new ActivityUserProfilesInfoD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_info_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESNEWD4: {
          if ("layout/activity_user_profiles_new_d4_0".equals(tag)) {
            return new ActivityUserProfilesNewD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_new_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGHD4: {
          if ("layout/activity_walkthrough_d4_0".equals(tag)) {
            return new ActivityWalkthroughD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough_d4 is invalid. Received: " + tag);
        }
        // Dialog, item and plain layout files go through the same check as activity layouts; every
        // expected tag in this switch starts with "layout/" followed by the resource file name.
        case  LAYOUT_DIALOGCREATEPRESETD4: {
          if ("layout/dialog_create_preset_d4_0".equals(tag)) {
            return new DialogCreatePresetD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_preset_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITFONTTITLED4: {
          if ("layout/item_editfont_title_d4_0".equals(tag)) {
            return new ItemEditfontTitleD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editfont_title_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITFONTD4: {
          if ("layout/layout_edit_font_d4_0".equals(tag)) {
            return new LayoutEditFontD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_font_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFONTSLIDERD4: {
          if ("layout/layout_font_slider_d4_0".equals(tag)) {
            return new LayoutFontSliderD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_slider_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERD4: {
          if ("layout/layout_header_d4_0".equals(tag)) {
            return new LayoutHeaderD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSELECTD4: {
          if ("layout/layout_new_select_d4_0".equals(tag)) {
            return new LayoutNewSelectD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_select_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILED4: {
          if ("layout/layout_profile_d4_0".equals(tag)) {
            return new LayoutProfileD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDERD4: {
          if ("layout/layout_slider_d4_0".equals(tag)) {
            return new LayoutSliderD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slider_d4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOGGLED4: {
          if ("layout/layout_toggle_d4_0".equals(tag)) {
            return new LayoutToggleD4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toggle_d4 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned zero. All thirty local numbers have a case, and each
    // case returns or throws, so no positive value gets past the switch.
    return null;
  }

  /**
   * Variant for a layout root that spans several views. The null or empty check comes first
   * because views[0] is read later. For a known layout only the first view's tag is checked, and a
   * missing tag throws. The switch below lists no cases, so every path that does not throw ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Example: an empty array returns null even for R.layout.activity_dashboard_d4, because the
    // lookup is never reached.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. A tag such as "layout/layout_slider_d4_0" returns
   * R.layout.layout_slider_d4, while null or any unlisted string returns 0, the same value the
   * sparse table uses for absence. The first call here is what initializes InnerLayoutIdLookup's
   * map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing keeps a missing key from turning into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable index from InnerBrLookup. Indexes 0 through 32 have
   * names; any other value, negative or larger, gets null from SparseArray.get rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates four fresh mapper instances on each call and returns them in a new mutable list, so a
   * caller may change the result without affecting later calls. The capacity of 4 equals the
   * number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the AndroidX base adapters mapper. The other three come from other
    // packages and are constructed the same way, with no arguments.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new com.calrirel.base.DataBinderMapperImpl());
    result.add(new com.calrirel.sound_fx_store.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names in their own nested class, so the table is built on first
   * access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 32, so the 33 passed as capacity equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Index 0 holds "_all" and indexes 1 to 32 hold the variable names in alphabetical order;
      // for example, 9 is "data" and 32 is "viewModel".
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
      sKeys.put(15, "isVolume");
      sKeys.put(16, "max");
      sKeys.put(17, "maxLabel");
      sKeys.put(18, "min");
      sKeys.put(19, "minLabel");
      sKeys.put(20, "name");
      sKeys.put(21, "nextClick");
      sKeys.put(22, "profile");
      sKeys.put(23, "profileName");
      sKeys.put(24, "progress");
      sKeys.put(25, "selection");
      sKeys.put(26, "text");
      sKeys.put(27, "title");
      sKeys.put(28, "titleRes");
      sKeys.put(29, "titleString");
      sKeys.put(30, "units");
      sKeys.put(31, "value");
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId, likewise initialized only on first access. It
   * inverts the tag literals checked in getDataBinder, and each of its thirty values also appears
   * as a key in INTERNAL_LAYOUT_ID_LOOKUP through the same R.layout constant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 30 is only a sizing hint that matches the number of puts; HashMap grows on its own if
     * more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Every key is "layout/" plus the layout name plus "_0". Renaming or adding a layout needs
      // matching changes here, in the sparse table and in the switch, or getLayoutId and
      // getDataBinder will disagree about which tags are valid.
      sKeys.put("layout/activity_blade_settings_info_d4_0", R.layout.activity_blade_settings_info_d4);
      sKeys.put("layout/activity_console_print_d4_0", R.layout.activity_console_print_d4);
      sKeys.put("layout/activity_dashboard_d4_0", R.layout.activity_dashboard_d4);
      sKeys.put("layout/activity_device_type_d4_0", R.layout.activity_device_type_d4);
      sKeys.put("layout/activity_loading_d4_0", R.layout.activity_loading_d4);
      sKeys.put("layout/activity_loading_ignited_d4_0", R.layout.activity_loading_ignited_d4);
      sKeys.put("layout/activity_saber_info_d4_0", R.layout.activity_saber_info_d4);
      sKeys.put("layout/activity_settings_about_d4_0", R.layout.activity_settings_about_d4);
      sKeys.put("layout/activity_settings_d4_0", R.layout.activity_settings_d4);
      sKeys.put("layout/activity_settings_edit_saber_name_d4_0", R.layout.activity_settings_edit_saber_name_d4);
      sKeys.put("layout/activity_settings_feedback_d4_0", R.layout.activity_settings_feedback_d4);
      sKeys.put("layout/activity_settings_info_d4_0", R.layout.activity_settings_info_d4);
      sKeys.put("layout/activity_settings_pp_d4_0", R.layout.activity_settings_pp_d4);
      sKeys.put("layout/activity_settings_support_d4_0", R.layout.activity_settings_support_d4);
      sKeys.put("layout/activity_settings_tos_d4_0", R.layout.activity_settings_tos_d4);
      sKeys.put("layout/activity_switch_settings_info_d4_0", R.layout.activity_switch_settings_info_d4);
      sKeys.put("layout/activity_user_profiles_d4_0", R.layout.activity_user_profiles_d4);
      sKeys.put("layout/activity_user_profiles_edit_d4_0", R.layout.activity_user_profiles_edit_d4);
      sKeys.put("layout/activity_user_profiles_info_d4_0", R.layout.activity_user_profiles_info_d4);
      sKeys.put("layout/activity_user_profiles_new_d4_0", R.layout.activity_user_profiles_new_d4);
      sKeys.put("layout/activity_walkthrough_d4_0", R.layout.activity_walkthrough_d4);
      sKeys.put("layout/dialog_create_preset_d4_0", R.layout.dialog_create_preset_d4);
      sKeys.put("layout/item_editfont_title_d4_0", R.layout.item_editfont_title_d4);
      sKeys.put("layout/layout_edit_font_d4_0", R.layout.layout_edit_font_d4);
      sKeys.put("layout/layout_font_slider_d4_0", R.layout.layout_font_slider_d4);
      sKeys.put("layout/layout_header_d4_0", R.layout.layout_header_d4);
      sKeys.put("layout/layout_new_select_d4_0", R.layout.layout_new_select_d4);
      sKeys.put("layout/layout_profile_d4_0", R.layout.layout_profile_d4);
      sKeys.put("layout/layout_slider_d4_0", R.layout.layout_slider_d4);
      sKeys.put("layout/layout_toggle_d4_0", R.layout.layout_toggle_d4);
    }
  }
}
