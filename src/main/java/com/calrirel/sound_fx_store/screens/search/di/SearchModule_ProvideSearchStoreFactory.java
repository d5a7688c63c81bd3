/*
 * Supplies the search screen's redux store. The factory keeps a SearchModule and a provider of
 * SearchBLEMiddleware. Each get() obtains a middleware and passes it with the module to
 * provideSearchStore. That static method delegates to the module's provider method and null-checks
 * the result.
 */
package com.calrirel.sound_fx_store.screens.search.di;

import com.calrirel.redux.Store;
import com.calrirel.sound_fx_store.screens.search.store.SearchAction;
import com.calrirel.sound_fx_store.screens.search.store.SearchState;
import com.calrirel.sound_fx_store.screens.search.store.middleware.SearchBLEMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStoreFactory implements Factory<Store<SearchState, SearchAction>> {
  private final SearchModule module;

  private final Provider<SearchBLEMiddleware> searchBLEMiddlewareProvider;

  public SearchModule_ProvideSearchStoreFactory(SearchModule module,
      Provider<SearchBLEMiddleware> searchBLEMiddlewareProvider) {
    this.module = module;
    this.searchBLEMiddlewareProvider = searchBLEMiddlewareProvider;
  }

  @Override
  public Store<SearchState, SearchAction> get() {
    // The middleware is fetched first, so any failure in building it surfaces before the module
    // method runs.
    return provideSearchStore(module, searchBLEMiddlewareProvider.get());
  }

  public static SearchModule_ProvideSearchStoreFactory create(SearchModule module,
      Provider<SearchBLEMiddleware> searchBLEMiddlewareProvider) {
    return new SearchModule_ProvideSearchStoreFactory(module, searchBLEMiddlewareProvider);
  }

  public static Store<SearchState, SearchAction> provideSearchStore(SearchModule instance,
      SearchBLEMiddleware searchBLEMiddleware) {
    // A null from the module raises an exception here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchStore(searchBLEMiddleware));
  }
}
