/*
 * Dagger factory for LegacyTaskService. It combines an Android Context, the task, action and
 * assignment repos, a TrackerGenerator and Parameters. TaskRepo, ActionRepo and AssignmentRepo
 * come from this same package, while the tracker generator and parameters are imported from
 * elsewhere. Each get() resolves all six providers and constructs a new service through
 * newInstance().
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import com.solveren.parameters.Parameters;
import com.solveren.programdelivery.trackers.TrackerGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyTaskService_Factory implements Factory<LegacyTaskService> {
  private final Provider<Context> contextProvider;

  /**
   * TaskRepo is also a dependency of LegacyTasksRepositoryImpl in this package; whether both
   * receive the same object depends on how the component binds TaskRepo.
   */
  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<TrackerGenerator> trackerGeneratorProvider;

  /**
   * Named params here while the other factories in this package use parametersProvider; only the
   * name differs, the bound type is the same Parameters.
   */
  private final Provider<Parameters> paramsProvider;

  public LegacyTaskService_Factory(Provider<Context> contextProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider, Provider<Parameters> paramsProvider) {
    this.contextProvider = contextProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.trackerGeneratorProvider = trackerGeneratorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public LegacyTaskService get() {
    // Provider calls run left to right in constructor order, so context is fetched first and
    // params last.
    return newInstance(contextProvider.get(), taskRepoProvider.get(), actionRepoProvider.get(), assignmentRepoProvider.get(), trackerGeneratorProvider.get(), paramsProvider.get());
  }

  public static LegacyTaskService_Factory create(Provider<Context> contextProvider,
      Provider<TaskRepo> taskRepoProvider, Provider<ActionRepo> actionRepoProvider,
      Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider, Provider<Parameters> paramsProvider) {
    return new LegacyTaskService_Factory(contextProvider, taskRepoProvider, actionRepoProvider, assignmentRepoProvider, trackerGeneratorProvider, paramsProvider);
  }

  public static LegacyTaskService newInstance(Context context, TaskRepo taskRepo,
      ActionRepo actionRepo, AssignmentRepo assignmentRepo, TrackerGenerator trackerGenerator,
      Parameters params) {
    return new LegacyTaskService(context, taskRepo, actionRepo, assignmentRepo, trackerGenerator, params);
  }
}
