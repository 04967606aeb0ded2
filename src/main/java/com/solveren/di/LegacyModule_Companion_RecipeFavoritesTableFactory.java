/*
 * Builds the recipe favorites table from the calorific database and a Clock. get() asks each
 * provider for its value and passes both to the companion module's recipeFavoritesTable method,
 * rejecting a null result. No result is kept, so each get() repeats the whole sequence.
 */
package com.solveren.di;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.system.Clock;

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
public final class LegacyModule_Companion_RecipeFavoritesTableFactory implements Factory<RecipeFavoritesTable> {
  // Neither provider is resolved at construction. Both are resolved in get().
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<Clock> clockProvider;

  public LegacyModule_Companion_RecipeFavoritesTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider, Provider<Clock> clockProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RecipeFavoritesTable get() {
    // Arguments are evaluated left to right, so the database is requested before the clock.
    return recipeFavoritesTable(calorificDatabaseProvider.get(), clockProvider.get());
  }

  public static LegacyModule_Companion_RecipeFavoritesTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider, Provider<Clock> clockProvider) {
    return new LegacyModule_Companion_RecipeFavoritesTableFactory(calorificDatabaseProvider, clockProvider);
  }

  // Static form needing no factory. checkNotNullFromProvides throws NullPointerException when the
  // module method returns null.
  public static RecipeFavoritesTable recipeFavoritesTable(
      CalorificDatabase calorificDatabase, Clock clock) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.recipeFavoritesTable(calorificDatabase, clock));
  }
}
