/*
 * Dagger factory that builds WeighInSharingRepoImpl from a Clock and a Preferences DataStore.
 * get() resolves both providers on each call and forwards the results to newInstance. The factory
 * does not create the DataStore itself; the repository receives whatever store the binding
 * supplies.
 */
package com.solveren.weightlogging.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeighInSharingRepoImpl_Factory implements Factory<WeighInSharingRepoImpl> {
  private final Provider<Clock> clockProvider;

  // Passed as the weightStore argument; the factory neither opens nor closes the store it
  // receives.
  private final Provider<DataStore<Preferences>> weightStoreProvider;

  public WeighInSharingRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<DataStore<Preferences>> weightStoreProvider) {
    this.clockProvider = clockProvider;
    this.weightStoreProvider = weightStoreProvider;
  }

  @Override
  public WeighInSharingRepoImpl get() {
    // The clock is resolved before the store, which matches the constructor's parameter order.
    return newInstance(clockProvider.get(), weightStoreProvider.get());
  }

  public static WeighInSharingRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<DataStore<Preferences>> weightStoreProvider) {
    return new WeighInSharingRepoImpl_Factory(clockProvider, weightStoreProvider);
  }

  public static WeighInSharingRepoImpl newInstance(Clock clock, DataStore<Preferences> weightStore) {
    return new WeighInSharingRepoImpl(clock, weightStore);
  }
}
