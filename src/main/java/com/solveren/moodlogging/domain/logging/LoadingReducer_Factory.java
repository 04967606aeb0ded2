/*
 * Provides LoadingReducer objects to Dagger from a Clock and an InlineOnboardingRepo. get() pulls
 * one value from each stored provider at call time and forwards them, clock first, to
 * newInstance(), which invokes the reducer constructor. create() builds a new factory around the
 * same two providers.
 */
package com.solveren.moodlogging.domain.logging;

import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingReducer_Factory implements Factory<LoadingReducer> {
  private final Provider<Clock> clockProvider;

  private final Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

  @Override
  public LoadingReducer get() {
    // Providers are read here rather than in the constructor, so building the factory does not
    // force the clock or onboarding repo into existence.
    return newInstance(clockProvider.get(), inlineOnboardingRepoProvider.get());
  }

  public LoadingReducer_Factory(Provider<Clock> clockProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider) {
    this.clockProvider = clockProvider;
    this.inlineOnboardingRepoProvider = inlineOnboardingRepoProvider;
  }

  public static LoadingReducer_Factory create(Provider<Clock> clockProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider) {
    return new LoadingReducer_Factory(clockProvider, inlineOnboardingRepoProvider);
  }

  public static LoadingReducer newInstance(Clock clock,
      InlineOnboardingRepo inlineOnboardingRepo) {
    return new LoadingReducer(clock, inlineOnboardingRepo);
  }
}
