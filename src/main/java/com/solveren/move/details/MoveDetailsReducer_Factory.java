/*
 * Builds MoveDetailsReducer objects from eight dependencies: a clock, the move and
 * move-preferences repos, move analytics, parameters, a workout-library-name lookup, the inline
 * onboarding repo and Day07 analytics. get() resolves all eight stored providers and passes them,
 * in constructor order, to newInstance, which calls the constructor. create wraps the providers in
 * a new factory, and newInstance lets callers build a reducer from values they already hold.
 */
package com.solveren.move.details;

import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.move.analytics.MoveAnalytics;
import com.solveren.move.repo.MovePreferencesRepo;
import com.solveren.move.repo.MoveRepo;
import com.solveren.move.workoutvideo.library.GetWorkoutLibraryName;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveDetailsReducer_Factory implements Factory<MoveDetailsReducer> {
  /**
   * Supplies the Clock the reducer receives; all eight providers stay unresolved until get() runs.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<MoveRepo> moveRepoProvider;

  private final Provider<MoveAnalytics> moveAnalyticsProvider;

  private final Provider<MovePreferencesRepo> movePreferencesRepoProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<GetWorkoutLibraryName> getWorkoutLibraryNameProvider;

  private final Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider;

  private final Provider<Day07Analytics> day07AnalyticsProvider;

  /**
   * Only stores the providers, so building the factory does no work and cannot fail because of a
   * dependency.
   */
  public MoveDetailsReducer_Factory(Provider<Clock> clockProvider,
      Provider<MoveRepo> moveRepoProvider, Provider<MoveAnalytics> moveAnalyticsProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<GetWorkoutLibraryName> getWorkoutLibraryNameProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    this.clockProvider = clockProvider;
    this.moveRepoProvider = moveRepoProvider;
    this.moveAnalyticsProvider = moveAnalyticsProvider;
    this.movePreferencesRepoProvider = movePreferencesRepoProvider;
    this.parametersProvider = parametersProvider;
    this.getWorkoutLibraryNameProvider = getWorkoutLibraryNameProvider;
    this.inlineOnboardingRepoProvider = inlineOnboardingRepoProvider;
    this.day07AnalyticsProvider = day07AnalyticsProvider;
  }

  @Override
  public MoveDetailsReducer get() {
    // Java evaluates arguments left to right, so the providers resolve from clock to Day07
    // analytics. If one throws, the ones after it are never asked and no reducer is built. Every
    // call returns a new reducer.
    return newInstance(clockProvider.get(), moveRepoProvider.get(), moveAnalyticsProvider.get(), movePreferencesRepoProvider.get(), parametersProvider.get(), getWorkoutLibraryNameProvider.get(), inlineOnboardingRepoProvider.get(), day07AnalyticsProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and exists only to wrap
   * them.
   */
  public static MoveDetailsReducer_Factory create(Provider<Clock> clockProvider,
      Provider<MoveRepo> moveRepoProvider, Provider<MoveAnalytics> moveAnalyticsProvider,
      Provider<MovePreferencesRepo> movePreferencesRepoProvider,
      Provider<Parameters> parametersProvider,
      Provider<GetWorkoutLibraryName> getWorkoutLibraryNameProvider,
      Provider<InlineOnboardingRepo> inlineOnboardingRepoProvider,
      Provider<Day07Analytics> day07AnalyticsProvider) {
    return new MoveDetailsReducer_Factory(clockProvider, moveRepoProvider, moveAnalyticsProvider, movePreferencesRepoProvider, parametersProvider, getWorkoutLibraryNameProvider, inlineOnboardingRepoProvider, day07AnalyticsProvider);
  }

  /**
   * The eight positional parameters must stay in the same order as MoveDetailsReducer's
   * constructor; reordering one list without the other changes which value reaches which
   * parameter.
   */
  public static MoveDetailsReducer newInstance(Clock clock, MoveRepo moveRepo,
      MoveAnalytics moveAnalytics, MovePreferencesRepo movePreferencesRepo, Parameters parameters,
      GetWorkoutLibraryName getWorkoutLibraryName, InlineOnboardingRepo inlineOnboardingRepo,
      Day07Analytics day07Analytics) {
    return new MoveDetailsReducer(clock, moveRepo, moveAnalytics, movePreferencesRepo, parameters, getWorkoutLibraryName, inlineOnboardingRepo, day07Analytics);
  }
}
