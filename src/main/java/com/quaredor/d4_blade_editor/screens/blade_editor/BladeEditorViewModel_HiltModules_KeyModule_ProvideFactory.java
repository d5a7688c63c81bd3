/*
 * Supplies the BladeEditorViewModel key string from KeyModule through the Factory interface.
 * create hands back one shared instance held by a nested holder class, which the JVM initialises
 * lazily on first use. The factory has no state, so one instance serves every caller.
 */
package com.quaredor.d4_blade_editor.screens.blade_editor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BladeEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BladeEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BladeEditorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BladeEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BladeEditorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
