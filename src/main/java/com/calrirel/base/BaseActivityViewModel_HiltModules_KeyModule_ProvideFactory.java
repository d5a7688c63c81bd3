/*
 * Hands Dagger the key string of BaseActivityViewModel through one shared factory object, and both
 * get and provide read the string from KeyModule.
 */
package com.calrirel.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class once, on first use, so every create call returns the
    // same instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, but KeyModule.provide returns a
    // string literal, so this check cannot fail.
    return Preconditions.checkNotNullFromProvides(BaseActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
