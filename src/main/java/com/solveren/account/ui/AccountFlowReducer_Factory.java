/*
 * Supplies AccountFlowReducer objects to the dependency graph. The constructor, or create, stores
 * four providers. Each get call asks every provider for a value, in constructor order, and passes
 * the four values to newInstance, which calls the reducer's constructor directly. No reducer is
 * kept here, so every get call returns a new reducer. Because newInstance is static, code that
 * already holds the four values can build a reducer without going through the providers.
 */
package com.solveren.account.ui;

import com.solveren.buyflow.BuyflowConfigService;
import com.solveren.parameters.Parameters;
import com.solveren.program.internal.FreemiumUserService;
import com.solveren.userappstatus.UserAppStatusRepository;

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
public final class AccountFlowReducer_Factory implements Factory<AccountFlowReducer> {
  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  private final Provider<BuyflowConfigService> buyflowConfigServiceProvider;

  private final Provider<FreemiumUserService> freemiumUserServiceProvider;

  private final Provider<Parameters> parametersProvider;

  public AccountFlowReducer_Factory(Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
    this.buyflowConfigServiceProvider = buyflowConfigServiceProvider;
    this.freemiumUserServiceProvider = freemiumUserServiceProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AccountFlowReducer get() {
    // The providers are read only here, when a reducer is requested, never when the factory is
    // built. Whether a provider hands back a fresh or a shared value depends on that provider's
    // own binding, not on this class.
    return newInstance(userAppStatusRepositoryProvider.get(), buyflowConfigServiceProvider.get(), freemiumUserServiceProvider.get(), parametersProvider.get());
  }

  public static AccountFlowReducer_Factory create(Provider<UserAppStatusRepository> userAppStatusRepositoryProvider,
      Provider<BuyflowConfigService> buyflowConfigServiceProvider,
      Provider<FreemiumUserService> freemiumUserServiceProvider,
      Provider<Parameters> parametersProvider) {
    return new AccountFlowReducer_Factory(userAppStatusRepositoryProvider, buyflowConfigServiceProvider, freemiumUserServiceProvider, parametersProvider);
  }

  // Takes values that are already resolved and returns a new reducer on each call. Generated
  // component code can call it inline instead of creating a factory object.
  public static AccountFlowReducer newInstance(UserAppStatusRepository userAppStatusRepository, BuyflowConfigService buyflowConfigService, FreemiumUserService freemiumUserService, Parameters parameters) {
    return new AccountFlowReducer(userAppStatusRepository, buyflowConfigService, freemiumUserService, parameters);
  }
}
