/*
 * Supplies CompleteLabsReducer instances. get() reads a TelehealthRepo and a
 * TelehealthOnboardingTasksRepo from the two providers and passes them to newInstance, which calls
 * the reducer's constructor. create wraps the two providers in a new factory.
 */
package com.solveren.telehealth.completelabs;

import com.solveren.telehealth.TelehealthOnboardingTasksRepo;
import com.solveren.telehealth.TelehealthRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CompleteLabsReducer_Factory implements Factory<CompleteLabsReducer> {
  private final Provider<TelehealthRepo> telehealthRepoProvider;

  private final Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider;

  public CompleteLabsReducer_Factory(Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider) {
    this.telehealthRepoProvider = telehealthRepoProvider;
    this.tasksRepoProvider = tasksRepoProvider;
  }

  @Override
  public CompleteLabsReducer get() {
    // Each call builds a new reducer. The telehealth repo is fetched before the tasks repo, which
    // matches the constructor's parameter order.
    return newInstance(telehealthRepoProvider.get(), tasksRepoProvider.get());
  }

  public static CompleteLabsReducer_Factory create(
      Provider<TelehealthRepo> telehealthRepoProvider,
      Provider<TelehealthOnboardingTasksRepo> tasksRepoProvider) {
    return new CompleteLabsReducer_Factory(telehealthRepoProvider, tasksRepoProvider);
  }

  /**
   * Takes ready-made repos, so it can build a reducer with no providers involved.
   */
  public static CompleteLabsReducer newInstance(TelehealthRepo telehealthRepo,
      TelehealthOnboardingTasksRepo tasksRepo) {
    return new CompleteLabsReducer(telehealthRepo, tasksRepo);
  }
}
