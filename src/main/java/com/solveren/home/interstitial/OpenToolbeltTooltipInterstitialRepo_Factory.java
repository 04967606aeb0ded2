/*
 * Builds OpenToolbeltTooltipInterstitialRepo from a CoursepackToolbeltRepo, its only input. get()
 * reads the provider and calls the constructor through newInstance each time, so every call yields
 * a new repo.
 */
package com.solveren.home.interstitial;

import com.solveren.toolbelt.CoursepackToolbeltRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenToolbeltTooltipInterstitialRepo_Factory implements Factory<OpenToolbeltTooltipInterstitialRepo> {
  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  public OpenToolbeltTooltipInterstitialRepo_Factory(Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider) {
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
  }

  @Override
  public OpenToolbeltTooltipInterstitialRepo get() {
    // The toolbelt repo is fetched at call time, so a provider that returns different instances
    // gives each repo its own.
    return newInstance(coursepackToolbeltRepoProvider.get());
  }

  public static OpenToolbeltTooltipInterstitialRepo_Factory create(Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider) {
    return new OpenToolbeltTooltipInterstitialRepo_Factory(coursepackToolbeltRepoProvider);
  }

  /**
   * Skips the provider for callers that already hold the toolbelt repo, and passes the argument on
   * without a null check.
   */
  public static OpenToolbeltTooltipInterstitialRepo newInstance(CoursepackToolbeltRepo coursepackToolbeltRepo) {
    return new OpenToolbeltTooltipInterstitialRepo(coursepackToolbeltRepo);
  }
}
