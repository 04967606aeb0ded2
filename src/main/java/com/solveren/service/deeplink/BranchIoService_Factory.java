/*
 * Builds BranchIoService for Dagger from seven dependencies: an application context, a Branch
 * instance, a MixpanelClient, a UserStateService, a UserAppStatusRepository, an ExperimentService
 * and an AccountFlowLauncherService. Each dependency is kept as a provider and is resolved only
 * when get() calls provideInstance, which creates a new service on each call. create and the
 * public constructor both produce a factory holding the same seven providers, while
 * newBranchIoService builds from values that are already resolved.
 */
package com.solveren.service.deeplink;

import android.content.Context;

import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.repository.userappstatus.UserAppStatusRepository;
import com.solveren.service.account.UserStateService;
import com.solveren.service.experiment.ExperimentService;
import com.solveren.ui.account.AccountFlowLauncherService;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class BranchIoService_Factory implements Factory<BranchIoService> {
  private final Provider<Context> appContextProvider;

  /**
   * Resolved once per built service. The factory holds no Branch object itself, so whether the
   * instance is shared depends on what this provider returns.
   */
  private final Provider<Branch> branchInstanceProvider;

  private final Provider<MixpanelClient> mixpanelClientProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory does not touch the context,
   * the Branch instance or any other dependency.
   */
  public BranchIoService_Factory(Provider<Context> appContextProvider,
      Provider<Branch> branchInstanceProvider, Provider<MixpanelClient> mixpanelClientProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.branchInstanceProvider = branchInstanceProvider;
    this.mixpanelClientProvider = mixpanelClientProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.accountFlowLauncherServiceProvider = accountFlowLauncherServiceProvider;
  }

  @Override
  public BranchIoService get() {
    // Provider order here matches the parameters of provideInstance and of the service
    // constructor, where Context and Branch come first.
    return provideInstance(appContextProvider, branchInstanceProvider, mixpanelClientProvider, userStateServiceProvider, userAppStatusRepoProvider, experimentServiceProvider, accountFlowLauncherServiceProvider);
  }

  public static BranchIoService_Factory create(Provider<Context> appContextProvider,
      Provider<Branch> branchInstanceProvider, Provider<MixpanelClient> mixpanelClientProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider) {
    return new BranchIoService_Factory(appContextProvider, branchInstanceProvider, mixpanelClientProvider, userStateServiceProvider, userAppStatusRepoProvider, experimentServiceProvider, accountFlowLauncherServiceProvider);
  }

  /**
   * Takes the seven resolved values in constructor order and checks none of them, so a null passed
   * here reaches the service constructor unchanged.
   */
  public static BranchIoService newBranchIoService(Context appContext, Branch branchInstance,
      MixpanelClient mixpanelClient, UserStateService userStateService,
      UserAppStatusRepository userAppStatusRepo, ExperimentService experimentService,
      AccountFlowLauncherService accountFlowLauncherService) {
    return new BranchIoService(appContext, branchInstance, mixpanelClient, userStateService, userAppStatusRepo, experimentService, accountFlowLauncherService);
  }

  public static BranchIoService provideInstance(Provider<Context> appContextProvider,
      Provider<Branch> branchInstanceProvider, Provider<MixpanelClient> mixpanelClientProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<AccountFlowLauncherService> accountFlowLauncherServiceProvider) {
    // Each provider's get() runs left to right. If a later provider, such as the account flow
    // launcher, throws, the earlier ones have already been resolved and no service is produced.
    return new BranchIoService(appContextProvider.get(), branchInstanceProvider.get(), mixpanelClientProvider.get(), userStateServiceProvider.get(), userAppStatusRepoProvider.get(), experimentServiceProvider.get(), accountFlowLauncherServiceProvider.get());
  }
}
