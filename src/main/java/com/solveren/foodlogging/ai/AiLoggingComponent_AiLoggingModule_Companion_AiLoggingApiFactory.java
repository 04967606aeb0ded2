/*
 * Dagger factory that supplies AiLookupApi by delegating to the companion provider method
 * aiLoggingApi of AiLoggingModule. Each get() pulls an OkHttpClient and a Retrofit from their
 * providers, in that order, and hands both to the module method. The static aiLoggingApi wrapper
 * runs the result through checkNotNullFromProvides, so a null from the module fails at injection
 * time instead of later.
 */
package com.solveren.foodlogging.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLoggingComponent_AiLoggingModule_Companion_AiLoggingApiFactory implements Factory<AiLookupApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AiLoggingComponent_AiLoggingModule_Companion_AiLoggingApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiLookupApi get() {
    return aiLoggingApi(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static AiLoggingComponent_AiLoggingModule_Companion_AiLoggingApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new AiLoggingComponent_AiLoggingModule_Companion_AiLoggingApiFactory(okHttpClientProvider, retrofitProvider);
  }

  public static AiLookupApi aiLoggingApi(OkHttpClient okHttpClient, Retrofit retrofit) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // otherwise, so callers of get() never receive a null AiLookupApi.
    return Preconditions.checkNotNullFromProvides(AiLoggingComponent.AiLoggingModule.Companion.aiLoggingApi(okHttpClient, retrofit));
  }
}
