/*
 * Gives Dagger an AuthenticationStateProvider by handing an AccountRepo to
 * NetworkModule.authStateProvider. The module object is stored once and reused on every call. The
 * repository is requested from its provider on each get, so its lifetime follows that provider's
 * scope.
 */
package com.solveren.di;

import com.solveren.account.AccountRepo;
import com.solveren.network.AuthenticationStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_AuthStateProviderFactory implements Factory<AuthenticationStateProvider> {
  private final NetworkModule module;

  private final Provider<AccountRepo> accountRepoProvider;

  public NetworkModule_AuthStateProviderFactory(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider) {
    this.module = module;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public AuthenticationStateProvider get() {
    // The AccountRepo is resolved at request time, and only then does the static helper run the
    // module method.
    return authStateProvider(module, accountRepoProvider.get());
  }

  public static NetworkModule_AuthStateProviderFactory create(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider) {
    return new NetworkModule_AuthStateProviderFactory(module, accountRepoProvider);
  }

  public static AuthenticationStateProvider authStateProvider(NetworkModule instance,
      AccountRepo accountRepo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider object never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.authStateProvider(accountRepo));
  }
}
