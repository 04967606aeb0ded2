/*
 * Creates GlucoseMonitorOverviewRepoImpl objects for Dagger. It keeps one provider for each
 * constructor argument, and get() pulls a value from each provider and passes them to newInstance.
 * Components can either wire the providers once through create, or build a repo directly from
 * ready values through newInstance.
 */
package com.solveren.diabetesmanagement.deepdive.repo;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.move.repo.MoveRepo;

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
public final class GlucoseMonitorOverviewRepoImpl_Factory implements Factory<GlucoseMonitorOverviewRepoImpl> {
  // Provider of the food entries table, read on every get() and never cached here, so whether
  // repos share one table depends on how this provider is scoped.
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  private final Provider<MoveRepo> moveRepoProvider;

  public GlucoseMonitorOverviewRepoImpl_Factory(
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<MoveRepo> moveRepoProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
    this.moveRepoProvider = moveRepoProvider;
  }

  @Override
  public GlucoseMonitorOverviewRepoImpl get() {
    // Asks all three providers again and builds a new repo on every call, with nothing reused
    // between calls, in the argument order the repo constructor expects.
    return newInstance(foodEntriesTableProvider.get(), displayableFoodEntryFactoryProvider.get(), moveRepoProvider.get());
  }

  // Wraps the three providers without calling them, so no dependency is resolved until get() runs.
  public static GlucoseMonitorOverviewRepoImpl_Factory create(
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<MoveRepo> moveRepoProvider) {
    return new GlucoseMonitorOverviewRepoImpl_Factory(foodEntriesTableProvider, displayableFoodEntryFactoryProvider, moveRepoProvider);
  }

  // Builds a repo from values the caller already has, with no provider involved; the three
  // parameter types differ, so passing them out of order fails to compile.
  public static GlucoseMonitorOverviewRepoImpl newInstance(FoodEntriesTable foodEntriesTable,
      DisplayableFoodEntryFactory displayableFoodEntryFactory, MoveRepo moveRepo) {
    return new GlucoseMonitorOverviewRepoImpl(foodEntriesTable, displayableFoodEntryFactory, moveRepo);
  }
}
