/*
 * Builds an AuthenticationPayloadProvider by calling its constructor directly with a TokenProvider
 * and a TokenRefresher taken from two providers. A new AuthenticationPayloadProvider is
 * constructed on each get(), and both dependencies are resolved again each time.
 */
package com.solveren.graphql.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationPayloadProvider_Factory implements Factory<AuthenticationPayloadProvider> {
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<TokenRefresher> tokenRefresherProvider;

  public AuthenticationPayloadProvider_Factory(Provider<TokenProvider> tokenProvider,
      Provider<TokenRefresher> tokenRefresherProvider) {
    this.tokenProvider = tokenProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public AuthenticationPayloadProvider get() {
    return newInstance(tokenProvider.get(), tokenRefresherProvider.get());
  }

  public static AuthenticationPayloadProvider_Factory create(
      Provider<TokenProvider> tokenProvider, Provider<TokenRefresher> tokenRefresherProvider) {
    return new AuthenticationPayloadProvider_Factory(tokenProvider, tokenRefresherProvider);
  }

  /**
   * There is no null check, unlike the module-backed factories, because a constructor call cannot
   * yield null.
   */
  public static AuthenticationPayloadProvider newInstance(TokenProvider tokenProvider,
      TokenRefresher tokenRefresher) {
    return new AuthenticationPayloadProvider(tokenProvider, tokenRefresher);
  }
}
