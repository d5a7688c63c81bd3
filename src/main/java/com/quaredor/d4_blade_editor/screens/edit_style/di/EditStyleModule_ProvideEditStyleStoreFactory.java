/*
 * Supplies the edit-style Store by pulling an EditStyleMiddleware from its provider and handing it
 * to EditStyleModule.provideEditStyleStore. A caller builds one instance through create, passing
 * the module and the middleware provider, then calls get whenever a store is needed. The static
 * provideEditStyleStore can also be called directly with a middleware that is already built.
 */
package com.quaredor.d4_blade_editor.screens.edit_style.di;

import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleAction;
import com.quaredor.d4_blade_editor.screens.edit_style.store.EditStyleState;
import com.quaredor.d4_blade_editor.screens.edit_style.store.middleware.EditStyleMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditStyleModule_ProvideEditStyleStoreFactory implements Factory<Store<EditStyleState, EditStyleAction>> {
  private final EditStyleModule module;

  private final Provider<EditStyleMiddleware> editStyleBLEMiddlewareProvider;

  public EditStyleModule_ProvideEditStyleStoreFactory(EditStyleModule module,
      Provider<EditStyleMiddleware> editStyleBLEMiddlewareProvider) {
    this.module = module;
    this.editStyleBLEMiddlewareProvider = editStyleBLEMiddlewareProvider;
  }

  @Override
  public Store<EditStyleState, EditStyleAction> get() {
    // The middleware provider is asked again on every get, so whether stores share middleware
    // depends on how that provider is bound.
    return provideEditStyleStore(module, editStyleBLEMiddlewareProvider.get());
  }

  public static EditStyleModule_ProvideEditStyleStoreFactory create(EditStyleModule module,
      Provider<EditStyleMiddleware> editStyleBLEMiddlewareProvider) {
    return new EditStyleModule_ProvideEditStyleStoreFactory(module, editStyleBLEMiddlewareProvider);
  }

  public static Store<EditStyleState, EditStyleAction> provideEditStyleStore(EditStyleModule module,
      EditStyleMiddleware editStyleBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(module.provideEditStyleStore(editStyleBLEMiddleware));
  }
}
