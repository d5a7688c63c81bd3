/*
 * Supplies the save-style Store by obtaining a SaveStyleMiddleware from its provider and passing
 * it to SaveStyleModule.provideSaveStyleStore. get resolves the middleware on every call, while
 * the static provideSaveStyleStore accepts one already built.
 */
package com.quaredor.d4_blade_editor.screens.save_style.di;

import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleAction;
import com.quaredor.d4_blade_editor.screens.save_style.store.SaveStyleState;
import com.quaredor.d4_blade_editor.screens.save_style.store.middleware.SaveStyleMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveStyleModule_ProvideSaveStyleStoreFactory implements Factory<Store<SaveStyleState, SaveStyleAction>> {
  private final SaveStyleModule module;

  private final Provider<SaveStyleMiddleware> saveStyleBLEMiddlewareProvider;

  public SaveStyleModule_ProvideSaveStyleStoreFactory(SaveStyleModule module,
      Provider<SaveStyleMiddleware> saveStyleBLEMiddlewareProvider) {
    this.module = module;
    this.saveStyleBLEMiddlewareProvider = saveStyleBLEMiddlewareProvider;
  }

  @Override
  public Store<SaveStyleState, SaveStyleAction> get() {
    // Whether successive calls share middleware depends on the binding behind the provider, not on
    // this class.
    return provideSaveStyleStore(module, saveStyleBLEMiddlewareProvider.get());
  }

  public static SaveStyleModule_ProvideSaveStyleStoreFactory create(SaveStyleModule module,
      Provider<SaveStyleMiddleware> saveStyleBLEMiddlewareProvider) {
    return new SaveStyleModule_ProvideSaveStyleStoreFactory(module, saveStyleBLEMiddlewareProvider);
  }

  public static Store<SaveStyleState, SaveStyleAction> provideSaveStyleStore(SaveStyleModule module,
      SaveStyleMiddleware saveStyleBLEMiddleware) {
    // A null return from the module method raises NullPointerException here rather than passing a
    // null store on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideSaveStyleStore(saveStyleBLEMiddleware));
  }
}
