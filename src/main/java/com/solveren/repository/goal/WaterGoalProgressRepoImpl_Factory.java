/*
 * Supplies WaterGoalProgressRepoImpl objects from an AssignmentRepo and an ActionRepo. get()
 * resolves them from their providers, assignments first, and newInstance passes both to the repo
 * constructor. The action provider is named actionsRepoProvider, though its type is ActionRepo.
 */
package com.solveren.repository.goal;

import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.repository.curriculum.AssignmentRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterGoalProgressRepoImpl_Factory implements Factory<WaterGoalProgressRepoImpl> {
  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<ActionRepo> actionsRepoProvider;

  public WaterGoalProgressRepoImpl_Factory(Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<ActionRepo> actionsRepoProvider) {
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.actionsRepoProvider = actionsRepoProvider;
  }

  @Override
  public WaterGoalProgressRepoImpl get() {
    // Providers are called again on every get(), so each call yields a new repo built from
    // whatever they return at that moment.
    return newInstance(assignmentRepoProvider.get(), actionsRepoProvider.get());
  }

  public static WaterGoalProgressRepoImpl_Factory create(
      Provider<AssignmentRepo> assignmentRepoProvider, Provider<ActionRepo> actionsRepoProvider) {
    return new WaterGoalProgressRepoImpl_Factory(assignmentRepoProvider, actionsRepoProvider);
  }

  public static WaterGoalProgressRepoImpl newInstance(AssignmentRepo assignmentRepo,
      ActionRepo actionsRepo) {
    return new WaterGoalProgressRepoImpl(assignmentRepo, actionsRepo);
  }
}
