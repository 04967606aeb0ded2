/*
 * Builds ReceivedHighFivesInterstitialRepo objects for Dagger dependency injection. create() wraps
 * five providers in a factory. Each get() call then asks every provider for a value, in the order
 * clock, high-fives repo, Moshi, preferences, parameters, and passes the values to newInstance,
 * which calls the repo's constructor. The empty ScopeMetadata means this factory keeps no
 * instance, so every get() builds a new repo.
 */
package com.solveren.home.interstitial;

import android.content.SharedPreferences;
import com.solveren.highfives.ReceivedHighFivesRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"com.solveren.home.interstitial.HighFivesInterstitialShownPreferences"})
@DaggerGenerated
public final class ReceivedHighFivesInterstitialRepo_Factory implements Factory<ReceivedHighFivesInterstitialRepo> {
  // Providers are stored rather than values, so each dependency is resolved only when get() runs,
  // and again on every run.
  private final Provider<Clock> clockProvider;

  private final Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Parameters> parametersProvider;

  public ReceivedHighFivesInterstitialRepo_Factory(Provider<Clock> clockProvider, Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider, Provider<Moshi> moshiProvider, Provider<SharedPreferences> preferencesProvider, Provider<Parameters> parametersProvider) {
    this.clockProvider = clockProvider;
    this.receivedHighFivesRepoProvider = receivedHighFivesRepoProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public ReceivedHighFivesInterstitialRepo get() {
    // If any provider throws, no repo is built and the exception reaches the caller of get().
    return newInstance(clockProvider.get(), receivedHighFivesRepoProvider.get(), moshiProvider.get(), preferencesProvider.get(), parametersProvider.get());
  }

  public static ReceivedHighFivesInterstitialRepo_Factory create(Provider<Clock> clockProvider, Provider<ReceivedHighFivesRepo> receivedHighFivesRepoProvider, Provider<Moshi> moshiProvider, Provider<SharedPreferences> preferencesProvider, Provider<Parameters> parametersProvider) {
    return new ReceivedHighFivesInterstitialRepo_Factory(clockProvider, receivedHighFivesRepoProvider, moshiProvider, preferencesProvider, parametersProvider);
  }

  // Lets a caller that already holds the five values build the repo without going through
  // providers.
  public static ReceivedHighFivesInterstitialRepo newInstance(Clock clock, ReceivedHighFivesRepo receivedHighFivesRepo, Moshi moshi, SharedPreferences preferences, Parameters parameters) {
    return new ReceivedHighFivesInterstitialRepo(clock, receivedHighFivesRepo, moshi, preferences, parameters);
  }
}
