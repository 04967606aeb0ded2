/*
 * Assembles EnrollmentService from seven collaborators: an account repository, the
 * EnrollmentRepository, an onboarding-state repository, the program API, the UPID validation API,
 * the analytics wrapper and a locale service. Each is held as a provider and resolved only when
 * get runs, then passed straight to the EnrollmentService constructor. No module method or null
 * check sits in between. Each get call constructs a new service unless the binding is scoped
 * elsewhere.
 */
package com.solveren.program.enrollment;

import com.solveren.account.AccountRepo;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.program.ProgramApi;
import com.solveren.program.UpidValidationApi;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.system.LocaleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentService_Factory implements Factory<EnrollmentService> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<UpidValidationApi> upidValidationApiProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<LocaleService> localeServiceProvider;

  /**
   * The seven providers are stored unresolved, so creating this factory requests none of the
   * dependencies. Any costly setup is deferred until get.
   */
  public EnrollmentService_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<UpidValidationApi> upidValidationApiProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<LocaleService> localeServiceProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.programApiProvider = programApiProvider;
    this.upidValidationApiProvider = upidValidationApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  @Override
  public EnrollmentService get() {
    // Resolves all seven providers left to right, in constructor order, before constructing. If
    // any provider throws, those after it are never asked and no service is created.
    return newInstance(accountRepoProvider.get(), enrollmentRepositoryProvider.get(), onboardingStateRepositoryProvider.get(), programApiProvider.get(), upidValidationApiProvider.get(), analyticsProvider.get(), localeServiceProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, since it carries the caller's
   * providers.
   */
  public static EnrollmentService_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProgramApi> programApiProvider,
      Provider<UpidValidationApi> upidValidationApiProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new EnrollmentService_Factory(accountRepoProvider, enrollmentRepositoryProvider, onboardingStateRepositoryProvider, programApiProvider, upidValidationApiProvider, analyticsProvider, localeServiceProvider);
  }

  /**
   * Bypasses providers for callers that already hold every dependency. It adds no validation, so
   * any null argument goes straight to the EnrollmentService constructor.
   */
  public static EnrollmentService newInstance(AccountRepo accountRepo,
      EnrollmentRepository enrollmentRepository,
      OnboardingStateRepository onboardingStateRepository, ProgramApi programApi,
      UpidValidationApi upidValidationApi, FirebaseAnalytics analytics,
      LocaleService localeService) {
    return new EnrollmentService(accountRepo, enrollmentRepository, onboardingStateRepository, programApi, upidValidationApi, analytics, localeService);
  }
}
