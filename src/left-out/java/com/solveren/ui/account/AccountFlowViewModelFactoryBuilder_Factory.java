/*
 * Supplies AccountFlowViewModelFactoryBuilder instances for Dagger by holding one Provider per
 * constructor dependency and resolving them on demand. Callers obtain the factory through create.
 * Each later get call resolves the gatekeeper service, legacy experiment repository and lockdown
 * service providers and passes their values to a new builder. The static
 * newAccountFlowViewModelFactoryBuilder path skips providers for callers that already hold the
 * three instances.
 */
package com.solveren.ui.account;

import com.solveren.repository.experiment.LegacyExperimentRepository;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.service.lockdown.LockDownService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFlowViewModelFactoryBuilder_Factory
    implements Factory<AccountFlowViewModelFactoryBuilder> {
  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  private final Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider;

  private final Provider<LockDownService> lockDownServiceProvider;

  public AccountFlowViewModelFactoryBuilder_Factory(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider,
      Provider<LockDownService> lockDownServiceProvider) {
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
    this.legacyExperimentRepositoryProvider = legacyExperimentRepositoryProvider;
    this.lockDownServiceProvider = lockDownServiceProvider;
  }

  /**
   * Delegates to provideInstance on every call, so each call yields a new builder and asks every
   * provider for its value again.
   */
  @Override
  public AccountFlowViewModelFactoryBuilder get() {
    return provideInstance(
        gatekeeperServiceProvider, legacyExperimentRepositoryProvider, lockDownServiceProvider);
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get is called.
   */
  public static AccountFlowViewModelFactoryBuilder_Factory create(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider,
      Provider<LockDownService> lockDownServiceProvider) {
    return new AccountFlowViewModelFactoryBuilder_Factory(
        gatekeeperServiceProvider, legacyExperimentRepositoryProvider, lockDownServiceProvider);
  }

  public static AccountFlowViewModelFactoryBuilder newAccountFlowViewModelFactoryBuilder(
      GatekeeperService gatekeeperService,
      LegacyExperimentRepository legacyExperimentRepository,
      LockDownService lockDownService) {
    return new AccountFlowViewModelFactoryBuilder(
        gatekeeperService, legacyExperimentRepository, lockDownService);
  }

  /**
   * Resolves the providers in constructor-argument order, so a provider that throws stops
   * construction before any builder exists.
   */
  public static AccountFlowViewModelFactoryBuilder provideInstance(
      Provider<GatekeeperService> gatekeeperServiceProvider,
      Provider<LegacyExperimentRepository> legacyExperimentRepositoryProvider,
      Provider<LockDownService> lockDownServiceProvider) {
    return new AccountFlowViewModelFactoryBuilder(
        gatekeeperServiceProvider.get(),
        legacyExperimentRepositoryProvider.get(),
        lockDownServiceProvider.get());
  }
}
