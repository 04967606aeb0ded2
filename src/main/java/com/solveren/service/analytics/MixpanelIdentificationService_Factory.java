/*
 * Builds MixpanelIdentificationService objects from six dependencies: the enrollment repository,
 * the Mixpanel client, the Mixpanel properties service, the Mixpanel repository, the onboarding
 * state repository and the user state service. MixpanelAnalyticsInitializer_Factory defers this
 * service behind a Lazy, but this factory resolves every dependency eagerly. get() queries all six
 * providers in parameter order and passes the values to newInstance, which constructs a new
 * service on each call. The constructor only stores providers, and create is a static wrapper over
 * it.
 */
package com.solveren.service.analytics;

import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.UserStateService;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.program.enrollment.EnrollmentRepository;
import com.solveren.repository.analytics.MixpanelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixpanelIdentificationService_Factory implements Factory<MixpanelIdentificationService> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  /**
   * Queried on every get(), after the enrollment repository and Mixpanel client, so creating an
   * identification service also obtains a properties service from this provider.
   */
  private final Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider;

  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  /**
   * Nothing is resolved here; every provider is stored as given and first called from get().
   */
  public MixpanelIdentificationService_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.mixpanelPropertiesServiceProvider = mixpanelPropertiesServiceProvider;
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.userStateServiceProvider = userStateServiceProvider;
  }

  @Override
  public MixpanelIdentificationService get() {
    // An exception from any provider ends get() immediately; providers later in the argument list
    // are not queried and no service is created.
    return newInstance(enrollmentRepositoryProvider.get(), mixpanelClientProvider.get(), mixpanelPropertiesServiceProvider.get(), mixpanelRepositoryProvider.get(), onboardingStateRepositoryProvider.get(), userStateServiceProvider.get());
  }

  public static MixpanelIdentificationService_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<MixpanelPropertiesService> mixpanelPropertiesServiceProvider,
      Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider) {
    return new MixpanelIdentificationService_Factory(enrollmentRepositoryProvider, mixpanelClientProvider, mixpanelPropertiesServiceProvider, mixpanelRepositoryProvider, onboardingStateRepositoryProvider, userStateServiceProvider);
  }

  /**
   * Accepts ready values, for callers that construct the service without providers; no argument is
   * checked here.
   */
  public static MixpanelIdentificationService newInstance(
      EnrollmentRepository enrollmentRepository, MixpanelClient mixpanelClient,
      MixpanelPropertiesService mixpanelPropertiesService, MixpanelRepository mixpanelRepository,
      OnboardingStateRepository onboardingStateRepository, UserStateService userStateService) {
    return new MixpanelIdentificationService(enrollmentRepository, mixpanelClient, mixpanelPropertiesService, mixpanelRepository, onboardingStateRepository, userStateService);
  }
}
