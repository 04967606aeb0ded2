/*
 * Wires CalorieSettingsActivity. The Builder collects a Context and the Dependencies, and build
 * refuses to proceed unless both were set. The resulting component answers inject by building a
 * reducer from fourteen Dependencies accessors and wrapping it in a
 * CalorieSettingsViewModel.FactoryBuilder. That builder is assigned to the activity's viewModels
 * field.
 */
package com.solveren.caloriesettings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds CalorieSettingsComponent. Every reducer dependency comes from the Dependencies the
 * application component supplies; a new reducer, and with it a new view model factory, is made
 * for each injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCalorieSettingsComponent {
  // The private constructor means a component can only be obtained through builder().
  private DaggerCalorieSettingsComponent() {
  }

  public static CalorieSettingsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CalorieSettingsComponent.Builder {
    private CalorieSettingsComponent.Dependencies dependencies;

    private Context context;

    @Override
    public Builder context(Context context) {
      // checkNotNull rejects a null context here, with a NullPointerException, rather than later
      // at build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(CalorieSettingsComponent.Dependencies deps) {
      this.dependencies = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public CalorieSettingsComponent build() {
      // Both setters must have been called before build. A missing one makes
      // checkBuilderRequirement throw IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, CalorieSettingsComponent.Dependencies.class);
      // Only the Dependencies are handed to the component; the Context is checked above but not
      // stored.
      return new CalorieSettingsComponentImpl(dependencies);
    }
  }

  private static final class CalorieSettingsComponentImpl implements CalorieSettingsComponent {
    private final CalorieSettingsComponent.Dependencies dependencies;

    CalorieSettingsComponentImpl(CalorieSettingsComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    /**
     * Each call reads every accessor again and builds a new reducer. checkNotNullFromComponent
     * throws if any accessor returns null, so a Dependencies implementation has to supply all
     * fourteen values.
     */
    private CalorieSettingsReducer calorieSettingsReducer() {
      return new CalorieSettingsReducer(
          Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()),
          Preconditions.checkNotNullFromComponent(dependencies.bodyScanPreferencesRepo()),
          Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()),
          Preconditions.checkNotNullFromComponent(dependencies.activityLevelRepo()),
          Preconditions.checkNotNullFromComponent(dependencies.goalService()),
          Preconditions.checkNotNullFromComponent(dependencies.calorieAdjustmentService()),
          Preconditions.checkNotNullFromComponent(dependencies.sustainabilityPhaseRepo()),
          Preconditions.checkNotNullFromComponent(dependencies.userSettings()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          Preconditions.checkNotNullFromComponent(dependencies.defaultWeightLossProvider()),
          Preconditions.checkNotNullFromComponent(dependencies.freemiumUserService()),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()),
          Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetConfigurationRepo()),
          Preconditions.checkNotNullFromComponent(dependencies.getGender()));
    }

    /**
     * Each injection gets its own reducer, so two activities never share one through this
     * component.
     */
    @Override
    public void inject(CalorieSettingsActivity calorieSettingsActivity) {
      calorieSettingsActivity.viewModels =
          new CalorieSettingsViewModel.FactoryBuilder(calorieSettingsReducer());
    }
  }
}
