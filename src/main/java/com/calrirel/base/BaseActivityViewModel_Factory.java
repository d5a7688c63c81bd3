/*
 * Builds a BaseActivityViewModel for Dagger. get takes a store of BaseState and BaseAction from
 * the held provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.calrirel.base;

import com.calrirel.base.store.BaseAction;
import com.calrirel.base.store.BaseState;
import com.calrirel.redux.Store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  private final Provider<Store<BaseState, BaseAction>> storeProvider;

  public BaseActivityViewModel_Factory(Provider<Store<BaseState, BaseAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // The provider is asked on every get, so whether view models share one store depends on how
    // that provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static BaseActivityViewModel_Factory create(
      Provider<Store<BaseState, BaseAction>> storeProvider) {
    return new BaseActivityViewModel_Factory(storeProvider);
  }

  public static BaseActivityViewModel newInstance(Store<BaseState, BaseAction> store) {
    return new BaseActivityViewModel(store);
  }
}
