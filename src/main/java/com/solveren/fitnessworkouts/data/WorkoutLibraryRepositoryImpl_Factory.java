/*
 * Builds WorkoutLibraryRepositoryImpl from the composite data source and a coroutine dispatcher.
 * It depends on the concrete CompositeWorkoutLibraryDataSource rather than the
 * WorkoutLibraryDataSource interface, so it receives the composite and not any single source. Each
 * get() resolves both dependencies and constructs a new repository.
 */
package com.solveren.fitnessworkouts.data;

import kotlinx.coroutines.CoroutineDispatcher;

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
public final class WorkoutLibraryRepositoryImpl_Factory implements Factory<WorkoutLibraryRepositoryImpl> {
  private final Provider<CompositeWorkoutLibraryDataSource> dataSourceProvider;

  // The dispatcher is injected without a qualifier, so the io in its name is not enforced; the
  // graph's plain CoroutineDispatcher binding is used.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WorkoutLibraryRepositoryImpl_Factory(Provider<CompositeWorkoutLibraryDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WorkoutLibraryRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static WorkoutLibraryRepositoryImpl_Factory create(Provider<CompositeWorkoutLibraryDataSource> dataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WorkoutLibraryRepositoryImpl_Factory(dataSourceProvider, ioDispatcherProvider);
  }

  public static WorkoutLibraryRepositoryImpl newInstance(CompositeWorkoutLibraryDataSource dataSource, CoroutineDispatcher ioDispatcher) {
    return new WorkoutLibraryRepositoryImpl(dataSource, ioDispatcher);
  }
}
