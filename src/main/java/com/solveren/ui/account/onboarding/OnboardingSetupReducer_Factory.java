/*
 * Supplies OnboardingSetupReducer instances built from seven services, covering account-flow
 * tracking, enrollment, a legacy open ping, the onboarding profile, onboarding state, restoring
 * user data and user app status. Each service comes from its own provider, held in a final field.
 * get reads all seven providers and forwards the values to newInstance, which holds the only call
 * to the reducer's constructor in this class. create wraps the constructor so the graph can build
 * the factory from providers.
 */
package com.solveren.ui.account.onboarding;

import com.solveren.account.AccountFlowTrackingService;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.RestoreUserDataService;
import com.solveren.program.enrollment.EnrollmentService;
import com.solveren.service.profile.OnboardingProfileService;
import com.solveren.service.program.LegacyOpenPingService;
import com.solveren.userappstatus.UserAppStatusService;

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
public final class OnboardingSetupReducer_Factory implements Factory<OnboardingSetupReducer> {
  // The fields are declared in the same order as the parameters of the constructor, create and
  // newInstance. The reducer also receives the services in this order.
  private final Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider;

  private final Provider<EnrollmentService> enrollmentServiceProvider;

  private final Provider<LegacyOpenPingService> legacyOpenPingServiceProvider;

  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  // AuthenticatingReducer also requires the onboarding state repository type, so both reducers
  // depend on the same binding type.
  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<RestoreUserDataService> restoreUserDataServiceProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  // Only stores the providers; no service is obtained until get is called. Building this factory
  // therefore stays cheap even though the reducer needs seven dependencies.
  public OnboardingSetupReducer_Factory(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<LegacyOpenPingService> legacyOpenPingServiceProvider,
      Provider<OnboardingProfileService> onboardingProfileServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<RestoreUserDataService> restoreUserDataServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    this.accountFlowTrackingServiceProvider = accountFlowTrackingServiceProvider;
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.legacyOpenPingServiceProvider = legacyOpenPingServiceProvider;
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.restoreUserDataServiceProvider = restoreUserDataServiceProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
  }

  // Every call creates a new reducer and queries all seven providers in field order. If any
  // provider throws, no reducer is built and the exception propagates out of get. Example: three
  // calls to get produce three reducers and twenty-one provider lookups.
  @Override
  public OnboardingSetupReducer get() {
    return newInstance(accountFlowTrackingServiceProvider.get(), enrollmentServiceProvider.get(), legacyOpenPingServiceProvider.get(), onboardingProfileServiceProvider.get(), onboardingStateRepositoryProvider.get(), restoreUserDataServiceProvider.get(), userAppStatusServiceProvider.get());
  }

  public static OnboardingSetupReducer_Factory create(
      Provider<AccountFlowTrackingService> accountFlowTrackingServiceProvider,
      Provider<EnrollmentService> enrollmentServiceProvider,
      Provider<LegacyOpenPingService> legacyOpenPingServiceProvider,
      Provider<OnboardingProfileService> onboardingProfileServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<RestoreUserDataService> restoreUserDataServiceProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider) {
    return new OnboardingSetupReducer_Factory(accountFlowTrackingServiceProvider, enrollmentServiceProvider, legacyOpenPingServiceProvider, onboardingProfileServiceProvider, onboardingStateRepositoryProvider, restoreUserDataServiceProvider, userAppStatusServiceProvider);
  }

  // Both get and outside callers go through this method. A change to the reducer's constructor
  // signature therefore needs only this call to follow, plus the argument lists of get and create.
  public static OnboardingSetupReducer newInstance(
      AccountFlowTrackingService accountFlowTrackingService, EnrollmentService enrollmentService,
      LegacyOpenPingService legacyOpenPingService,
      OnboardingProfileService onboardingProfileService,
      OnboardingStateRepository onboardingStateRepository,
      RestoreUserDataService restoreUserDataService, UserAppStatusService userAppStatusService) {
    return new OnboardingSetupReducer(accountFlowTrackingService, enrollmentService, legacyOpenPingService, onboardingProfileService, onboardingStateRepository, restoreUserDataService, userAppStatusService);
  }
}
