/*
 * Turns a CalorieBudgetsDatabase into a DailyCalorieBudgetsQueries object by way of
 * CalorieModule.Companion.calorieBudgetsQueries. A database must exist first, so in the graph this
 * factory depends on whatever supplies CalorieBudgetsDatabase, and that in turn needs a SqlDriver.
 */
package com.solveren.calorie;

import com.solveren.calorie.sql.CalorieBudgetsDatabase;
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieModule_Companion_CalorieBudgetsQueriesFactory implements Factory<DailyCalorieBudgetsQueries> {
    private final Provider<CalorieBudgetsDatabase> dbProvider;

    public CalorieModule_Companion_CalorieBudgetsQueriesFactory(
            Provider<CalorieBudgetsDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public DailyCalorieBudgetsQueries get() {
        // Each call resolves the database afresh from dbProvider and holds no reference to it
        // afterward.
        return calorieBudgetsQueries(dbProvider.get());
    }

    public static CalorieModule_Companion_CalorieBudgetsQueriesFactory create(
            Provider<CalorieBudgetsDatabase> dbProvider) {
        return new CalorieModule_Companion_CalorieBudgetsQueriesFactory(dbProvider);
    }

    public static DailyCalorieBudgetsQueries calorieBudgetsQueries(CalorieBudgetsDatabase db) {
        // A null queries object from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CalorieModule.Companion.calorieBudgetsQueries(db));
    }
}
