/*
 * Supplies LauncherServiceImpl to Dagger by holding seventeen Providers, one for each constructor
 * dependency. These include account, relogin, lock-down, forced-update and deeplink launcher
 * services, analytics clients, repositories, a Clock, a StallMonitor and Parameters. Construction
 * and create only store the Providers. get() resolves all seventeen in declaration order and
 * forwards them to newInstance, which calls the LauncherServiceImpl constructor. Each get()
 * therefore yields a new LauncherServiceImpl, and how far its dependencies are shared depends on
 * the Providers supplied.
 */
package com.solveren.service.startup;

import com.solveren.account.OnboardingStateRepository;
import com.solveren.account.UserStateService;
import com.solveren.analytics.StallMonitor;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.solveren.service.config.ForcedAppUpdateLauncherService;
import com.solveren.service.deeplink.DeeplinkService;
import com.solveren.service.lockdown.LockDownLauncherService;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.ui.account.AccountFlowLauncherService;
import com.solveren.ui.account.relogin.AccountReloginFlowLauncherService;
import com.solveren.ui.community.CommunityAppLinkService;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.UserAppStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LauncherServiceImpl_Factory implements Factory<LauncherServiceImpl> {
  /**
   * Each Provider field is final and set once, and the seventeen together are the factory's only
   * state. Field order matches the constructor parameters, the get() call and newInstance, so
   * adding or moving a dependency means changing all four in step.
   */
  private final Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

  private final Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider;

  private final Provider<LockDownLauncherService> lockDownLauncherServiceProvider;

  private final Provider<ForcedAppUpdateLauncherService> forcedAppUpdateLauncherServiceProvider;

  private final Provider<DeeplinkService> deeplinkServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  /**
   * Holds the FirebaseAnalytics dependency, which becomes the analytics argument of newInstance.
   * It is kept apart from the MixpanelClient Provider below it, so the service receives both
   * clients.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  /**
   * The UserAppStatusRepository held here and the UserAppStatusService two fields down are
   * separate dependencies, each resolved and passed on individually.
   */
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<UserAppStatusService> userAppStatusServiceProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StallMonitor> stallMonitorProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<CommunityAppLinkService> communityAppLinkServiceProvider;

  /**
   * Only assigns fields, so no dependency is created or checked when the factory is built; a null
   * Provider surfaces as an exception the first time get() calls it.
   */
  public LauncherServiceImpl_Factory(
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider,
      Provider<LockDownLauncherService> lockDownLauncherServiceProvider,
      Provider<ForcedAppUpdateLauncherService> forcedAppUpdateLauncherServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<StallMonitor> stallMonitorProvider,
      Provider<Parameters> parametersProvider,
      Provider<CommunityAppLinkService> communityAppLinkServiceProvider) {
    this.accountFlowLauncherServiceProvider = accountFlowLauncherServiceProvider;
    this.accountReloginFlowLauncherServiceProvider = accountReloginFlowLauncherServiceProvider;
    this.lockDownLauncherServiceProvider = lockDownLauncherServiceProvider;
    this.forcedAppUpdateLauncherServiceProvider = forcedAppUpdateLauncherServiceProvider;
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.userAppStatusServiceProvider = userAppStatusServiceProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.stallMonitorProvider = stallMonitorProvider;
    this.parametersProvider = parametersProvider;
    this.communityAppLinkServiceProvider = communityAppLinkServiceProvider;
  }

  /**
   * The seventeen arguments are evaluated left to right, so the Providers are called from
   * accountFlowLauncherServiceProvider through communityAppLinkServiceProvider, once each per
   * call. If a Provider throws, the call stops before LauncherServiceImpl is constructed and later
   * Providers are never reached. For example, a failure in clockProvider, the fourteenth, leaves
   * stallMonitorProvider, parametersProvider and communityAppLinkServiceProvider uncalled.
   */
  @Override
  public LauncherServiceImpl get() {
    return newInstance(accountFlowLauncherServiceProvider.get(), accountReloginFlowLauncherServiceProvider.get(), lockDownLauncherServiceProvider.get(), forcedAppUpdateLauncherServiceProvider.get(), deeplinkServiceProvider.get(), onboardingStateRepositoryProvider.get(), userStateServiceProvider.get(), analyticsProvider.get(), mixpanelClientProvider.get(), userAppStatusRepoProvider.get(), userAppStatusServiceProvider.get(), systemRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), stallMonitorProvider.get(), parametersProvider.get(), communityAppLinkServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters, so callers get a factory
   * without invoking new on it.
   */
  public static LauncherServiceImpl_Factory create(
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider,
      Provider<AccountReloginFlowLauncherService> accountReloginFlowLauncherServiceProvider,
      Provider<LockDownLauncherService> lockDownLauncherServiceProvider,
      Provider<ForcedAppUpdateLauncherService> forcedAppUpdateLauncherServiceProvider,
      Provider<DeeplinkService> deeplinkServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<MixpanelClient> mixpanelClientProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<UserAppStatusService> userAppStatusServiceProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<StallMonitor> stallMonitorProvider,
      Provider<Parameters> parametersProvider,
      Provider<CommunityAppLinkService> communityAppLinkServiceProvider) {
    return new LauncherServiceImpl_Factory(accountFlowLauncherServiceProvider, accountReloginFlowLauncherServiceProvider, lockDownLauncherServiceProvider, forcedAppUpdateLauncherServiceProvider, deeplinkServiceProvider, onboardingStateRepositoryProvider, userStateServiceProvider, analyticsProvider, mixpanelClientProvider, userAppStatusRepoProvider, userAppStatusServiceProvider, systemRepoProvider, programRepoProvider, clockProvider, stallMonitorProvider, parametersProvider, communityAppLinkServiceProvider);
  }

  /**
   * Builds LauncherServiceImpl from dependencies that are already available, bypassing every
   * Provider. The seventeen parameters follow the LauncherServiceImpl constructor's order, and
   * get() must supply values in that same order.
   */
  public static LauncherServiceImpl newInstance(
      AccountFlowLauncherService accountFlowLauncherService,
      AccountReloginFlowLauncherService accountReloginFlowLauncherService,
      LockDownLauncherService lockDownLauncherService,
      ForcedAppUpdateLauncherService forcedAppUpdateLauncherService,
      DeeplinkService deeplinkService, OnboardingStateRepository onboardingStateRepository,
      UserStateService userStateService, FirebaseAnalytics analytics,
      MixpanelClient mixpanelClient, UserAppStatusRepository userAppStatusRepo,
      UserAppStatusService userAppStatusService, SystemRepo systemRepo, ProgramRepo programRepo,
      Clock clock, StallMonitor stallMonitor, Parameters parameters,
      CommunityAppLinkService communityAppLinkService) {
    return new LauncherServiceImpl(accountFlowLauncherService, accountReloginFlowLauncherService, lockDownLauncherService, forcedAppUpdateLauncherService, deeplinkService, onboardingStateRepository, userStateService, analytics, mixpanelClient, userAppStatusRepo, userAppStatusService, systemRepo, programRepo, clock, stallMonitor, parameters, communityAppLinkService);
  }
}
