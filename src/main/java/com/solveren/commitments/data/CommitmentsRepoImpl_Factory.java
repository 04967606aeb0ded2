/*
 * Supplies CommitmentsRepoImpl from five providers: a Preferences DataStore, a CommitmentStore,
 * Parameters, a Clock and a CommitmentTaskAssigner. get() resolves each provider and passes the
 * results to newInstance, which forwards them to the constructor in the same order. The factory
 * keeps no instance, so every get() yields a new repo.
 */
package com.solveren.commitments.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.parameters.Parameters;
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
public final class CommitmentsRepoImpl_Factory implements Factory<CommitmentsRepoImpl> {
  private final Provider<DataStore<Preferences>> storeProvider;

  private final Provider<CommitmentStore> commitmentStoreProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CommitmentTaskAssigner> assignerProvider;

  // The five parameters all have different types, so a mismatch between this order, the field
  // order and the constructor order in newInstance shows up as a build error rather than a wrong
  // wiring.
  public CommitmentsRepoImpl_Factory(Provider<DataStore<Preferences>> storeProvider,
      Provider<CommitmentStore> commitmentStoreProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<CommitmentTaskAssigner> assignerProvider) {
    this.storeProvider = storeProvider;
    this.commitmentStoreProvider = commitmentStoreProvider;
    this.parametersProvider = parametersProvider;
    this.clockProvider = clockProvider;
    this.assignerProvider = assignerProvider;
  }

  @Override
  public CommitmentsRepoImpl get() {
    // Providers are invoked left to right, store first and assigner last; if one throws, the later
    // ones are never asked and no repo is built.
    return newInstance(storeProvider.get(), commitmentStoreProvider.get(), parametersProvider.get(), clockProvider.get(), assignerProvider.get());
  }

  public static CommitmentsRepoImpl_Factory create(
      Provider<DataStore<Preferences>> storeProvider,
      Provider<CommitmentStore> commitmentStoreProvider, Provider<Parameters> parametersProvider,
      Provider<Clock> clockProvider, Provider<CommitmentTaskAssigner> assignerProvider) {
    return new CommitmentsRepoImpl_Factory(storeProvider, commitmentStoreProvider, parametersProvider, clockProvider, assignerProvider);
  }

  public static CommitmentsRepoImpl newInstance(DataStore<Preferences> store,
      CommitmentStore commitmentStore, Parameters parameters, Clock clock,
      CommitmentTaskAssigner assigner) {
    return new CommitmentsRepoImpl(store, commitmentStore, parameters, clock, assigner);
  }
}
