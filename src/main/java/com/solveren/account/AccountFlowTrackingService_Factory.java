/*
 * Dagger factory that assembles an AccountFlowTrackingService from five dependencies: the
 * enrollment repository, a Mixpanel client, Firebase analytics, the internal analytics client and
 * parameters. The constructor stores one Provider per dependency, and get() resolves all five and
 * hands them to newInstance, which calls the service constructor. create() is the static entry
 * point through which the providers are wired in.
 */
package com.solveren.account;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.parameters.Parameters;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.service.analytics.FirebaseAnalytics;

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
    "rawtypes"
})
public final class AccountFlowTrackingService_Factory implements Factory<AccountFlowTrackingService> {
  // Providers are kept rather than resolved values, so each dependency is fetched only when get()
  // runs, not when the factory is built.
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

  private final Provider<Parameters> parametersProvider;

  public AccountFlowTrackingService_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Parameters> parametersProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AccountFlowTrackingService get() {
    // The argument order mirrors the service constructor's parameter list, and each get()
    // constructs a new service with no caching.
    return newInstance(enrollmentRepositoryProvider.get(), mixpanelClientProvider.get(), analyticsProvider.get(), internalAnalyticsClientProvider.get(), parametersProvider.get());
  }

  public static AccountFlowTrackingService_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
      Provider<Parameters> parametersProvider) {
    return new AccountFlowTrackingService_Factory(enrollmentRepositoryProvider, mixpanelClientProvider, analyticsProvider, internalAnalyticsClientProvider, parametersProvider);
  }

  // Usable without a factory when the caller already holds all five dependencies.
  public static AccountFlowTrackingService newInstance(EnrollmentRepository enrollmentRepository,
      MixpanelClient mixpanelClient, FirebaseAnalytics analytics,
      InternalAnalyticsClient internalAnalyticsClient, Parameters parameters) {
    return new AccountFlowTrackingService(enrollmentRepository, mixpanelClient, analytics, internalAnalyticsClient, parameters);
  }
}
