/*
 * Supplies ActionRepoImpl instances to Dagger from eight providers. Seven of them, including the
 * Android Context, the SQL action queries, the clock, the parameters and a set of task blueprints,
 * are resolved in get and passed as values. The tracker-generator provider is passed through
 * unresolved, so the repository only obtains a TrackerGenerator when it calls that provider
 * itself. create and the constructor just store the providers.
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import com.solveren.noomdb.data.sql.ActionQueries;
import com.solveren.parameters.Parameters;
import com.solveren.programdelivery.trackers.TrackerGenerator;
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
public final class ActionRepoImpl_Factory implements Factory<ActionRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SystemRepo> systemRepoProvider;

  private final Provider<AssignmentRepo> assignmentRepoProvider;

  private final Provider<ActionQueries> actionQueriesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Resolves to a whole Set of blueprints in one get. An empty set is passed through as is, with
   * no check in this factory.
   */
  private final Provider<Set<TaskBlueprint>> taskBlueprintsProvider;

  /**
   * This provider is never resolved in this factory. Building the repository therefore does not
   * require a TrackerGenerator to be constructible at that moment.
   */
  private final Provider<TrackerGenerator> trackerGeneratorProvider;

  private final Provider<Parameters> paramsProvider;

  public ActionRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<ActionQueries> actionQueriesProvider, Provider<Clock> clockProvider,
      Provider<Set<TaskBlueprint>> taskBlueprintsProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider, Provider<Parameters> paramsProvider) {
    this.contextProvider = contextProvider;
    this.systemRepoProvider = systemRepoProvider;
    this.assignmentRepoProvider = assignmentRepoProvider;
    this.actionQueriesProvider = actionQueriesProvider;
    this.clockProvider = clockProvider;
    this.taskBlueprintsProvider = taskBlueprintsProvider;
    this.trackerGeneratorProvider = trackerGeneratorProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ActionRepoImpl get() {
    // The argument order must match newInstance. The sixth argument is the resolved blueprint set,
    // and the seventh is the raw trackerGeneratorProvider, which is accepted as a
    // javax.inject.Provider.
    return newInstance(contextProvider.get(), systemRepoProvider.get(), assignmentRepoProvider.get(), actionQueriesProvider.get(), clockProvider.get(), taskBlueprintsProvider.get(), trackerGeneratorProvider, paramsProvider.get());
  }

  public static ActionRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<SystemRepo> systemRepoProvider, Provider<AssignmentRepo> assignmentRepoProvider,
      Provider<ActionQueries> actionQueriesProvider, Provider<Clock> clockProvider,
      Provider<Set<TaskBlueprint>> taskBlueprintsProvider,
      Provider<TrackerGenerator> trackerGeneratorProvider, Provider<Parameters> paramsProvider) {
    return new ActionRepoImpl_Factory(contextProvider, systemRepoProvider, assignmentRepoProvider, actionQueriesProvider, clockProvider, taskBlueprintsProvider, trackerGeneratorProvider, paramsProvider);
  }

  /**
   * Callers using this method directly must supply their own javax.inject.Provider for the tracker
   * generator rather than an instance.
   */
  public static ActionRepoImpl newInstance(Context context, SystemRepo systemRepo,
      AssignmentRepo assignmentRepo, ActionQueries actionQueries, Clock clock,
      Set<TaskBlueprint> taskBlueprints,
      javax.inject.Provider<TrackerGenerator> trackerGeneratorProvider, Parameters params) {
    return new ActionRepoImpl(context, systemRepo, assignmentRepo, actionQueries, clock, taskBlueprints, trackerGeneratorProvider, params);
  }
}
