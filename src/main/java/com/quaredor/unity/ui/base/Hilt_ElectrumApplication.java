/*
 * Holds the application's singleton component and injects the application from it once.
 * componentManager wraps a supplier that builds the component with this application as its
 * context, and generatedComponent reaches it through that manager. onCreate injects before
 * super.onCreate, so a subclass that calls super first sees its injected fields set.
 */
package com.quaredor.unity.ui.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of ElectrumApplication: builds the singleton component on first use and injects the
 * application from it in onCreate.
 */
public abstract class Hilt_ElectrumApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs when the manager first needs the component, not when this field is created.
      return DaggerElectrumApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ElectrumApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag stops a second call, such as a direct call to hiltInternalInject, from injecting
    // again.
    if (!injected) {
      injected = true;
      ((ElectrumApplication_GeneratedInjector) generatedComponent()).injectElectrumApplication(UnsafeCasts.<ElectrumApplication>unsafeCast(this));
    }
  }
}
