/*
 * Supplies a Retrofit from NetworkModule.provideUnauthenticatedMoshiRetrofit, which is given an
 * OkHttpClient, an RxJava Scheduler and a Moshi instance. Dagger passes the three providers in at
 * construction. get resolves them in the order client, scheduler, Moshi, calls the module and
 * rejects a null result. The static method does the same with values the caller supplies.
 */
package com.solveren.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all three inputs and calls the module again. This factory keeps no
    // Retrofit, so sharing one instance depends on how the graph uses the factory.
    return Preconditions.checkNotNullFromProvides(module.provideUnauthenticatedMoshiRetrofit(clientProvider.get(), ioSchedulerProvider.get(), moshiProvider.get()));
  }

  public static NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideUnauthenticatedMoshiRetrofitFactory(module, clientProvider, ioSchedulerProvider, moshiProvider);
  }

  // Runs the same module call and null check as get, but with the client, scheduler and Moshi
  // passed directly rather than taken from providers.
  public static Retrofit provideUnauthenticatedMoshiRetrofit(NetworkModule instance,
      OkHttpClient client, Scheduler ioScheduler, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedMoshiRetrofit(client, ioScheduler, moshi));
  }
}
