/*
 * Builds the data-sync API client for Dagger from a Retrofit instance. It delegates to the
 * module's companion object rather than to a module instance, which is why the factory holds only
 * a Retrofit provider.
 */
package com.solveren.di;

import com.solveren.datasync.DataSyncApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSyncModule_Companion_DataSyncApiFactory implements Factory<DataSyncApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSyncModule_Companion_DataSyncApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataSyncApi get() {
    // Each call resolves Retrofit again and asks the companion for a new DataSyncApi. No value is
    // cached in this class.
    return dataSyncApi(retrofitProvider.get());
  }

  public static DataSyncModule_Companion_DataSyncApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataSyncModule_Companion_DataSyncApiFactory(retrofitProvider);
  }

  public static DataSyncApi dataSyncApi(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(DataSyncModule.Companion.dataSyncApi(retrofit));
  }
}
