/*
 * Builds one Replicator over nine per-table replicators spread across two databases, and offers
 * upload and download sync with a server plus a callback that rebuilds food data. The constructor
 * reads the stored access code, opens both database singletons, wraps each table in a
 * SingleTableReplicator keyed by a numeric id, and hands them, shared-preferences settings and
 * itself as listener to the Replicator. Both sync methods do nothing while offline. Upload rereads
 * the access code from settings on each call, while download uses the cached field that
 * setAccessCode replaces. Download URLs embed the package name and version code.
 */
package com.lorbebex.calorific.replication;

import com.lorbebex.common.sql.replication.SharedPreferencesReplicationSettings;
import android.content.Context;
import android.content.pm.PackageManager;

import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.sql.replication.ReplicationResponseHandler;
import com.lorbebex.common.sql.replication.ReplicationSettings;
import com.lorbebex.common.sql.replication.Replicator;
import com.lorbebex.common.sql.replication.SingleTableReplicator;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.PersonalFoodAssociationsTable;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.android.foodlogging.savedmeals.SavedMealsTable;
import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.Flag;
import com.solveren.wlc.path.model.FinishDayTable;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.measurements.MeasurementsTable;
import com.lorbebex.noom.trainer.database.NoomDatabase;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.Collections;
import java.util.Map;

/**
 * This class is responsible for replicating all the dbs for the Calorific functionality.
 * This class is NOT thread safe.
 *
 */
public class CalorificReplicator implements ReplicationResponseHandler.ReplicationResponseListener {

    /**
     * Numeric ids passed to SingleTableReplicator; the constructor also passes literal ids for the
     * food entries, user profile and settings tables.
     */
    private static final int GOALS_TABLE_REPLICATION_ID = 5;
    private static final int MEASUREMENTS_TABLE_REPLICATION_ID = 10;
    private static final int SAVED_MEALS_TABLE_REPLICATION_ID = 11;
    private static final int FINISHED_DAY_TABLE_REPLICATION_ID = 12;
    private static final int ACTIONS_TABLE_REPLICATION_ID = 15;
    private static final int ASSIGNMENTS_TABLE_REPLICATION_ID = 16;

    /** Hard coded CoachBase server urls for all calorific synchronization servers.
     ** DO NOT CHANGE UNLESS YOU ARE ABSOLUTELY SURE WHAT YOU'RE DOING! **/
    private static final String CALORIFIC_UPLOAD_URL = "/calorific/replication.htm";
    /**
     * Unlike the upload path, this is appended after the package name and version segments in
     * getServerUrl.
     */
    private static final String CALORIFIC_DOWNLOAD_URL = "/calorific/download.json";
    /**
     * Public and mutable; both URLs read its current value at call time, so a change affects the
     * next sync.
     */
    public static Flag<String> SERVER_BASE_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer");

    private final SingleTableReplicator[] tableReplicators;
    private final Context context;
    private Replicator replicator;
    private AccessCodeSettings accessCodeSettings;
    /**
     * Used only for downloads; set from settings at construction and afterwards changed only by
     * setAccessCode.
     */
    private String accessCode;
    /**
     * Starts as an empty map and is passed as-is to each download, so the map given to setParams
     * is used directly.
     */
    private Map<String, Object> params;
    /**
     * Same instance as the third array entry, kept so pending settings changes can be checked.
     */
    private SingleTableReplicator settingTableReplicator;

    public CalorificReplicator(Context context) {
        this.context = context;
        accessCodeSettings = new AccessCodeSettings(context);
        accessCode = accessCodeSettings.getAccessCode();
        params = Collections.emptyMap();

        CalorificDatabase calorificDatabase = CalorificDatabase.getInstance(context);
        NoomDatabase trainerDatabase = NoomDatabase.getInstance(context);

        settingTableReplicator = new SingleTableReplicator(5, new SettingsTable(calorificDatabase), calorificDatabase);
        new SimpleAndroidSQLiteWrapper(context, trainerDatabase.getWritableDatabase());
        tableReplicators = new SingleTableReplicator[] {
                new SingleTableReplicator(1, new FoodEntriesTable(context), calorificDatabase),
                new SingleTableReplicator(2, new UserProfileTable(context), calorificDatabase),
                settingTableReplicator,
                new SingleTableReplicator(GOALS_TABLE_REPLICATION_ID, TasksTable.getInstance(context), trainerDatabase),
                new SingleTableReplicator(MEASUREMENTS_TABLE_REPLICATION_ID, MeasurementsTable.getInstance(context), trainerDatabase),
                new SingleTableReplicator(SAVED_MEALS_TABLE_REPLICATION_ID, new SavedMealsTable(calorificDatabase), calorificDatabase),
				new SingleTableReplicator(FINISHED_DAY_TABLE_REPLICATION_ID, new FinishDayTable(context), calorificDatabase),
				new SingleTableReplicator(ACTIONS_TABLE_REPLICATION_ID, DataStore.getInstance(context).actions(), trainerDatabase),
				new SingleTableReplicator(ASSIGNMENTS_TABLE_REPLICATION_ID, DataStore.getInstance(context).assignments(), trainerDatabase)
        };
        CoachBaseApi coachBaseApi = CoachBaseApi.secure();
        // Registers this object as the listener, so the Replicator reports processed line counts
        // to onAllReplicationLinesProcessed.
        replicator = new Replicator(context, coachBaseApi, tableReplicators, new SharedPreferencesReplicationSettings(context), this);
    }

    /**
     * True when at least one settings row UUID is queued for replication.
     */
    public boolean areSettingsTableChangesToBeUploaded() {
        return !settingTableReplicator.getUuidsToReplicate().isEmpty();
    }

    /** Upload the changes to Calorific DB to the global cloud server. */
    public void syncToServer() {
        // Offline calls return without any network work; nothing here retries them later.
        if (InternetUtils.isOnline(context)) {
            // This local empty map shadows the field, so uploads send no extra params whatever
            // setParams was given.
            Map<String, Object> params = Collections.emptyMap();
            replicator.uploadToServer(accessCodeSettings.getAccessCode(), SERVER_BASE_URL.value() + CALORIFIC_UPLOAD_URL, params);
        }
    }

    /** Download Calorific DB from my cloud server(s). */
    public void syncFromServer() {
        if (InternetUtils.isOnline(context)) {
            // Uses the cached access code and the params field, unlike the upload path.
            replicator.downloadFromServer(accessCode, getServerUrl(context), params );
        }
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    /**
     * Set extra params to be passed when downloading from the server.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /** internal method to help me easily access the servers for calorific data **/
    private String getServerUrl(Context context) {
        String packageName = context.getPackageName();

        // Stays 0 if the package lookup fails, so the URL then carries a /0/ version segment.
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0 ).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For package p at version 42 this gives the base URL followed by
        // /p/42/calorific/download.json.
        return SERVER_BASE_URL.value() + "/" + packageName + "/" + version + CALORIFIC_DOWNLOAD_URL;
    }

    /**
     * Keys are table names mapped to processed line counts. An absent FoodEntries key and a count
     * of 0 both skip the refresh, so a map with FoodEntries=3 triggers it while one holding only
     * Settings=2 does not.
     */
    @Override
    public void onAllReplicationLinesProcessed(Map<String, Integer> numberOfLinesProcessedPerTableReplicator) {
        // Re-initialize the recently logged food cache and regenerate the personal food
        // associations if there were changes in the FoodEntries table:
        boolean isFoodEntriesTableModified = numberOfLinesProcessedPerTableReplicator.containsKey("FoodEntries") &&
                (numberOfLinesProcessedPerTableReplicator.get("FoodEntries") > 0);
        if(isFoodEntriesTableModified) {
            RecentlyLoggedFoodCache.clearAndEnsureCacheIsInitialized(context);

            // A fresh table object is built on each call and rebuilt entirely from the database
            // rather than patched with the changed rows.
            PersonalFoodAssociationsTable personalFoodAssociationsTable = new PersonalFoodAssociationsTable(context);
            personalFoodAssociationsTable.fullRefreshFromDatabase();
        }
    }

}
