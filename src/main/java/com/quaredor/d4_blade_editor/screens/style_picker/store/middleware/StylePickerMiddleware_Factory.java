/*
 * Supplies StylePickerMiddleware objects through its no-argument constructor. create() returns a
 * single factory that InstanceHolder builds lazily on first use, while get() makes a new
 * middleware on each call.
 */
package com.quaredor.d4_blade_editor.screens.style_picker.store.middleware;

import dagger.internal.Factory;

public final class StylePickerMiddleware_Factory implements Factory<StylePickerMiddleware> {
  @Override
  public StylePickerMiddleware get() {
    return newInstance();
  }

  public static StylePickerMiddleware_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StylePickerMiddleware newInstance() {
    return new StylePickerMiddleware();
  }

  private static final class InstanceHolder {
    private static final StylePickerMiddleware_Factory INSTANCE = new StylePickerMiddleware_Factory();
  }
}
