/*
 * Builds the personal food associations table from two dependencies, the calorific database and
 * the food entries table. get() pulls one of each from its providers and hands them to the
 * companion module's personalFoodAssociationsTable method. A null result is rejected. No scope is
 * declared, so each get() requests both dependencies again and reruns the module method.
 */
package com.solveren.di;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyModule_Companion_PersonalFoodAssociationsTableFactory implements Factory<PersonalFoodAssociationsTable> {
  // Both providers are kept unresolved until get() runs, so building this factory does not build
  // the database or the table.
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  public LegacyModule_Companion_PersonalFoodAssociationsTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
  }

  @Override
  public PersonalFoodAssociationsTable get() {
    // Java evaluates arguments left to right, so the database provider is asked before the food
    // entries table provider. A failure in the first one means the second is never requested.
    return personalFoodAssociationsTable(calorificDatabaseProvider.get(), foodEntriesTableProvider.get());
  }

  public static LegacyModule_Companion_PersonalFoodAssociationsTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    return new LegacyModule_Companion_PersonalFoodAssociationsTableFactory(calorificDatabaseProvider, foodEntriesTableProvider);
  }

  // Static form usable without a factory. checkNotNullFromProvides throws NullPointerException
  // when the module method returns null.
  public static PersonalFoodAssociationsTable personalFoodAssociationsTable(
      CalorificDatabase calorificDatabase, FoodEntriesTable foodEntriesTable) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.personalFoodAssociationsTable(calorificDatabase, foodEntriesTable));
  }
}
