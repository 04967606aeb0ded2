/*
 * Supplies WorkoutScheduleIntentProvider by fetching WorkoutScheduleIntentProviderImpl from the
 * navigation package and passing it to AppModule.workoutScheduleIntentProvider. The static helper
 * runs the same module call for a caller holding an impl.
 */
package com.solveren.di;

import com.solveren.android.navigation.WorkoutScheduleIntentProviderImpl;
import com.lorbebex.noom.preferences.WorkoutScheduleIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_WorkoutScheduleIntentProviderFactory implements Factory<WorkoutScheduleIntentProvider> {
  private final AppModule module;

  private final Provider<WorkoutScheduleIntentProviderImpl> implProvider;

  public AppModule_WorkoutScheduleIntentProviderFactory(AppModule module,
      Provider<WorkoutScheduleIntentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public WorkoutScheduleIntentProvider get() {
    // The impl provider is queried on every get() before the module call; no earlier result is
    // reused by this class.
    return workoutScheduleIntentProvider(module, implProvider.get());
  }

  public static AppModule_WorkoutScheduleIntentProviderFactory create(AppModule module,
      Provider<WorkoutScheduleIntentProviderImpl> implProvider) {
    return new AppModule_WorkoutScheduleIntentProviderFactory(module, implProvider);
  }

  public static WorkoutScheduleIntentProvider workoutScheduleIntentProvider(AppModule instance,
      WorkoutScheduleIntentProviderImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so the
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.workoutScheduleIntentProvider(impl));
  }
}
