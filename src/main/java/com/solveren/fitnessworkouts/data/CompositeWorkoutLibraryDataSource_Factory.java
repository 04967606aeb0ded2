/*
 * Builds a CompositeWorkoutLibraryDataSource from a set of WorkoutLibraryDataSource instances. The
 * set arrives whole through one provider and is passed as received to the constructor, once per
 * get().
 */
package com.solveren.fitnessworkouts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeWorkoutLibraryDataSource_Factory implements Factory<CompositeWorkoutLibraryDataSource> {
  // A Set-typed dependency, the form Dagger supplies for multibindings; how many sources it holds
  // depends on what the graph contributes.
  private final Provider<Set<WorkoutLibraryDataSource>> sourcesProvider;

  public CompositeWorkoutLibraryDataSource_Factory(Provider<Set<WorkoutLibraryDataSource>> sourcesProvider) {
    this.sourcesProvider = sourcesProvider;
  }

  @Override
  public CompositeWorkoutLibraryDataSource get() {
    return newInstance(sourcesProvider.get());
  }

  public static CompositeWorkoutLibraryDataSource_Factory create(Provider<Set<WorkoutLibraryDataSource>> sourcesProvider) {
    return new CompositeWorkoutLibraryDataSource_Factory(sourcesProvider);
  }

  public static CompositeWorkoutLibraryDataSource newInstance(Set<WorkoutLibraryDataSource> sources) {
    return new CompositeWorkoutLibraryDataSource(sources);
  }
}
