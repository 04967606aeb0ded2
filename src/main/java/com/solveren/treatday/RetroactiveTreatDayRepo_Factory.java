/*
 * Builds RetroactiveTreatDayRepo objects for Dagger from five dependency providers: a clock, the
 * treat-day repo, user events, the Noomcoin service and onboarding. The constructor only stores
 * the providers, so nothing is resolved until an instance is requested. get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor. create() is the static
 * way to wire the factory, and newInstance builds the object directly from values already in hand.
 */
package com.solveren.treatday;

import com.solveren.noomcoin.NoomcoinService;
import com.solveren.nx1onboarding.OnboardingRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations carry no values: the binding has no scope annotation, and none of its
 * dependencies has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetroactiveTreatDayRepo_Factory implements Factory<RetroactiveTreatDayRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<NoomcoinService> noomcoinServiceProvider;

  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public RetroactiveTreatDayRepo_Factory(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    this.clockProvider = clockProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.noomcoinServiceProvider = noomcoinServiceProvider;
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public RetroactiveTreatDayRepo get() {
    // Each call asks every provider again, left to right in argument order, and returns a new
    // object rather than a cached one; whether the dependencies themselves are shared depends on
    // how their own providers are bound.
    return newInstance(clockProvider.get(), treatDayRepoProvider.get(), userEventsRepoProvider.get(), noomcoinServiceProvider.get(), onboardingRepoProvider.get());
  }

  public static RetroactiveTreatDayRepo_Factory create(Provider<Clock> clockProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinService> noomcoinServiceProvider,
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new RetroactiveTreatDayRepo_Factory(clockProvider, treatDayRepoProvider, userEventsRepoProvider, noomcoinServiceProvider, onboardingRepoProvider);
  }

  public static RetroactiveTreatDayRepo newInstance(Clock clock, TreatDayRepo treatDayRepo,
      UserEventsRepo userEventsRepo, NoomcoinService noomcoinService,
      OnboardingRepo onboardingRepo) {
    return new RetroactiveTreatDayRepo(clock, treatDayRepo, userEventsRepo, noomcoinService, onboardingRepo);
  }
}
