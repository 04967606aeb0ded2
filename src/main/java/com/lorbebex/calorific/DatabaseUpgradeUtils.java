/*
 * Holds the individual schema changes that CalorificDatabase.onUpgrade applies to older food
 * database files, as ALTER TABLE statements or index creation delegated to the table classes. Some
 * steps check SQLiteUtils.columnExists first and return early, so they can run on a file that
 * already has the column; the others assume it is absent.
 */
package com.lorbebex.calorific;

import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.sqlite.SQLiteUtils;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.recipes.favorites.RecipeFavoritesTable;
import com.solveren.android.foodlogging.savedmeals.SavedMealsTable;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.noom.trainer.database.TasksTable;

import javax.annotation.Nonnull;

public class DatabaseUpgradeUtils {

    public static void addTimeslotColumnToFoodEntriesTable(SQLiteDatabase db) {
        // Both new columns are filled from the existing time column: dateConsumed gets the day at
        // midnight, and timeSlot buckets the two-digit hour by text comparison, so hour 09 gives
        // 0, 11 gives 1, 13 gives 2, 15 gives 3, 19 gives 4 and 20 or later gives 5.
        String[] sqlCommands = {
                "ALTER TABLE FoodEntries ADD dateConsumed DATE",
                "ALTER TABLE FoodEntries ADD timeSlot INTEGER",
                "UPDATE FoodEntries " +
                        "SET dateConsumed = date(time) || \" 00:00:00\", " +
                        "timeSlot = CASE " +
                        "WHEN strftime('%H', time) < '10' THEN 0 " +
                        "WHEN strftime('%H', time) < '12' THEN 1 " +
                        "WHEN strftime('%H', time) < '14' THEN 2 " +
                        "WHEN strftime('%H', time) < '16' THEN 3 " +
                        "WHEN strftime('%H', time) < '20' THEN 4 " +
                        "ELSE 5 " +
                        "END"
        };

        // The UPDATE needs both columns added first, and the statements run one at a time because
        // execSQL takes a single statement.
        for (String command : sqlCommands) {
            db.execSQL(command);
        }
    }

    public static void addWaterGoalColumnToUserProfileTable(SQLiteDatabase db) {
        if (SQLiteUtils.columnExists(db, "UserProfile", "waterGoal")) {
            return;
        }
        String cmd = "ALTER TABLE UserProfile ADD COLUMN waterGoal INTEGER DEFAULT 0 ";
        db.execSQL(cmd);
    }

    /**
     * Adds a uuid BLOB column to each named table lacking one; an empty list does nothing and
     * tables that already have it are skipped.
     */
    public static void ensureUuidColumnExists(@Nonnull SQLiteDatabase db, String... tableNames) {
        for (String tableName : tableNames) {
            if (!SQLiteUtils.columnExists(db, tableName, "uuid")) {
                String cmd = "ALTER TABLE " + tableName + " ADD uuid BLOB";
                db.execSQL(cmd);

            }
        }
    }

    /**
     * No existence check, so this must run only on a table without changeReason; SQLite rejects
     * adding a column twice.
     */
    public static void addReasonColumnToUserProfilesTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE UserProfile ADD COLUMN changeReason INTEGER");
    }

    public static void addFoodCategoryCodeColumnToFoodEntriesTable(SQLiteDatabase db) {
        if (SQLiteUtils.columnExists(db, "FoodEntries", "foodCategoryCode")) {
            return;
        }
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN foodCategoryCode STRING NULL");
    }

    /**
     * Like the changeReason step, this has no guard and needs the column to be absent.
     */
    public static void addActivityLevelMultiplierOverrideToUserProfilesTable(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE UserProfile ADD COLUMN activityLevelMultiplierOverride REAL");
    }

    public static void addMatchedSearchTermColumnToFoodEntriesTable(SQLiteDatabase db) {
        if (SQLiteUtils.columnExists(db, "FoodEntries", "matchedSearchTerm")) {
            return;
        }
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN matchedSearchTerm STRING NULL");
    }

    /**
     * Only the last column, extraDataJson, is checked, so the five columns are treated as added
     * together or not at all.
     */
    public static void addBarcodeRequiredColumnsToFoodEntriesTable(SQLiteDatabase db) {
        // Short-circuit if we already have the latest table loaded.
        if (SQLiteUtils.columnExists(db, "FoodEntries", "extraDataJson")) {
            return;
        }
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN calories INTEGER NULL DEFAULT NULL;");
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN servings DECIMAL(8, 4) NULL DEFAULT NULL;");
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN masterFoodUuid BLOB NULL DEFAULT NULL;");
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN customFoodUuid BLOB NULL DEFAULT NULL;");
        db.execSQL("ALTER TABLE FoodEntries ADD COLUMN extraDataJson BLOB NULL DEFAULT NULL;");
    }

    /**
     * Ensures the uuid and other lookup indexes on each replicated food table, delegating to each
     * table class.
     */
    public static void addUuidIndexesOnCalorificReplicatedTables(SQLiteDatabase db) {
        FinishDayTable.ensureIndexesExist(db);
        UserProfileTable.ensureUuidIndexExists(db);
        SettingsTable.ensureUuidIndexExists(db);
        FoodEntriesTable.addIndexes(db);
        SavedMealsTable.ensureUuidIndexExists(db);
        RecipeFavoritesTable.ensureUuidIndexExists(db);
    }

    public static void addUuidIndexOnNoomDbReplicatedTables(SQLiteDatabase db) {
        TasksTable.ensureUuidIndexExists(db);
    }
}
