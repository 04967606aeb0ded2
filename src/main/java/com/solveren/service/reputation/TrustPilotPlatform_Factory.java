/*
 * Creates TrustPilotPlatform objects for Dagger. get() pulls an AccountRepo and a TrustPilotApi
 * from their Providers and passes them to newInstance, which calls the constructor, so each get()
 * call builds a new TrustPilotPlatform.
 */
package com.solveren.service.reputation;

import com.solveren.account.AccountRepo;
import com.solveren.repository.reputation.TrustPilotApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrustPilotPlatform_Factory implements Factory<TrustPilotPlatform> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<TrustPilotApi> trustPilotApiProvider;

  public TrustPilotPlatform_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<TrustPilotApi> trustPilotApiProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.trustPilotApiProvider = trustPilotApiProvider;
  }

  /**
   * The AccountRepo Provider is queried before the TrustPilotApi Provider, following argument
   * order.
   */
  @Override
  public TrustPilotPlatform get() {
    return newInstance(accountRepoProvider.get(), trustPilotApiProvider.get());
  }

  public static TrustPilotPlatform_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<TrustPilotApi> trustPilotApiProvider) {
    return new TrustPilotPlatform_Factory(accountRepoProvider, trustPilotApiProvider);
  }

  /**
   * Lets callers that already hold an AccountRepo and a TrustPilotApi build the platform without
   * any Provider.
   */
  public static TrustPilotPlatform newInstance(AccountRepo accountRepo, TrustPilotApi trustPilotApi) {
    return new TrustPilotPlatform(accountRepo, trustPilotApi);
  }
}
