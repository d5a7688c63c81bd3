/*
 * Produces SearchViewModel instances from a search redux store. Each get() takes a store from the
 * held provider and passes it to newInstance, which calls the view model constructor directly.
 */
package com.calrirel.sound_fx_store.screens.search;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.search.store.SearchAction;
import com.calrirel.sound_fx_store.screens.search.store.SearchState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Store<SearchState, SearchAction>> storeProvider;

  public SearchViewModel_Factory(Provider<Store<SearchState, SearchAction>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<Store<SearchState, SearchAction>> storeProvider) {
    return new SearchViewModel_Factory(storeProvider);
  }

  /**
   * Can be called on its own when a store is already at hand, bypassing the provider.
   */
  public static SearchViewModel newInstance(Store<SearchState, SearchAction> store) {
    return new SearchViewModel(store);
  }
}
