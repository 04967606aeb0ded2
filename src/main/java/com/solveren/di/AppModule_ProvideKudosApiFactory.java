/*
 * Builds a KudosApi for a Dagger graph. get() fetches a Retrofit instance from its provider,
 * passes it to AppModule.provideKudosApi and returns the checked result. The only state is the two
 * fields set at construction.
 */
package com.solveren.di;

import com.solveren.kudos.network.KudosApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideKudosApiFactory implements Factory<KudosApi> {
  private final AppModule module;

  // Read on each get(), so the Retrofit instance used is whatever this provider returns at that
  // moment.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public AppModule_ProvideKudosApiFactory(AppModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public KudosApi get() {
    return provideKudosApi(module, authenticatedRetrofitProvider.get());
  }

  public static AppModule_ProvideKudosApiFactory create(AppModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new AppModule_ProvideKudosApiFactory(module, authenticatedRetrofitProvider);
  }

  // checkNotNullFromProvides rejects a null from the module method with a NullPointerException.
  public static KudosApi provideKudosApi(AppModule instance, Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKudosApi(authenticatedRetrofit));
  }
}
