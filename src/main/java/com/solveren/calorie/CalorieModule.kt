/*
 * Wires the calorie feature into Dagger. Interface bindings map each repository and service
 * abstraction to its implementation as a singleton, and the companion's providers build the
 * objects that need construction. The SQLDelight database is built on the driver qualified with
 * CalorieBudgetSqlDriver, and its queries object is handed out from it. The SQLDelight budget
 * repository is injected as CalorieBudgetRepository and is also contributed to the set of synced
 * tables. A preferences DataStore for calorie adjustments is created once and takes over values
 * from older shared preferences.
 */
package com.solveren.calorie

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.solveren.calorie.cache.DynamicCalorieGoalSettingsState
import com.solveren.calorie.service.DynamicCalorieGoalService
import com.solveren.calorie.service.GraphqlDynamicCalorieGoalService
import com.solveren.calorie.sql.CalorieBudgetsDatabase
import com.solveren.calorie.sql.DailyCalorieBudgets
import com.solveren.calorie.sql.DailyCalorieBudgetsQueries
import com.solveren.datasync.SyncedTable2
import com.solveren.graphql.cache.CacheKeyProvider
import com.solveren.progress.api.TrendsGraphWidgetProvider
import com.solveren.sql.CalorieBudgetSqlDriver
import com.solveren.sql.LocalDateSqlAdapter
import com.solveren.sql.ZonedDateTimeFullSqlAdapter
import com.squareup.sqldelight.db.SqlDriver

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
interface CalorieModule {
    // Binds
    @Binds @Singleton fun calorieBudgetRepository(
        impl: CalorieBudgetSqlDelightRepository,
    ): CalorieBudgetRepository

    /**
     * Each Singleton binding here scopes the interface type, so every injection of that interface
     * in the component gets one shared implementation.
     */
    @Binds
    @Singleton
    fun calorieBudgetConfigurationRepo(impl: CalorieBudgetConfigurationRepoImpl):
            CalorieBudgetConfigurationRepo

    @Binds
    @Singleton
    fun dynamicCalorieGoalService(impl: GraphqlDynamicCalorieGoalService):
            DynamicCalorieGoalService

    @Binds
    @Singleton
    fun dynamicCalorieGoalSettingRepo(impl: GraphQlDynamicCalorieGoalSettingRepo):
            DynamicCalorieGoalSettingRepo

    @Binds
    @Singleton
    fun calorieAdjustmentAcknowledgementRepo(
        impl: CalorieAdjustmentAcknowledgementRepoImpl,
    ): CalorieAdjustmentAcknowledgementRepo

    @Binds
    @Singleton
    fun calorieAdjustmentRepo(impl: CalorieAdjustmentRepoImpl): CalorieAdjustmentRepo

    /**
     * Adds the settings state to the multibound set of CacheKeyProvider entries. This binding
     * declares no scope of its own.
     */
    @Binds @IntoSet
    fun dynamicCalorieGoalSettingsState(impl: DynamicCalorieGoalSettingsState): CacheKeyProvider

    companion object {
        // Providers
        @Provides @ElementsIntoSet
        fun sqlDelightCalorieBudgetTable(calorieBudgetSqlDelightRepository:  CalorieBudgetSqlDelightRepository): Set<SyncedTable2<*>> {
            // A one-element set, because ElementsIntoSet merges whole sets into the SyncedTable2
            // set that other modules also fill.
            return setOf(calorieBudgetSqlDelightRepository)
        }

        @Provides @Singleton
        fun calorieBudgetsDatabase(@CalorieBudgetSqlDriver sqlDriver: SqlDriver): CalorieBudgetsDatabase {
            // The adapters are positional and map the table's custom columns in the order the
            // generated Adapter constructor declares them: one LocalDate column, then two
            // ZonedDateTime columns.
            return CalorieBudgetsDatabase(
                sqlDriver,
                DailyCalorieBudgets.Adapter(
                    LocalDateSqlAdapter,
                    ZonedDateTimeFullSqlAdapter,
                    ZonedDateTimeFullSqlAdapter
                )
            )
        }

        /**
         * Unscoped, but it reads a property of the singleton database, so callers reach the same
         * database's queries.
         */
        @Provides
        fun calorieBudgetsQueries(db: CalorieBudgetsDatabase): DailyCalorieBudgetsQueries =
            db.dailyCalorieBudgetsQueries

        @Provides @Singleton
        @CalorieAdjustmentPreferences
        fun calorieAdjustmentPreferences(
            context: Context,
        ): DataStore<Preferences> {
            // The migration copies the old shared preferences into this store on first read.
            // SupervisorJob keeps one failed child from cancelling the IO scope, which lives as
            // long as the singleton store. With a null corruption handler, a corrupt file surfaces
            // as an exception on read.
            return PreferenceDataStoreFactory.create(
                migrations = listOf(
                    SharedPreferencesMigration(context, "NoomCalorieAdjustment")
                ),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                corruptionHandler = null,
            ) { context.preferencesDataStoreFile("calorieAdjustment") }
        }

        /**
         * Returns the injected instance unchanged, so it joins the set of trends graph widget
         * providers.
         */
        @Provides @IntoSet @Singleton
        fun calorieTrendsWidgetProvider(impl: CalorieTrendsWidgetProvider): TrendsGraphWidgetProvider = impl
    }
}
