/*
 * Builds the ExerciseDatabase for Dagger from a SQLDelight SqlDriver by delegating to
 * DelightDatabaseModule.exerciseDatabase. The driver comes from whichever SqlDriver binding the
 * graph supplies to this provider. Each get call resolves the driver and builds through the module
 * again, with no caching here.
 */
package com.solveren.di;

import com.solveren.exercise.data.sql.ExerciseDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DelightDatabaseModule_ExerciseDatabaseFactory implements Factory<ExerciseDatabase> {
  private final DelightDatabaseModule module;

  private final Provider<SqlDriver> driverProvider;

  public DelightDatabaseModule_ExerciseDatabaseFactory(DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
  }

  @Override
  public ExerciseDatabase get() {
    // The driver is looked up on every call, not once at construction.
    return exerciseDatabase(module, driverProvider.get());
  }

  public static DelightDatabaseModule_ExerciseDatabaseFactory create(DelightDatabaseModule module,
      Provider<SqlDriver> driverProvider) {
    return new DelightDatabaseModule_ExerciseDatabaseFactory(module, driverProvider);
  }

  public static ExerciseDatabase exerciseDatabase(DelightDatabaseModule instance,
      SqlDriver driver) {
    // Throws NullPointerException if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(instance.exerciseDatabase(driver));
  }
}
