/*
 * Supplies the SaberChangesViewModel key string to Dagger by calling KeyModule.provide() and
 * rejecting a null result. create() always returns the one factory that InstanceHolder builds on
 * first use.
 */
package com.quaredor.d4_changes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaberChangesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaberChangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaberChangesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaberChangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaberChangesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
