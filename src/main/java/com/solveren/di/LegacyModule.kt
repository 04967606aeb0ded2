/*
 * Wires the food-logging database layer and several Context-backed settings objects into the
 * Dagger graph. The companion's @Provides methods build one CalorificDatabase and pass it to each
 * table. Most tables also take a DataSyncOperationRepo and a Clock. FoodEntriesTable also depends
 * on FinishDayTable, and PersonalFoodAssociationsTable depends on FoodEntriesTable, so Dagger
 * creates them in that order. The interface's @Binds @IntoSet methods then add five of those
 * tables to a Set<SyncedTable<*>>. Because their providers are @Singleton, the set holds the same
 * instances that are injected elsewhere.
 */
package com.solveren.di

import android.content.Context

import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.android.calorific.database.CalorificDatabase
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.android.program.ProgramSettings
import com.solveren.android.settings.UserSettings
import com.solveren.wlc.coaching.data.storage.CoachingSettings
import com.solveren.datasync.DataSyncOperationRepo
import com.solveren.datasync.SyncedTable
import com.solveren.datasync.settings.SettingsTable
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.groups.NoomGroupsSettings
import com.solveren.profile.ProfileRepo
import com.solveren.profile.ProfileSettings
import com.solveren.repository.profile.ProfileRepoImpl
import com.solveren.system.Clock
import com.lorbebex.noom.communication.NoomServerNotifier
import com.lorbebex.noom.experiments.ExperimentDataHelper
import com.lorbebex.noom.trainer.NoomTrainerSettings
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition

import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@dagger.Module
interface LegacyModule {

    @Binds
    @IntoSet
    fun finishDaySynced(
        it: FinishDayTable
    ): SyncedTable<*>

    @Binds
    @IntoSet
    fun foodEntriesSynced(
        it: FoodEntriesTable
    ): SyncedTable<*>

    @Binds
    @IntoSet
    fun savedMealsSynced(
        it: SavedMealsTable
    ): SyncedTable<*>

    /**
     * This adds the concrete SettingsTableImpl. The SettingsTable interface is bound to that same
     * singleton through isettingsTable, so both keys and this set entry share one object.
     */
    @Binds
    @IntoSet
    fun settingsSynced(
        it: SettingsTableImpl
    ): SyncedTable<*>

    @Binds
    @IntoSet
    fun userProfileSynced(
        it: UserProfileTable
    ): SyncedTable<*>

    companion object {
        // CalorificDatabase is built once per component, and every table below receives this same
        // instance.
        @Provides
        @Singleton
        fun calorificDatabase(
            context: Context,
            clock: Clock
        ): CalorificDatabase {
            return CalorificDatabase(context, clock)
        }

        // Each Context-only constructor in this companion runs once per component because of
        // @Singleton. The Context itself comes from elsewhere in the graph.
        @Provides
        @Singleton
        fun coachingSettings(
            it: Context
        ): CoachingSettings {
            return CoachingSettings(it)
        }

        @Provides
        @Singleton
        fun experimentDataHelper(
            it: Context
        ): ExperimentDataHelper {
            return ExperimentDataHelper(it)
        }

        @Provides
        @Singleton
        fun finishDayTable(
            calorificDatabase: CalorificDatabase,
            dataSyncOperationRepo: DataSyncOperationRepo,
            clock: Clock,
            userEventDispatcher: UserEventDispatcher
        ): FinishDayTable {
            // This table must be built before FoodEntriesTable, which takes it as a constructor
            // argument.
            return FinishDayTable(
                calorificDatabase,
                dataSyncOperationRepo,
                clock,
                userEventDispatcher
            )
        }

        @Provides
        @Singleton
        fun foodEntriesTable(
            calorificDatabase: CalorificDatabase,
            dataSyncOperationRepo: DataSyncOperationRepo,
            clock: Clock,
            finishDayTable: FinishDayTable,
            userEventDispatcher: UserEventDispatcher
        ): FoodEntriesTable {
            // FoodEntriesTable holds the singleton FinishDayTable. If FinishDayTable ever came to
            // depend on FoodEntriesTable, that cycle would be rejected by Dagger at compile time.
            return FoodEntriesTable(
                calorificDatabase,
                dataSyncOperationRepo,
                clock,
                finishDayTable,
                userEventDispatcher
            )
        }

        @Provides
        @Singleton
        fun groupsSettings(
            it: Context
        ): NoomGroupsSettings {
            return NoomGroupsSettings(it)
        }

        // Exposes the @Singleton SettingsTableImpl under its SettingsTable interface, so
        // UserSettings and other SettingsTable consumers see the same object that sits in the
        // SyncedTable set.
        @Provides
        @Singleton
        fun isettingsTable(
            impl: SettingsTableImpl
        ): SettingsTable {
            return impl
        }

        @Provides
        @Singleton
        fun noomServerNotifier(
            it: Context
        ): NoomServerNotifier {
            return NoomServerNotifier(it)
        }

        @Provides
        @Singleton
        fun noomTrainerSettings(
            it: Context
        ): NoomTrainerSettings {
            return NoomTrainerSettings(it)
        }

        @Provides
        @Singleton
        fun personalFoodAssociationsTable(
            calorificDatabase: CalorificDatabase,
            foodEntriesTable: FoodEntriesTable
        ): PersonalFoodAssociationsTable {
            // Depends on FoodEntriesTable, and so indirectly on FinishDayTable, so asking for this
            // table builds the whole chain.
            return PersonalFoodAssociationsTable(calorificDatabase, foodEntriesTable)
        }

        @Provides
        @Singleton
        fun profileRepo(
            profileRepoImpl: ProfileRepoImpl
        ): ProfileRepo {
            return profileRepoImpl
        }

        @Provides
        @Singleton
        fun profileSettings(
            it: Context
        ): ProfileSettings {
            return ProfileSettings(it)
        }

        @Provides
        @Singleton
        fun programSettings(
            it: Context
        ): ProgramSettings {
            return ProgramSettings(it)
        }

        @Provides
        @Singleton
        fun recipeFavoritesTable(
            calorificDatabase: CalorificDatabase,
            clock: Clock
        ): RecipeFavoritesTable {
            return RecipeFavoritesTable(calorificDatabase, clock)
        }

        @Provides
        @Singleton
        fun savedMealsTable(
            calorificDatabase: CalorificDatabase,
            dataSyncOperationRepo: DataSyncOperationRepo,
            clock: Clock
        ): SavedMealsTable {
            return SavedMealsTable(calorificDatabase, dataSyncOperationRepo, clock)
        }

        @Provides
        @Singleton
        fun settingsTable(
            context: Context,
            calorificDatabase: CalorificDatabase,
            dataSyncOperationRepo: DataSyncOperationRepo,
            clock: Clock
        ): SettingsTableImpl {
            return SettingsTableImpl(
                calorificDatabase,
                dataSyncOperationRepo,
                clock
            )
        }

        @Provides
        fun taskContentDatabaseDefinition(): TaskContentDatabaseDefinition {
            // This binding is unscoped, so Dagger calls getInstance() on every request, and
            // whether callers share an instance rests on that method, not on this component.
            return TaskContentDatabaseDefinition.getInstance()
        }

        @Provides
        @Singleton
        fun userProfileTable(
            calorificDatabase: CalorificDatabase,
            dataSyncOperationRepo: DataSyncOperationRepo,
            clock: Clock
        ): UserProfileTable {
            return UserProfileTable(calorificDatabase, dataSyncOperationRepo, clock)
        }

        @Provides
        @Singleton
        fun userSettings(
            it: Context,
            settingsTable: SettingsTable
        ): UserSettings {
            // Receives the SettingsTable interface, which resolves to the same SettingsTableImpl
            // singleton through isettingsTable.
            return UserSettings(it, settingsTable)
        }
    }
}
