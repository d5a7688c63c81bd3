/*
 * Maps this package's 56 Android layout resource ids to their data binding classes, and answers
 * the other lookups the data binding runtime asks of a mapper. A layout id from R.layout is first
 * turned into a small positive local number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then picks the binding class for that number, after checking the root view's tag
 * against the exact string expected for that layout. getLayoutId goes the other way, from a tag
 * string back to the R.layout id, and convertBrIdToString turns a binding variable id into its
 * name. All tables are static and filled once by static initializers, so instances share them and
 * hold no state of their own; collectDependencies hands back three further mappers for the runtime
 * to consult.
 */
package com.quaredor.unity_d3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaredor.unity_d3.databinding.ActivityBladeSettingsColourD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityBladeSettingsPresetsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityBladeSetupD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityBlasterModeD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityClashSetupD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityConsolePrintD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityCreateNewSoundfontD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityCreateSelectSoundfontD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityDashboardD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityDeviceTypeD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityEditSoundfontD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineClassicSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineCombinedSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineHybridSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityKineticEngineSmoothSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityLoadingD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityLoadingIgnitedD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityPowerOffD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityPowerOnD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySaberInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsAboutD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsEditSaberNameD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsFeedbackD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsPpD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsSupportD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySettingsTosD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySmoothfileCreationD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySoundOverallaudioD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySoundSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySoundfontInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySwitchSensitivityD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySwitchSettingsD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivitySwitchSettingsInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityUserProfilesD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityUserProfilesEditD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityUserProfilesInfoD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityUserProfilesNewD3BindingImpl;
import com.quaredor.unity_d3.databinding.ActivityWalkthroughD3BindingImpl;
import com.quaredor.unity_d3.databinding.DialogCreatePresetD3BindingImpl;
import com.quaredor.unity_d3.databinding.ItemEditfontTitleD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutBladePresetD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutEditFontD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutFontSliderD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutHeaderD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutNewSelectD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutNewsoundfontD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutPixelProfileD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutProfileD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutSliderD3BindingImpl;
import com.quaredor.unity_d3.databinding.LayoutToggleD3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its five lookups. Every answer comes from
 * the static tables below, so one instance behaves like any other, and creating several costs only
 * the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout. A layout given 0 here could therefore
   * never be bound. The values only need to be distinct and positive, and each must match its case
   * label in the switch one for one.
   */
  private static final int LAYOUT_ACTIVITYBLADESETTINGSCOLOURD3 = 1;

  private static final int LAYOUT_ACTIVITYBLADESETTINGSD3 = 2;

  private static final int LAYOUT_ACTIVITYBLADESETTINGSINFOD3 = 3;

  private static final int LAYOUT_ACTIVITYBLADESETTINGSPRESETSD3 = 4;

  private static final int LAYOUT_ACTIVITYBLADESETUPD3 = 5;

  private static final int LAYOUT_ACTIVITYBLASTERMODED3 = 6;

  private static final int LAYOUT_ACTIVITYCLASHSETUPD3 = 7;

  private static final int LAYOUT_ACTIVITYCONSOLEPRINTD3 = 8;

  private static final int LAYOUT_ACTIVITYCREATENEWSOUNDFONTD3 = 9;

  private static final int LAYOUT_ACTIVITYCREATESELECTSOUNDFONTD3 = 10;

  private static final int LAYOUT_ACTIVITYDASHBOARDD3 = 11;

  private static final int LAYOUT_ACTIVITYDEVICETYPED3 = 12;

  private static final int LAYOUT_ACTIVITYEDITSOUNDFONTD3 = 13;

  private static final int LAYOUT_ACTIVITYKINETICENGINECLASSICSETTINGSD3 = 14;

  private static final int LAYOUT_ACTIVITYKINETICENGINECOMBINEDSETTINGSD3 = 15;

  private static final int LAYOUT_ACTIVITYKINETICENGINED3 = 16;

  private static final int LAYOUT_ACTIVITYKINETICENGINEHYBRIDSETTINGSD3 = 17;

  private static final int LAYOUT_ACTIVITYKINETICENGINEINFOD3 = 18;

  private static final int LAYOUT_ACTIVITYKINETICENGINESMOOTHSETTINGSD3 = 19;

  private static final int LAYOUT_ACTIVITYLOADINGD3 = 20;

  private static final int LAYOUT_ACTIVITYLOADINGIGNITEDD3 = 21;

  private static final int LAYOUT_ACTIVITYPOWEROFFD3 = 22;

  private static final int LAYOUT_ACTIVITYPOWEROND3 = 23;

  private static final int LAYOUT_ACTIVITYSABERINFOD3 = 24;

  private static final int LAYOUT_ACTIVITYSETTINGSABOUTD3 = 25;

  private static final int LAYOUT_ACTIVITYSETTINGSD3 = 26;

  private static final int LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED3 = 27;

  private static final int LAYOUT_ACTIVITYSETTINGSFEEDBACKD3 = 28;

  private static final int LAYOUT_ACTIVITYSETTINGSINFOD3 = 29;

  private static final int LAYOUT_ACTIVITYSETTINGSPPD3 = 30;

  private static final int LAYOUT_ACTIVITYSETTINGSSUPPORTD3 = 31;

  private static final int LAYOUT_ACTIVITYSETTINGSTOSD3 = 32;

  private static final int LAYOUT_ACTIVITYSMOOTHFILECREATIOND3 = 33;

  /**
   * The three sound entries are declared with 36, 34 and 35. Only the pairing of name and number
   * matters, because both the lookup table and the switch refer to these constants by name. Their
   * order of declaration carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYSOUNDFONTINFOD3 = 36;

  private static final int LAYOUT_ACTIVITYSOUNDOVERALLAUDIOD3 = 34;

  private static final int LAYOUT_ACTIVITYSOUNDSETTINGSD3 = 35;

  /**
   * Numbering resumes at 37 after the three sound entries. As a result every value from 1 through
   * 56 is used exactly once.
   */
  private static final int LAYOUT_ACTIVITYSWITCHSENSITIVITYD3 = 37;

  private static final int LAYOUT_ACTIVITYSWITCHSETTINGSD3 = 38;

  private static final int LAYOUT_ACTIVITYSWITCHSETTINGSINFOD3 = 39;

  private static final int LAYOUT_ACTIVITYUSERPROFILESD3 = 40;

  private static final int LAYOUT_ACTIVITYUSERPROFILESEDITD3 = 41;

  private static final int LAYOUT_ACTIVITYUSERPROFILESINFOD3 = 42;

  private static final int LAYOUT_ACTIVITYUSERPROFILESNEWD3 = 43;

  private static final int LAYOUT_ACTIVITYWALKTHROUGHD3 = 44;

  /**
   * Entries 45 to 56 cover layouts whose names start with dialog_, item_ and layout_ rather than
   * activity_. The mapper handles them exactly like the others, each with its own number and tag.
   */
  private static final int LAYOUT_DIALOGCREATEPRESETD3 = 45;

  private static final int LAYOUT_ITEMEDITFONTTITLED3 = 46;

  private static final int LAYOUT_LAYOUTBLADEPRESETD3 = 47;

  private static final int LAYOUT_LAYOUTEDITFONTD3 = 48;

  private static final int LAYOUT_LAYOUTFONTSLIDERD3 = 49;

  private static final int LAYOUT_LAYOUTHEADERD3 = 50;

  private static final int LAYOUT_LAYOUTNEWSELECTD3 = 51;

  private static final int LAYOUT_LAYOUTNEWSOUNDFONTD3 = 52;

  private static final int LAYOUT_LAYOUTPIXELPROFILED3 = 53;

  private static final int LAYOUT_LAYOUTPROFILED3 = 54;

  private static final int LAYOUT_LAYOUTSLIDERD3 = 55;

  /**
   * 56 is both the largest local number and the count of layouts, which is why the lookup tables
   * below are sized 56.
   */
  private static final int LAYOUT_LAYOUTTOGGLED3 = 56;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 56 is only the initial
   * capacity; the array grows if more entries are put. A layout id absent from this table reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // R.layout id must appear only once, because a second put for the same key replaces the number
    // stored by the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_settings_colour_d3, LAYOUT_ACTIVITYBLADESETTINGSCOLOURD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_settings_d3, LAYOUT_ACTIVITYBLADESETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_settings_info_d3, LAYOUT_ACTIVITYBLADESETTINGSINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_settings_presets_d3, LAYOUT_ACTIVITYBLADESETTINGSPRESETSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blade_setup_d3, LAYOUT_ACTIVITYBLADESETUPD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blaster_mode_d3, LAYOUT_ACTIVITYBLASTERMODED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clash_setup_d3, LAYOUT_ACTIVITYCLASHSETUPD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_console_print_d3, LAYOUT_ACTIVITYCONSOLEPRINTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_soundfont_d3, LAYOUT_ACTIVITYCREATENEWSOUNDFONTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_select_soundfont_d3, LAYOUT_ACTIVITYCREATESELECTSOUNDFONTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_d3, LAYOUT_ACTIVITYDASHBOARDD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_type_d3, LAYOUT_ACTIVITYDEVICETYPED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_soundfont_d3, LAYOUT_ACTIVITYEDITSOUNDFONTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_classic_settings_d3, LAYOUT_ACTIVITYKINETICENGINECLASSICSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_combined_settings_d3, LAYOUT_ACTIVITYKINETICENGINECOMBINEDSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_d3, LAYOUT_ACTIVITYKINETICENGINED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_hybrid_settings_d3, LAYOUT_ACTIVITYKINETICENGINEHYBRIDSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_info_d3, LAYOUT_ACTIVITYKINETICENGINEINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kinetic_engine_smooth_settings_d3, LAYOUT_ACTIVITYKINETICENGINESMOOTHSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_d3, LAYOUT_ACTIVITYLOADINGD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading_ignited_d3, LAYOUT_ACTIVITYLOADINGIGNITEDD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_off_d3, LAYOUT_ACTIVITYPOWEROFFD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_on_d3, LAYOUT_ACTIVITYPOWEROND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saber_info_d3, LAYOUT_ACTIVITYSABERINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_about_d3, LAYOUT_ACTIVITYSETTINGSABOUTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_d3, LAYOUT_ACTIVITYSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_edit_saber_name_d3, LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_feedback_d3, LAYOUT_ACTIVITYSETTINGSFEEDBACKD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_info_d3, LAYOUT_ACTIVITYSETTINGSINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_pp_d3, LAYOUT_ACTIVITYSETTINGSPPD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_support_d3, LAYOUT_ACTIVITYSETTINGSSUPPORTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_tos_d3, LAYOUT_ACTIVITYSETTINGSTOSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smoothfile_creation_d3, LAYOUT_ACTIVITYSMOOTHFILECREATIOND3);
    // Here, in resource-name order, the sound entries receive 34, 35 and 36 in sequence, even
    // though the constants above declare 36 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_overallaudio_d3, LAYOUT_ACTIVITYSOUNDOVERALLAUDIOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_settings_d3, LAYOUT_ACTIVITYSOUNDSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_soundfont_info_d3, LAYOUT_ACTIVITYSOUNDFONTINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_sensitivity_d3, LAYOUT_ACTIVITYSWITCHSENSITIVITYD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_settings_d3, LAYOUT_ACTIVITYSWITCHSETTINGSD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_settings_info_d3, LAYOUT_ACTIVITYSWITCHSETTINGSINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_d3, LAYOUT_ACTIVITYUSERPROFILESD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_edit_d3, LAYOUT_ACTIVITYUSERPROFILESEDITD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_info_d3, LAYOUT_ACTIVITYUSERPROFILESINFOD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profiles_new_d3, LAYOUT_ACTIVITYUSERPROFILESNEWD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough_d3, LAYOUT_ACTIVITYWALKTHROUGHD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_preset_d3, LAYOUT_DIALOGCREATEPRESETD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editfont_title_d3, LAYOUT_ITEMEDITFONTTITLED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blade_preset_d3, LAYOUT_LAYOUTBLADEPRESETD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_font_d3, LAYOUT_LAYOUTEDITFONTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_font_slider_d3, LAYOUT_LAYOUTFONTSLIDERD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_d3, LAYOUT_LAYOUTHEADERD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_select_d3, LAYOUT_LAYOUTNEWSELECTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_newsoundfont_d3, LAYOUT_LAYOUTNEWSOUNDFONTD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pixel_profile_d3, LAYOUT_LAYOUTPIXELPROFILED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_d3, LAYOUT_LAYOUTPROFILED3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slider_d3, LAYOUT_LAYOUTSLIDERD3);
    // Last of the 56 puts. A new layout needs four things to be fully mapped: a constant, a put
    // here, a case in the switch, and an entry in InnerLayoutIdLookup. If any one is left out, one
    // of the lookups will not find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toggle_d3, LAYOUT_LAYOUTTOGGLED3);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For an id not in the table
   * it returns null without touching the view; for a known id the view's tag must be the exact
   * string for that layout, otherwise it throws. Example: layoutId R.layout.activity_dashboard_d3
   * gives 11. The tag must then equal "layout/activity_dashboard_d3_0", and the result is a new
   * ActivityDashboardD3BindingImpl wrapping that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not put in the static block. So localizedLayoutId is
    // either 0 or one of 1 to 56.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips all checks and falls through to return null. A view without a tag is therefore an
    // error only for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view alone. view must not be null here, since getTag is
      // called on it directly.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException before the switch. This way no binding
      // class ever receives an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns a new binding or
      // throws. No case falls through to the next, because every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLADESETTINGSCOLOURD3: {
          // The literal is on the left of equals. A tag of another type, such as an Integer,
          // simply compares unequal and reaches the throw, rather than failing with a cast or null
          // error.
          if ("layout/activity_blade_settings_colour_d3_0".equals(tag)) {
            // The binding gets both the component and the view. Nothing is cached, so each call
            // creates a fresh binding object for the view.
            return new ActivityBladeSettingsColourD3BindingImpl(component, view);
          }
          // A tag that is set but wrong ends here, with the received value in the message. For
          // example, "layout/activity_blade_settings_d3_0" arriving with the colour layout's id
          // lands here. It signals that the view and the requested layout id do not belong
          // together.
          throw new IllegalArgumentException("The tag for activity_blade_settings_colour_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLADESETTINGSD3: {
          if ("layout/activity_blade_settings_d3_0".equals(tag)) {
            return new ActivityBladeSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blade_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLADESETTINGSINFOD3: {
          if ("layout/activity_blade_settings_info_d3_0".equals(tag)) {
            return new ActivityBladeSettingsInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blade_settings_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLADESETTINGSPRESETSD3: {
          if ("layout/activity_blade_settings_presets_d3_0".equals(tag)) {
            return new ActivityBladeSettingsPresetsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blade_settings_presets_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLADESETUPD3: {
          if ("layout/activity_blade_setup_d3_0".equals(tag)) {
            return new ActivityBladeSetupD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blade_setup_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLASTERMODED3: {
          if ("layout/activity_blaster_mode_d3_0".equals(tag)) {
            return new ActivityBlasterModeD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blaster_mode_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASHSETUPD3: {
          if ("layout/activity_clash_setup_d3_0".equals(tag)) {
            return new ActivityClashSetupD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clash_setup_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSOLEPRINTD3: {
          if ("layout/activity_console_print_d3_0".equals(tag)) {
            return new ActivityConsolePrintD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_console_print_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWSOUNDFONTD3: {
          if ("layout/activity_create_new_soundfont_d3_0".equals(tag)) {
            return new ActivityCreateNewSoundfontD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_soundfont_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESELECTSOUNDFONTD3: {
          if ("layout/activity_create_select_soundfont_d3_0".equals(tag)) {
            return new ActivityCreateSelectSoundfontD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_select_soundfont_d3 is invalid. Received: " + tag);
        }
        // Worked case: a root view tagged "layout/activity_dashboard_d3_0" and passed with
        // R.layout.activity_dashboard_d3 maps to 11, matches here, and yields an
        // ActivityDashboardD3BindingImpl. The same view passed with R.layout.activity_settings_d3
        // maps to 26 and throws in that case instead.
        case  LAYOUT_ACTIVITYDASHBOARDD3: {
          if ("layout/activity_dashboard_d3_0".equals(tag)) {
            return new ActivityDashboardD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICETYPED3: {
          if ("layout/activity_device_type_d3_0".equals(tag)) {
            return new ActivityDeviceTypeD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_type_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSOUNDFONTD3: {
          if ("layout/activity_edit_soundfont_d3_0".equals(tag)) {
            return new ActivityEditSoundfontD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_soundfont_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINETICENGINECLASSICSETTINGSD3: {
          if ("layout/activity_kinetic_engine_classic_settings_d3_0".equals(tag)) {
            return new ActivityKineticEngineClassicSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_classic_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINETICENGINECOMBINEDSETTINGSD3: {
          if ("layout/activity_kinetic_engine_combined_settings_d3_0".equals(tag)) {
            return new ActivityKineticEngineCombinedSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_combined_settings_d3 is invalid. Received: " + tag);
        }
        // activity_kinetic_engine_d3 shares its prefix with five other kinetic engine layouts.
        // Because equals compares whole strings, "layout/activity_kinetic_engine_d3_0" never
        // matches their longer tags. Each of those reaches its own case through its own number:
        // 14, 15, 17, 18 or 19.
        case  LAYOUT_ACTIVITYKINETICENGINED3: {
          if ("layout/activity_kinetic_engine_d3_0".equals(tag)) {
            return new ActivityKineticEngineD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINETICENGINEHYBRIDSETTINGSD3: {
          if ("layout/activity_kinetic_engine_hybrid_settings_d3_0".equals(tag)) {
            return new ActivityKineticEngineHybridSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_hybrid_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINETICENGINEINFOD3: {
          if ("layout/activity_kinetic_engine_info_d3_0".equals(tag)) {
            return new ActivityKineticEngineInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKINETICENGINESMOOTHSETTINGSD3: {
          if ("layout/activity_kinetic_engine_smooth_settings_d3_0".equals(tag)) {
            return new ActivityKineticEngineSmoothSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kinetic_engine_smooth_settings_d3 is invalid. Received: " + tag);
        }
        // activity_loading_d3 and activity_loading_ignited_d3 get 20 and 21. The tag
        // "layout/activity_loading_d3_0" does not equal the ignited layout's string. So swapping
        // their layout ids throws rather than building the wrong binding.
        case  LAYOUT_ACTIVITYLOADINGD3: {
          if ("layout/activity_loading_d3_0".equals(tag)) {
            return new ActivityLoadingD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADINGIGNITEDD3: {
          if ("layout/activity_loading_ignited_d3_0".equals(tag)) {
            return new ActivityLoadingIgnitedD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading_ignited_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWEROFFD3: {
          if ("layout/activity_power_off_d3_0".equals(tag)) {
            return new ActivityPowerOffD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_off_d3 is invalid. Received: " + tag);
        }
        // Power off (22) and power on (23) are neighbouring cases with different binding classes.
        // The layout id alone chooses between them; the tag serves only as a consistency check.
        case  LAYOUT_ACTIVITYPOWEROND3: {
          if ("layout/activity_power_on_d3_0".equals(tag)) {
            return new ActivityPowerOnD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_on_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSABERINFOD3: {
          if ("layout/activity_saber_info_d3_0".equals(tag)) {
            return new ActivitySaberInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saber_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSABOUTD3: {
          if ("layout/activity_settings_about_d3_0".equals(tag)) {
            return new ActivitySettingsAboutD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_about_d3 is invalid. Received: " + tag);
        }
        // Number 26 sits between the about screen at 25 and the saber name screen at 27. A switch
        // on int constants dispatches by value, so the order of cases in the source does not
        // affect which one runs.
        case  LAYOUT_ACTIVITYSETTINGSD3: {
          if ("layout/activity_settings_d3_0".equals(tag)) {
            return new ActivitySettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSEDITSABERNAMED3: {
          if ("layout/activity_settings_edit_saber_name_d3_0".equals(tag)) {
            return new ActivitySettingsEditSaberNameD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_edit_saber_name_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSFEEDBACKD3: {
          if ("layout/activity_settings_feedback_d3_0".equals(tag)) {
            return new ActivitySettingsFeedbackD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_feedback_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSINFOD3: {
          if ("layout/activity_settings_info_d3_0".equals(tag)) {
            return new ActivitySettingsInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSPPD3: {
          if ("layout/activity_settings_pp_d3_0".equals(tag)) {
            return new ActivitySettingsPpD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_pp_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSUPPORTD3: {
          if ("layout/activity_settings_support_d3_0".equals(tag)) {
            return new ActivitySettingsSupportD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_support_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSTOSD3: {
          if ("layout/activity_settings_tos_d3_0".equals(tag)) {
            return new ActivitySettingsTosD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_tos_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMOOTHFILECREATIOND3: {
          if ("layout/activity_smoothfile_creation_d3_0".equals(tag)) {
            return new ActivitySmoothfileCreationD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smoothfile_creation_d3 is invalid. Received: " + tag);
        }
        // Cases here run 34, 35, 36, even though the constants are declared 36, 34, 35. Dispatch
        // is by value, so either ordering selects the same branch.
        case  LAYOUT_ACTIVITYSOUNDOVERALLAUDIOD3: {
          if ("layout/activity_sound_overallaudio_d3_0".equals(tag)) {
            return new ActivitySoundOverallaudioD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_overallaudio_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDSETTINGSD3: {
          if ("layout/activity_sound_settings_d3_0".equals(tag)) {
            return new ActivitySoundSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDFONTINFOD3: {
          if ("layout/activity_soundfont_info_d3_0".equals(tag)) {
            return new ActivitySoundfontInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soundfont_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSENSITIVITYD3: {
          if ("layout/activity_switch_sensitivity_d3_0".equals(tag)) {
            return new ActivitySwitchSensitivityD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_sensitivity_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSETTINGSD3: {
          if ("layout/activity_switch_settings_d3_0".equals(tag)) {
            return new ActivitySwitchSettingsD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_settings_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSETTINGSINFOD3: {
          if ("layout/activity_switch_settings_info_d3_0".equals(tag)) {
            return new ActivitySwitchSettingsInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_settings_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESD3: {
          if ("layout/activity_user_profiles_d3_0".equals(tag)) {
            return new ActivityUserProfilesD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESEDITD3: {
          if ("layout/activity_user_profiles_edit_d3_0".equals(tag)) {
            return new ActivityUserProfilesEditD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_edit_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESINFOD3: {
          if ("layout/activity_user_profiles_info_d3_0".equals(tag)) {
            return new ActivityUserProfilesInfoD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_info_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILESNEWD3: {
          if ("layout/activity_user_profiles_new_d3_0".equals(tag)) {
            return new ActivityUserProfilesNewD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profiles_new_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGHD3: {
          if ("layout/activity_walkthrough_d3_0".equals(tag)) {
            return new ActivityWalkthroughD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walkthrough_d3 is invalid. Received: " + tag);
        }
        // The dialog layout is bound exactly like the screens. It uses the same tag check, against
        // its own string "layout/dialog_create_preset_d3_0".
        case  LAYOUT_DIALOGCREATEPRESETD3: {
          if ("layout/dialog_create_preset_d3_0".equals(tag)) {
            return new DialogCreatePresetD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_preset_d3 is invalid. Received: " + tag);
        }
        // item_editfont_title_d3 gets number 46. As with every case, its root view must carry this
        // layout's own tag, so a view tagged for a different layout fails here.
        case  LAYOUT_ITEMEDITFONTTITLED3: {
          if ("layout/item_editfont_title_d3_0".equals(tag)) {
            return new ItemEditfontTitleD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editfont_title_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLADEPRESETD3: {
          if ("layout/layout_blade_preset_d3_0".equals(tag)) {
            return new LayoutBladePresetD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blade_preset_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITFONTD3: {
          if ("layout/layout_edit_font_d3_0".equals(tag)) {
            return new LayoutEditFontD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_font_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFONTSLIDERD3: {
          if ("layout/layout_font_slider_d3_0".equals(tag)) {
            return new LayoutFontSliderD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_font_slider_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERD3: {
          if ("layout/layout_header_d3_0".equals(tag)) {
            return new LayoutHeaderD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSELECTD3: {
          if ("layout/layout_new_select_d3_0".equals(tag)) {
            return new LayoutNewSelectD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_select_d3 is invalid. Received: " + tag);
        }
        // layout_newsoundfont_d3 at 52 has no underscore between new and soundfont, and the tag
        // string follows that spelling exactly. activity_create_new_soundfont_d3 is a separate
        // entry at 9.
        case  LAYOUT_LAYOUTNEWSOUNDFONTD3: {
          if ("layout/layout_newsoundfont_d3_0".equals(tag)) {
            return new LayoutNewsoundfontD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_newsoundfont_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIXELPROFILED3: {
          if ("layout/layout_pixel_profile_d3_0".equals(tag)) {
            return new LayoutPixelProfileD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pixel_profile_d3 is invalid. Received: " + tag);
        }
        // layout_profile_d3 (54) and layout_pixel_profile_d3 (53) are separate cases with separate
        // binding classes. A view tagged for one and passed with the other's id throws here.
        case  LAYOUT_LAYOUTPROFILED3: {
          if ("layout/layout_profile_d3_0".equals(tag)) {
            return new LayoutProfileD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_d3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSLIDERD3: {
          if ("layout/layout_slider_d3_0".equals(tag)) {
            return new LayoutSliderD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_slider_d3 is invalid. Received: " + tag);
        }
        // Last case, number 56. Every value from 1 to 56 has a case in this switch, so a known
        // layout always ends in return or throw and never reaches the final return.
        case  LAYOUT_LAYOUTTOGGLED3: {
          if ("layout/layout_toggle_d3_0".equals(tag)) {
            return new LayoutToggleD3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toggle_d3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout passed as an array of root views. A null or empty array returns null at
   * once. For a known layout id the first view's tag is checked and must not be null. The switch
   * below has no case labels, so every call that gets past the tag check also returns null. None
   * of the 56 layouts is bound through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so views[0] below cannot throw for an empty array. A null element
    // at index 0 would still fail when getTag is called.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: any id not put in the static block gives 0, which
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // An untagged first view throws even though no binding is built afterwards. Callers passing
      // known layout ids must therefore still tag views[0].
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned in three cases: a null or empty array, an unknown layout id, and a known id whose
    // first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id; null and unknown tags both
   * give 0. Example: "layout/layout_slider_d3_0" returns R.layout.layout_slider_d3. Passing that
   * id back to getDataBinder, with a view carrying the same tag, produces a
   * LayoutSliderD3BindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for a null tag without consulting the map at all.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its table is built the first time this line runs,
    // not when DataBinderMapperImpl itself is initialised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing tag is mapped to 0 here instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from 0 to 36. For example, 27 gives "progress" and
   * 36 gives "viewModel". Any other id yields null from SparseArray.get, which is passed straight
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use here triggers InnerBrLookup's static initializer. That is when its 37 names are
    // put.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding three further mappers: one from the androidx base
   * adapters and two from other packages. The list is an ArrayList, so the caller can modify it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below. A further add would still succeed; the list would
    // just grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call builds fresh mapper instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new com.calrirel.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds id-to-name pairs for binding variables. The ids are dense from 0 to 36, so a SparseArray
   * with initial capacity 37 holds them all without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is the "_all" entry the data binding library uses to mean every variable at once.
      // Variable names proper start at 1 and run in alphabetical order.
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
      sKeys.put(28, "selection");
      sKeys.put(29, "text");
      sKeys.put(30, "title");
      sKeys.put(31, "titleRes");
      sKeys.put(32, "titleString");
      sKeys.put(33, "type");
      sKeys.put(34, "units");
      sKeys.put(35, "value");
      // 36 is the highest id. convertBrIdToString(37), or any negative id, finds no entry and
      // returns null.
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Maps the exact tag string on a root view to its R.layout id. Each key is "layout/" plus the
   * resource name plus "_0", the same literal getDataBinder compares against. So any tag accepted
   * there also resolves here to the id that getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so a lookup needs the full tag with the same case.
     * "Layout/layout_toggle_d3_0" would miss and give 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // The order of puts does not matter for a HashMap. What matters is that each string here
      // equals the literal in the matching switch case.
      sKeys.put("layout/activity_blade_settings_colour_d3_0", R.layout.activity_blade_settings_colour_d3);
      sKeys.put("layout/activity_blade_settings_d3_0", R.layout.activity_blade_settings_d3);
      sKeys.put("layout/activity_blade_settings_info_d3_0", R.layout.activity_blade_settings_info_d3);
      sKeys.put("layout/activity_blade_settings_presets_d3_0", R.layout.activity_blade_settings_presets_d3);
      sKeys.put("layout/activity_blade_setup_d3_0", R.layout.activity_blade_setup_d3);
      sKeys.put("layout/activity_blaster_mode_d3_0", R.layout.activity_blaster_mode_d3);
      sKeys.put("layout/activity_clash_setup_d3_0", R.layout.activity_clash_setup_d3);
      sKeys.put("layout/activity_console_print_d3_0", R.layout.activity_console_print_d3);
      sKeys.put("layout/activity_create_new_soundfont_d3_0", R.layout.activity_create_new_soundfont_d3);
      sKeys.put("layout/activity_create_select_soundfont_d3_0", R.layout.activity_create_select_soundfont_d3);
      sKeys.put("layout/activity_dashboard_d3_0", R.layout.activity_dashboard_d3);
      sKeys.put("layout/activity_device_type_d3_0", R.layout.activity_device_type_d3);
      sKeys.put("layout/activity_edit_soundfont_d3_0", R.layout.activity_edit_soundfont_d3);
      sKeys.put("layout/activity_kinetic_engine_classic_settings_d3_0", R.layout.activity_kinetic_engine_classic_settings_d3);
      sKeys.put("layout/activity_kinetic_engine_combined_settings_d3_0", R.layout.activity_kinetic_engine_combined_settings_d3);
      sKeys.put("layout/activity_kinetic_engine_d3_0", R.layout.activity_kinetic_engine_d3);
      sKeys.put("layout/activity_kinetic_engine_hybrid_settings_d3_0", R.layout.activity_kinetic_engine_hybrid_settings_d3);
      sKeys.put("layout/activity_kinetic_engine_info_d3_0", R.layout.activity_kinetic_engine_info_d3);
      sKeys.put("layout/activity_kinetic_engine_smooth_settings_d3_0", R.layout.activity_kinetic_engine_smooth_settings_d3);
      sKeys.put("layout/activity_loading_d3_0", R.layout.activity_loading_d3);
      sKeys.put("layout/activity_loading_ignited_d3_0", R.layout.activity_loading_ignited_d3);
      sKeys.put("layout/activity_power_off_d3_0", R.layout.activity_power_off_d3);
      sKeys.put("layout/activity_power_on_d3_0", R.layout.activity_power_on_d3);
      sKeys.put("layout/activity_saber_info_d3_0", R.layout.activity_saber_info_d3);
      sKeys.put("layout/activity_settings_about_d3_0", R.layout.activity_settings_about_d3);
      sKeys.put("layout/activity_settings_d3_0", R.layout.activity_settings_d3);
      sKeys.put("layout/activity_settings_edit_saber_name_d3_0", R.layout.activity_settings_edit_saber_name_d3);
      sKeys.put("layout/activity_settings_feedback_d3_0", R.layout.activity_settings_feedback_d3);
      sKeys.put("layout/activity_settings_info_d3_0", R.layout.activity_settings_info_d3);
      sKeys.put("layout/activity_settings_pp_d3_0", R.layout.activity_settings_pp_d3);
      sKeys.put("layout/activity_settings_support_d3_0", R.layout.activity_settings_support_d3);
      sKeys.put("layout/activity_settings_tos_d3_0", R.layout.activity_settings_tos_d3);
      sKeys.put("layout/activity_smoothfile_creation_d3_0", R.layout.activity_smoothfile_creation_d3);
      sKeys.put("layout/activity_sound_overallaudio_d3_0", R.layout.activity_sound_overallaudio_d3);
      sKeys.put("layout/activity_sound_settings_d3_0", R.layout.activity_sound_settings_d3);
      sKeys.put("layout/activity_soundfont_info_d3_0", R.layout.activity_soundfont_info_d3);
      sKeys.put("layout/activity_switch_sensitivity_d3_0", R.layout.activity_switch_sensitivity_d3);
      sKeys.put("layout/activity_switch_settings_d3_0", R.layout.activity_switch_settings_d3);
      sKeys.put("layout/activity_switch_settings_info_d3_0", R.layout.activity_switch_settings_info_d3);
      sKeys.put("layout/activity_user_profiles_d3_0", R.layout.activity_user_profiles_d3);
      sKeys.put("layout/activity_user_profiles_edit_d3_0", R.layout.activity_user_profiles_edit_d3);
      sKeys.put("layout/activity_user_profiles_info_d3_0", R.layout.activity_user_profiles_info_d3);
      sKeys.put("layout/activity_user_profiles_new_d3_0", R.layout.activity_user_profiles_new_d3);
      sKeys.put("layout/activity_walkthrough_d3_0", R.layout.activity_walkthrough_d3);
      sKeys.put("layout/dialog_create_preset_d3_0", R.layout.dialog_create_preset_d3);
      sKeys.put("layout/item_editfont_title_d3_0", R.layout.item_editfont_title_d3);
      sKeys.put("layout/layout_blade_preset_d3_0", R.layout.layout_blade_preset_d3);
      sKeys.put("layout/layout_edit_font_d3_0", R.layout.layout_edit_font_d3);
      sKeys.put("layout/layout_font_slider_d3_0", R.layout.layout_font_slider_d3);
      sKeys.put("layout/layout_header_d3_0", R.layout.layout_header_d3);
      sKeys.put("layout/layout_new_select_d3_0", R.layout.layout_new_select_d3);
      sKeys.put("layout/layout_newsoundfont_d3_0", R.layout.layout_newsoundfont_d3);
      sKeys.put("layout/layout_pixel_profile_d3_0", R.layout.layout_pixel_profile_d3);
      sKeys.put("layout/layout_profile_d3_0", R.layout.layout_profile_d3);
      sKeys.put("layout/layout_slider_d3_0", R.layout.layout_slider_d3);
      // Last of 56 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout listed there but
      // not here would still bind through getDataBinder, yet getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/layout_toggle_d3_0", R.layout.layout_toggle_d3);
    }
  }
}
