/*
 * Builds ReadingStreaksInterstitialRepo objects for Dagger from six dependency providers. The
 * providers are stored once, and each get call pulls one value from each, in field order, and
 * passes them to newInstance, which calls the ReadingStreaksInterstitialRepo constructor. Nothing
 * is cached, so each get call yields a fresh repository, while whether the dependencies themselves
 * are shared depends on their providers.
 */
package com.solveren.repository.curriculum;

import com.solveren.goal.ProgramAwareGoalService;
import com.solveren.home.readingstreaks.ReadingStreaksService;
import com.solveren.program.ProgramConfigRepo;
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
public final class ReadingStreaksInterstitialRepo_Factory implements Factory<ReadingStreaksInterstitialRepo> {
  /**
   * All six fields are final and set only in the constructor, so one factory always feeds the same
   * providers.
   */
  private final Provider<UserEventsRepo> userEventsRepoProvider;

  /**
   * Supplies the ProgramAwareGoalService that newInstance passes as the goalService argument.
   */
  private final Provider<ProgramAwareGoalService> goalServiceProvider;

  private final Provider<ReadingStreaksService> readingStreaksServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  /**
   * The Clock is taken through a provider like the others, so each new repository gets whatever
   * Clock the provider returns at that moment.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramConfigRepo> programConfigRepoProvider;

  public ReadingStreaksInterstitialRepo_Factory(
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.readingStreaksServiceProvider = readingStreaksServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.programConfigRepoProvider = programConfigRepoProvider;
  }

  @Override
  public ReadingStreaksInterstitialRepo get() {
    // Dependencies are requested in field order; a provider that throws stops the remaining ones
    // from being queried and no repository is made.
    return newInstance(userEventsRepoProvider.get(), goalServiceProvider.get(), readingStreaksServiceProvider.get(), programRepoProvider.get(), clockProvider.get(), programConfigRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ReadingStreaksInterstitialRepo_Factory create(
      Provider<UserEventsRepo> userEventsRepoProvider,
      Provider<ProgramAwareGoalService> goalServiceProvider,
      Provider<ReadingStreaksService> readingStreaksServiceProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<ProgramConfigRepo> programConfigRepoProvider) {
    return new ReadingStreaksInterstitialRepo_Factory(userEventsRepoProvider, goalServiceProvider, readingStreaksServiceProvider, programRepoProvider, clockProvider, programConfigRepoProvider);
  }

  /**
   * Direct path for callers that already hold the six dependencies; the argument order matches the
   * ReadingStreaksInterstitialRepo constructor.
   */
  public static ReadingStreaksInterstitialRepo newInstance(UserEventsRepo userEventsRepo,
      ProgramAwareGoalService goalService, ReadingStreaksService readingStreaksService,
      ProgramRepo programRepo, Clock clock, ProgramConfigRepo programConfigRepo) {
    return new ReadingStreaksInterstitialRepo(userEventsRepo, goalService, readingStreaksService, programRepo, clock, programConfigRepo);
  }
}
