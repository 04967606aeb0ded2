/*
 * Supplies HighFivesApi for dependency injection by calling highFivesApi on HighFivesModule's
 * companion with a Retrofit instance taken from the provider. get() and the static highFivesApi
 * both lead to that call.
 */
package com.solveren.highfives;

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
public final class HighFivesModule_Companion_HighFivesApiFactory implements Factory<HighFivesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HighFivesModule_Companion_HighFivesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HighFivesApi get() {
    return highFivesApi(retrofitProvider.get());
  }

  public static HighFivesModule_Companion_HighFivesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HighFivesModule_Companion_HighFivesApiFactory(retrofitProvider);
  }

  public static HighFivesApi highFivesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so callers receive either an API object or an exception.
    return Preconditions.checkNotNullFromProvides(HighFivesModule.Companion.highFivesApi(retrofit));
  }
}
