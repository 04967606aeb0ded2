/*
 * Produces MedicationRemindersPromptViewModel instances from three providers: an effect runner,
 * the prompt reducer and a boxed Boolean flag. get resolves all three and hands them to
 * newInstance, which takes the flag as a primitive boolean. The FactoryBuilder factory in this
 * package also takes a reducer and an effect runner, but no flag.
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
public final class MedicationRemindersPromptViewModel_Factory implements Factory<MedicationRemindersPromptViewModel> {
  private final Provider<FlowEffectRunner> effectRunnerProvider;

  private final Provider<MedicationRemindersPromptReducer> reducerProvider;

  // Typed as Provider<Boolean>, so the flag arrives boxed.
  private final Provider<Boolean> eligibleForSnapshotProvider;

  public MedicationRemindersPromptViewModel_Factory(Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<MedicationRemindersPromptReducer> reducerProvider,
      Provider<Boolean> eligibleForSnapshotProvider) {
    this.effectRunnerProvider = effectRunnerProvider;
    this.reducerProvider = reducerProvider;
    this.eligibleForSnapshotProvider = eligibleForSnapshotProvider;
  }

  @Override
  public MedicationRemindersPromptViewModel get() {
    // The Boolean from eligibleForSnapshotProvider is auto-unboxed into newInstance's boolean
    // parameter, so a null from that provider would throw NullPointerException here, before the
    // view model is constructed.
    return newInstance(effectRunnerProvider.get(), reducerProvider.get(), eligibleForSnapshotProvider.get());
  }

  public static MedicationRemindersPromptViewModel_Factory create(
      Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<MedicationRemindersPromptReducer> reducerProvider,
      Provider<Boolean> eligibleForSnapshotProvider) {
    return new MedicationRemindersPromptViewModel_Factory(effectRunnerProvider, reducerProvider, eligibleForSnapshotProvider);
  }

  // The parameter order here is effect runner, reducer, then flag, and it matches the view model's
  // constructor position for position.
  public static MedicationRemindersPromptViewModel newInstance(FlowEffectRunner effectRunner,
      MedicationRemindersPromptReducer reducer, boolean eligibleForSnapshot) {
    return new MedicationRemindersPromptViewModel(effectRunner, reducer, eligibleForSnapshot);
  }
}
