/*
 * Builds AppLifecycleAnalyticsInitializer objects for a Dagger graph from four providers. The
 * constructor only stores the providers and resolves nothing. Each get() call pulls one value from
 * each provider, in a fixed order, and passes them to newInstance. create is the static entry the
 * graph uses to wire the providers in. newInstance builds the initializer directly from values
 * that are already resolved, without going through any provider.
 */
package com.solveren.android.metrics;

import com.solveren.analytics.SessionUuidProvider;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.lifecycle.AppLifecycleService;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLifecycleAnalyticsInitializer_Factory implements Factory<AppLifecycleAnalyticsInitializer> {
  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<SessionUuidProvider> sessionUuidProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<AppLifecycleService> lifecycleServiceProvider;

  public AppLifecycleAnalyticsInitializer_Factory(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SessionUuidProvider> sessionUuidProvider, Provider<Parameters> parametersProvider,
      Provider<AppLifecycleService> lifecycleServiceProvider) {
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.sessionUuidProvider = sessionUuidProvider;
    this.parametersProvider = parametersProvider;
    this.lifecycleServiceProvider = lifecycleServiceProvider;
  }

  @Override
  public AppLifecycleAnalyticsInitializer get() {
    // Every call asks all four providers again. Whether the dependencies are shared between calls
    // depends on how those providers behave. This factory caches neither them nor the initializer.
    return newInstance(internalAnalyticsClientProvider.get(), sessionUuidProvider.get(), parametersProvider.get(), lifecycleServiceProvider.get());
  }

  /**
   * The providers are not checked for null. A null provider only fails later, with a
   * NullPointerException inside get().
   */
  public static AppLifecycleAnalyticsInitializer_Factory create(
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<SessionUuidProvider> sessionUuidProvider, Provider<Parameters> parametersProvider,
      Provider<AppLifecycleService> lifecycleServiceProvider) {
    return new AppLifecycleAnalyticsInitializer_Factory(internalAnalyticsClientProvider, sessionUuidProvider, parametersProvider, lifecycleServiceProvider);
  }

  public static AppLifecycleAnalyticsInitializer newInstance(
      InternalAnalyticsClient internalAnalyticsClient, SessionUuidProvider sessionUuidProvider,
      Parameters parameters, AppLifecycleService lifecycleService) {
    return new AppLifecycleAnalyticsInitializer(internalAnalyticsClient, sessionUuidProvider, parameters, lifecycleService);
  }
}
