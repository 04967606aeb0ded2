/*
 * Builds Oauth2AccessTokenRefresher objects for Dagger: get() takes an AuthRepository from the
 * injected provider and hands it to the constructor, so every call yields a new refresher; create
 * wraps a provider, and newInstance skips the provider for a repository already at hand.
 */
package com.solveren.coachbase;

import com.solveren.account.AuthRepository;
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
public final class Oauth2AccessTokenRefresher_Factory implements Factory<Oauth2AccessTokenRefresher> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public Oauth2AccessTokenRefresher_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public Oauth2AccessTokenRefresher get() {
    // The provider is read on each call, not once at construction.
    return newInstance(authRepositoryProvider.get());
  }

  public static Oauth2AccessTokenRefresher_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new Oauth2AccessTokenRefresher_Factory(authRepositoryProvider);
  }

  public static Oauth2AccessTokenRefresher newInstance(AuthRepository authRepository) {
    return new Oauth2AccessTokenRefresher(authRepository);
  }
}
