/*
 * Supplies FamilyPlanInterstitialRenderer objects by resolving the FamilyPlanInterstitialRepo
 * provider on each get call and passing the repo to the renderer's constructor through
 * newInstance.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.service.reputation.FamilyPlanInterstitialRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyPlanInterstitialRenderer_Factory implements Factory<FamilyPlanInterstitialRenderer> {
  /**
   * Set once in the constructor; get consults it on every call rather than keeping a repo of its
   * own.
   */
  private final Provider<FamilyPlanInterstitialRepo> familyPlanInterstitialRepoProvider;

  public FamilyPlanInterstitialRenderer_Factory(Provider<FamilyPlanInterstitialRepo> familyPlanInterstitialRepoProvider) {
    this.familyPlanInterstitialRepoProvider = familyPlanInterstitialRepoProvider;
  }

  @Override
  public FamilyPlanInterstitialRenderer get() {
    return newInstance(familyPlanInterstitialRepoProvider.get());
  }

  /**
   * The static counterpart of the constructor, used when wiring providers. newInstance below is
   * the path for callers that already hold a repo.
   */
  public static FamilyPlanInterstitialRenderer_Factory create(
      Provider<FamilyPlanInterstitialRepo> familyPlanInterstitialRepoProvider) {
    return new FamilyPlanInterstitialRenderer_Factory(familyPlanInterstitialRepoProvider);
  }

  public static FamilyPlanInterstitialRenderer newInstance(
      FamilyPlanInterstitialRepo familyPlanInterstitialRepo) {
    return new FamilyPlanInterstitialRenderer(familyPlanInterstitialRepo);
  }
}
