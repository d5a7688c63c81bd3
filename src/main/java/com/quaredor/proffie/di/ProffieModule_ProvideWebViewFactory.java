/*
 * Supplies a WebView to Dagger by passing a Context from its provider to
 * ProffieModule.provideWebView. Each get call returns whatever the module produces for that call,
 * because this factory keeps no instance of its own.
 */
package com.quaredor.proffie.di;

import android.content.Context;
import android.webkit.WebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProffieModule_ProvideWebViewFactory implements Factory<WebView> {
  private final ProffieModule module;

  private final Provider<Context> contextProvider;

  public ProffieModule_ProvideWebViewFactory(ProffieModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebView get() {
    return provideWebView(module, contextProvider.get());
  }

  public static ProffieModule_ProvideWebViewFactory create(ProffieModule module,
      Provider<Context> contextProvider) {
    return new ProffieModule_ProvideWebViewFactory(module, contextProvider);
  }

  // Rejects a null WebView from the module with an exception, so consumers of the provider never
  // receive null.
  public static WebView provideWebView(ProffieModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebView(context));
  }
}
