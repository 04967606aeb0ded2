/*
 * Builds OnboardingProfileService objects for Dagger from six providers: a groups picture upload
 * service, an image service, the legacy onboarding profile service, the onboarding state
 * repository, a profile defaults service and an analytics service. The constructor stores the
 * providers, and get() resolves them in declaration order and passes the values to newInstance.
 * That method calls the service constructor, and it can also be used directly by callers that
 * already hold all six values.
 */
package com.solveren.service.profile;

import com.solveren.account.OnboardingStateRepository;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.image.ImageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingProfileService_Factory implements Factory<OnboardingProfileService> {
  private final Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  /**
   * When this provider is backed by LegacyOnboardingProfileService_Factory, each get() here also
   * resolves that service's fourteen dependencies. Building one OnboardingProfileService can
   * therefore reach far into the object graph.
   */
  private final Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  /**
   * When backed by ProfileDefaultsService_Factory, this provider returns a new defaults service
   * each time it is asked.
   */
  private final Provider<ProfileDefaultsService> profileDefaultsServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public OnboardingProfileService_Factory(
      Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProfileDefaultsService> profileDefaultsServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.groupsPictureUploadServiceProvider = groupsPictureUploadServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.legacyOnboardingProfileServiceProvider = legacyOnboardingProfileServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.profileDefaultsServiceProvider = profileDefaultsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingProfileService get() {
    // Providers are queried left to right, one call each. A failure in any of them stops
    // construction, and each successful call yields a new service.
    return newInstance(groupsPictureUploadServiceProvider.get(), imageServiceProvider.get(), legacyOnboardingProfileServiceProvider.get(), onboardingStateRepositoryProvider.get(), profileDefaultsServiceProvider.get(), analyticsProvider.get());
  }

  public static OnboardingProfileService_Factory create(
      Provider<GroupsPictureUploadService> groupsPictureUploadServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<LegacyOnboardingProfileService> legacyOnboardingProfileServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProfileDefaultsService> profileDefaultsServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new OnboardingProfileService_Factory(groupsPictureUploadServiceProvider, imageServiceProvider, legacyOnboardingProfileServiceProvider, onboardingStateRepositoryProvider, profileDefaultsServiceProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the OnboardingProfileService constructor. The get() method
   * relies on that same order when it passes the provider values in.
   */
  public static OnboardingProfileService newInstance(
      GroupsPictureUploadService groupsPictureUploadService, ImageService imageService,
      LegacyOnboardingProfileService legacyOnboardingProfileService,
      OnboardingStateRepository onboardingStateRepository,
      ProfileDefaultsService profileDefaultsService, FirebaseAnalytics analytics) {
    return new OnboardingProfileService(groupsPictureUploadService, imageService, legacyOnboardingProfileService, onboardingStateRepository, profileDefaultsService, analytics);
  }
}
