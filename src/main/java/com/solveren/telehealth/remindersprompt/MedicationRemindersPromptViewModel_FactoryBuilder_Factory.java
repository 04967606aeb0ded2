/*
 * Creates MedicationRemindersPromptViewModel.FactoryBuilder objects from a reducer provider and an
 * effect runner provider. MedicationRemindersPromptActivity_MembersInjector receives this same
 * builder type through its own provider. get resolves the reducer first, then the effect runner,
 * and passes both to the builder's constructor.
 */
package com.solveren.telehealth.remindersprompt;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptReducer;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicationRemindersPromptViewModel_FactoryBuilder_Factory implements Factory<MedicationRemindersPromptViewModel.FactoryBuilder> {
  // The order here is reducer before effect runner, which is the reverse of
  // MedicationRemindersPromptViewModel_Factory; keep each file's order as it is when editing,
  // because the arguments are matched by position.
  private final Provider<MedicationRemindersPromptReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public MedicationRemindersPromptViewModel_FactoryBuilder_Factory(
      Provider<MedicationRemindersPromptReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public MedicationRemindersPromptViewModel.FactoryBuilder get() {
    return newInstance(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static MedicationRemindersPromptViewModel_FactoryBuilder_Factory create(
      Provider<MedicationRemindersPromptReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new MedicationRemindersPromptViewModel_FactoryBuilder_Factory(reducerProvider, effectRunnerProvider);
  }

  public static MedicationRemindersPromptViewModel.FactoryBuilder newInstance(
      MedicationRemindersPromptReducer reducer, FlowEffectRunner effectRunner) {
    // FactoryBuilder is nested in the view model class, so it is constructed through the outer
    // class's name.
    return new MedicationRemindersPromptViewModel.FactoryBuilder(reducer, effectRunner);
  }
}
