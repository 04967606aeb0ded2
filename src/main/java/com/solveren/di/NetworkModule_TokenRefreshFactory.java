/*
 * Supplies a TokenRefresher by calling NetworkModule.tokenRefresh with an AccountRepo and an
 * Oauth2AccessTokenRefresher, each taken from its own provider at request time. Construction
 * stores the module and the two providers without touching them, and create is a static shortcut
 * to the same constructor.
 */
package com.solveren.di;

import com.solveren.account.AccountRepo;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.graphql.authentication.TokenRefresher;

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
public final class NetworkModule_TokenRefreshFactory implements Factory<TokenRefresher> {
  private final NetworkModule module;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider;

  public NetworkModule_TokenRefreshFactory(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider,
      Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider) {
    this.module = module;
    this.accountRepoProvider = accountRepoProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  // Java evaluates arguments left to right, so the AccountRepo is obtained before the refresher.
  // Nothing is cached, so each call yields whatever the module method returns anew.
  @Override
  public TokenRefresher get() {
    return tokenRefresh(module, accountRepoProvider.get(), tokenRefresherProvider.get());
  }

  public static NetworkModule_TokenRefreshFactory create(NetworkModule module,
      Provider<AccountRepo> accountRepoProvider,
      Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider) {
    return new NetworkModule_TokenRefreshFactory(module, accountRepoProvider, tokenRefresherProvider);
  }

  // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
  // this point.
  public static TokenRefresher tokenRefresh(NetworkModule instance, AccountRepo accountRepo,
      Oauth2AccessTokenRefresher accessTokenRefresher) {
    return Preconditions.checkNotNullFromProvides(instance.tokenRefresh(accountRepo, accessTokenRefresher));
  }
}
