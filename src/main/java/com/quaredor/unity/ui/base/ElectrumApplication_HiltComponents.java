/*
 * Declares the dependency-injection component tree for the application: a root singleton
 * component, with child components for services, retained activity state, activities, view models,
 * views and fragments below it. Each child is attached to its parent through a small builder
 * module in the parent's module list. That module's @Binds maps the child's Builder to the
 * library's generic builder type, so the library's component managers can create children without
 * naming these classes. The root installs the feature modules, so their bindings are visible to
 * every descendant. View models are registered in two parallel halves: key modules in the retained
 * component and binding modules in the view model component.
 */
package com.quaredor.unity.ui.base;

import com.galreno.remote_source.di.RemoteSourceModule;
import com.quaredor.audio_player.di.AudioPlayerModule;
import com.quaredor.d4_backups_local_source.di.D4BackupsLocalSourceModule;
import com.quaredor.d4_blade_editor.screens.blade_editor.BladeEditorViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.blade_editor.di.BladeEditorModule;
import com.quaredor.d4_blade_editor.screens.blade_preview.BladePreviewViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.blade_preview.di.BladePreviewModule;
import com.quaredor.d4_blade_editor.screens.colour_picker.ColourPickerViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.colour_picker.di.ColourPickerModule;
import com.quaredor.d4_blade_editor.screens.edit_style.EditStyleViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.edit_style.di.EditStyleModule;
import com.quaredor.d4_blade_editor.screens.save_style.SaveStyleViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.save_style.di.SaveStyleModule;
import com.quaredor.d4_blade_editor.screens.style_picker.StylePickerViewModel_HiltModules;
import com.quaredor.d4_blade_editor.screens.style_picker.di.StylePickerModule;
import com.quaredor.d4_changes.SaberChangesViewModel_HiltModules;
import com.quaredor.d4_changes.di.SaberChangesModule;
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.BlasterModeViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.blaster_mode.di.BlasterModeModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.GestureControlsViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_controls.di.GestureControlsModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.GestureForcePullViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_pull.di.GestureForcePullModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.GestureForcePushViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_force_push.di.GestureForcePushModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.GestureLiftViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_lift.di.GestureLiftModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.GesturePlungeViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_plunge.di.GesturePlungeModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.GesturePommelStrikeViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_pommel_strike.di.GesturePommelStrikeModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.GestureSpinViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_spin.di.GestureSpinModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.GestureStabViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_stab.di.GestureStabModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.GestureSwingViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_swing.di.GestureSwingModule;
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.GestureTwistViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.gesture_twist.di.GestureTwistModule;
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.KineticEngineViewModel_HiltModules;
import com.quaredor.d4_kinetic_engine.screens.kinetic_engine.di.KineticEngineModule;
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.CreateNewSoundFontViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.create_new_sound_font.di.CreateNewSoundFontModule;
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.OverallEQEffectsViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.overall_eq_effects.di.OverallEQEffectsModule;
import com.quaredor.d4_sound_settings.screens.player_eq.PlayerEQViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.player_eq.di.PlayerEQModule;
import com.quaredor.d4_sound_settings.screens.sound_font.SoundFontViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.sound_font.di.SoundFontModule;
import com.quaredor.d4_sound_settings.screens.sound_settings.SoundSettingsViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.sound_settings.di.SoundSettingsModule;
import com.quaredor.d4_sound_settings.screens.sounds.SoundsViewModel_HiltModules;
import com.quaredor.d4_sound_settings.screens.sounds.di.SoundsModule;
import com.quaredor.d4_styles_local_source.di.D4StylesLocalSourceModule;
import com.quaredor.local_data_store_source.di.LocalDataStoreModule;
import com.quaredor.proffie.di.ProffieModule;
import com.quaredor.saber_state.di.SaberStateModule;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.ConnectSaberViewModel_HiltModules;
import com.quaredor.unity.ui.launch.d1_2_ConnectSaber.di.ConnectSaberModule;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.DashboardViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d2_0_Dashboard.di.DashboardModule;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.DeviceTypeViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d2_1_DeviceType.di.DeviceTypeModule;
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.KineticEngineSmoothSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d3_1_KineticEngineSmoothSettings.di.KineticEngineSmoothSettingsModule;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.KineticEngineCombinedSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d3_2_KineticEngineCombinedSettings.di.KineticEngineCombinedSettingsModule;
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.KineticEngineClassicSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d3_3_KineticEngineClassicSettings.di.KineticEngineClassicSettingsModule;
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.KineticEngineHybridSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d3_4_KineticEngineHybridSettings.di.KineticEngineHybridSettingsModule;
import com.quaredor.unity_d3.ui.main.d4_0_BladeSettings.BladeSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d4_1_BladeSettingsPresets.BladeSettingsPresetsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.BladeSetupViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d4_2_BladeSetup.di.BladeSetupModule;
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.ClashSetupViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d4_3_ClashSetup.di.ClashSetupModule;
import com.quaredor.unity_d3.ui.main.d4_4_BladeSettingsColour.BladeSettingsColourViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.SwitchSensitivityViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d5_1_SwitchSettingsSwitchSensitivity.di.SwitchSettingsSwitchSensitivityModule;
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.PowerOnViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d5_2_SwitchSettingsPowerOn.di.SwitchSettingsPowerOnModule;
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.PowerOffViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d5_3_SwitchSettingsPowerOff.di.SwitchSettingsPowerOffModule;
import com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.di.SwitchSettingsBlasterModeModule;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.OverAllEQEffectsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d6_1_SoundSettingsEQEffects.di.SoundSettingsEQEffectsModule;
import com.quaredor.unity_d3.ui.main.d6_2_SoundSettingsSmoothFileCreation.SmoothFileCreationViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.UserProfilesViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d7_0_UserProfiles.di.UserProfilesModule;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d7_2_UserProfilesEdit.di.UserProfilesEditModule;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.SettingsViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d9_0_Settings.di.SettingsModule;
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d9_1_SettingsEditSaberName.di.SettingsEditSaberNameModule;
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel_HiltModules;
import com.quaredor.unity_d3.ui.main.d9_2_SettingsInfo.di.SettingsInfoModule;
import com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.di.SwitchSettingsModule;
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.SettingsBackupViewModel_HiltModules;
import com.quaredor.unity_d4.ui.main.d9_8_SettingsBackup.di.SettingsBackupModule;
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.SettingsDeleteAccountViewModel_HiltModules;
import com.quaredor.unity_d4.ui.main.d9_9_SettingsDeleteAccount.di.SettingsDeleteAccountModule;
import com.calrirel.base.BaseActivityViewModel_HiltModules;
import com.calrirel.base.BaseActivity_GeneratedInjector;
import com.calrirel.base.di.BaseModule;
import com.calrirel.ble.di.BLEModule;
import com.calrirel.ble_saber_source.di.BLESaberSourceModule;
import com.calrirel.device_hardware_source.di.DeviceHardwareSourceModule;
import com.calrirel.sound_fx_store.screens.create_account.CreateAccountViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.create_account.di.CreateAccountModule;
import com.calrirel.sound_fx_store.screens.create_password.CreatePasswordViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.create_password.di.CreatePasswordModule;
import com.calrirel.sound_fx_store.screens.login.LoginViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.login.di.LoginModule;
import com.calrirel.sound_fx_store.screens.pp.PPViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.pp.di.PPModule;
import com.calrirel.sound_fx_store.screens.search.SearchViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.search.di.SearchModule;
import com.calrirel.sound_fx_store.screens.sound_fx_store.SoundFXStoreViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.sound_fx_store.di.SoundFXStoreModule;
import com.calrirel.sound_fx_store.screens.tos.TOSViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.tos.di.TOSModule;
import com.calrirel.sound_fx_store.screens.verify_account.VerifyAccountViewModel_HiltModules;
import com.calrirel.sound_fx_store.screens.verify_account.di.VerifyAccountModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component classes and builder modules. Only its nested types matter: Dagger reads
 * their annotations and supplies concrete implementations of the abstract components, wiring
 * parent to child as the subcomponents attributes say.
 */
public final class ElectrumApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; every member is a static nested type and nothing
   * needs an instance of the outer class.
   */
  private ElectrumApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC's module list, this makes ServiceC a direct child of the root. A
   * service's graph therefore contains singleton bindings plus its own, and nothing
   * retained-scoped or activity-scoped can be injected into a service.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder under the library's ServiceComponentBuilder type. SingletonC
     * implements ServiceComponentBuilderEntryPoint, and through it the service component manager
     * obtains this builder to create one ServiceC per service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder under the library type. SingletonC implements the
     * matching builder entry point, and the retained component manager uses it to create the
     * retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is built from a retained component.
   * Activity bindings may depend on retained-scoped and singleton bindings, but the reverse is
   * impossible: a retained or singleton binding cannot ask for something that only ActivityC
   * provides.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder under ActivityComponentBuilder. ActivityRetainedC implements
     * ActivityComponentBuilderEntryPoint, and the activity component manager reaches the builder
     * through that entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. As a result, view models cannot receive activity-level bindings such as the
   * activity supplied by HiltWrapper_ActivityModule. They see only retained, singleton and their
   * own bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains this builder and creates a fresh ViewModelC for each view model
     * it constructs. Component state is therefore never shared between two view model instances,
     * even of the same class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC is a child of the activity component. A view injected
   * outside any fragment can use activity, retained and singleton bindings, but no fragment
   * bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder under ViewComponentBuilder. ActivityC implements
     * ViewComponentBuilderEntryPoint, which is how the view component manager reaches it from a
     * view's activity context.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is created under the activity component of its
   * host. Fragment bindings can therefore draw on everything the activity, retained and singleton
   * components provide.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder under FragmentComponentBuilder. ActivityC implements
     * FragmentComponentBuilderEntryPoint, and the fragment component manager gets the builder from
     * the host activity's component through that entry point.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, not ActivityC, so ViewWithFragmentC is a grandchild of the activity. A
   * view created inside a fragment sees that fragment's bindings as well as all those above it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC's builder under ViewWithFragmentComponentBuilder. FragmentC
     * implements the matching entry point, and the view component manager uses it for views whose
     * context belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Besides the two builder modules and the retained-lifecycle module, this list holds one
   * KeyModule per view model. ViewModelC's list holds the BindsModule for the same view models, in
   * the same order, and the two lists must be changed together. Several view models share a simple
   * name across packages: Dashboard, DeviceType, Settings, SettingsInfo, SoundFont, UserProfiles
   * and others. For each such pair, one is imported and the other is written fully qualified, so
   * adding or removing an entry means choosing the right package on both lists.
   */
  @Subcomponent(
      modules = {
          BaseActivityViewModel_HiltModules.KeyModule.class,
          BladeEditorViewModel_HiltModules.KeyModule.class,
          BladePreviewViewModel_HiltModules.KeyModule.class,
          BladeSettingsColourViewModel_HiltModules.KeyModule.class,
          BladeSettingsInfoViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel_HiltModules.KeyModule.class,
          BladeSettingsPresetsViewModel_HiltModules.KeyModule.class,
          BladeSettingsViewModel_HiltModules.KeyModule.class,
          BladeSetupViewModel_HiltModules.KeyModule.class,
          BlasterModeViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel_HiltModules.KeyModule.class,
          ClashSetupViewModel_HiltModules.KeyModule.class,
          ColourPickerViewModel_HiltModules.KeyModule.class,
          ConnectSaberViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreateNewSoundFontViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel_HiltModules.KeyModule.class,
          DeviceTypeViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d2_1_DeviceType.DeviceTypeViewModel_HiltModules.KeyModule.class,
          EditStyleViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GestureControlsViewModel_HiltModules.KeyModule.class,
          GestureForcePullViewModel_HiltModules.KeyModule.class,
          GestureForcePushViewModel_HiltModules.KeyModule.class,
          GestureLiftViewModel_HiltModules.KeyModule.class,
          GesturePlungeViewModel_HiltModules.KeyModule.class,
          GesturePommelStrikeViewModel_HiltModules.KeyModule.class,
          GestureSpinViewModel_HiltModules.KeyModule.class,
          GestureStabViewModel_HiltModules.KeyModule.class,
          GestureSwingViewModel_HiltModules.KeyModule.class,
          GestureTwistViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          KineticEngineClassicSettingsViewModel_HiltModules.KeyModule.class,
          KineticEngineCombinedSettingsViewModel_HiltModules.KeyModule.class,
          KineticEngineHybridSettingsViewModel_HiltModules.KeyModule.class,
          KineticEngineSmoothSettingsViewModel_HiltModules.KeyModule.class,
          KineticEngineViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          OverAllEQEffectsViewModel_HiltModules.KeyModule.class,
          OverallEQEffectsViewModel_HiltModules.KeyModule.class,
          PPViewModel_HiltModules.KeyModule.class,
          PlayerEQViewModel_HiltModules.KeyModule.class,
          PowerOffViewModel_HiltModules.KeyModule.class,
          PowerOnViewModel_HiltModules.KeyModule.class,
          SaberChangesViewModel_HiltModules.KeyModule.class,
          SaveStyleViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsBackupViewModel_HiltModules.KeyModule.class,
          SettingsDeleteAccountViewModel_HiltModules.KeyModule.class,
          SettingsEditSaberNameViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel_HiltModules.KeyModule.class,
          SettingsInfoViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel_HiltModules.KeyModule.class,
          SmoothFileCreationViewModel_HiltModules.KeyModule.class,
          SoundFXStoreViewModel_HiltModules.KeyModule.class,
          SoundFontViewModel_HiltModules.KeyModule.class,
          com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel_HiltModules.KeyModule.class,
          SoundSettingsViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsViewModel_HiltModules.KeyModule.class,
          SoundsViewModel_HiltModules.KeyModule.class,
          StylePickerViewModel_HiltModules.KeyModule.class,
          SwitchSensitivityViewModel_HiltModules.KeyModule.class,
          SwitchSettingsViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel_HiltModules.KeyModule.class,
          TOSViewModel_HiltModules.KeyModule.class,
          UserProfilesEditViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel_HiltModules.KeyModule.class,
          UserProfilesViewModel_HiltModules.KeyModule.class,
          com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel_HiltModules.KeyModule.class,
          VerifyAccountViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The body is empty, so the only inputs are those inherited from
    // ActivityRetainedComponentBuilder. The retained component manager uses it to build the
    // component that outlives configuration changes of one activity.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created per activity instance beneath ActivityRetainedC. It implements the injector interface
   * for BaseActivity and exposes the default view model factory. It also exposes entry points for
   * the fragment and view component builders. Its modules add the builders for FragmentC and
   * ViewC, the binding of the activity itself, and the activity-level default factory module.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The body is empty; the activity instance passed through the inherited
    // ActivityComponentBuilder setter is the only seed data before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model, each contributing that view model to the map keyed by
   * class that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory's own supporting bindings.
   * When asked for a view model whose key the retained component holds, the factory builds one
   * ViewModelC and looks the class up in this map. A view model with a key here but no binding, or
   * the reverse, is not created this way.
   */
  @Subcomponent(
      modules = {
          BaseActivityViewModel_HiltModules.BindsModule.class,
          BladeEditorViewModel_HiltModules.BindsModule.class,
          BladePreviewViewModel_HiltModules.BindsModule.class,
          BladeSettingsColourViewModel_HiltModules.BindsModule.class,
          BladeSettingsInfoViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d4_8_BladeSettingsInfo.BladeSettingsInfoViewModel_HiltModules.BindsModule.class,
          BladeSettingsPresetsViewModel_HiltModules.BindsModule.class,
          BladeSettingsViewModel_HiltModules.BindsModule.class,
          BladeSetupViewModel_HiltModules.BindsModule.class,
          BlasterModeViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d3.ui.main.d5_4_SwitchSettingsBlasterMode.BlasterModeViewModel_HiltModules.BindsModule.class,
          ClashSetupViewModel_HiltModules.BindsModule.class,
          ColourPickerViewModel_HiltModules.BindsModule.class,
          ConnectSaberViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreateNewSoundFontViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d2_0_Dashboard.DashboardViewModel_HiltModules.BindsModule.class,
          DeviceTypeViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d2_1_DeviceType.DeviceTypeViewModel_HiltModules.BindsModule.class,
          EditStyleViewModel_HiltModules.BindsModule.class,
          GestureControlsViewModel_HiltModules.BindsModule.class,
          GestureForcePullViewModel_HiltModules.BindsModule.class,
          GestureForcePushViewModel_HiltModules.BindsModule.class,
          GestureLiftViewModel_HiltModules.BindsModule.class,
          GesturePlungeViewModel_HiltModules.BindsModule.class,
          GesturePommelStrikeViewModel_HiltModules.BindsModule.class,
          GestureSpinViewModel_HiltModules.BindsModule.class,
          GestureStabViewModel_HiltModules.BindsModule.class,
          GestureSwingViewModel_HiltModules.BindsModule.class,
          GestureTwistViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KineticEngineClassicSettingsViewModel_HiltModules.BindsModule.class,
          KineticEngineCombinedSettingsViewModel_HiltModules.BindsModule.class,
          KineticEngineHybridSettingsViewModel_HiltModules.BindsModule.class,
          KineticEngineSmoothSettingsViewModel_HiltModules.BindsModule.class,
          KineticEngineViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.KineticEngineViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          OverAllEQEffectsViewModel_HiltModules.BindsModule.class,
          OverallEQEffectsViewModel_HiltModules.BindsModule.class,
          PPViewModel_HiltModules.BindsModule.class,
          PlayerEQViewModel_HiltModules.BindsModule.class,
          PowerOffViewModel_HiltModules.BindsModule.class,
          PowerOnViewModel_HiltModules.BindsModule.class,
          SaberChangesViewModel_HiltModules.BindsModule.class,
          SaveStyleViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsBackupViewModel_HiltModules.BindsModule.class,
          SettingsDeleteAccountViewModel_HiltModules.BindsModule.class,
          SettingsEditSaberNameViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.SettingsEditSaberNameViewModel_HiltModules.BindsModule.class,
          SettingsInfoViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.SettingsInfoViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d9_0_Settings.SettingsViewModel_HiltModules.BindsModule.class,
          SmoothFileCreationViewModel_HiltModules.BindsModule.class,
          SoundFXStoreViewModel_HiltModules.BindsModule.class,
          SoundFontViewModel_HiltModules.BindsModule.class,
          com.calrirel.sound_fx_store.screens.sound_font.SoundFontViewModel_HiltModules.BindsModule.class,
          SoundSettingsViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.SoundSettingsViewModel_HiltModules.BindsModule.class,
          SoundsViewModel_HiltModules.BindsModule.class,
          StylePickerViewModel_HiltModules.BindsModule.class,
          SwitchSensitivityViewModel_HiltModules.BindsModule.class,
          SwitchSettingsViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d5_0_SwitchSettings.SwitchSettingsViewModel_HiltModules.BindsModule.class,
          TOSViewModel_HiltModules.BindsModule.class,
          UserProfilesEditViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.UserProfilesEditViewModel_HiltModules.BindsModule.class,
          UserProfilesViewModel_HiltModules.BindsModule.class,
          com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.UserProfilesViewModel_HiltModules.BindsModule.class,
          VerifyAccountViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The body is empty, so the inherited ViewModelComponentBuilder methods are the only inputs.
    // These carry per-instance data such as the SavedStateHandle, which is why each built
    // component serves exactly one view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Leaf with no modules and no builder module of its own, so nothing can be created below it.
   * Views injected here get only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The view instance given to the inherited ViewComponentBuilder setter is the only input;
     * nothing further is configured before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per fragment under ActivityC. It installs the builder module for views inside
   * fragments and implements the fragment entry point of DefaultViewModelFactories, so a
   * fragment's default view model factory is served from this component. It exposes no injector
   * interface for a specific fragment class.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * The body is empty; the fragment handed to the inherited FragmentComponentBuilder setter is
     * the only seed data.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf under FragmentC with no modules; it adds no bindings beyond those inherited from the
   * fragment, activity, retained and singleton components.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the view through the inherited ViewWithFragmentComponentBuilder setter and nothing
     * else before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AudioPlayerModule.class,
          BLEModule.class,
          BLESaberSourceModule.class,
          BaseModule.class,
          BladeEditorModule.class,
          BladePreviewModule.class,
          BladeSetupModule.class,
          BlasterModeModule.class,
          ClashSetupModule.class,
          ColourPickerModule.class,
          ConnectSaberModule.class,
          CreateAccountModule.class,
          CreateNewSoundFontModule.class,
          CreatePasswordModule.class,
          D4BackupsLocalSourceModule.class,
          D4StylesLocalSourceModule.class,
          DashboardModule.class,
          com.quaredor.unity_d4.ui.main.d2_0_Dashboard.di.DashboardModule.class,
          DeviceHardwareSourceModule.class,
          DeviceTypeModule.class,
          com.quaredor.unity_d4.ui.main.d2_1_DeviceType.di.DeviceTypeModule.class,
          EditStyleModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          GestureControlsModule.class,
          GestureForcePullModule.class,
          GestureForcePushModule.class,
          GestureLiftModule.class,
          GesturePlungeModule.class,
          GesturePommelStrikeModule.class,
          GestureSpinModule.class,
          GestureStabModule.class,
          GestureSwingModule.class,
          GestureTwistModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          KineticEngineClassicSettingsModule.class,
          KineticEngineCombinedSettingsModule.class,
          KineticEngineHybridSettingsModule.class,
          KineticEngineModule.class,
          com.quaredor.unity_d3.ui.main.d3_0_KineticEngine.di.KineticEngineModule.class,
          KineticEngineSmoothSettingsModule.class,
          LocalDataStoreModule.class,
          LoginModule.class,
          OverallEQEffectsModule.class,
          PPModule.class,
          PlayerEQModule.class,
          ProffieModule.class,
          RemoteSourceModule.class,
          SaberChangesModule.class,
          SaberStateModule.class,
          SaveStyleModule.class,
          SearchModule.class,
          SettingsBackupModule.class,
          SettingsDeleteAccountModule.class,
          SettingsEditSaberNameModule.class,
          com.quaredor.unity_d4.ui.main.d9_1_SettingsEditSaberName.di.SettingsEditSaberNameModule.class,
          SettingsInfoModule.class,
          com.quaredor.unity_d4.ui.main.d9_2_SettingsInfo.di.SettingsInfoModule.class,
          SettingsModule.class,
          com.quaredor.unity_d4.ui.main.d9_0_Settings.di.SettingsModule.class,
          SoundFXStoreModule.class,
          SoundFontModule.class,
          com.calrirel.sound_fx_store.screens.sound_font.di.SoundFontModule.class,
          SoundSettingsEQEffectsModule.class,
          SoundSettingsModule.class,
          com.quaredor.unity_d3.ui.main.d6_0_SoundSettings.di.SoundSettingsModule.class,
          SoundsModule.class,
          StylePickerModule.class,
          SwitchSettingsBlasterModeModule.class,
          SwitchSettingsModule.class,
          SwitchSettingsPowerOffModule.class,
          SwitchSettingsPowerOnModule.class,
          SwitchSettingsSwitchSensitivityModule.class,
          TOSModule.class,
          UserProfilesEditModule.class,
          com.quaredor.unity_d4.ui.main.d7_2_UserProfilesEdit.di.UserProfilesEditModule.class,
          UserProfilesModule.class,
          com.quaredor.unity_d4.ui.main.d7_0_UserProfiles.di.UserProfilesModule.class,
          VerifyAccountModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ElectrumApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Reached only through ServiceCBuilderModule in the root, and it declares no modules, so a
   * service's graph is exactly the singleton bindings plus the service itself.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The service instance given to the inherited ServiceComponentBuilder setter is the only seed
     * data; the service component manager obtains this builder through the root's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
