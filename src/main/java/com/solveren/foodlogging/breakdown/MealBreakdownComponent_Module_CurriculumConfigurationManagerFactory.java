/*
 * Builds a CurriculumConfigurationManager for Dagger from a Context. It calls the provides method
 * declared directly on MealBreakdownComponent.Module rather than the one on its Companion. get()
 * reads the Context provider on each call and goes through the static helper, which applies the
 * null check.
 */
package com.solveren.foodlogging.breakdown;

import android.content.Context;

import com.solveren.program.curriculum.CurriculumConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealBreakdownComponent_Module_CurriculumConfigurationManagerFactory implements Factory<CurriculumConfigurationManager> {
  private final Provider<Context> contextProvider;

  public MealBreakdownComponent_Module_CurriculumConfigurationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurriculumConfigurationManager get() {
    // Each call looks up the Context again and runs the provides method again. Whether callers
    // share one manager depends on how the component scopes this binding.
    return curriculumConfigurationManager(contextProvider.get());
  }

  public static MealBreakdownComponent_Module_CurriculumConfigurationManagerFactory create(
      Provider<Context> contextProvider) {
    return new MealBreakdownComponent_Module_CurriculumConfigurationManagerFactory(contextProvider);
  }

  public static CurriculumConfigurationManager curriculumConfigurationManager(Context context) {
    // A null return from the provides method becomes a NullPointerException here instead of
    // reaching the class that injects it.
    return Preconditions.checkNotNullFromProvides(MealBreakdownComponent.Module.curriculumConfigurationManager(context));
  }
}
