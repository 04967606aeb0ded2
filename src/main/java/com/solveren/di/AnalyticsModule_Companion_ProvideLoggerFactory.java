/*
 * Provides a Logger by passing a FirebaseAnalytics instance to
 * AnalyticsModule.Companion.provideLogger. get resolves the analytics provider on each call,
 * delegates to the static provideLogger method and rejects a null result.
 */
package com.solveren.di;

import com.solveren.legacylogger.Logger;
import com.solveren.service.analytics.FirebaseAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_Companion_ProvideLoggerFactory implements Factory<Logger> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_Companion_ProvideLoggerFactory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Logger get() {
    // The module method runs again on every call, so this factory keeps no Logger of its own.
    return provideLogger(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_Companion_ProvideLoggerFactory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Stores the FirebaseAnalytics provider only; no Logger is made until get.
    return new AnalyticsModule_Companion_ProvideLoggerFactory(firebaseAnalyticsProvider);
  }

  public static Logger provideLogger(FirebaseAnalytics firebaseAnalytics) {
    // A null Logger from the module is turned into a NullPointerException here, so consumers never
    // see null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.Companion.provideLogger(firebaseAnalytics));
  }
}
