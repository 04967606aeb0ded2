/*
 * Supplies a TokenProvider by passing an AccountRepo to NetworkModule.tokenProvider, with the
 * AccountRepo fetched from its provider only when an instance is requested. The constructor just
 * stores its inputs, so the factory can be built before any AccountRepo exists.
 */
package com.solveren.di;

import com.solveren.account.AccountRepo;
import com.solveren.graphql.authentication.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_TokenProviderFactory implements Factory<TokenProvider> {
  private final NetworkModule module;

  private final Provider<AccountRepo> accountRepoProvider;

  public NetworkModule_TokenProviderFactory(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider) {
    this.module = module;
    this.accountRepoProvider = accountRepoProvider;
  }

  // Nothing is cached here: every call pulls the AccountRepo again and reruns the module method.
  @Override
  public TokenProvider get() {
    return tokenProvider(module, accountRepoProvider.get());
  }

  public static NetworkModule_TokenProviderFactory create(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider) {
    return new NetworkModule_TokenProviderFactory(module, accountRepoProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null never reaches an
  // injection site.
  public static TokenProvider tokenProvider(NetworkModule instance, AccountRepo accountRepo) {
    return Preconditions.checkNotNullFromProvides(instance.tokenProvider(accountRepo));
  }
}
