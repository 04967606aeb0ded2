/*
 * Supplies an OkHttpClient made by NetworkModule.provideAnonymousNoomConfigOkHttpClient from three
 * inputs: another OkHttpClient, an InstallReferrerAttributionUseCase and a UserAgentInterceptor.
 * All three come from providers stored at construction, and they are resolved together on each get
 * call. The module method's name matches the one in
 * NetworkModule_ProvideAnonymousNoomConfigMoshiRetrofitFactory, where an OkHttpClient is passed in
 * alongside a Retrofit.
 */
package com.solveren.di;

import com.solveren.analytics.install.InstallReferrerAttributionUseCase;
import com.solveren.network.http.UserAgentInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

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
public final class NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  // Yields the OkHttpClient given to the module method as its first argument, alongside the other
  // two inputs.
  private final Provider<OkHttpClient> unauthenticatedClientProvider;

  // Resolved on each get along with the other providers; the module method receives it as the
  // second argument.
  private final Provider<InstallReferrerAttributionUseCase> installReferrerAttributionUseCaseProvider;

  // Yields the UserAgentInterceptor given to the module method as its third argument.
  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> unauthenticatedClientProvider,
      Provider<InstallReferrerAttributionUseCase> installReferrerAttributionUseCaseProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.module = module;
    this.unauthenticatedClientProvider = unauthenticatedClientProvider;
    this.installReferrerAttributionUseCaseProvider = installReferrerAttributionUseCaseProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the client, then the use case, then the
    // interceptor are fetched in that order. If any provider throws, the later ones are not
    // queried and no client is built.
    return provideAnonymousNoomConfigOkHttpClient(module, unauthenticatedClientProvider.get(), installReferrerAttributionUseCaseProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory create(
      NetworkModule module, Provider<OkHttpClient> unauthenticatedClientProvider,
      Provider<InstallReferrerAttributionUseCase> installReferrerAttributionUseCaseProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // The argument order here must match the constructor's parameter order, because all three
    // providers share no common type that would catch a swap.
    return new NetworkModule_ProvideAnonymousNoomConfigOkHttpClientFactory(module, unauthenticatedClientProvider, installReferrerAttributionUseCaseProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideAnonymousNoomConfigOkHttpClient(NetworkModule instance,
      OkHttpClient unauthenticatedClient,
      InstallReferrerAttributionUseCase installReferrerAttributionUseCase,
      UserAgentInterceptor userAgentInterceptor) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousNoomConfigOkHttpClient(unauthenticatedClient, installReferrerAttributionUseCase, userAgentInterceptor));
  }
}
