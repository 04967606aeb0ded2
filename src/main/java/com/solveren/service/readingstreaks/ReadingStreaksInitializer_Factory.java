/*
 * Creates ReadingStreaksInitializer objects for Dagger from seven dependencies. The factory holds
 * one provider per constructor parameter. get resolves every provider once, in parameter order,
 * and forwards the values to newInstance, which calls the constructor. The static create mirrors
 * the constructor, and newInstance allows construction with ready-made dependencies. Nothing is
 * memoized, so each get produces a new initializer and makes seven fresh provider lookups.
 */
package com.solveren.service.readingstreaks;

import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.home.readingstreaks.ReadingStreaksService;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReadingStreaksInitializer_Factory implements Factory<ReadingStreaksInitializer> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramAwareGoalService> goalServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<ReadingStreaksService> readingStreaksServiceProvider;

  /**
   * The initializer gets whatever CoroutineScope is bound, so the lifetime of any work it launches
   * follows that scope, not this factory.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * ReadingStreaksTracker sits in this package, and ReadingStreaksTracker_Factory below builds
   * that type from two analytics clients.
   */
  private final Provider<ReadingStreaksTracker> trackerProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  public ReadingStreaksInitializer_Factory(Provider<Clock> clockProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ReadingStreaksTracker> trackerProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    this.clockProvider = clockProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.readingStreaksServiceProvider = readingStreaksServiceProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
  }

  @Override
  public ReadingStreaksInitializer get() {
    // One get call makes seven provider calls here, one per argument, in the same order as the
    // constructor. A provider that throws aborts construction before newInstance runs.
    return newInstance(clockProvider.get(), goalServiceProvider.get(), programRepoProvider.get(), readingStreaksServiceProvider.get(), scopeProvider.get(), trackerProvider.get(), userEventsRepoProvider.get());
  }

  public static ReadingStreaksInitializer_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ReadingStreaksTracker> trackerProvider,
      Provider<UserEventsRepo> userEventsRepoProvider) {
    return new ReadingStreaksInitializer_Factory(clockProvider, goalServiceProvider, programRepoProvider, readingStreaksServiceProvider, scopeProvider, trackerProvider, userEventsRepoProvider);
  }

  /**
   * This path uses no providers, so callers must supply all seven collaborators themselves, for
   * example in tests.
   */
  public static ReadingStreaksInitializer newInstance(Clock clock,
      ProgramAwareGoalService goalService, ProgramRepo programRepo,
      ReadingStreaksService readingStreaksService, CoroutineScope scope,
      ReadingStreaksTracker tracker, UserEventsRepo userEventsRepo) {
    return new ReadingStreaksInitializer(clock, goalService, programRepo, readingStreaksService, scope, tracker, userEventsRepo);
  }
}
