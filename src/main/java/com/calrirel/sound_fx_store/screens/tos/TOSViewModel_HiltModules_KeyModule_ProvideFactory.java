/*
 * Wraps TOSViewModel_HiltModules.KeyModule.provide as a String factory that returns the view
 * model's key and throws if that result is null.
 */
package com.calrirel.sound_fx_store.screens.tos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TOSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TOSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One shared instance is built when InstanceHolder is first touched, which happens through
     * create.
     */
    private static final TOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TOSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
