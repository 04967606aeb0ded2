/*
 * Supplies RewardsLoadActionReducer to Dagger from providers of analytics, the rewards service,
 * the user events repo and a clock. The constructor stores the four providers. get resolves them
 * and hands the values to newInstance, which alone calls the reducer's constructor. create wires a
 * factory from providers, so the provider order in create, the constructor, get and newInstance
 * must stay the same.
 */
package com.solveren.noomcoin.rewards.reducer;

import com.solveren.noomcoin.NoomcoinRewardsService;
import com.solveren.noomcoin.analytics.Analytics;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardsLoadActionReducer_Factory implements Factory<RewardsLoadActionReducer> {
  // No provider is asked for a value until get runs, so creating this factory does not touch its
  // dependencies.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<Clock> clockProvider;

  public RewardsLoadActionReducer_Factory(Provider<Analytics> analyticsProvider, Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<Clock> clockProvider) {
    this.analyticsProvider = analyticsProvider;
    this.noomcoinRewardsServiceProvider = noomcoinRewardsServiceProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RewardsLoadActionReducer get() {
    // Providers are asked in argument order, analytics first and clock last, on every call, and
    // each call builds a new reducer.
    return newInstance(analyticsProvider.get(), noomcoinRewardsServiceProvider.get(), userEventsRepoProvider.get(), clockProvider.get());
  }

  public static RewardsLoadActionReducer_Factory create(Provider<Analytics> analyticsProvider, Provider<NoomcoinRewardsService> noomcoinRewardsServiceProvider, Provider<UserEventsRepo> userEventsRepoProvider, Provider<Clock> clockProvider) {
    return new RewardsLoadActionReducer_Factory(analyticsProvider, noomcoinRewardsServiceProvider, userEventsRepoProvider, clockProvider);
  }

  public static RewardsLoadActionReducer newInstance(Analytics analytics, NoomcoinRewardsService noomcoinRewardsService, UserEventsRepo userEventsRepo, Clock clock) {
    return new RewardsLoadActionReducer(analytics, noomcoinRewardsService, userEventsRepo, clock);
  }
}
