/*
 * Supplies EnrollmentService instances to Dagger from six dependency providers covering accounts,
 * enrollment, onboarding state, two remote APIs and analytics. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. get() forwards to
 * provideInstance(), which reads each provider and calls the service constructor.
 * newEnrollmentService() does the same construction for callers that already hold resolved
 * dependencies.
 */
package com.solveren.service.program;

import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.account.OnboardingStateRepository;
import com.solveren.repository.program.EnrollmentRepository;
import com.solveren.repository.program.ProgramApi;
import com.solveren.repository.program.UpidValidationApi;
import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentService_Factory implements Factory<EnrollmentService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<ProgramApi> programApiProvider;

  private final Provider<UpidValidationApi> upidValidationApiProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so building this factory never creates any
   * dependency; a null provider only surfaces when get() dereferences it.
   */
  public EnrollmentService_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProgramApi> programApiProvider, Provider<UpidValidationApi> upidValidationApiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.programApiProvider = programApiProvider;
    this.upidValidationApiProvider = upidValidationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EnrollmentService get() {
    // Each call produces a new EnrollmentService; whether its dependencies are shared across calls
    // depends on how each provider is scoped, not on this factory.
    return provideInstance(accountRepositoryProvider, enrollmentRepositoryProvider, onboardingStateRepositoryProvider, programApiProvider, upidValidationApiProvider, analyticsProvider);
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without naming it with
   * new.
   */
  public static EnrollmentService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProgramApi> programApiProvider, Provider<UpidValidationApi> upidValidationApiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EnrollmentService_Factory(accountRepositoryProvider, enrollmentRepositoryProvider, onboardingStateRepositoryProvider, programApiProvider, upidValidationApiProvider, analyticsProvider);
  }

  public static EnrollmentService newEnrollmentService(AccountRepository accountRepository,
      EnrollmentRepository enrollmentRepository,
      OnboardingStateRepository onboardingStateRepository, ProgramApi programApi,
      UpidValidationApi upidValidationApi, FirebaseAnalytics analytics) {
    // Bypasses providers entirely, so the caller must pass fully constructed dependencies in the
    // order the EnrollmentService constructor declares them.
    return new EnrollmentService(accountRepository, enrollmentRepository, onboardingStateRepository, programApi, upidValidationApi, analytics);
  }

  public static EnrollmentService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<ProgramApi> programApiProvider, Provider<UpidValidationApi> upidValidationApiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Java evaluates these arguments left to right, so providers are read in declaration order,
    // account repository first and analytics last. If one throws, the later providers are never
    // read and no service is built.
    return new EnrollmentService(accountRepositoryProvider.get(), enrollmentRepositoryProvider.get(), onboardingStateRepositoryProvider.get(), programApiProvider.get(), upidValidationApiProvider.get(), analyticsProvider.get());
  }
}
