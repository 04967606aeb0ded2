/*
 * Builds AccountFlowTrackingService objects from three providers: the enrollment repository, the
 * Mixpanel client and FirebaseAnalytics. create and the constructor only store the providers.
 * Nothing is resolved until get() calls provideInstance, which reads each provider and passes the
 * results to the constructor. newAccountFlowTrackingService does the same for callers that already
 * hold the three dependencies.
 */
package com.solveren.service.account;

import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.repository.program.EnrollmentRepository;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFlowTrackingService_Factory implements Factory<AccountFlowTrackingService> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so constructing the factory has no effect on the
   * dependencies.
   */
  public AccountFlowTrackingService_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountFlowTrackingService get() {
    return provideInstance(enrollmentRepositoryProvider, mixpanelClientProvider, analyticsProvider);
  }

  public static AccountFlowTrackingService_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AccountFlowTrackingService_Factory(enrollmentRepositoryProvider, mixpanelClientProvider, analyticsProvider);
  }

  public static AccountFlowTrackingService newAccountFlowTrackingService(
      EnrollmentRepository enrollmentRepository, MixpanelClient mixpanelClient,
      FirebaseAnalytics analytics) {
    return new AccountFlowTrackingService(enrollmentRepository, mixpanelClient, analytics);
  }

  public static AccountFlowTrackingService provideInstance(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Providers are read left to right in constructor parameter order; if one throws, construction
    // stops before the later providers are read.
    return new AccountFlowTrackingService(enrollmentRepositoryProvider.get(), mixpanelClientProvider.get(), analyticsProvider.get());
  }
}
