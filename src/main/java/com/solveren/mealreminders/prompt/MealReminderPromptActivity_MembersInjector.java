/*
 * Fills the viewModels field of a MealReminderPromptActivity with a
 * MealReminderPromptViewModel.FactoryBuilder. injectMembers fetches one builder from the provider
 * and passes it to injectViewModels, which assigns the field directly.
 */
package com.solveren.mealreminders.prompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MealReminderPromptActivity_MembersInjector implements MembersInjector<MealReminderPromptActivity> {
  private final Provider<MealReminderPromptViewModel.FactoryBuilder> viewModelsProvider;

  public MealReminderPromptActivity_MembersInjector(
      Provider<MealReminderPromptViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<MealReminderPromptActivity> create(
      Provider<MealReminderPromptViewModel.FactoryBuilder> viewModelsProvider) {
    return new MealReminderPromptActivity_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(MealReminderPromptActivity instance) {
    injectViewModels(instance, viewModelsProvider.get());
  }

  /**
   * Writes the field by plain assignment, so the field must stay visible from this package; the
   * annotation records it by its fully qualified name. A second call replaces any earlier value.
   */
  @InjectedFieldSignature("com.solveren.mealreminders.prompt.MealReminderPromptActivity.viewModels")
  public static void injectViewModels(MealReminderPromptActivity instance,
      MealReminderPromptViewModel.FactoryBuilder viewModels) {
    instance.viewModels = viewModels;
  }
}
