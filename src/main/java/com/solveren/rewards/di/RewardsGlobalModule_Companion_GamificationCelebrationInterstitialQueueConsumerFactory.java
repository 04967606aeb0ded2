/*
 * Exposes a GamificationCelebrationInterstitialQueueImpl to the graph as its
 * GamificationCelebrationInterstitialQueueConsumer type by passing it to the companion provides
 * method of RewardsGlobalModule. The graph calls create() once with a provider for the impl, then
 * calls get() whenever a consumer is needed. get() resolves the impl and hands it to the static
 * helper, which callers that already hold an impl can use directly.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.gamification.GamificationCelebrationInterstitialQueueConsumer;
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
public final class RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory implements Factory<GamificationCelebrationInterstitialQueueConsumer> {
  // Resolved again on every get(); whether each call yields the same impl depends on how that
  // binding is scoped, not on this factory.
  private final Provider<GamificationCelebrationInterstitialQueueImpl> implProvider;

  public RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory(
      Provider<GamificationCelebrationInterstitialQueueImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GamificationCelebrationInterstitialQueueConsumer get() {
    return gamificationCelebrationInterstitialQueueConsumer(implProvider.get());
  }

  public static RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory create(
      Provider<GamificationCelebrationInterstitialQueueImpl> implProvider) {
    return new RewardsGlobalModule_Companion_GamificationCelebrationInterstitialQueueConsumerFactory(implProvider);
  }

  public static GamificationCelebrationInterstitialQueueConsumer gamificationCelebrationInterstitialQueueConsumer(
      GamificationCelebrationInterstitialQueueImpl impl) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so a null consumer never enters the graph.
    return Preconditions.checkNotNullFromProvides(RewardsGlobalModule.Companion.gamificationCelebrationInterstitialQueueConsumer(impl));
  }
}
