/*
 * Creates FullNoomcoinEarnedInterstitialRenderer objects from two providers: one for a
 * CoroutineScope and one for a FullNoomcoinEarnedInterstitialRepo. create packs the providers into
 * the factory. get resolves the scope first and then the repo, and newInstance calls the
 * constructor with both. Each get builds a fresh renderer, while whether the scope and repo are
 * shared depends on how their providers are bound.
 */
package com.solveren.neonav.interstitial;

import com.solveren.home.noomcoin.FullNoomcoinEarnedInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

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
public final class FullNoomcoinEarnedInterstitialRenderer_Factory implements Factory<FullNoomcoinEarnedInterstitialRenderer> {
  // Typed as a plain CoroutineScope, and the factory does not pick a dispatcher itself; it passes
  // on whatever the bound provider returns.
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<FullNoomcoinEarnedInterstitialRepo> interstitialRepoProvider;

  public FullNoomcoinEarnedInterstitialRenderer_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<FullNoomcoinEarnedInterstitialRepo> interstitialRepoProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.interstitialRepoProvider = interstitialRepoProvider;
  }

  @Override
  public FullNoomcoinEarnedInterstitialRenderer get() {
    return newInstance(ioScopeProvider.get(), interstitialRepoProvider.get());
  }

  public static FullNoomcoinEarnedInterstitialRenderer_Factory create(
      Provider<CoroutineScope> ioScopeProvider,
      Provider<FullNoomcoinEarnedInterstitialRepo> interstitialRepoProvider) {
    return new FullNoomcoinEarnedInterstitialRenderer_Factory(ioScopeProvider, interstitialRepoProvider);
  }

  // The values go to the constructor in the same order get resolves them, scope before repo.
  public static FullNoomcoinEarnedInterstitialRenderer newInstance(CoroutineScope ioScope,
      FullNoomcoinEarnedInterstitialRepo interstitialRepo) {
    return new FullNoomcoinEarnedInterstitialRenderer(ioScope, interstitialRepo);
  }
}
