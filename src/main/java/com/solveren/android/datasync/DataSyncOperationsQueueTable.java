/*
 * Persists pending data sync operations in a local SQLite queue for upload to the server. Each
 * operation is stored as JSON under a unique uuid, and the AUTOINCREMENT addedId gives the queue
 * order. Inserting schedules a delayed sync unless the operation is a daily step action while the
 * pedometer is the current step source. An upload finds a boundary with
 * getMaxAddedIdForNextUploadBatch, loads the rows up to it with get, then removes them with delete
 * using the same id.
 */
package com.solveren.android.datasync;

import android.content.Context;
import android.text.TextUtils;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.stepsource.StepSourceManager;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.DailyStepActionDataSyncOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

/*
** Encapsulates the local SQLite table where DataSyncOperations are locally stored receiving
** direct INSERTS data changes to be later synchronized with the server.
*/
public class DataSyncOperationsQueueTable {

    /**
     * Takes the database directly, so a caller can supply any ISQLiteDatabase; the public
     * constructor wraps the app's writable database instead.
     */
    protected DataSyncOperationsQueueTable(@Nonnull Context context, @Nonnull ISQLiteDatabase db) {
        this.db = db;
        this.appContext = context.getApplicationContext();
    }
    public DataSyncOperationsQueueTable(@Nonnull Context context){
        this(context,new SimpleAndroidSQLiteWrapper(
                        NoomDatabase.getInstance(context)
                                .getWritableDatabase()));
    }

    private final ISQLiteDatabase db;
    private Context appContext;

    //----------------------------------------------------------------
    // Datasync Operations Queue Table
    //----------------------------------------------------------------

    public static final String TABLE_NAME = "DataSyncOperations";
    /**
     * With AUTOINCREMENT, ids only grow and are never reused, so rows added after a batch boundary
     * was read get higher ids and survive delete(upToAddedId).
     */
    private final static String CREATE_TABLE_SQL = "" +
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(\n" +
            "  addedId INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n" +
            "  uuid BLOB NOT NULL,\n" +
            "  operationJson BLOB NULL\n" +
            ") ";
    /**
     * The unique uuid index makes INSERT OR REPLACE swap out an existing row with the same uuid.
     * The old row is deleted and the new one receives a fresh addedId, which moves that operation
     * to the end of the queue.
     */
    private static final String ADD_UUID_INDEX =
            "CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)";

    /**
     * Must run before any other method touches the table; both statements use IF NOT EXISTS, so
     * running them again does nothing.
     */
    public static void createDatabaseTable(ISQLiteDatabase db) {
        db.executeSql(CREATE_TABLE_SQL);
        db.executeSql(ADD_UUID_INDEX);
    }

    private boolean isOperationStepActionWithNoomPedometerAsCurrentStepSource(DataSyncOperation<?> operation) {
        // Daily step actions counted by the Noom pedometer don't schedule a sync on their own.
        if (operation instanceof DailyStepActionDataSyncOperation) {
            // Only daily step operations consult the step source; every other operation type
            // returns false and therefore always schedules a sync.
            return StepSourceManager.getInstance(appContext).isUsingNoomPedometer();
        } else {
            return false;
        }
    }

    public void insert(@Nonnull DataSyncOperation<?> operation) {
        // The uuid is written into the SQL as an encoded SQLite literal, while the JSON is bound
        // through the single placeholder.
        final String sql = "" +
                "INSERT OR REPLACE INTO " + TABLE_NAME + "\n" +
                "  (uuid, operationJson)\n" +
                "VALUES\n" +
                "  (" + UuidUtils.encodeToSqliteString(operation.getUuid()) + ", ?);\n";

        final Object[] params = new Object[] {JsonUtils.toJson(operation)};

        if (!isOperationStepActionWithNoomPedometerAsCurrentStepSource(operation))
            scheduleSync();
        db.executeSql(sql, params);
    }

    /**
     * Inserts all DataSyncOperations with a single statement and schedules a sync unless every
     * operation is a Noom pedometer step action.
     */
    public <T> void insert(@Nonnull Collection<DataSyncOperation<T>> allOperations) {
        if (allOperations.isEmpty())
            return;
    
        List<String> allItems = new ArrayList<String>();
        boolean shouldScheduleSync = false;
        for (DataSyncOperation<T> oneOperation : allOperations) {
            // Each operation becomes one "(uuid, 'json')" tuple, and all tuples are joined into a
            // single VALUES list. For example, two operations give "(u1, 'j1'),\n(u2, 'j2')".
            final String thisItem = String.format(
                    "(%s, %s)",
                    UuidUtils.encodeToSqliteString(oneOperation.getUuid()),
                    // quotes are doubled so the JSON stays a single SQL string literal
                    "'" + JsonUtils.toJson(oneOperation).replace("'", "''") + "'");
            allItems.add(thisItem);
    
            // One operation outside the pedometer case is enough. A step operation plus any other
            // type schedules a sync, and only a batch made entirely of pedometer step operations
            // skips it; once the flag is true, the check is no longer evaluated.
            if (!shouldScheduleSync && !isOperationStepActionWithNoomPedometerAsCurrentStepSource(oneOperation)) {
                shouldScheduleSync = true;
            }
        }
    
        final String sql = "" +
                "INSERT OR REPLACE INTO " + TABLE_NAME + "\n" +
                "  (uuid, operationJson)\n" +
                "VALUES\n" +
                TextUtils.join(",\n", allItems) + ";";
    
        if (shouldScheduleSync) {
            scheduleSync();
        }
        db.executeSql(sql);
    }
    
    /**
     * Removes every row with addedId up to and including the bound, normally the value earlier
     * returned by getMaxAddedIdForNextUploadBatch once those rows were uploaded.
     */
    public void delete(int upToAddedId) {
        final String sql = "" +
                "DELETE FROM " + TABLE_NAME + "\n" +
                " WHERE addedId <= " + Integer.toString(upToAddedId);
    
        db.executeSql(sql);
    }

    public boolean hasData() {
        // A batch of one returns the oldest row's id, which is nonzero whenever a row exists
        // because AUTOINCREMENT ids start at 1.
        return getMaxAddedIdForNextUploadBatch(1) != 0;
    }

    /**
     * Returns the highest addedId among the oldest batchSize rows: with ids 5, 6, 9,
     * 12 and a limit of 3, it returns 9. An empty table gives 0.
     */
    public int getMaxAddedIdForNextUploadBatch(int batchSize) {
        final String sql = "" +
                "  SELECT MAX(addedId)\n" +
                "    FROM (\n" +
                "           SELECT addedId\n" +
                "             FROM " + TABLE_NAME + "\n" +
                "            ORDER BY addedId ASC\n" +
                "            LIMIT " + Integer.toString(batchSize) + "\n" +
                "          ) batch";
    
        final ISQLiteCursor cursor = db.query(sql);
    
        int maxAddedId = 0;
        if (cursor.moveToNext()) {
            maxAddedId = cursor.getInt(0);
        }
    
        // The cursor is closed before returning, whether or not it had a row.
        cursor.close();
        return maxAddedId;
    }
    
    @Nonnull
    public List<DataSyncOperation> get(int upToAddedId) {
        final String sql = "" +
                "  SELECT uuid, operationJson\n" +
                "    FROM " + TABLE_NAME + "\n" +
                "   WHERE addedId <= " + Integer.toString(upToAddedId) + "\n";
    
        List<DataSyncOperation> allExpressions = new ArrayList<DataSyncOperation>();
    
        final ISQLiteCursor cursor = db.query(sql);
    
        while (cursor.moveToNext()) {
            String thisItem = cursor.getString(cursor.getColumnIndex("operationJson"));
    
            // Only the operationJson column is read, and each row is deserialized against the
            // DataSyncOperation base type.
            DataSyncOperation operation = JsonUtils.fromJson(thisItem, DataSyncOperation.class);
            allExpressions.add(operation);
        }
    
        cursor.close();
    
        return allExpressions;
    }

    /**
     * Kept separate and protected so a subclass can change how a sync gets scheduled.
     */
    protected void scheduleSync() {
        DelayedDataSyncScheduler.scheduleDelayedSyncToServer(appContext);
    }
}
