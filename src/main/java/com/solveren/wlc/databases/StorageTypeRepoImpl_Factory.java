/*
 * A Dagger factory for StorageTypeRepoImpl. It holds providers for a Context and Parameters, and
 * each get pulls fresh values from both providers and passes them to the constructor through
 * newInstance. This class does not cache results, so each get call yields a new instance. The
 * static create method only wraps the two providers.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageTypeRepoImpl_Factory implements Factory<StorageTypeRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Parameters> parametersProvider;

  public StorageTypeRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public StorageTypeRepoImpl get() {
    // Both providers are queried on every call, so any caching depends on the providers
    // themselves.
    return newInstance(contextProvider.get(), parametersProvider.get());
  }

  public static StorageTypeRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Parameters> parametersProvider) {
    return new StorageTypeRepoImpl_Factory(contextProvider, parametersProvider);
  }

  public static StorageTypeRepoImpl newInstance(Context context, Parameters parameters) {
    return new StorageTypeRepoImpl(context, parameters);
  }
}
