/*
 * Stores blood pressure readings in a SQLite table keyed by a unique uuid and takes part in
 * replication by turning rows into JSON and back. Local readings enter through insert, which gives
 * them a random uuid. Readings downloaded from the server arrive through
 * executeInsertUpdateFromJsonObject. Both paths end in insertOrUpdateEntry, which hands
 * ReplicationUtils the replication generation from shared preferences. Reads return a single entry
 * by uuid or by calendar day. uuidToJsonObject serialises a stored entry for upload.
 */
package com.solveren.wlc.bloodpressure;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.replication.ReplicatedTable;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.lorbebex.common.sql.replication.ReplicationSettings;
import com.lorbebex.common.sql.replication.ReplicationUtils;
import com.lorbebex.common.sql.replication.SharedPreferencesReplicationSettings;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores blood pressure readings, one row per uuid, and extends ReplicatedTable so rows are
 * exchanged as JSON through replication.
 */
public class BloodPressureLogTable extends ReplicatedTable {

    public static final  String TABLE_NAME = "BloodPressureLog";
    /**
     * Column list shared by both lookups; createEntryFromRow reads these columns by name, so
     * renaming one here needs the same change there.
     */
    private static final String SELECT_ENTRY_TEMPLATE = "SELECT uuid, systolicMMHg, diastolicMMHg, heartRateBPM, source, timeCreated FROM " + TABLE_NAME;
    private static final String DELETE_ENTRY_TEMPLATE = "DELETE FROM " + TABLE_NAME;
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY ASC AUTOINCREMENT, uuid BLOB, systolicMMHg INTEGER, diastolicMMHg INTEGER," +
            "heartRateBPM INTEGER,source STRING,timeCreated DATETIME,generationUpdated INTEGER)";
    /**
     * The unique index on uuid is what makes the replace in insertOrUpdateEntry overwrite an
     * existing reading rather than add a second row with the same uuid.
     */
    private final static String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)";
    private final static String ADD_TIME_INDEX = "CREATE INDEX IF NOT EXISTS " + TABLE_NAME + "_timeCreated ON " + TABLE_NAME + "(timeCreated)";
    private final NoomDatabase database;
    private final ReplicationSettings replicationSettings;

    /**
     * Gets the shared database instance and preference-backed replication settings from the
     * context; both are used on every write.
     */
    public BloodPressureLogTable(Context context) {
        super();
        this.database = NoomDatabase.getInstance(context);
        this.replicationSettings = new SharedPreferencesReplicationSettings(context);
    }

    /**
     * Builds the table and both indexes on the given database, so it must run before any instance
     * reads or writes.
     */
    public static void createDatabaseTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        db.execSQL(ADD_UUID_INDEX);
        db.execSQL(ADD_TIME_INDEX);
    }

    /**
     * Locally entered readings get a fresh random uuid and are stored as not downloaded from the
     * server; heart rate may be null.
     */
    public void insert(Calendar timeCreated, int systolicMMHg, int diastolicMMHg, Integer heartrateBPM,
            BloodPressureLogEntry.BloodPressureLogSource source) {
        UUID uuid = UUID.randomUUID();
        BloodPressureLogEntry logEntry = new BloodPressureLogEntry(uuid, systolicMMHg, diastolicMMHg, heartrateBPM, source, timeCreated);
        insertOrUpdateEntry(logEntry, false);
    }

    /**
     * The uuid is not put into values directly: it goes to ReplicationUtils together with the
     * current replication generation, the table name and the downloaded flag, and that call fills
     * the replication columns.
     */
    public void insertOrUpdateEntry(BloodPressureLogEntry logEntry, boolean isDownloadedFromServer) {
        ContentValues values = new ContentValues();
        values.put("systolicMMHg", logEntry.getSystolicMMHg());
        values.put("diastolicMMHg", logEntry.getDiastolicMMHg());
        values.put("heartRateBPM", logEntry.getHeartRateBPM());
        values.put("source", logEntry.getSource().toString());
        values.put("timeCreated", SqlDateUtils.getSQLDateTimeString(logEntry.getTimeCreated()));

        ReplicationUtils.fillReplicationColumnValues(values, replicationSettings.getReplicationGeneration(),
                logEntry.getUuid(), database.getReadableDatabase(), TABLE_NAME, isDownloadedFromServer);

        // SQLite REPLACE deletes any row that clashes on the unique uuid index and then inserts,
        // so the same call both inserts new readings and updates existing ones.
        database.getWritableDatabase().replace(TABLE_NAME, "", values);
    }

    public BloodPressureLogEntry getEntryByDay(Calendar timeCreatedDay) {
        // Both placeholders get the same day string D. Rows from D up to, but not including, the
        // start of the next day match, and descending order means the latest reading of that day
        // is returned.
        final String queryWhere = " WHERE timeCreated >= '%s' and timeCreated < date('%s', '+1 day') order by timeCreated desc";

        final String selectQueryTemplate = SELECT_ENTRY_TEMPLATE + queryWhere;
        String selectQuery = String.format(selectQueryTemplate, SqlDateUtils.getSQLDateString(timeCreatedDay), SqlDateUtils.getSQLDateString(timeCreatedDay));

        Cursor cursor = database.getReadableDatabase().rawQuery(selectQuery, null);

        BloodPressureLogEntry logEntry = null;
        // Only the first row is read; with no match the method returns null.
        if (cursor.moveToNext()) {
            logEntry = createEntryFromRow(cursor);
        }
        cursor.close();
        return logEntry;
    }

    public BloodPressureLogEntry getEntryByUuid(UUID uuid) {
        // The uuid is encoded as a SQLite literal and spliced into the query; the unique index
        // means at most one row can match.
        final String queryWhere = " WHERE uuid = %s";

        final String selectQueryTemplate = SELECT_ENTRY_TEMPLATE + queryWhere;
        String selectQuery = String.format(selectQueryTemplate, UuidUtils.encodeToSqliteString(uuid));

        Cursor cursor = database.getReadableDatabase().rawQuery(selectQuery, null);

        BloodPressureLogEntry logEntry = null;
        if (cursor.moveToNext()) {
            logEntry = createEntryFromRow(cursor);
        }
        cursor.close();
        return logEntry;
    }

    @Override
    public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
        // Returns null when no row has this uuid.
        BloodPressureLogEntry logEntry = getEntryByUuid(uuid);
        if (logEntry == null) {
            return null;
        }
        // The time goes out as a local date-time string, the form the app's JSON mapper reads.
        JSONObject json = new JSONObject(JsonUtils.toJson(logEntry));
        json.put("timeCreated", SqlDateUtils.getSQLDateTimeString(logEntry.getTimeCreated()));
        return json;
    }

    public void deleteEntryByUuid(UUID uuid) {
        final String queryWhere = " WHERE uuid = %s";

        final String selectQueryTemplate = DELETE_ENTRY_TEMPLATE + queryWhere;
        String deleteQuery = String.format(selectQueryTemplate, UuidUtils.encodeToSqliteString(uuid));

        // Deletes the row with this uuid; a uuid with no row deletes nothing.
        SQLiteDatabase db = database.getReadableDatabase();
        db.execSQL(deleteQuery);
    }

    private BloodPressureLogEntry createEntryFromRow(Cursor cursor) {
        UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
        int systolicMMHg = cursor.getInt(cursor.getColumnIndex("systolicMMHg"));
        int diastolicMMHg = cursor.getInt(cursor.getColumnIndex("diastolicMMHg"));
        Integer heartRateBPM = null;
        // A NULL heart rate stays null instead of becoming 0 through getInt.
        if (!cursor.isNull(cursor.getColumnIndex("heartRateBPM"))) {
            heartRateBPM = cursor.getInt(cursor.getColumnIndex("heartRateBPM"));
        }
        // The stored text must exactly match an enum constant name, or valueOf throws
        // IllegalArgumentException.
        BloodPressureLogEntry.BloodPressureLogSource source = BloodPressureLogEntry.BloodPressureLogSource.valueOf(cursor.getString(cursor.getColumnIndex("source")));
        Calendar timeCreated = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("timeCreated")));

        return new BloodPressureLogEntry(uuid, systolicMMHg, diastolicMMHg, heartRateBPM, source, timeCreated);
    }

    /**
     * A server record that JsonUtils cannot parse yields null and is skipped; a parsed one is
     * written with the downloaded flag set to true.
     */
    @Override
    public void executeInsertUpdateFromJsonObject(JSONObject jsonObject, UUID uuid) {
        BloodPressureLogEntry entry = JsonUtils.fromJsonNoRethrow(jsonObject.toString(), BloodPressureLogEntry.class);
        if (entry != null) {
            insertOrUpdateEntry(entry, true);
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getReplicationRequestObjectName() {
        // Name under which this table's records are sent and received in replication requests.
        return "bloodPressureLogEntry";
    }
}
