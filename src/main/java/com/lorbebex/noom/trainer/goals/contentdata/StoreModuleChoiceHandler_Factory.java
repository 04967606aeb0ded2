/*
 * Builds a StoreModuleChoiceHandler for Dagger from three providers: a clock, a program repository
 * and a user events repository. Each call to get reads all three in constructor order and hands
 * them to newInstance. No instance is cached here. Reordering the parameters in either static
 * method must match the handler's constructor, since all three have distinct types but fixed
 * positions.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.program.ProgramRepo;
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
public final class StoreModuleChoiceHandler_Factory implements Factory<StoreModuleChoiceHandler> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public StoreModuleChoiceHandler_Factory(
      Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public StoreModuleChoiceHandler get() {
    // Reads the clock, then the program repo, then the user events repo, once each per call.
    return newInstance(
        clockProvider.get(), programRepoProvider.get(), userEventsRepoProvider.get());
  }

  public static StoreModuleChoiceHandler_Factory create(
      Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new StoreModuleChoiceHandler_Factory(
        clockProvider, programRepoProvider, userEventsRepoProvider);
  }

  /**
   * Builds a handler directly from already-resolved dependencies.
   */
  public static StoreModuleChoiceHandler newInstance(
      Clock clock, ProgramRepo programRepo, UserEventsRepo userEventsRepo) {
    return new StoreModuleChoiceHandler(clock, programRepo, userEventsRepo);
  }
}
