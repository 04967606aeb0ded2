/*
 * Supplies a CalorieBudgetsDatabase to Dagger by passing a SqlDriver, resolved from its provider,
 * to CalorieModule.Companion.calorieBudgetsDatabase. The class caches nothing, so each get() asks
 * the driver provider again and calls the module method again. Whether that yields a shared
 * database depends on the provider it is given.
 */
package com.solveren.calorie;

import com.solveren.calorie.sql.CalorieBudgetsDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieModule_Companion_CalorieBudgetsDatabaseFactory implements Factory<CalorieBudgetsDatabase> {
    private final Provider<SqlDriver> sqlDriverProvider;

    public CalorieModule_Companion_CalorieBudgetsDatabaseFactory(Provider<SqlDriver> sqlDriverProvider) {
        this.sqlDriverProvider = sqlDriverProvider;
    }

    @Override
    public CalorieBudgetsDatabase get() {
        return calorieBudgetsDatabase(sqlDriverProvider.get());
    }

    public static CalorieModule_Companion_CalorieBudgetsDatabaseFactory create(
            Provider<SqlDriver> sqlDriverProvider) {
        return new CalorieModule_Companion_CalorieBudgetsDatabaseFactory(sqlDriverProvider);
    }

    public static CalorieBudgetsDatabase calorieBudgetsDatabase(SqlDriver sqlDriver) {
        // Rejects a null result from the module method with a NullPointerException, so a missing
        // database fails at injection time.
        return Preconditions.checkNotNullFromProvides(CalorieModule.Companion.calorieBudgetsDatabase(sqlDriver));
    }
}
