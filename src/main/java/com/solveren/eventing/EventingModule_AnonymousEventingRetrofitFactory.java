/*
 * Supplies the Retrofit used for anonymous eventing by handing the provider's Retrofit to the
 * module's anonymousEventingRetrofit method. The input Retrofit is resolved on every get(), so any
 * caching is up to the supplied provider.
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
public final class EventingModule_AnonymousEventingRetrofitFactory implements Factory<Retrofit> {
  private final EventingModule module;
  private final Provider<Retrofit> anonymousRetrofitProvider;

  public EventingModule_AnonymousEventingRetrofitFactory(EventingModule module, Provider<Retrofit> anonymousRetrofitProvider) {
    this.module = module;
    this.anonymousRetrofitProvider = anonymousRetrofitProvider;
  }

  @Override
  public Retrofit get() {
    // The provider is read when get() is called, not in the constructor, so building the factory
    // does not build a Retrofit.
    return anonymousEventingRetrofit(module, anonymousRetrofitProvider.get());
  }

  public static EventingModule_AnonymousEventingRetrofitFactory create(EventingModule module, Provider<Retrofit> anonymousRetrofitProvider) {
    return new EventingModule_AnonymousEventingRetrofitFactory(module, anonymousRetrofitProvider);
  }

  public static Retrofit anonymousEventingRetrofit(EventingModule instance, Retrofit anonymousRetrofit) {
    // The module's result must be non-null; a null raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.anonymousEventingRetrofit(anonymousRetrofit));
  }
}
