/*
 * Fills five fields of an existing BreakdownScreenCellProgressBar from providers held since
 * construction: a food color resolver, a food color system, a food entries table, a Moshi instance
 * and a displayable food entry factory. The static create method does the same work as the
 * constructor. injectMembers takes one value from each provider in a fixed order and hands it to
 * the matching static inject method. Callers can also use those methods alone to set a single
 * field. The fields are written directly, so they must be visible from this package.
 */
package com.solveren.foodlogging.mealbreakdown;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BreakdownScreenCellProgressBar_MembersInjector implements MembersInjector<BreakdownScreenCellProgressBar> {
  /**
   * Providers are stored without being resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<FoodColorResolver> foodColorResolverProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  public BreakdownScreenCellProgressBar_MembersInjector(
      Provider<FoodColorResolver> foodColorResolverProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider, Provider<Moshi> moshiProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    this.foodColorResolverProvider = foodColorResolverProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.moshiProvider = moshiProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
  }

  /**
   * Static entry point equal to the constructor; the arguments keep the constructor's order.
   */
  public static MembersInjector<BreakdownScreenCellProgressBar> create(
      Provider<FoodColorResolver> foodColorResolverProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider, Provider<Moshi> moshiProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider) {
    return new BreakdownScreenCellProgressBar_MembersInjector(foodColorResolverProvider, foodColorSystemProvider, foodEntriesTableProvider, moshiProvider, displayableFoodEntryFactoryProvider);
  }

  /**
   * Fields are set in the order resolver, color system, entries table, Moshi, then entry factory.
   * If a provider throws, the fields after it stay unset. Calling this again fetches from every
   * provider again and overwrites all five fields.
   */
  @Override
  public void injectMembers(BreakdownScreenCellProgressBar instance) {
    injectFoodColorResolver(instance, foodColorResolverProvider.get());
    injectFoodColorSystem(instance, foodColorSystemProvider.get());
    injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectDisplayableFoodEntryFactory(instance, displayableFoodEntryFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. Like the other inject methods, this one
   * assigns the argument without a null check, so a null value simply clears the field.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar.displayableFoodEntryFactory")
  public static void injectDisplayableFoodEntryFactory(BreakdownScreenCellProgressBar instance,
      DisplayableFoodEntryFactory displayableFoodEntryFactory) {
    instance.displayableFoodEntryFactory = displayableFoodEntryFactory;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar.foodColorResolver")
  public static void injectFoodColorResolver(BreakdownScreenCellProgressBar instance,
      FoodColorResolver foodColorResolver) {
    instance.foodColorResolver = foodColorResolver;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar.foodColorSystem")
  public static void injectFoodColorSystem(BreakdownScreenCellProgressBar instance,
      FoodColorSystem foodColorSystem) {
    instance.foodColorSystem = foodColorSystem;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar.foodEntriesTable")
  public static void injectFoodEntriesTable(BreakdownScreenCellProgressBar instance,
      FoodEntriesTable foodEntriesTable) {
    instance.foodEntriesTable = foodEntriesTable;
  }

  /**
   * Sets the Moshi instance that the progress bar uses. injectMembers writes this field fourth,
   * after the entries table and before the entry factory.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar.moshi")
  public static void injectMoshi(BreakdownScreenCellProgressBar instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
