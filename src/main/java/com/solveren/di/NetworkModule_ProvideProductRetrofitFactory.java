/*
 * Supplies a Retrofit from NetworkModule.provideProductRetrofit, which receives another Retrofit
 * from the single provider this factory holds. get resolves that input on each call, calls the
 * module and rejects a null result. The static method does the same for a Retrofit already in
 * hand.
 */
package com.solveren.di;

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
public final class NetworkModule_ProvideProductRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideProductRetrofitFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached, so two get calls run the module method twice, each with whatever the
    // provider returns at that moment.
    return Preconditions.checkNotNullFromProvides(module.provideProductRetrofit(retrofitProvider.get()));
  }

  public static NetworkModule_ProvideProductRetrofitFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideProductRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit provideProductRetrofit(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRetrofit(retrofit));
  }
}
