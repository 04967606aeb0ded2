/*
 * Wires the medication companion screens. The Builder takes one Dependencies object, build checks
 * that it was set, and the resulting component injects CompanionOnboardingSlidesActivity and
 * CompanionSettingsActivity. Onboarding gets a view model FactoryBuilder around a
 * CompanionOnboardingReducer, plus parameters and a parameters manager. Settings gets a
 * FactoryBuilder around a Reducer made of navigation, data-fetching, companion, settings-update
 * and analytics reducers, plus the parameters manager. Values are read from Dependencies at
 * injection time.
 */
package com.solveren.medication.companion;

import com.solveren.medication.companion.onboarding.CompanionOnboardingReducer_Factory;
import com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity;
import com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesActivity_MembersInjector;
import com.solveren.medication.companion.onboarding.CompanionOnboardingSlidesViewModel;
import com.solveren.medication.companion.settings.CompanionSettingsActivity;
import com.solveren.medication.companion.settings.CompanionSettingsActivity_MembersInjector;
import com.solveren.medication.companion.settings.CompanionSettingsAnalyticsClientImpl_Factory;
import com.solveren.medication.companion.settings.CompanionSettingsViewModel;
import com.solveren.medication.companion.settings.tea.CompanionReducer_Factory;
import com.solveren.medication.companion.settings.tea.CompanionSettingsAnalyticsReducer_Factory;
import com.solveren.medication.companion.settings.tea.DataFetchingReducer_Factory;
import com.solveren.medication.companion.settings.tea.EditingFlowReducer_Factory;
import com.solveren.medication.companion.settings.tea.NavigationReducer_Factory;
import com.solveren.medication.companion.settings.tea.Reducer;
import com.solveren.medication.companion.settings.tea.Reducer_Factory;
import com.solveren.medication.companion.settings.tea.SettingsUpdateReducer_Factory;
import com.solveren.medication.companion.settings.tea.TurnOffFlowReducer_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMedicationCompanionComponent {
  private DaggerMedicationCompanionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Reachable only through builder(), since the constructor is private. dependencies rejects null
  // immediately, and build throws IllegalStateException if dependencies was never called.
  public static final class Builder {
    private MedicationCompanionComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(MedicationCompanionComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public MedicationCompanionComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, MedicationCompanionComponent.Dependencies.class);
      return new MedicationCompanionComponentImpl(dependencies);
    }
  }

  // No binding is scoped: every injection builds its own reducers from the Dependencies.
  private static final class MedicationCompanionComponentImpl implements MedicationCompanionComponent {
    private final MedicationCompanionComponent.Dependencies dependencies;

    MedicationCompanionComponentImpl(MedicationCompanionComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Each inject overload delegates to a private method that returns the instance; that return
     * value is not used here.
     */
    @Override
    public void inject(CompanionOnboardingSlidesActivity activity) {
      injectCompanionOnboardingSlidesActivity(activity);
    }

    @Override
    public void inject(CompanionSettingsActivity activity) {
      injectCompanionSettingsActivity(activity);
    }

    /**
     * dependencies.parameters() is called twice for onboarding, once inside factoryBuilder for the
     * reducer and once for the activity's own field, so the two share an object only if
     * Dependencies returns the same one.
     */
    private CompanionOnboardingSlidesActivity injectCompanionOnboardingSlidesActivity(
        CompanionOnboardingSlidesActivity instance) {
      CompanionOnboardingSlidesActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      CompanionOnboardingSlidesActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      CompanionOnboardingSlidesActivity_MembersInjector.injectParametersManager(instance, Preconditions.checkNotNullFromComponent(dependencies.parametersManager()));
      return instance;
    }

    private CompanionSettingsActivity injectCompanionSettingsActivity(
        CompanionSettingsActivity instance) {
      CompanionSettingsActivity_MembersInjector.injectViewModels(instance, factoryBuilder2());
      CompanionSettingsActivity_MembersInjector.injectParametersManager(instance, Preconditions.checkNotNullFromComponent(dependencies.parametersManager()));
      return instance;
    }

    /**
     * The onboarding reducer takes the clock, calorie budget service, user model service and
     * parameters, in that order. flowEffectRunner goes beside it to the FactoryBuilder, not into
     * the reducer.
     */
    CompanionOnboardingSlidesViewModel.FactoryBuilder factoryBuilder() {
      return new CompanionOnboardingSlidesViewModel.FactoryBuilder(CompanionOnboardingReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.userModelService()), Preconditions.checkNotNullFromComponent(dependencies.parameters())), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Builds the settings reducer tree. SettingsUpdateReducer nests TurnOffFlowReducer and
     * EditingFlowReducer, and the analytics reducer wraps a new
     * CompanionSettingsAnalyticsClientImpl. medicationCompanionRepo() is called three times and
     * parameters() twice, so whether those parts share one object depends on what Dependencies
     * returns.
     */
    Reducer reducer() {
      return Reducer_Factory.newInstance(
          NavigationReducer_Factory.newInstance(),
          DataFetchingReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.medicationCompanionRepo()), Preconditions.checkNotNullFromComponent(dependencies.profileRepo())),
          CompanionReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.parameters())),
          SettingsUpdateReducer_Factory.newInstance(
              TurnOffFlowReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.medicationCompanionRepo())),
              EditingFlowReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.medicationCompanionRepo()), Preconditions.checkNotNullFromComponent(dependencies.movePreferencesRepo()))),
          CompanionSettingsAnalyticsReducer_Factory.newInstance(CompanionSettingsAnalyticsClientImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()))),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Every settings activity injection calls reducer() again and so gets a completely new reducer
     * tree.
     */
    CompanionSettingsViewModel.FactoryBuilder factoryBuilder2() {
      return new CompanionSettingsViewModel.FactoryBuilder(reducer());
    }
  }
}
