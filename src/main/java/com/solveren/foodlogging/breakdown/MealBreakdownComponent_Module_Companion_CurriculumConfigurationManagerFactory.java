/*
 * Supplies a CurriculumConfigurationManager to Dagger. It fetches a Context from its provider and
 * passes it to the provides method on MealBreakdownComponent.Module.Companion. The instance get()
 * and the static curriculumConfigurationManager helper take the same route, so a null result fails
 * the same way through either.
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
public final class MealBreakdownComponent_Module_Companion_CurriculumConfigurationManagerFactory implements Factory<CurriculumConfigurationManager> {
  /**
   * The provider is kept rather than a Context value, so the Context is looked up only when get()
   * is called, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public MealBreakdownComponent_Module_Companion_CurriculumConfigurationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurriculumConfigurationManager get() {
    return curriculumConfigurationManager(contextProvider.get());
  }

  public static MealBreakdownComponent_Module_Companion_CurriculumConfigurationManagerFactory create(
      Provider<Context> contextProvider) {
    return new MealBreakdownComponent_Module_Companion_CurriculumConfigurationManagerFactory(contextProvider);
  }

  public static CurriculumConfigurationManager curriculumConfigurationManager(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    // Otherwise it returns that result unchanged.
    return Preconditions.checkNotNullFromProvides(MealBreakdownComponent.Module.Companion.curriculumConfigurationManager(context));
  }
}
