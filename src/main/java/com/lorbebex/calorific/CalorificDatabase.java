/*
 * Opens the SQLite database for food logging and related tables at a fixed schema version through
 * SQLiteOpenHelper. onCreate builds every table at once for a fresh file, while onUpgrade brings
 * an older file forward by running, in ascending order, each step whose threshold the old version
 * falls under. getInstance shares one helper per process; createNamedDatabase makes separate ones
 * under other file names. Replication columns are filled from a generation kept in shared
 * preferences.
 */
package com.lorbebex.calorific;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.PersonalFoodAssociationsTable;
import com.solveren.android.foodlogging.recipes.favorites.RecipeFavoritesTable;
import com.solveren.android.foodlogging.savedmeals.SavedMealsTable;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.common.sql.replication.ReplicationSettings;
import com.lorbebex.common.sql.replication.ReplicationUtils;
import com.lorbebex.common.sql.replication.SharedPreferencesReplicationSettings;

import java.util.UUID;

public class CalorificDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "foodDb3";
    // Incrementing DB version. Whenever a new version is used, the DB must be upgraded in
    // onUpgrade
    private final static int CURRENT_DB_VERSION = 25;

    /**
     * Built from the context of the first getInstance call; contexts passed later are ignored.
     */
    private static CalorificDatabase instance = null;

    /**
     * The generation is asked for on every call, not cached here.
     */
    private final ReplicationSettings replicationSettings;

    private CalorificDatabase(Context context) {
        this(context, DATABASE_NAME);
    }

    private CalorificDatabase(Context context, String databaseName) {
        super(context, databaseName, null, CURRENT_DB_VERSION);
        replicationSettings = new SharedPreferencesReplicationSettings(context);
    }

    /**
     * Fills the id, uuid and generation columns that a replicated table's row needs, in the
     * generation that local changes are replicated in.
     */
    public void fillReplicationColumnValues(ContentValues columnValues, UUID uuid, String replicationTable,
            boolean isUpdateFromServer) {
        // getReadableDatabase opens the file, running onCreate or onUpgrade first if needed, so
        // this can be the call that migrates the schema.
        ReplicationUtils.fillReplicationColumnValues(columnValues, replicationSettings.getReplicationGeneration(),
                uuid, getReadableDatabase(), replicationTable, isUpdateFromServer);
    }

    /**
     * Not a singleton: each call makes a new helper for a database file other than DATABASE_NAME,
     * with the same version and upgrade path.
     */
    protected static CalorificDatabase createNamedDatabase(Context context, String databaseName) {
        return new CalorificDatabase(context, databaseName);
    }

    public static synchronized CalorificDatabase getInstance(Context context) {
        // Synchronized so concurrent first calls cannot build two helpers.
        if (instance == null) {
            instance = new CalorificDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        FoodEntriesTable.createDatabaseTable(db);
        UserProfileTable.createDatabaseTable(db);
        SettingsTable.createDatabaseTable(db);
        SavedMealsTable.createDatabaseTable(db);
        FinishDayTable.createDatabaseTable(db);
        RecipeFavoritesTable.createDatabaseTable(db);
        PersonalFoodAssociationsTable.createDatabaseTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Steps are cumulative: from version 12, for example, every block from the <= 13 check
        // onward runs, in file order.
        if (oldVersion == 1) {
            UserProfileTable.createDatabaseTable(db);
        }
        else if (oldVersion == 2) {
            DatabaseUpgradeUtils.addWaterGoalColumnToUserProfileTable(db);
        }

        if (oldVersion <= 3) {
            DatabaseUpgradeUtils.addTimeslotColumnToFoodEntriesTable(db);
        }

        if (oldVersion <= 5) {
            DatabaseUpgradeUtils.ensureUuidColumnExists(db, "FoodEntries", "UserProfile");
        }

        if (oldVersion <= 8) {
            DatabaseUpgradeUtils.addReasonColumnToUserProfilesTable(db);
        }

        if (oldVersion <= 9) {
            DatabaseUpgradeUtils.addFoodCategoryCodeColumnToFoodEntriesTable(db);
        }

        if (oldVersion <= 10) {
            DatabaseUpgradeUtils.addActivityLevelMultiplierOverrideToUserProfilesTable(db);
        }

        if (oldVersion <= 11) {
            SettingsTable.createDatabaseTable(db);
        }

        if (oldVersion <= 13) {
            SavedMealsTable.createDatabaseTable(db);
        }

        if (oldVersion <= 14) {
            DatabaseUpgradeUtils.addMatchedSearchTermColumnToFoodEntriesTable(db);
        }

        if (oldVersion <= 15) {
            DatabaseUpgradeUtils.addBarcodeRequiredColumnsToFoodEntriesTable(db);
        }

        if (oldVersion <= 17) {
            FinishDayTable.createDatabaseTable(db);
        }

        if (oldVersion <= 19) {
            RecipeFavoritesTable.createDatabaseTable(db);
        }

        if (oldVersion <= 20) {
            PersonalFoodAssociationsTable.createDatabaseTable(db);
        }

        // The index step depends on the table created just above; from version 21 only the index
        // is added.
        if (oldVersion <= 21) {
            PersonalFoodAssociationsTable.addLookupIndex(db);
        }

        // Later steps use < instead of <=; < 23 matches versions up to 22.
        if (oldVersion < 23){
            DatabaseUpgradeUtils.addUuidIndexesOnCalorificReplicatedTables(db);
        }
        if (oldVersion < 24){
            SettingsTable.addClientTimeUpdatedColumn(db);
        }
        if (oldVersion < 25){
            UserProfileTable.createTimeIndex(db);
        }
    }
}
