/*
 * Yields WelnovikReferralService objects for Dagger from four providers: context, account
 * repository, coroutine scope and parameters. get resolves them in that order and passes them to
 * newInstance, which calls the constructor. create builds the factory from the same four
 * providers. No result is cached, so each get returns a new service.
 */
package com.solveren.service.refer;

import android.content.Context;

import com.solveren.account.AccountRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for WelnovikReferralService. The Context comes from a provider like any other
 * dependency, so which Context the service receives is decided by whatever binds that type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WelnovikReferralService_Factory implements Factory<WelnovikReferralService> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * The scope comes from the CoroutineScope binding, so any coroutines the service starts are
   * bound to that scope's lifetime.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Parameters> parametersProvider;

  public WelnovikReferralService_Factory(Provider<Context> contextProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public WelnovikReferralService get() {
    // Each call makes four provider lookups. A failure in any lookup stops construction, and no
    // partly built service is returned.
    return newInstance(contextProvider.get(), accountRepoProvider.get(), scopeProvider.get(), parametersProvider.get());
  }

  public static WelnovikReferralService_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Parameters> parametersProvider) {
    return new WelnovikReferralService_Factory(contextProvider, accountRepoProvider, scopeProvider, parametersProvider);
  }

  /**
   * This bypasses the providers entirely, so a caller can pass any Context directly, not only the
   * one bound in the graph.
   */
  public static WelnovikReferralService newInstance(Context context, AccountRepo accountRepo,
      CoroutineScope scope, Parameters parameters) {
    return new WelnovikReferralService(context, accountRepo, scope, parameters);
  }
}
