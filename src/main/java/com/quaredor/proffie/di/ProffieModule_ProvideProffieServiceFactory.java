/*
 * Supplies a ProffieService to Dagger from a ProffieModule instance and a WebView provider. Each
 * get call fetches a WebView from the provider and passes it to the module's
 * provideProffieService. No result is cached here, so any reuse depends on the provider and the
 * module.
 */
package com.quaredor.proffie.di;

import android.webkit.WebView;

import com.quaredor.proffie.ProffieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProffieModule_ProvideProffieServiceFactory implements Factory<ProffieService> {
  private final ProffieModule module;

  private final Provider<WebView> webviewProvider;

  public ProffieModule_ProvideProffieServiceFactory(ProffieModule module,
      Provider<WebView> webviewProvider) {
    this.module = module;
    this.webviewProvider = webviewProvider;
  }

  @Override
  public ProffieService get() {
    // The WebView is requested at this point, on every call, not when the factory is constructed.
    return provideProffieService(module, webviewProvider.get());
  }

  public static ProffieModule_ProvideProffieServiceFactory create(ProffieModule module,
      Provider<WebView> webviewProvider) {
    return new ProffieModule_ProvideProffieServiceFactory(module, webviewProvider);
  }

  // Used when the service is built without a factory object. A null returned by the module raises
  // an exception instead of being passed on.
  public static ProffieService provideProffieService(ProffieModule instance, WebView webview) {
    return Preconditions.checkNotNullFromProvides(instance.provideProffieService(webview));
  }
}
