/*
 * Builds MoveDetailsViewStateMapper objects for Dagger. When get() runs, it pulls an ExerciseIcons
 * from the held provider and passes it to the mapper's constructor.
 */
package com.solveren.move.details.model;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;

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
public final class MoveDetailsViewStateMapper_Factory implements Factory<MoveDetailsViewStateMapper> {
  // The icons dependency is looked up through this provider on each get() call, not captured once,
  // so what is reused depends on how the provider is bound.
  private final Provider<ExerciseIcons> exerciseIconsProvider;

  public MoveDetailsViewStateMapper_Factory(Provider<ExerciseIcons> exerciseIconsProvider) {
    this.exerciseIconsProvider = exerciseIconsProvider;
  }

  @Override
  public MoveDetailsViewStateMapper get() {
    return newInstance(exerciseIconsProvider.get());
  }

  public static MoveDetailsViewStateMapper_Factory create(
      Provider<ExerciseIcons> exerciseIconsProvider) {
    return new MoveDetailsViewStateMapper_Factory(exerciseIconsProvider);
  }

  public static MoveDetailsViewStateMapper newInstance(ExerciseIcons exerciseIcons) {
    return new MoveDetailsViewStateMapper(exerciseIcons);
  }
}
