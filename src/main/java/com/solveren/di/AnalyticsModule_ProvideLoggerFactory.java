/*
 * Builds a Logger by handing a FirebaseAnalytics to AnalyticsModule.provideLogger. get forwards to
 * provideInstance, which pulls the FirebaseAnalytics from its provider and passes it to
 * proxyProvideLogger; that method calls the module and null-checks the result.
 */
package com.solveren.di;

import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.analytics.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvideLoggerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Logger get() {
    // Nothing is cached in this class, so each call resolves the dependency afresh and runs the
    // module method again.
    return provideInstance(module, firebaseAnalyticsProvider);
  }

  public static AnalyticsModule_ProvideLoggerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvideLoggerFactory(module, firebaseAnalyticsProvider);
  }

  public static Logger provideInstance(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return proxyProvideLogger(module, firebaseAnalyticsProvider.get());
  }

  public static Logger proxyProvideLogger(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A null from provideLogger throws a NullPointerException carrying this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideLogger(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
