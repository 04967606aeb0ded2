/*
 * Builds a Retrofit instance by resolving an OkHttpClient and an RxJava Scheduler from their
 * providers and passing both to NetworkModule's provideGrowthRetrofit. get() delegates to
 * provideInstance, which fetches the client first and then the scheduler, and the proxy enforces a
 * non-null result.
 */
package com.solveren.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGrowthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the Scheduler passed as the ioScheduler argument; like the client, it is fetched on
   * each get().
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public NetworkModule_ProvideGrowthRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  public static NetworkModule_ProvideGrowthRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new NetworkModule_ProvideGrowthRetrofitFactory(module, clientProvider, ioSchedulerProvider);
  }

  public static Retrofit provideInstance(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider) {
    // Java evaluates arguments left to right, so the client provider is always queried before the
    // scheduler provider.
    return proxyProvideGrowthRetrofit(module, clientProvider.get(), ioSchedulerProvider.get());
  }

  public static Retrofit proxyProvideGrowthRetrofit(NetworkModule instance, OkHttpClient client,
      Scheduler ioScheduler) {
    return Preconditions.checkNotNull(instance.provideGrowthRetrofit(client, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, ioSchedulerProvider);
  }
}
