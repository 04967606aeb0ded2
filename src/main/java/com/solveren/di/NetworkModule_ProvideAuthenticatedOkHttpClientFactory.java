/*
 * Supplies the OkHttpClient that NetworkModule.provideAuthenticatedOkHttpClient builds from
 * another client, a token refresher and an account repo, plus deferred eventing and parameters
 * inputs. The Dagger graph builds this factory with one provider per input, through create or the
 * constructor, and calls get when it needs the client. get resolves the three eager inputs and
 * wraps the other two in Lazy handles. It then passes the module's result through a non-null
 * check.
 */
package com.solveren.di;

import com.solveren.account.AccountRepo;
import com.solveren.coachbase.Oauth2AccessTokenRefresher;
import com.solveren.eventing.EventingRepo;
import com.solveren.parameters.Parameters;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> unauthenticatedClientProvider;

  private final Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  // This provider and the parameters provider below are never called directly by get; they are
  // only reached through the Lazy handles it creates.
  private final Provider<EventingRepo> eventingRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public NetworkModule_ProvideAuthenticatedOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider,
      Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<EventingRepo> eventingRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.module = module;
    this.unauthenticatedClientProvider = unauthenticatedClientProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the three eager providers are asked in that
    // order on every call. DoubleCheck.lazy defers EventingRepo and Parameters until the module
    // calls Lazy.get, and each Lazy returns the same instance after that. A fresh pair of Lazy
    // handles is made for each get, and the factory keeps no client. checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatedOkHttpClient(
        unauthenticatedClientProvider.get(),
        tokenRefresherProvider.get(),
        accountRepoProvider.get(),
        DoubleCheck.lazy(eventingRepoProvider), DoubleCheck.lazy(parametersProvider)));
  }

  public static NetworkModule_ProvideAuthenticatedOkHttpClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider,
      Provider<Oauth2AccessTokenRefresher> tokenRefresherProvider,
      Provider<AccountRepo> accountRepoProvider, Provider<EventingRepo> eventingRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new NetworkModule_ProvideAuthenticatedOkHttpClientFactory(module, unauthenticatedClientProvider, tokenRefresherProvider, accountRepoProvider, eventingRepoProvider, parametersProvider);
  }

  // Calls the module with inputs the caller already holds, without touching any provider, and
  // keeps the same non-null check; the Lazy arguments are passed on exactly as given.
  public static OkHttpClient provideAuthenticatedOkHttpClient(NetworkModule instance,
      OkHttpClient unauthenticatedClient, Oauth2AccessTokenRefresher tokenRefresher,
      AccountRepo accountRepo, Lazy<EventingRepo> eventingRepo, Lazy<Parameters> parameters) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedOkHttpClient(unauthenticatedClient, tokenRefresher, accountRepo, eventingRepo, parameters));
  }
}
