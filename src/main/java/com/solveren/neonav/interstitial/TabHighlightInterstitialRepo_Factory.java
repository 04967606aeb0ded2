/*
 * Builds TabHighlightInterstitialRepo objects from five providers: a CoroutineScope, an
 * InterstitialPersistenceRepo, a NeoNavConfigRepo, a PremiumRepo and a Preferences DataStore. The
 * constructor and create only keep the providers. get resolves all five in the order they are
 * declared, and newInstance passes them straight to the repo constructor. The factory stores no
 * repo, so every get builds a new one, and any sharing of the underlying objects comes from how
 * their providers are bound.
 */
package com.solveren.neonav.interstitial;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.interstitials.persistence.InterstitialPersistenceRepo;
import com.solveren.neonav.nav.NeoNavConfigRepo;
import com.solveren.premium.repo.PremiumRepo;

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
public final class TabHighlightInterstitialRepo_Factory implements Factory<TabHighlightInterstitialRepo> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider;

  private final Provider<NeoNavConfigRepo> neoNavConfigRepoProvider;

  private final Provider<PremiumRepo> premiumRepoProvider;

  // The provider type carries the Preferences type argument, so get hands back a
  // DataStore<Preferences> with no cast.
  private final Provider<DataStore<Preferences>> premiumUpgradePrefsProvider;

  public TabHighlightInterstitialRepo_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider,
      Provider<NeoNavConfigRepo> neoNavConfigRepoProvider, Provider<PremiumRepo> premiumRepoProvider,
      Provider<DataStore<Preferences>> premiumUpgradePrefsProvider) {
    this.scopeProvider = scopeProvider;
    this.interstitialPersistenceRepoProvider = interstitialPersistenceRepoProvider;
    this.neoNavConfigRepoProvider = neoNavConfigRepoProvider;
    this.premiumRepoProvider = premiumRepoProvider;
    this.premiumUpgradePrefsProvider = premiumUpgradePrefsProvider;
  }

  @Override
  public TabHighlightInterstitialRepo get() {
    // The scope, persistence repo, config repo, premium repo and DataStore are resolved in that
    // order. An exception from one provider leaves the later ones unasked and no repo is built.
    return newInstance(scopeProvider.get(), interstitialPersistenceRepoProvider.get(), neoNavConfigRepoProvider.get(), premiumRepoProvider.get(), premiumUpgradePrefsProvider.get());
  }

  public static TabHighlightInterstitialRepo_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<InterstitialPersistenceRepo> interstitialPersistenceRepoProvider,
      Provider<NeoNavConfigRepo> neoNavConfigRepoProvider, Provider<PremiumRepo> premiumRepoProvider,
      Provider<DataStore<Preferences>> premiumUpgradePrefsProvider) {
    return new TabHighlightInterstitialRepo_Factory(scopeProvider, interstitialPersistenceRepoProvider, neoNavConfigRepoProvider, premiumRepoProvider, premiumUpgradePrefsProvider);
  }

  // Lets callers construct the repo without providers when all five values are already at hand.
  // The parameter order matches the constructor call below.
  public static TabHighlightInterstitialRepo newInstance(CoroutineScope scope,
      InterstitialPersistenceRepo interstitialPersistenceRepo, NeoNavConfigRepo neoNavConfigRepo,
      PremiumRepo premiumRepo, DataStore<Preferences> premiumUpgradePrefs) {
    return new TabHighlightInterstitialRepo(scope, interstitialPersistenceRepo, neoNavConfigRepo, premiumRepo, premiumUpgradePrefs);
  }
}
