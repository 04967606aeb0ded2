/*
 * Builds BodyScanCompatInitializer objects for Dagger from four providers: a Context, an
 * InternalAnalyticsClient, a FirebaseAnalytics and a CoroutineScope. create wraps the providers in
 * a factory. get resolves each provider and hands the four values to newInstance, which calls the
 * constructor directly. As a result, get yields a fresh initializer on every call, and nothing is
 * cached in the factory.
 */
package com.solveren.bodyscan.internal;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class BodyScanCompatInitializer_Factory implements Factory<BodyScanCompatInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public BodyScanCompatInitializer_Factory(Provider<Context> contextProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseProvider = firebaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BodyScanCompatInitializer get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order context,
    // analytics, firebase, scope. Each get call pulls fresh values from them.
    return newInstance(contextProvider.get(), analyticsProvider.get(), firebaseProvider.get(), scopeProvider.get());
  }

  public static BodyScanCompatInitializer_Factory create(Provider<Context> contextProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseProvider, Provider<CoroutineScope> scopeProvider) {
    return new BodyScanCompatInitializer_Factory(contextProvider, analyticsProvider, firebaseProvider, scopeProvider);
  }

  // Lets callers that already hold the values skip the providers. The argument order must match
  // the constructor.
  public static BodyScanCompatInitializer newInstance(Context context,
      InternalAnalyticsClient analytics, FirebaseAnalytics firebase, CoroutineScope scope) {
    return new BodyScanCompatInitializer(context, analytics, firebase, scope);
  }
}
