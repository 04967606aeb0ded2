/*
 * Builds WeeklyInsightsInterstitialRepo objects for Dagger from four providers: a Clock, a
 * WeeklyInsightsReportRepo, a ProgramRepo and a Preferences DataStore. The constructor and create
 * only store the providers, and nothing is resolved until get runs. Each get call asks every
 * provider for a value at that moment and hands all four to newInstance, which calls the repo
 * constructor, so each call returns a new repo object.
 */
package com.solveren.home.interstitial;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo;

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
  "rawtypes"
})
public final class WeeklyInsightsInterstitialRepo_Factory implements Factory<WeeklyInsightsInterstitialRepo> {
  private final Provider<Clock> clockProvider;

  private final Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<DataStore<Preferences>> preferencesProvider;

  public WeeklyInsightsInterstitialRepo_Factory(Provider<Clock> clockProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider) {
    this.clockProvider = clockProvider;
    this.weeklyInsightsReportRepoProvider = weeklyInsightsReportRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WeeklyInsightsInterstitialRepo get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order clock,
    // report repo, program repo, preferences. If one of them throws, the later ones are never
    // asked and no repo is built.
    return newInstance(clockProvider.get(), weeklyInsightsReportRepoProvider.get(), programRepoProvider.get(), preferencesProvider.get());
  }

  // Static route to the same object as the public constructor. It takes the four providers in the
  // same order.
  public static WeeklyInsightsInterstitialRepo_Factory create(Provider<Clock> clockProvider,
      Provider<WeeklyInsightsReportRepo> weeklyInsightsReportRepoProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DataStore<Preferences>> preferencesProvider) {
    return new WeeklyInsightsInterstitialRepo_Factory(clockProvider, weeklyInsightsReportRepoProvider, programRepoProvider, preferencesProvider);
  }

  // Builds the repo straight from ready values without going through any provider, for callers
  // that already hold all four dependencies.
  public static WeeklyInsightsInterstitialRepo newInstance(Clock clock,
      WeeklyInsightsReportRepo weeklyInsightsReportRepo, ProgramRepo programRepo,
      DataStore<Preferences> preferences) {
    return new WeeklyInsightsInterstitialRepo(clock, weeklyInsightsReportRepo, programRepo, preferences);
  }
}
