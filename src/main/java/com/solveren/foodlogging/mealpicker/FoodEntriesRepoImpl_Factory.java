/*
 * Creates FoodEntriesRepoImpl objects by resolving a FoodEntriesTable provider and passing the
 * table to the constructor through newInstance; create is a static shortcut for building the
 * factory.
 */
package com.solveren.foodlogging.mealpicker;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodEntriesRepoImpl_Factory implements Factory<FoodEntriesRepoImpl> {
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  public FoodEntriesRepoImpl_Factory(Provider<FoodEntriesTable> foodEntriesTableProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
  }

  /**
   * Each call fetches the table again and returns a new repository.
   */
  @Override
  public FoodEntriesRepoImpl get() {
    return newInstance(foodEntriesTableProvider.get());
  }

  public static FoodEntriesRepoImpl_Factory create(
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    return new FoodEntriesRepoImpl_Factory(foodEntriesTableProvider);
  }

  /**
   * Usable without a provider when the table is already at hand.
   */
  public static FoodEntriesRepoImpl newInstance(FoodEntriesTable foodEntriesTable) {
    return new FoodEntriesRepoImpl(foodEntriesTable);
  }
}
