/*
 * Lets Dagger obtain an IBLEManager from BLEModule. The static provideBLEManager makes the actual
 * call, which get() shares with callers that already have a Context.
 */
package com.calrirel.ble.di;

import android.content.Context;
import com.calrirel.ble.IBLEManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBLEManager through a BLEModule instance; the application context comes from its provider on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BLEModule_ProvideBLEManagerFactory implements Factory<IBLEManager> {
  private final BLEModule module;

  private final Provider<Context> applicationContextProvider;

  public BLEModule_ProvideBLEManagerFactory(BLEModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IBLEManager get() {
    return provideBLEManager(module, applicationContextProvider.get());
  }

  // Creating the factory calls neither the provider nor the module.
  public static BLEModule_ProvideBLEManagerFactory create(BLEModule module, Provider<Context> applicationContextProvider) {
    return new BLEModule_ProvideBLEManagerFactory(module, applicationContextProvider);
  }

  // If the module returns null, this fails with NullPointerException rather than passing null to
  // the code that receives the manager.
  public static IBLEManager provideBLEManager(BLEModule instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideBLEManager(applicationContext));
  }
}
