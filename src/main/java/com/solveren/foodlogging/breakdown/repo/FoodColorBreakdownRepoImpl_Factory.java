/*
 * Assembles FoodColorBreakdownRepoImpl for Dagger from four dependencies: a
 * CaloriesBreakdownScreenStrategyHelper, the FoodEntriesTable, a ProgramDateProvider and a
 * DisplayableFoodEntryFactory. The static create() stores the providers. get() resolves each one
 * and forwards the values to newInstance, which invokes the repo constructor with them in the same
 * order.
 */
package com.solveren.foodlogging.breakdown.repo;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.foodlogging.breakdown.CaloriesBreakdownScreenStrategyHelper;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.program.ProgramDateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodColorBreakdownRepoImpl_Factory implements Factory<FoodColorBreakdownRepoImpl> {
  /**
   * The field and parameter are named with "calorie" while the type is
   * CaloriesBreakdownScreenStrategyHelper. Dagger matches only on the type, so the name difference
   * has no effect on injection.
   */
  private final Provider<CaloriesBreakdownScreenStrategyHelper> calorieBreakdownScreenStrategyHelperProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix. Inside the constructor, it and the
   * parameter of the same name are told apart only by the this prefix.
   */
  private final Provider<ProgramDateProvider> programDateProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  public FoodColorBreakdownRepoImpl_Factory(
      Provider<CaloriesBreakdownScreenStrategyHelper> calorieBreakdownScreenStrategyHelperProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    this.calorieBreakdownScreenStrategyHelperProvider = calorieBreakdownScreenStrategyHelperProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.programDateProvider = programDateProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
  }

  @Override
  public FoodColorBreakdownRepoImpl get() {
    // Resolution happens on every call in argument order, helper first and entry factory last.
    // Whether each value is new or shared is decided by the providers passed to create(), not by
    // this factory.
    return newInstance(calorieBreakdownScreenStrategyHelperProvider.get(), foodEntriesTableProvider.get(), programDateProvider.get(), displayableFoodEntryFactoryProvider.get());
  }

  public static FoodColorBreakdownRepoImpl_Factory create(
      Provider<CaloriesBreakdownScreenStrategyHelper> calorieBreakdownScreenStrategyHelperProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ProgramDateProvider> programDateProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    return new FoodColorBreakdownRepoImpl_Factory(calorieBreakdownScreenStrategyHelperProvider, foodEntriesTableProvider, programDateProvider, displayableFoodEntryFactoryProvider);
  }

  public static FoodColorBreakdownRepoImpl newInstance(
      CaloriesBreakdownScreenStrategyHelper calorieBreakdownScreenStrategyHelper,
      FoodEntriesTable foodEntriesTable, ProgramDateProvider programDateProvider,
      DisplayableFoodEntryFactory displayableFoodEntryFactory) {
    // The four arguments pass through to the constructor unchanged and in the declared order, with
    // no null checks applied here.
    return new FoodColorBreakdownRepoImpl(calorieBreakdownScreenStrategyHelper, foodEntriesTable, programDateProvider, displayableFoodEntryFactory);
  }
}
