/*
 * Builds SaveStyleMiddleware from a StylesRepository. The repository is resolved through its
 * Provider only when get is called and is then handed to newInstance, which alone invokes the
 * constructor.
 */
package com.quaredor.d4_blade_editor.screens.save_style.store.middleware;

import com.quaredor.d4_styles_local_source.StylesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStyleMiddleware_Factory implements Factory<SaveStyleMiddleware> {
  private final Provider<StylesRepository> stylesRepositoryProvider;

  public SaveStyleMiddleware_Factory(Provider<StylesRepository> stylesRepositoryProvider) {
    this.stylesRepositoryProvider = stylesRepositoryProvider;
  }

  @Override
  public SaveStyleMiddleware get() {
    // A new middleware is constructed on every call; no instance is cached here.
    return newInstance(stylesRepositoryProvider.get());
  }

  public static SaveStyleMiddleware_Factory create(
      Provider<StylesRepository> stylesRepositoryProvider) {
    return new SaveStyleMiddleware_Factory(stylesRepositoryProvider);
  }

  public static SaveStyleMiddleware newInstance(StylesRepository stylesRepository) {
    return new SaveStyleMiddleware(stylesRepository);
  }
}
