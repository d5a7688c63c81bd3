/*
 * Builds the styles DB on demand: get pulls a Context from its provider and hands it to the
 * module's provideDB, which the static provideDB also exposes to callers without a factory
 * instance. No built DB is kept here, so each get call runs the module method again.
 */
package com.quaredor.d4_styles_local_source.di;

import android.content.Context;
import com.quaredor.d4_styles_local_source.db.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the styles database through a D4StylesLocalSourceModule instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class D4StylesLocalSourceModule_ProvideDBFactory implements Factory<DB> {
  private final D4StylesLocalSourceModule module;

  private final Provider<Context> contextProvider;

  public D4StylesLocalSourceModule_ProvideDBFactory(D4StylesLocalSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DB get() {
    return provideDB(module, contextProvider.get());
  }

  public static D4StylesLocalSourceModule_ProvideDBFactory create(D4StylesLocalSourceModule module, Provider<Context> contextProvider) {
    return new D4StylesLocalSourceModule_ProvideDBFactory(module, contextProvider);
  }

  public static DB provideDB(D4StylesLocalSourceModule instance, Context context) {
    // A null from the module method throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(context));
  }
}
