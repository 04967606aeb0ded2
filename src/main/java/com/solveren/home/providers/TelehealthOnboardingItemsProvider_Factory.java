/*
 * Assembles TelehealthOnboardingItemsProvider objects from three collaborators, a StallMonitor, a
 * TelehealthOnboardingTasksRepo and a TelehealthOnboardingCardRepo, each held behind its own
 * provider. The factory keeps the providers from construction onward and only asks them for values
 * inside get(). get() then delegates to newInstance, so injection and direct construction share
 * one code path. Every entry point takes its arguments in the same order: monitor, tasks repo,
 * card repo, matching the target constructor.
 */
package com.solveren.home.providers;

import com.solveren.analytics.StallMonitor;
import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelehealthOnboardingItemsProvider_Factory implements Factory<TelehealthOnboardingItemsProvider> {
  private final Provider<StallMonitor> stallMonitorProvider;

  private final Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider;

  private final Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

  public TelehealthOnboardingItemsProvider_Factory(Provider<StallMonitor> stallMonitorProvider,
      Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider) {
    this.stallMonitorProvider = stallMonitorProvider;
    this.telehealthOnboardingTasksRepoProvider = telehealthOnboardingTasksRepoProvider;
    this.telehealthOnboardingCardRepoProvider = telehealthOnboardingCardRepoProvider;
  }

  @Override
  public TelehealthOnboardingItemsProvider get() {
    // All three providers are queried on each call, in monitor, tasks repo, card repo order. If a
    // later provider fails, the earlier ones have already been invoked. A new item provider is
    // created on every call.
    return newInstance(stallMonitorProvider.get(), telehealthOnboardingTasksRepoProvider.get(), telehealthOnboardingCardRepoProvider.get());
  }

  public static TelehealthOnboardingItemsProvider_Factory create(
      Provider<StallMonitor> stallMonitorProvider,
      Provider<TelehealthOnboardingTasksRepo> telehealthOnboardingTasksRepoProvider,
      Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider) {
    return new TelehealthOnboardingItemsProvider_Factory(stallMonitorProvider, telehealthOnboardingTasksRepoProvider, telehealthOnboardingCardRepoProvider);
  }

  public static TelehealthOnboardingItemsProvider newInstance(StallMonitor stallMonitor,
      TelehealthOnboardingTasksRepo telehealthOnboardingTasksRepo,
      TelehealthOnboardingCardRepo telehealthOnboardingCardRepo) {
    return new TelehealthOnboardingItemsProvider(stallMonitor, telehealthOnboardingTasksRepo, telehealthOnboardingCardRepo);
  }
}
