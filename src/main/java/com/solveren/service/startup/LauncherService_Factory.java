/*
 * Supplies LauncherService instances to Dagger from six providers: the account and account-relogin
 * flow launchers, BranchIoService, the onboarding state repository, the user state service and
 * analytics. The constructor and create() only record the providers. get() passes them to
 * provideInstance(), which resolves each one and calls the LauncherService constructor.
 * newLauncherService() does the same with dependencies the caller has already resolved.
 */
package com.solveren.service.startup;

import com.solveren.repository.account.OnboardingStateRepository;
import com.solveren.service.account.UserStateService;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.deeplink.BranchIoService;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherService_Factory implements Factory<LauncherService> {
  /**
   * Like the other five provider fields, this is read only inside provideInstance(), once per
   * get() call.
   */
  private final Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

  private final Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider;

  private final Provider<BranchIoService> branchIoServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Stores the providers without invoking them, so neither account flow launcher service is
   * obtained until a LauncherService is actually requested.
   */
  public LauncherService_Factory(
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider,
      Provider<BranchIoService> branchIoServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.accountFlowLauncherServiceProvider = accountFlowLauncherServiceProvider;
    this.accountReloginFlowLauncherServiceProvider = accountReloginFlowLauncherServiceProvider;
    this.branchIoServiceProvider = branchIoServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LauncherService get() {
    // Produces a fresh LauncherService per call; whether its collaborators are shared depends on
    // each provider's scope, which this factory does not control.
    return provideInstance(accountFlowLauncherServiceProvider, accountReloginFlowLauncherServiceProvider, branchIoServiceProvider, onboardingStateRepositoryProvider, userStateServiceProvider, analyticsProvider);
  }

  /**
   * Static form of the constructor; the given providers are kept as they are and read later by
   * get().
   */
  public static LauncherService_Factory create(
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider,
      Provider<BranchIoService> branchIoServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new LauncherService_Factory(accountFlowLauncherServiceProvider, accountReloginFlowLauncherServiceProvider, branchIoServiceProvider, onboardingStateRepositoryProvider, userStateServiceProvider, analyticsProvider);
  }

  public static LauncherService newLauncherService(
      AccountFlowLauncherService accountFlowLauncherService,
      AccountReloginFlowLauncherService accountReloginFlowLauncherService,
      BranchIoService branchIoService, OnboardingStateRepository onboardingStateRepository,
      UserStateService userStateService, FirebaseAnalytics analytics) {
    // Skips the providers; arguments are passed straight through in the order the LauncherService
    // constructor declares them.
    return new LauncherService(accountFlowLauncherService, accountReloginFlowLauncherService, branchIoService, onboardingStateRepository, userStateService, analytics);
  }

  public static LauncherService provideInstance(
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider,
      Provider<BranchIoService> branchIoServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Java evaluates these calls left to right, so the account flow launcher provider is read
    // first and analytics last. An exception from any provider leaves the later ones unread and no
    // LauncherService is built.
    return new LauncherService(accountFlowLauncherServiceProvider.get(), accountReloginFlowLauncherServiceProvider.get(), branchIoServiceProvider.get(), onboardingStateRepositoryProvider.get(), userStateServiceProvider.get(), analyticsProvider.get());
  }
}
