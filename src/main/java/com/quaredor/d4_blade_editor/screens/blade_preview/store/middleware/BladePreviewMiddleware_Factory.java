/*
 * Builds a BladePreviewMiddleware for Dagger from a ProffieService. get() fetches that service
 * from its provider on each call. newInstance holds the construction step, so it can also be
 * called directly with a service already in hand.
 */
package com.quaredor.d4_blade_editor.screens.blade_preview.store.middleware;

import com.quaredor.proffie.ProffieService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BladePreviewMiddleware_Factory implements Factory<BladePreviewMiddleware> {
  private final Provider<ProffieService> proffieServiceProvider;

  public BladePreviewMiddleware_Factory(Provider<ProffieService> proffieServiceProvider) {
    this.proffieServiceProvider = proffieServiceProvider;
  }

  @Override
  public BladePreviewMiddleware get() {
    return newInstance(proffieServiceProvider.get());
  }

  public static BladePreviewMiddleware_Factory create(
      Provider<ProffieService> proffieServiceProvider) {
    return new BladePreviewMiddleware_Factory(proffieServiceProvider);
  }

  /**
   * The service is handed straight to the constructor with no checks at this point.
   */
  public static BladePreviewMiddleware newInstance(ProffieService proffieService) {
    return new BladePreviewMiddleware(proffieService);
  }
}
