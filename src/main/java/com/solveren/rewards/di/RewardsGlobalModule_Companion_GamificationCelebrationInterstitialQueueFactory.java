/*
 * Exposes a GamificationCelebrationInterstitialQueueImpl as the
 * GamificationCelebrationInterstitialQueue interface through the module's companion provides
 * method. Like the consumer factory, it takes a provider of the same impl type. The queue and
 * consumer views therefore point at one object only when that provider returns the same instance
 * each time. get() resolves the impl and delegates to the static helper.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueue;
import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory implements Factory<GamificationCelebrationInterstitialQueue> {
  // Fetched anew on each get() call; this factory keeps no queue of its own.
  private final Provider<GamificationCelebrationInterstitialQueueImpl> implProvider;

  public RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory(
      Provider<GamificationCelebrationInterstitialQueueImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GamificationCelebrationInterstitialQueue get() {
    return gamificationCelebrationInterstitialQueue(implProvider.get());
  }

  public static RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory create(
      Provider<GamificationCelebrationInterstitialQueueImpl> implProvider) {
    return new RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueFactory(implProvider);
  }

  public static GamificationCelebrationInterstitialQueue gamificationCelebrationInterstitialQueue(
      GamificationCelebrationInterstitialQueueImpl impl) {
    // A null from the module method makes this throw NullPointerException instead of returning a
    // null queue.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.gamificationCelebrationInterstitialQueue(impl));
  }
}
