/*
 * Sets the viewModels field on a MedicationRemindersPromptActivity, taking the FactoryBuilder from
 * a provider each time injectMembers runs. The static injectViewModels does the actual assignment
 * and can also be called on its own with any builder.
 */
package com.solveren.telehealth.remindersprompt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicationRemindersPromptActivity_MembersInjector implements MembersInjector<MedicationRemindersPromptActivity> {
  private final Provider<MedicationRemindersPromptViewModel.FactoryBuilder> viewModelsProvider;

  public MedicationRemindersPromptActivity_MembersInjector(
      Provider<MedicationRemindersPromptViewModel.FactoryBuilder> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  public static MembersInjector<MedicationRemindersPromptActivity> create(
      Provider<MedicationRemindersPromptViewModel.FactoryBuilder> viewModelsProvider) {
    return new MedicationRemindersPromptActivity_MembersInjector(viewModelsProvider);
  }

  @Override
  public void injectMembers(MedicationRemindersPromptActivity instance) {
    // Each injection does a fresh provider lookup, so injecting the same activity twice overwrites
    // the field with whatever the provider returns the second time.
    injectViewModels(instance, viewModelsProvider.get());
  }

  // The annotation records the fully qualified target field, so renaming or moving viewModels on
  // the activity means this string must change with it.
  @InjectedFieldSignature("com.solveren.telehealth.remindersprompt.MedicationRemindersPromptActivity.viewModels")
  public static void injectViewModels(MedicationRemindersPromptActivity instance,
      MedicationRemindersPromptViewModel.FactoryBuilder viewModels) {
    // This is a direct field write, so viewModels must be non-private and visible from this
    // package.
    instance.viewModels = viewModels;
  }
}
