/*
 * Supplies the eventing Retrofit by passing the provider's Retrofit through the module's
 * eventingRetrofit method. The input is looked up on each get() call, and the static helper does
 * the same work for callers that already hold a Retrofit.
 */
package com.solveren.eventing;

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
public final class EventingModule_EventingRetrofitFactory implements Factory<Retrofit> {
  private final EventingModule module;
  private final Provider<Retrofit> retrofitProvider;

  public EventingModule_EventingRetrofitFactory(EventingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return eventingRetrofit(module, retrofitProvider.get());
  }

  public static EventingModule_EventingRetrofitFactory create(EventingModule module, Provider<Retrofit> retrofitProvider) {
    return new EventingModule_EventingRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit eventingRetrofit(EventingModule instance, Retrofit retrofit) {
    // Null results are rejected with a NullPointerException, so consumers can rely on getting a
    // non-null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.eventingRetrofit(retrofit));
  }
}
