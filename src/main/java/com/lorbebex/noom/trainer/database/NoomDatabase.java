package com.lorbebex.noom.trainer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.datasync.DataSyncOperationsQueueTable;
import com.solveren.android.debuglog.DebugLogTable;
import com.solveren.android.groups.model.GroupsFeedTable;
import com.solveren.android.groups.model.GroupsNotificationTable;
import com.solveren.android.groups.model.GroupsPrivateMessagesTable;
import com.solveren.android.medication.ScheduledMedicationRefillsTable;
import com.solveren.android.savedarticles.SavedArticlesTable;
import com.solveren.wlc.messaging.data.storage.UserMealMessagesTable;
import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;
import com.lorbebex.calorific.DatabaseUpgradeUtils;

/**
 * Open helper for the "noomDb3" file. getInstance keeps one helper per process, so every table
 * wrapper shares the same connection.
 */
public class NoomDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "noomDb3";

    /**
     * The file's version is the SQLDelight schema's (DelightDatabaseModule's driver opens the same
     * file): its migrations go on from this helper's last step, 26, so this helper opens the file
     * at the version that schema gives it.
     */
    private static final int CURRENT_DB_VERSION = com.solveren.noomdb.data.sql.NoomDatabase.Companion.getSchema().getVersion();

    private static NoomDatabase instance;
    private final Context appContext;

    /**
     * Builds a helper over a different file name. It is not stored in the shared instance.
     */
    protected static NoomDatabase createNamedDatabase(Context context, String name) {
        return new NoomDatabase(context, name);
    }

    /**
     * Synchronized so two threads racing on first use cannot each build a separate helper over the
     * same file.
     */
    public static synchronized NoomDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new NoomDatabase(context);
        }
        return instance;
    }

    private NoomDatabase(Context context) {
        this(context, DATABASE_NAME);
    }

    private NoomDatabase(Context context, String name) {
        super(context, name, null, CURRENT_DB_VERSION);
        this.appContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        TasksTable.createDatabaseTable(db);
        GroupsFeedTable.createDatabaseTable(db);
        GroupsNotificationTable.createDatabaseTable(db);
        UserMessagesTable.createDatabaseTable(db);
        UserMealMessagesTable.createDatabaseTable(db);
        UserMessageCommentsTable.createDatabaseTable(db);
        SavedArticlesTable.createDatabaseTable(db);
        DataSyncOperationsQueueTable.createDatabaseTable(new SimpleAndroidSQLiteWrapper(db));
        ScheduledMedicationRefillsTable.createDatabaseTable(new SimpleAndroidSQLiteWrapper(db));
        DebugLogTable.createDatabaseTable(db);
        DataStore.createDatabaseTables(new SimpleAndroidSQLiteWrapper(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 8) {
            GroupsFeedTable.createDatabaseTable(db);
        }

        if (oldVersion < 11) {
            GroupsNotificationTable.createDatabaseTable(db);
        }

        if (oldVersion < 13) {
            GroupsPrivateMessagesTable.deleteTableIfExists(db);
            UserMessagesTable.createDatabaseTable(db);
        }

        if (oldVersion < 14) {
            UserMealMessagesTable.createDatabaseTable(db);
        }

        if (oldVersion < 15) {
            // Dropping and recreating discards every stored user message.
            UserMessagesTable.removeDatabaseTable(db);
            UserMessagesTable.createDatabaseTable(db);
        }

        if (oldVersion < 16) {
            UserMessageCommentsTable.createDatabaseTable(db);
        }

        if (oldVersion < 18) { // Add DataStore tables
            DataStore.createDatabaseTables(new SimpleAndroidSQLiteWrapper(db));
        }

        if (oldVersion < 21) {
            DatabaseUpgradeUtils.addUuidIndexOnNoomDbReplicatedTables(db);
            DataSyncOperationsQueueTable.createDatabaseTable(new SimpleAndroidSQLiteWrapper(db));
        }

        // Recreate the GroupsFeed table
        if (oldVersion < 22) {
            // Existing feed rows are lost. The table comes back empty with the current layout.
            GroupsFeedTable.removeDatabaseTable(db);
            GroupsFeedTable.createDatabaseTable(db);
        }

        if (oldVersion < 23) {
            SavedArticlesTable.createDatabaseTable(db);
        }

        // Add uniqueness to event ID
        if (oldVersion < 24) {
            // Duplicates are removed first because an index that enforces uniqueness cannot be
            // built while duplicate event IDs remain.
            GroupsNotificationTable.deleteEntriesWithDuplicateEventId(db);
            GroupsNotificationTable.createEventIdIndex(db);
        }

        if (oldVersion < 25) {
            ScheduledMedicationRefillsTable.createDatabaseTable(new SimpleAndroidSQLiteWrapper(db));
        }

        if (oldVersion < 26) {
            DebugLogTable.createDatabaseTable(db);
        }
    }
}
