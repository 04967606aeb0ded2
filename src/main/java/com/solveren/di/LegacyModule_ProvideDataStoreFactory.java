/*
 * Supplies DataStore by passing the Context from its Provider to LegacyModule.provideDataStore and
 * rejecting null. get() does this per call. The static provideInstance resolves the Context and
 * hands it to proxyProvideDataStore, which repeats the same call and check without needing a
 * factory instance.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.datastore.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final LegacyModule module;

  private final Provider<Context> contextProvider;

  public LegacyModule_ProvideDataStoreFactory(
      LegacyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    return Preconditions.checkNotNull(
        module.provideDataStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegacyModule_ProvideDataStoreFactory create(
      LegacyModule module, Provider<Context> contextProvider) {
    return new LegacyModule_ProvideDataStoreFactory(module, contextProvider);
  }

  public static DataStore provideInstance(
      LegacyModule module, Provider<Context> contextProvider) {
    return proxyProvideDataStore(module, contextProvider.get());
  }

  /**
   * Takes a Context that is already resolved and uses it as given. Only the returned DataStore is
   * checked: if it is null, a NullPointerException with the message below is thrown.
   */
  public static DataStore proxyProvideDataStore(LegacyModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideDataStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
