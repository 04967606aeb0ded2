/*
 * Supplies CapabilityUnlockedInterstitialRepo instances for Dagger from five providers: a Clock, a
 * UserCapabilitiesRepo, Parameters, a UserEventsRepo and a NoomcoinRepo. The constructor and
 * create only keep the providers. get() resolves all five in field order and hands them to
 * newInstance, which calls the repo's constructor in the same order.
 */
package com.solveren.home.nx1;

import com.solveren.noomcoin.NoomcoinRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.solveren.userCapabilities.UserCapabilitiesRepo;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CapabilityUnlockedInterstitialRepo_Factory implements Factory<CapabilityUnlockedInterstitialRepo> {
  /**
   * The five provider fields are read only in get(), so a factory that is never asked for a repo
   * never resolves any of these dependencies.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<UserCapabilitiesRepo> capabilityRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<NoomcoinRepo> noomcoinRepoProvider;

  public CapabilityUnlockedInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<UserCapabilitiesRepo> capabilityRepoProvider,
      Provider<Parameters> parametersProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    this.clockProvider = clockProvider;
    this.capabilityRepoProvider = capabilityRepoProvider;
    this.parametersProvider = parametersProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.noomcoinRepoProvider = noomcoinRepoProvider;
  }

  /**
   * Resolves all five dependencies on every call and returns a new repo each time. If any
   * provider's get() throws, the exception propagates out before the repo is built.
   */
  @Override
  public CapabilityUnlockedInterstitialRepo get() {
    return newInstance(clockProvider.get(), capabilityRepoProvider.get(), parametersProvider.get(), userEventsRepoProvider.get(), noomcoinRepoProvider.get());
  }

  public static CapabilityUnlockedInterstitialRepo_Factory create(Provider<Clock> clockProvider,
      Provider<UserCapabilitiesRepo> capabilityRepoProvider,
      Provider<Parameters> parametersProvider, Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<NoomcoinRepo> noomcoinRepoProvider) {
    return new CapabilityUnlockedInterstitialRepo_Factory(clockProvider, capabilityRepoProvider, parametersProvider, userEventsRepoProvider, noomcoinRepoProvider);
  }

  /**
   * The argument order matches the repo's constructor: clock, capabilities repo, parameters, user
   * events repo, noomcoin repo.
   */
  public static CapabilityUnlockedInterstitialRepo newInstance(Clock clock,
      UserCapabilitiesRepo capabilityRepo, Parameters parameters, UserEventsRepo userEventsRepo,
      NoomcoinRepo noomcoinRepo) {
    return new CapabilityUnlockedInterstitialRepo(clock, capabilityRepo, parameters, userEventsRepo, noomcoinRepo);
  }
}
