/*
 * Produces a MealReminderPrompt.Reducer, the type both prompt view model factories take, from a
 * MealRemindersPromptRepo. get() fetches the repo from its provider at call time and hands it to
 * newInstance, which calls the reducer's constructor. Nothing is cached here, so each get() gives
 * a new reducer.
 */
package com.solveren.mealreminders.prompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealReminderPrompt_Reducer_Factory implements Factory<MealReminderPrompt.Reducer> {
  private final Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider;

  public MealReminderPrompt_Reducer_Factory(
      Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider) {
    this.mealRemindersPromptRepoProvider = mealRemindersPromptRepoProvider;
  }

  @Override
  public MealReminderPrompt.Reducer get() {
    return newInstance(mealRemindersPromptRepoProvider.get());
  }

  public static MealReminderPrompt_Reducer_Factory create(
      Provider<MealRemindersPromptRepo> mealRemindersPromptRepoProvider) {
    return new MealReminderPrompt_Reducer_Factory(mealRemindersPromptRepoProvider);
  }

  public static MealReminderPrompt.Reducer newInstance(
      MealRemindersPromptRepo mealRemindersPromptRepo) {
    return new MealReminderPrompt.Reducer(mealRemindersPromptRepo);
  }
}
