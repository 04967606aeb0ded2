/*
 * Supplies DiabetesInterstitialRepo objects from a single DiabetesAlertsRepository provider.
 * create stores that provider, and get resolves it on each call and passes the result to
 * newInstance, which runs the repo constructor. No instance is kept here, so every get returns a
 * new repo.
 */
package com.solveren.neonav.interstitial;

import com.solveren.diabetesmanagement.alert.repository.DiabetesAlertsRepository;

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
public final class DiabetesInterstitialRepo_Factory implements Factory<DiabetesInterstitialRepo> {
  private final Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider;

  public DiabetesInterstitialRepo_Factory(
      Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider) {
    this.diabetesAlertsRepositoryProvider = diabetesAlertsRepositoryProvider;
  }

  @Override
  public DiabetesInterstitialRepo get() {
    return newInstance(diabetesAlertsRepositoryProvider.get());
  }

  public static DiabetesInterstitialRepo_Factory create(
      Provider<DiabetesAlertsRepository> diabetesAlertsRepositoryProvider) {
    return new DiabetesInterstitialRepo_Factory(diabetesAlertsRepositoryProvider);
  }

  // A static way to construct the repo that skips the provider, for callers that already hold a
  // DiabetesAlertsRepository.
  public static DiabetesInterstitialRepo newInstance(
      DiabetesAlertsRepository diabetesAlertsRepository) {
    return new DiabetesInterstitialRepo(diabetesAlertsRepository);
  }
}
