/*
 * Produces ExerciseIcons for injection. It fetches a Context from its provider and delegates to
 * ExerciseModule.Companion.exerciseIcons, so the module decides how the icons are built and this
 * class only feeds the Context in.
 */
package com.solveren.di;

import android.content.Context;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseIcons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseModule_Companion_ExerciseIconsFactory implements Factory<ExerciseIcons> {
  private final Provider<Context> contextProvider;

  public ExerciseModule_Companion_ExerciseIconsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExerciseIcons get() {
    return exerciseIcons(contextProvider.get());
  }

  public static ExerciseModule_Companion_ExerciseIconsFactory create(
      Provider<Context> contextProvider) {
    return new ExerciseModule_Companion_ExerciseIconsFactory(contextProvider);
  }

  /**
   * The module result is wrapped in checkNotNullFromProvides. That throws a NullPointerException
   * when the module method returns null, so null never reaches an injection site.
   */
  public static ExerciseIcons exerciseIcons(Context context) {
    return Preconditions.checkNotNullFromProvides(ExerciseModule.Companion.exerciseIcons(context));
  }
}
