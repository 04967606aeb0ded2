/*
 * Builds JourneyInReviewDataLoaderImpl instances from six dependencies: the weight-loss goal
 * service, the unit-type repository, the day task reader, the clock, the parameters and the food
 * entries table. Each is held as a Provider and resolved only inside get, so constructing or
 * creating the factory never touches them. newInstance is the direct constructor path for callers
 * that already hold all six objects.
 */
package com.solveren.maintenancemode.journeyinreview;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.goal.WeightLossGoalService;
import com.solveren.parameters.Parameters;
import com.solveren.shared.settings.repository.UnitTypeRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;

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
public final class JourneyInReviewDataLoaderImpl_Factory implements Factory<JourneyInReviewDataLoaderImpl> {
  // Field order follows the loader's constructor order, which both get and newInstance rely on
  // when they pass arguments positionally.
  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<UnitTypeRepo> unitTypeRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  public JourneyInReviewDataLoaderImpl_Factory(
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.unitTypeRepoProvider = unitTypeRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
  }

  @Override
  public JourneyInReviewDataLoaderImpl get() {
    // Makes six provider calls, then one new JourneyInReviewDataLoaderImpl, so every call yields a
    // fresh loader. An exception from any provider stops construction before the loader exists.
    return newInstance(weightLossGoalServiceProvider.get(), unitTypeRepoProvider.get(), dayTaskReaderProvider.get(), clockProvider.get(), parametersProvider.get(), foodEntriesTableProvider.get());
  }

  // Static entry point so callers do not need the constructor. It does not check the providers, so
  // a null provider only fails once get reaches it.
  public static JourneyInReviewDataLoaderImpl_Factory create(
      Provider<WeightLossGoalService> weightLossGoalServiceProvider,
      Provider<UnitTypeRepo> unitTypeRepoProvider, Provider<DayTaskReader> dayTaskReaderProvider,
      Provider<Clock> clockProvider, Provider<Parameters> parametersProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    return new JourneyInReviewDataLoaderImpl_Factory(weightLossGoalServiceProvider, unitTypeRepoProvider, dayTaskReaderProvider, clockProvider, parametersProvider, foodEntriesTableProvider);
  }

  public static JourneyInReviewDataLoaderImpl newInstance(
      WeightLossGoalService weightLossGoalService, UnitTypeRepo unitTypeRepo,
      DayTaskReader dayTaskReader, Clock clock, Parameters parameters,
      FoodEntriesTable foodEntriesTable) {
    return new JourneyInReviewDataLoaderImpl(weightLossGoalService, unitTypeRepo, dayTaskReader, clock, parameters, foodEntriesTable);
  }
}
