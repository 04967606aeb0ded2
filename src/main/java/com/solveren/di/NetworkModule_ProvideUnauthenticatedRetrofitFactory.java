/*
 * Supplies a Retrofit from NetworkModule.provideUnauthenticatedRetrofit, given an OkHttpClient, an
 * RxJava Scheduler, a TaskDeserializer and a RequestTagger. Dagger constructs the factory with one
 * provider per input. get resolves them in declaration order, calls the module and rejects a null
 * result. The static method serves callers that already hold the four values.
 */
package com.solveren.di;

import com.solveren.network.http.RequestTagger;
import com.lorbebex.noom.trainer.goals.TaskDeserializer;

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
public final class NetworkModule_ProvideUnauthenticatedRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<TaskDeserializer> taskDeserializerProvider;

  private final Provider<RequestTagger> requestTaggerProvider;

  public NetworkModule_ProvideUnauthenticatedRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<TaskDeserializer> taskDeserializerProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.taskDeserializerProvider = taskDeserializerProvider;
    this.requestTaggerProvider = requestTaggerProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are asked on every call, so the cost of building these inputs is paid on
    // each get unless their own bindings cache them; a null Retrofit throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUnauthenticatedRetrofit(clientProvider.get(), ioSchedulerProvider.get(), taskDeserializerProvider.get(), requestTaggerProvider.get()));
  }

  public static NetworkModule_ProvideUnauthenticatedRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<TaskDeserializer> taskDeserializerProvider,
      Provider<RequestTagger> requestTaggerProvider) {
    return new NetworkModule_ProvideUnauthenticatedRetrofitFactory(module, clientProvider, ioSchedulerProvider, taskDeserializerProvider, requestTaggerProvider);
  }

  // Makes the same module call with the same null check as get, with the four inputs passed
  // directly and no provider consulted.
  public static Retrofit provideUnauthenticatedRetrofit(NetworkModule instance, OkHttpClient client,
      Scheduler ioScheduler, TaskDeserializer taskDeserializer, RequestTagger requestTagger) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedRetrofit(client, ioScheduler, taskDeserializer, requestTagger));
  }
}
