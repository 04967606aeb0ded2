/*
 * Makes UpgradePendingRenderer objects from one UpgradePendingInterstitialRepo provider. get()
 * asks the provider for the repository and passes it to newInstance, which runs the renderer
 * constructor. Nothing is cached, so repeated get() calls return distinct renderers.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.repository.curriculum.UpgradePendingInterstitialRepo;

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
    "rawtypes"
})
public final class UpgradePendingRenderer_Factory implements Factory<UpgradePendingRenderer> {
  private final Provider<UpgradePendingInterstitialRepo> upgradePendingRepoProvider;

  public UpgradePendingRenderer_Factory(
      Provider<UpgradePendingInterstitialRepo> upgradePendingRepoProvider) {
    // The provider is stored exactly as given, and it is first dereferenced when get() runs.
    this.upgradePendingRepoProvider = upgradePendingRepoProvider;
  }

  @Override
  public UpgradePendingRenderer get() {
    return newInstance(upgradePendingRepoProvider.get());
  }

  public static UpgradePendingRenderer_Factory create(
      Provider<UpgradePendingInterstitialRepo> upgradePendingRepoProvider) {
    return new UpgradePendingRenderer_Factory(upgradePendingRepoProvider);
  }

  // Bypasses the provider when the repository is already resolved.
  public static UpgradePendingRenderer newInstance(
      UpgradePendingInterstitialRepo upgradePendingRepo) {
    return new UpgradePendingRenderer(upgradePendingRepo);
  }
}
