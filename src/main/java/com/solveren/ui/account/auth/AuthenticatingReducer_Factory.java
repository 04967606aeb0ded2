/*
 * Builds AuthenticatingReducer instances for Dagger from four providers: an account service, a
 * Facebook account service, an onboarding state repository and a coroutine dispatcher. get pulls
 * one value from each provider and hands them to newInstance, which calls the reducer's
 * constructor. create and newInstance are static, so callers can build either the factory or a
 * reducer directly.
 */
package com.solveren.ui.account.auth;

import com.solveren.account.AccountService;
import com.solveren.account.FacebookAccountService;
import com.solveren.account.OnboardingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatingReducer_Factory implements Factory<AuthenticatingReducer> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<FacebookAccountService> facebookAccountServiceProvider;

  private final Provider<OnboardingStateRepository> onboardingStateRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AuthenticatingReducer_Factory(Provider<AccountService> accountServiceProvider,
      Provider<FacebookAccountService> facebookAccountServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.facebookAccountServiceProvider = facebookAccountServiceProvider;
    this.onboardingStateRepositoryProvider = onboardingStateRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Builds a new reducer on every call. The providers are asked in constructor-argument order, so
  // reordering the reducer's constructor parameters means this call and newInstance must change
  // together.
  @Override
  public AuthenticatingReducer get() {
    return newInstance(accountServiceProvider.get(), facebookAccountServiceProvider.get(), onboardingStateRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AuthenticatingReducer_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<FacebookAccountService> facebookAccountServiceProvider,
      Provider<OnboardingStateRepository> onboardingStateRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AuthenticatingReducer_Factory(accountServiceProvider, facebookAccountServiceProvider, onboardingStateRepositoryProvider, ioDispatcherProvider);
  }

  // Skips the providers entirely, so a caller that already holds the four values gets a reducer
  // wired the same way as through get.
  public static AuthenticatingReducer newInstance(AccountService accountService,
      FacebookAccountService facebookAccountService,
      OnboardingStateRepository onboardingStateRepository, CoroutineDispatcher ioDispatcher) {
    return new AuthenticatingReducer(accountService, facebookAccountService, onboardingStateRepository, ioDispatcher);
  }
}
