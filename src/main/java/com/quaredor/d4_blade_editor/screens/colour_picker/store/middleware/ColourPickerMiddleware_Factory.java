/*
 * Gives Dagger a ColourPickerMiddleware built with no dependencies. create always returns the one
 * shared factory held in InstanceHolder, while get() builds a new middleware on each call.
 */
package com.quaredor.d4_blade_editor.screens.colour_picker.store.middleware;

import dagger.internal.Factory;

public final class ColourPickerMiddleware_Factory implements Factory<ColourPickerMiddleware> {
  @Override
  public ColourPickerMiddleware get() {
    return newInstance();
  }

  public static ColourPickerMiddleware_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColourPickerMiddleware newInstance() {
    return new ColourPickerMiddleware();
  }

  private static final class InstanceHolder {
    private static final ColourPickerMiddleware_Factory INSTANCE = new ColourPickerMiddleware_Factory();
  }
}
