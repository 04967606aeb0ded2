/*
 * Dagger factory that builds WebServiceImpl from two dependencies, an application Context and a
 * WebViewActivityLauncher. get resolves both providers, context first and then launcher, and
 * passes them to newInstance; create and the public constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.solveren.service.web;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebServiceImpl_Factory implements Factory<WebServiceImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  public WebServiceImpl_Factory(Provider<Context> appContextProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    this.appContextProvider = appContextProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
  }

  @Override
  public WebServiceImpl get() {
    // Both providers are queried on each call, so a fresh WebServiceImpl is built every time
    // unless the caller keeps the result.
    return newInstance(appContextProvider.get(), webViewActivityLauncherProvider.get());
  }

  public static WebServiceImpl_Factory create(Provider<Context> appContextProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider) {
    return new WebServiceImpl_Factory(appContextProvider, webViewActivityLauncherProvider);
  }

  public static WebServiceImpl newInstance(Context appContext,
      WebViewActivityLauncher webViewActivityLauncher) {
    return new WebServiceImpl(appContext, webViewActivityLauncher);
  }
}
