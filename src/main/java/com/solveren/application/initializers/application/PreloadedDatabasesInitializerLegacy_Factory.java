/*
 * Builds PreloadedDatabasesInitializerLegacy objects for Dagger from six providers. The
 * constructor, or create(), only stores the providers. get() then takes one value from each
 * provider in the constructor's argument order and hands them to newInstance(), which calls the
 * initializer's constructor. The factory keeps no instance, so every get() yields a new
 * initializer. Whether the six dependencies are shared between calls depends on how each provider
 * is bound, not on this class.
 */
package com.solveren.application.initializers.application;

import android.app.Application;

import com.solveren.account.AccessCodeRepo;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.parameters.Parameters;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.lorbebex.noom.ApplicationStartupAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreloadedDatabasesInitializerLegacy_Factory implements Factory<PreloadedDatabasesInitializerLegacy> {
  // The factory holds providers rather than values, so no dependency is resolved until get() runs.
  // Building the factory itself triggers no work.
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> paramsProvider;

  private final Provider<DatabaseUpdateRepo> dbUpdateRepoProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  @Override
  public PreloadedDatabasesInitializerLegacy get() {
    // Each provider is queried once per call. If any provider throws, get() fails before the
    // initializer is constructed. The argument order must match newInstance's parameter list,
    // which mirrors the initializer's constructor.
    return newInstance(applicationProvider.get(), applicationStartupAnalyticsProvider.get(), accessCodeRepoProvider.get(), paramsProvider.get(), dbUpdateRepoProvider.get(), internalAnalyticsClientProvider.get());
  }

  public PreloadedDatabasesInitializerLegacy_Factory(Provider<Application> applicationProvider,
      Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> paramsProvider,
      Provider<DatabaseUpdateRepo> dbUpdateRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationStartupAnalyticsProvider = applicationStartupAnalyticsProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.paramsProvider = paramsProvider;
    this.dbUpdateRepoProvider = dbUpdateRepoProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
  }

  public static PreloadedDatabasesInitializerLegacy_Factory create(
      Provider<Application> applicationProvider,
      Provider<ApplicationStartupAnalytics> applicationStartupAnalyticsProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> paramsProvider,
      Provider<DatabaseUpdateRepo> dbUpdateRepoProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider) {
    return new PreloadedDatabasesInitializerLegacy_Factory(applicationProvider, applicationStartupAnalyticsProvider, accessCodeRepoProvider, paramsProvider, dbUpdateRepoProvider, internalAnalyticsClientProvider);
  }

  // Static path that skips the providers, for callers that already hold all six values. It passes
  // them straight through with no null checks of its own.
  public static PreloadedDatabasesInitializerLegacy newInstance(Application application,
      ApplicationStartupAnalytics applicationStartupAnalytics, AccessCodeRepo accessCodeRepo,
      Parameters params, DatabaseUpdateRepo dbUpdateRepo,
      InternalAnalyticsClient internalAnalyticsClient) {
    return new PreloadedDatabasesInitializerLegacy(application, applicationStartupAnalytics, accessCodeRepo, params, dbUpdateRepo, internalAnalyticsClient);
  }
}
