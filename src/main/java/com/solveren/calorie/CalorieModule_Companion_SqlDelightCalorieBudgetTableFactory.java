/*
 * Produces a set of SyncedTable2 entries from a CalorieBudgetSqlDelightRepository by calling
 * CalorieModule.Companion.sqlDelightCalorieBudgetTable. The value handed to Dagger is the whole
 * Set<SyncedTable2<?>>, not a single table. The repository is resolved at each get(), and nothing
 * is cached here.
 */
package com.solveren.calorie;

import com.solveren.datasync.SyncedTable2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory implements Factory<Set<SyncedTable2<?>>> {
    /**
     * The wildcard in Set<SyncedTable2<?>> lets the set hold SyncedTable2 values with differing
     * type arguments.
     */
    private final Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider;

    public CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory(
            Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider) {
        this.calorieBudgetSqlDelightRepositoryProvider = calorieBudgetSqlDelightRepositoryProvider;
    }

    @Override
    public Set<SyncedTable2<?>> get() {
        return sqlDelightCalorieBudgetTable(calorieBudgetSqlDelightRepositoryProvider.get());
    }

    public static CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory create(
            Provider<CalorieBudgetSqlDelightRepository> calorieBudgetSqlDelightRepositoryProvider) {
        return new CalorieModule_Companion_SqlDelightCalorieBudgetTableFactory(calorieBudgetSqlDelightRepositoryProvider);
    }

    public static Set<SyncedTable2<?>> sqlDelightCalorieBudgetTable(
            CalorieBudgetSqlDelightRepository calorieBudgetSqlDelightRepository) {
        // An empty set passes this check; only a null set triggers the NullPointerException.
        return Preconditions.checkNotNullFromProvides(CalorieModule.Companion.sqlDelightCalorieBudgetTable(calorieBudgetSqlDelightRepository));
    }
}
