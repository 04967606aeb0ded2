/*
 * Creates SuccessKitRepoImpl instances from six providers: preferences data store, coroutine
 * scope, success kit provider, data filter, workout library features and interstitial persistence
 * repo. The constructor and create() only keep the providers, and nothing is read until get().
 * get() takes one value from each provider in constructor order and passes them to newInstance.
 * Each get() returns a new repo; whether its inputs are shared depends entirely on the providers
 * passed in. DaggerSuccessKitComponent's successKitRepoImpl() calls the SuccessKitRepoImpl
 * constructor directly instead of using this factory.
 */
package com.solveren.successkit;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.solveren.fitnessworkouts.features.WorkoutLibraryFeatures;
import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.successkit.filter.SuccessKitDataFilter;
import com.solveren.successkit.provider.SuccessKitProvider;
import kotlinx.coroutines.CoroutineScope;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SuccessKitRepoImpl_Factory implements Factory<SuccessKitRepoImpl> {
  // Supplies the repo's DataStore of Preferences. The provider decides whether several repos share
  // one store instance.
  private final Provider<DataStore<Preferences>> prefsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SuccessKitProvider> successKitProviderProvider;

  private final Provider<SuccessKitDataFilter> successKitDataFilterProvider;

  private final Provider<WorkoutLibraryFeatures> workoutFeaturesProvider;

  private final Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;

  public SuccessKitRepoImpl_Factory(Provider<DataStore<Preferences>> prefsProvider, Provider<CoroutineScope> scopeProvider, Provider<SuccessKitProvider> successKitProviderProvider, Provider<SuccessKitDataFilter> successKitDataFilterProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider, Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider) {
    this.prefsProvider = prefsProvider;
    this.scopeProvider = scopeProvider;
    this.successKitProviderProvider = successKitProviderProvider;
    this.successKitDataFilterProvider = successKitDataFilterProvider;
    this.workoutFeaturesProvider = workoutFeaturesProvider;
    this.interstitialPersistenceRepoProvider = interstitialPersistenceRepoProvider;
  }

  @Override
  public SuccessKitRepoImpl get() {
    // Java evaluates these arguments left to right, so the providers are read in constructor
    // order. If one provider throws, the providers after it are never read and no repo is built.
    return newInstance(prefsProvider.get(), scopeProvider.get(), successKitProviderProvider.get(), successKitDataFilterProvider.get(), workoutFeaturesProvider.get(), interstitialPersistenceRepoProvider.get());
  }

  public static SuccessKitRepoImpl_Factory create(Provider<DataStore<Preferences>> prefsProvider, Provider<CoroutineScope> scopeProvider, Provider<SuccessKitProvider> successKitProviderProvider, Provider<SuccessKitDataFilter> successKitDataFilterProvider, Provider<WorkoutLibraryFeatures> workoutFeaturesProvider, Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider) {
    return new SuccessKitRepoImpl_Factory(prefsProvider, scopeProvider, successKitProviderProvider, successKitDataFilterProvider, workoutFeaturesProvider, interstitialPersistenceRepoProvider);
  }

  // Static path for callers that already hold all six values. It adds no null checks of its own.
  public static SuccessKitRepoImpl newInstance(DataStore<Preferences> prefs, CoroutineScope scope, SuccessKitProvider successKitProvider, SuccessKitDataFilter successKitDataFilter, WorkoutLibraryFeatures workoutFeatures, InterstitialPersistenceRepo interstitialPersistenceRepo) {
    return new SuccessKitRepoImpl(prefs, scope, successKitProvider, successKitDataFilter, workoutFeatures, interstitialPersistenceRepo);
  }
}
