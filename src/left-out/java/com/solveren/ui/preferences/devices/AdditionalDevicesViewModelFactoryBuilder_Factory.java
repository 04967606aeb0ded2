/*
 * Builds AdditionalDevicesViewModelFactoryBuilder instances from four providers: the application
 * Context, ExternalDataApi, AccountRepository and GatekeeperService. The constructor and create
 * only store the providers, and nothing is resolved until get() runs. get() delegates to the
 * static provideInstance, which calls each provider's get() once, in argument order, and passes
 * the results to the builder's constructor. Each get() call therefore yields a newly constructed
 * builder. newAdditionalDevicesViewModelFactoryBuilder skips the providers for callers that
 * already hold all four dependencies.
 */
package com.solveren.ui.preferences.devices;

import android.content.Context;

import com.solveren.repository.account.AccountRepository;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.wlc.program.data.net.ExternalDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalDevicesViewModelFactoryBuilder_Factory implements Factory<AdditionalDevicesViewModelFactoryBuilder> {
  /**
   * The providers stay unresolved here, and each get() call asks every one of them again.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ExternalDataApi> externalDataApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GatekeeperService> gatekeeperServiceProvider;

  public AdditionalDevicesViewModelFactoryBuilder_Factory(
      Provider<Context> appContextProvider, Provider<ExternalDataApi> externalDataApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.externalDataApiProvider = externalDataApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.gatekeeperServiceProvider = gatekeeperServiceProvider;
  }

  @Override
  public AdditionalDevicesViewModelFactoryBuilder get() {
    return provideInstance(appContextProvider, externalDataApiProvider, accountRepositoryProvider, gatekeeperServiceProvider);
  }

  public static AdditionalDevicesViewModelFactoryBuilder_Factory create(
      Provider<Context> appContextProvider, Provider<ExternalDataApi> externalDataApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider) {
    return new AdditionalDevicesViewModelFactoryBuilder_Factory(appContextProvider, externalDataApiProvider, accountRepositoryProvider, gatekeeperServiceProvider);
  }

  /**
   * If any provider's get() throws, the providers after it are not consulted and no builder is
   * returned.
   */
  public static AdditionalDevicesViewModelFactoryBuilder provideInstance(
      Provider<Context> appContextProvider, Provider<ExternalDataApi> externalDataApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GatekeeperService> gatekeeperServiceProvider) {
    return new AdditionalDevicesViewModelFactoryBuilder(appContextProvider.get(), externalDataApiProvider.get(), accountRepositoryProvider.get(), gatekeeperServiceProvider.get());
  }

  /**
   * Performs the same construction as provideInstance but with ready values, so no lookup and no
   * null check happen here.
   */
  public static AdditionalDevicesViewModelFactoryBuilder newAdditionalDevicesViewModelFactoryBuilder(
      Context appContext, ExternalDataApi externalDataApi, AccountRepository accountRepository,
      GatekeeperService gatekeeperService) {
    return new AdditionalDevicesViewModelFactoryBuilder(appContext, externalDataApi, accountRepository, gatekeeperService);
  }
}
