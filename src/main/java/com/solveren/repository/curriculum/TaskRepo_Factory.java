/*
 * Builds TaskRepo objects for Dagger from seven providers, among them an Android Context,
 * TaskQueries, a DataSyncOperationRepo and a CoroutineScope. The constructor or create stores the
 * providers, and each get call asks every provider for one value, in field order, and forwards
 * them to newInstance, which runs the TaskRepo constructor. This factory keeps no instance, so
 * each get call creates a new TaskRepo.
 */
package com.solveren.repository.curriculum;

import android.content.Context;

import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.noomdb.data.sql.TaskQueries;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.TaskDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskRepo_Factory implements Factory<TaskRepo> {
  /**
   * Holds the Android Context provider; it is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TaskQueries> queriesProvider;

  private final Provider<DataSyncOperationRepo> syncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Each TaskRepo receives the CoroutineScope the provider returns at build time.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<TaskDeserializer> taskDeserializerProvider;

  /**
   * Stores the seven providers without calling them.
   */
  public TaskRepo_Factory(Provider<Context> contextProvider, Provider<TaskQueries> queriesProvider,
      Provider<DataSyncOperationRepo> syncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider,
      Provider<TaskDeserializer> taskDeserializerProvider) {
    this.contextProvider = contextProvider;
    this.queriesProvider = queriesProvider;
    this.syncOperationRepoProvider = syncOperationRepoProvider;
    this.clockProvider = clockProvider;
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
    this.taskDeserializerProvider = taskDeserializerProvider;
  }

  @Override
  public TaskRepo get() {
    // Providers are called in the order listed, matching the TaskRepo constructor; if any one
    // throws, the later ones are never queried.
    return newInstance(contextProvider.get(), queriesProvider.get(), syncOperationRepoProvider.get(), clockProvider.get(), scopeProvider.get(), parametersProvider.get(), taskDeserializerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same seven providers in the same order.
   */
  public static TaskRepo_Factory create(Provider<Context> contextProvider,
      Provider<TaskQueries> queriesProvider,
      Provider<DataSyncOperationRepo> syncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider,
      Provider<TaskDeserializer> taskDeserializerProvider) {
    return new TaskRepo_Factory(contextProvider, queriesProvider, syncOperationRepoProvider, clockProvider, scopeProvider, parametersProvider, taskDeserializerProvider);
  }

  /**
   * Lets callers that hold the seven dependencies build a TaskRepo directly; get delegates here so
   * there is one constructor call site.
   */
  public static TaskRepo newInstance(Context context, TaskQueries queries,
      DataSyncOperationRepo syncOperationRepo, Clock clock, CoroutineScope scope,
      Parameters parameters, TaskDeserializer taskDeserializer) {
    return new TaskRepo(context, queries, syncOperationRepo, clock, scope, parameters, taskDeserializer);
  }
}
