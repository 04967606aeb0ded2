/*
 * Builds ReadingStreakRenderer objects for dependency injection from three providers. The
 * constructor only stores the providers. Each get() call then pulls one value from each provider,
 * in user status, interstitial repository, tracker order, and hands them to newInstance, which
 * calls the renderer constructor. create is the static way to obtain a factory, and newInstance
 * serves callers that already hold all three dependencies.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.account.UserStatusRepo;
import com.solveren.repository.curriculum.ReadingStreaksInterstitialRepo;
import com.solveren.service.readingstreaks.ReadingStreaksTracker;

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
public final class ReadingStreakRenderer_Factory implements Factory<ReadingStreakRenderer> {
  // Held unresolved, so the user status repository is looked up only when get() runs, not when the
  // factory is built.
  private final Provider<UserStatusRepo> userStatusRepoProvider;

  private final Provider<ReadingStreaksInterstitialRepo> interstitialRepoProvider;

  private final Provider<ReadingStreaksTracker> trackerProvider;

  public ReadingStreakRenderer_Factory(Provider<UserStatusRepo> userStatusRepoProvider,
      Provider<ReadingStreaksInterstitialRepo> interstitialRepoProvider,
      Provider<ReadingStreaksTracker> trackerProvider) {
    this.userStatusRepoProvider = userStatusRepoProvider;
    this.interstitialRepoProvider = interstitialRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ReadingStreakRenderer get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order on
    // every call, and each call yields a new renderer.
    return newInstance(userStatusRepoProvider.get(), interstitialRepoProvider.get(), trackerProvider.get());
  }

  public static ReadingStreakRenderer_Factory create(
      Provider<UserStatusRepo> userStatusRepoProvider,
      Provider<ReadingStreaksInterstitialRepo> interstitialRepoProvider,
      Provider<ReadingStreaksTracker> trackerProvider) {
    return new ReadingStreakRenderer_Factory(userStatusRepoProvider, interstitialRepoProvider, trackerProvider);
  }

  // Skips the providers entirely; the argument order must match the renderer constructor's
  // parameters.
  public static ReadingStreakRenderer newInstance(UserStatusRepo userStatusRepo,
      ReadingStreaksInterstitialRepo interstitialRepo, ReadingStreaksTracker tracker) {
    return new ReadingStreakRenderer(userStatusRepo, interstitialRepo, tracker);
  }
}
