/*
 * Builds WebBuyflowJavascriptInterface objects from a Moshi instance and a FirebaseAnalytics
 * client. Callers get the factory through create. Each get call resolves both providers and passes
 * the values to newInstance, which calls the constructor.
 */
package com.solveren.ui.upsell;

import com.solveren.service.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebBuyflowJavascriptInterface_Factory implements Factory<WebBuyflowJavascriptInterface> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WebBuyflowJavascriptInterface_Factory(Provider<Moshi> moshiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.moshiProvider = moshiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Keeps no reference to earlier results, so every call builds a new interface object and asks
   * both providers again. Any reuse must come from whatever wraps this factory.
   */
  @Override
  public WebBuyflowJavascriptInterface get() {
    return newInstance(moshiProvider.get(), analyticsProvider.get());
  }

  public static WebBuyflowJavascriptInterface_Factory create(Provider<Moshi> moshiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WebBuyflowJavascriptInterface_Factory(moshiProvider, analyticsProvider);
  }

  public static WebBuyflowJavascriptInterface newInstance(Moshi moshi,
      FirebaseAnalytics analytics) {
    return new WebBuyflowJavascriptInterface(moshi, analytics);
  }
}
