/*
 * Supplies AssignmentRepoImpl instances to Dagger from five providers: a clock, the system
 * repository, SQL queries for assignments and for actions, and a set of task blueprints. The
 * constructor or create stores all five. On every get they are resolved left to right, and
 * newInstance then calls the repository constructor with them in the same order.
 */
package com.solveren.repository.curriculum;

import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.noomdb.data.sql.AssignmentQueries;
import com.solveren.system.Clock;
import com.solveren.system.SystemRepo;
import com.solveren.usertasks.TaskBlueprint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssignmentRepoImpl_Factory implements Factory<AssignmentRepoImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<AssignmentQueries> assignmentQueriesProvider;

  private final Provider<ActionQueries> actionQueriesProvider;

  /**
   * This is the same Set<TaskBlueprint> type that ActionRepoImpl_Factory takes, so both
   * repositories receive the same set whenever their providers resolve to one object.
   */
  private final Provider<Set<TaskBlueprint>> taskBlueprintsProvider;

  public AssignmentRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<AssignmentQueries> assignmentQueriesProvider,
      Provider<ActionQueries> actionQueriesProvider,
      Provider<Set<TaskBlueprint>> taskBlueprintsProvider) {
    this.clockProvider = clockProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.assignmentQueriesProvider = assignmentQueriesProvider;
    this.actionQueriesProvider = actionQueriesProvider;
    this.taskBlueprintsProvider = taskBlueprintsProvider;
  }

  @Override
  public AssignmentRepoImpl get() {
    // No provider is held back here, unlike the tracker generator in ActionRepoImpl_Factory. Any
    // failure building a dependency therefore surfaces during this get.
    return newInstance(clockProvider.get(), systemRepoProvider.get(), assignmentQueriesProvider.get(), actionQueriesProvider.get(), taskBlueprintsProvider.get());
  }

  public static AssignmentRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<SystemRepo> systemRepoProvider,
      Provider<AssignmentQueries> assignmentQueriesProvider,
      Provider<ActionQueries> actionQueriesProvider,
      Provider<Set<TaskBlueprint>> taskBlueprintsProvider) {
    return new AssignmentRepoImpl_Factory(clockProvider, systemRepoProvider, assignmentQueriesProvider, actionQueriesProvider, taskBlueprintsProvider);
  }

  public static AssignmentRepoImpl newInstance(Clock clock, SystemRepo systemRepo,
      AssignmentQueries assignmentQueries, ActionQueries actionQueries,
      Set<TaskBlueprint> taskBlueprints) {
    return new AssignmentRepoImpl(clock, systemRepo, assignmentQueries, actionQueries, taskBlueprints);
  }
}
