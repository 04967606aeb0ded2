/*
 * Creates the API interface that IterableRepoImpl_Factory consumes by passing a Retrofit instance
 * to the module companion's iterableApi(). get() resolves the Retrofit provider on each call and
 * delegates to the static method.
 */
package com.solveren.iterable.data;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IterableModule_Companion_IterableApiFactory implements Factory<NoomIterableApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IterableModule_Companion_IterableApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoomIterableApi get() {
    // Because the Retrofit provider is read on every call, each get() asks the companion for a new
    // API object.
    return iterableApi(retrofitProvider.get());
  }

  public static IterableModule_Companion_IterableApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new IterableModule_Companion_IterableApiFactory(retrofitProvider);
  }

  public static NoomIterableApi iterableApi(Retrofit retrofit) {
    // A null from the companion method raises a NullPointerException here, so a failed setup fails
    // during injection.
    return Preconditions.checkNotNullFromProvides(IterableModule.Companion.iterableApi(retrofit));
  }
}
