/*
 * Builds GamificationCelebrationInterstitialQueueImpl with its no-argument constructor. Because
 * there are no dependencies to hold, one shared factory serves every caller. create() returns that
 * shared factory, and get() calls newInstance(), which constructs a new impl on each call.
 */
package com.solveren.rewards.gamification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GamificationCelebrationInterstitialQueueImpl_Factory implements Factory<GamificationCelebrationInterstitialQueueImpl> {
  @Override
  public GamificationCelebrationInterstitialQueueImpl get() {
    return newInstance();
  }

  public static GamificationCelebrationInterstitialQueueImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GamificationCelebrationInterstitialQueueImpl newInstance() {
    return new GamificationCelebrationInterstitialQueueImpl();
  }

  // Holder idiom: the JVM initialises INSTANCE on the first create() call, and class
  // initialisation makes that creation thread-safe without locking.
  private static final class InstanceHolder {
    static final GamificationCelebrationInterstitialQueueImpl_Factory INSTANCE = new GamificationCelebrationInterstitialQueueImpl_Factory();
  }
}
