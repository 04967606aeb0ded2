/*
 * Opens the food logging SQLite database through SQLiteOpenHelper, which calls onCreate for a new
 * file and onUpgrade when the stored version is below CURRENT_DB_VERSION. onCreate builds seven
 * tables in one pass. onUpgrade replays, in order, each schema step newer than the stored version.
 * The clock is exposed as a property, but neither callback reads it.
 */
package com.solveren.android.calorific.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorbebex.calorific.DatabaseUpgradeUtils
import com.lorbebex.calorific.SettingsTable
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.system.Clock

/**
 * The food logging database, "foodDb3", that the app's tables share. It creates the same tables
 * and runs the same upgrade steps as the older com.lorbebex.calorific.CalorificDatabase.
 */
class CalorificDatabase(
    context: Context,
    val clock: Clock,
) : SQLiteOpenHelper(context, DATABASE_NAME, null, CURRENT_DB_VERSION) {

    /**
     * A new file never runs onUpgrade, so anything the upgrade steps add must already come from
     * these create calls.
     */
    override fun onCreate(db: SQLiteDatabase) {
        FoodEntriesTable.createDatabaseTable(db)
        UserProfileTable.createDatabaseTable(db)
        SettingsTable.createDatabaseTable(db)
        SavedMealsTable.createDatabaseTable(db)
        FinishDayTable.createDatabaseTable(db)
        RecipeFavoritesTable.createDatabaseTable(db)
        PersonalFoodAssociationsTable.createDatabaseTable(db)
    }

    /**
     * The steps are cumulative thresholds, not a switch, so an old version runs every later step.
     * For example, oldVersion 20 runs the PersonalFoodAssociations create, its lookup index, the
     * UUID indexes, the settings column and the profile time index, five steps in all.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // These two checks are exact matches, not thresholds: version 1 creates the profile table
        // and version 2 adds the water goal column. Neither runs for version 3 or later.
        if (oldVersion == 1) UserProfileTable.createDatabaseTable(db)
        else if (oldVersion == 2) DatabaseUpgradeUtils.addWaterGoalColumnToUserProfileTable(db)
        if (oldVersion <= 3) DatabaseUpgradeUtils.addTimeslotColumnToFoodEntriesTable(db)
        // The uuid column is ensured on both named tables, FoodEntries and UserProfile.
        if (oldVersion <= 5) DatabaseUpgradeUtils.ensureUuidColumnExists(db, "FoodEntries", "UserProfile")
        if (oldVersion <= 8) DatabaseUpgradeUtils.addReasonColumnToUserProfilesTable(db)
        if (oldVersion <= 9) DatabaseUpgradeUtils.addFoodCategoryCodeColumnToFoodEntriesTable(db)
        if (oldVersion <= 10) DatabaseUpgradeUtils.addActivityLevelMultiplierOverrideToUserProfilesTable(db)
        if (oldVersion <= 11) SettingsTable.createDatabaseTable(db)
        // No step is keyed to version 12, so versions 12 and 13 both start their upgrade here.
        if (oldVersion <= 13) SavedMealsTable.createDatabaseTable(db)
        if (oldVersion <= 14) DatabaseUpgradeUtils.addMatchedSearchTermColumnToFoodEntriesTable(db)
        if (oldVersion <= 15) DatabaseUpgradeUtils.addBarcodeRequiredColumnsToFoodEntriesTable(db)
        if (oldVersion <= 17) FinishDayTable.createDatabaseTable(db)
        if (oldVersion <= 19) RecipeFavoritesTable.createDatabaseTable(db)
        if (oldVersion <= 20) PersonalFoodAssociationsTable.createDatabaseTable(db)
        if (oldVersion <= 21) PersonalFoodAssociationsTable.addLookupIndex(db)
        // From here on the checks use < instead of <=, so oldVersion < 23 is the same as <= 22.
        if (oldVersion < 23) DatabaseUpgradeUtils.addUuidIndexesOnCalorificReplicatedTables(db)
        if (oldVersion < 24) SettingsTable.addClientTimeUpdatedColumn(db)
        if (oldVersion < 25) UserProfileTable.createTimeIndex(db)
    }

    companion object {
        /**
         * Changing this name opens a different file, leaving the data in the old one unread.
         */
        const val DATABASE_NAME = "foodDb3"

        // Raised with each schema change, whose step is then added to onUpgrade.
        private const val CURRENT_DB_VERSION = 25
    }
}
