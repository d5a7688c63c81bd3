/*
 * Supplies KeyModule's view model key string through Dagger's Factory interface, using one shared
 * factory instance. get and provide both call KeyModule.provide and check the result for null.
 */
package com.quaredor.unity.ui.launch.d1_2_ConnectSaber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectSaberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectSaberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance lazily on first use, and every create call
    // returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ConnectSaberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConnectSaberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectSaberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
