/*
 * Binds RewardsAnalyticsImpl to the RewardsAnalytics interface through RewardsViewModelsModule.
 * get() pulls an impl from implProvider and passes it to the static rewardsAnalytics, which the
 * component also calls directly with an impl it builds itself.
 */
package com.solveren.rewards.di;

import com.solveren.rewards.analytics.RewardsAnalytics;
import com.solveren.rewards.analytics.RewardsAnalyticsImpl;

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
public final class RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory implements Factory<RewardsAnalytics> {
  // In the component this provider is unscoped, so each get() here starts from a new impl.
  private final Provider<RewardsAnalyticsImpl> implProvider;

  // Stores the provider without a null check. A null provider fails only on the first get().
  public RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory(
      Provider<RewardsAnalyticsImpl> implProvider) {
    this.implProvider = implProvider;
  }

  // The impl is obtained on each call, so two calls yield two separate analytics objects.
  @Override
  public RewardsAnalytics get() {
    return rewardsAnalytics(implProvider.get());
  }

  public static RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory create(
      Provider<RewardsAnalyticsImpl> implProvider) {
    return new RewardsComponent_RewardsViewModelsModule_RewardsAnalyticsFactory(implProvider);
  }

  // Fails with a NullPointerException if the module returns null.
  public static RewardsAnalytics rewardsAnalytics(RewardsAnalyticsImpl impl) {
    return Preconditions.checkNotNullFromProvides(RewardsComponent.RewardsViewModelsModule.INSTANCE.rewardsAnalytics(impl));
  }
}
