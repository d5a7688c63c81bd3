/*
 * Builds the base Store<BaseState, BaseAction> for Dagger. get() takes a new value from the
 * middleware provider on each call and passes it to BaseModule.provideBaseStore. Nothing is cached
 * here, so each get() calls the module again.
 */
package com.calrirel.base.di;

import com.calrirel.base.store.BaseAction;
import com.calrirel.base.store.BaseState;
import com.calrirel.base.store.middleware.BaseBLEMiddleware;
import com.calrirel.redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the base screen's store through a BaseModule instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseModule_ProvideBaseStoreFactory implements Factory<Store<BaseState, BaseAction>> {
  private final BaseModule module;

  private final Provider<BaseBLEMiddleware> baseBLEMiddlewareProvider;

  public BaseModule_ProvideBaseStoreFactory(BaseModule module, Provider<BaseBLEMiddleware> baseBLEMiddlewareProvider) {
    this.module = module;
    this.baseBLEMiddlewareProvider = baseBLEMiddlewareProvider;
  }

  @Override
  public Store<BaseState, BaseAction> get() {
    return provideBaseStore(module, baseBLEMiddlewareProvider.get());
  }

  // create only stores the two arguments; no store is built until get() is called.
  public static BaseModule_ProvideBaseStoreFactory create(BaseModule module, Provider<BaseBLEMiddleware> baseBLEMiddlewareProvider) {
    return new BaseModule_ProvideBaseStoreFactory(module, baseBLEMiddlewareProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module's method returns null,
  // instead of passing null on.
  public static Store<BaseState, BaseAction> provideBaseStore(BaseModule instance, BaseBLEMiddleware baseBLEMiddleware) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseStore(baseBLEMiddleware));
  }
}
