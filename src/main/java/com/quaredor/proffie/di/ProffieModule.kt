/*
 * Supplies ProffieService by building a WebView on the application context and wrapping it in
 * ProffieSource.
 */
package com.quaredor.proffie.di

import android.content.Context
import android.webkit.WebView

import com.quaredor.proffie.ProffieService
import com.quaredor.proffie.ProffieSource

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ProffieModule {
    @Provides fun provideWebView(@ApplicationContext context: Context): WebView {
        return WebView(context)
    }

    /**
     * Unscoped, so each injection gets a new ProffieSource with its own fresh WebView.
     */
    @Provides fun provideProffieService(webview: WebView): ProffieService {
        return ProffieSource(webview)
    }
}
