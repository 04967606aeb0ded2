/*
 * Stores blood glucose log entries in a local SQLite table and takes part in replication. Rows are
 * keyed by a UUID with a unique index, so every write is an INSERT OR REPLACE that either adds a
 * row or overwrites the one with the same UUID. Each write is stamped with a replication
 * generation from ReplicationSettings. Reads select by measurement day or by UUID and rebuild
 * entries through createEntryFromRow. The replication overrides turn a stored row into JSON for
 * upload and write downloaded JSON back through the same insert path.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;
import androidx.annotation.Nullable;

import com.solveren.android.common.replication.ReplicatedTable;
import com.solveren.android.common.sqlite.SimpleAndroidSQLiteWrapper;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.JsonUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.lorbebex.common.sql.replication.ReplicationSettings;
import com.lorbebex.common.sql.replication.SharedPreferencesReplicationSettings;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class BloodGlucoseLogTable extends ReplicatedTable {

	public static final String TABLE_NAME = "BloodGlucoseLog";

	/**
	 * measurementDate holds a date-only string and timeCreated a date-time string; the day queries
	 * depend on that split.
	 */
	private static final String CREATE_TABLE_SQL =
			"CREATE TABLE " + TABLE_NAME + " (" +
					"id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
                    "uuid BLOB, " +
					"glucoseMgDl INTEGER, " +
                    "glucoseTimeslot STRING," +
                    "source STRING," +
                    "timeCreated DATETIME," +
                    "measurementDate DATETIME," +
                    "generationUpdated INTEGER" +
                    ")";
	/**
	 * The unique index is what lets INSERT OR REPLACE replace the row with the same uuid instead
	 * of adding a duplicate.
	 */
	private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)";
	private static final String REMOVE_TABLE_SQL = "DROP TABLE IF EXISTS " + TABLE_NAME;
	private static final String ADD_MEASUREMENT_DATE_INDEX =
			"CREATE INDEX IF NOT EXISTS " + TABLE_NAME + "_" + Columns.MEASUREMENT_DATE + " ON " + TABLE_NAME + "(" + Columns.MEASUREMENT_DATE + ")";

	/**
	 * The uuid goes in through %s as an encoded SQL literal; the other six values are bound to the
	 * ? markers in the listed column order.
	 */
	private static final String INSERT_OR_REPLACE_TEMPLATE =
			"INSERT OR REPLACE INTO " + TABLE_NAME + "\n" +
					"  (uuid, glucoseMgDl, glucoseTimeslot, source, timeCreated, measurementDate, generationUpdated)\n" +
					"VALUES\n" +
					"  (%s, ?, ?, ?, ?, ?, ?)";

	/**
	 * Omits id and generationUpdated, so rows read back carry no replication generation.
	 */
	private static final String SELECT_ENTRY_TEMPLATE =
			"SELECT uuid, glucoseMgDl, glucoseTimeslot, source, timeCreated, measurementDate FROM " + TABLE_NAME;

	private static final String DELETE_ENTRY_TEMPLATE = "DELETE FROM " + TABLE_NAME;

	/**
	 * These names must match the column names in the SQL strings above, since cursor lookups and
	 * WHERE clauses use them.
	 */
	private class Columns {
		public static final String UUID = "uuid";
		public static final String GLUCOSE_MG_DL = "glucoseMgDl";
		public static final String GLUCOSE_TIMESLOT = "glucoseTimeslot";
		public static final String SOURCE = "source";
		public static final String TIME_CREATED = "timeCreated";
		public static final String MEASUREMENT_DATE = "measurementDate";
	}

	private final ISQLiteDatabase database;
	private final ReplicationSettings replicationSettings;

	public BloodGlucoseLogTable(ISQLiteDatabase database, ReplicationSettings replicationSettings) {
		this.database = database;
		this.replicationSettings = replicationSettings;
	}

	/**
	 * Uses the app's shared writable database and replication settings kept in shared preferences.
	 */
	public BloodGlucoseLogTable(Context context) {
		this(new SimpleAndroidSQLiteWrapper(context, NoomDatabase.getInstance(context).getWritableDatabase()),
				new SharedPreferencesReplicationSettings(context));
	}

	/**
	 * The table must exist before its two indexes are created, hence this order.
	 */
	public static void createDatabaseTable(ISQLiteDatabase db) {
		db.executeSql(CREATE_TABLE_SQL);
		db.executeSql(ADD_UUID_INDEX);
		db.executeSql(ADD_MEASUREMENT_DATE_INDEX);
	}

	public static void removeDatabaseTable(ISQLiteDatabase db) {
		db.executeSql(REMOVE_TABLE_SQL);
	}

	/**
	 * Creates a new local entry with a random UUID at the current generation and returns that UUID
	 * for later lookup or deletion.
	 */
	public UUID insert(Calendar timeCreated, Calendar measurementDate, int glucoseMgDl, BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeslot, BloodGlucoseLogEntry.BloodGlucoseLogSource logSource) {
		UUID uuid = UUID.randomUUID();
		insertOrUpdateEntry(new BloodGlucoseLogEntry(uuid, glucoseMgDl, timeslot, logSource, timeCreated, measurementDate), false);
		return uuid;
	}

	public void insertOrUpdateEntry(BloodGlucoseLogEntry logEntry, boolean isDownloadedFromServer) {
		// The generation stored with the row depends on whether it came from the server.
		// A row from the server is stored one generation back, as ReplicationUtils stores them.
		int replicationGeneration = isDownloadedFromServer
				? replicationSettings.getReplicationGeneration() - 1
				: replicationSettings.getReplicationGeneration();
		// Each parameter is sent as a string; the measurement date is written in date form and the
		// creation time in date-time form, matching how createEntryFromRow parses them.
		String sql = String.format(INSERT_OR_REPLACE_TEMPLATE, UuidUtils.encodeToSqliteString(logEntry.getUuid()));
		String[] sqlParameters = new String[] {
				Integer.toString(logEntry.getGlucoseMgDl()),
				logEntry.getGlucoseTimeSlot().toString(),
				logEntry.getSource().toString(),
				SqlDateUtils.getSQLDateTimeString(logEntry.getTimeCreated()),
				SqlDateUtils.getSQLDateString(logEntry.getMeasurementDate()),
				Integer.toString(replicationGeneration),
		};
		database.executeSql(sql, sqlParameters);
	}

	@Nullable
	public BloodGlucoseLogEntry getEntryByDay(Calendar day) {
		Calendar beginningOfDay = DateUtils.getBeginningOfDay(day);
		String dayWhereClause = " WHERE " + Columns.MEASUREMENT_DATE + " = '%s' order by " + Columns.TIME_CREATED + " desc";
		// The day is reduced to its start and then to a date string, so any time within the day
		// matches the stored measurementDate.
		String sql = String.format(SELECT_ENTRY_TEMPLATE + dayWhereClause, SqlDateUtils.getSQLDateString(beginningOfDay));
		ISQLiteCursor cursor = database.query(sql);
		BloodGlucoseLogEntry result = null;
		// Rows come newest timeCreated first, so only the most recent entry of the day is
		// returned; null when the day has none.
		if (cursor.moveToNext()) {
			result = createEntryFromRow(cursor);
		}
		cursor.close();
		return result;
	}

	public List<BloodGlucoseLogEntry> getAllEntriesByDay(Calendar day) {
		Calendar beginningOfDay = DateUtils.getBeginningOfDay(day);
		String dayWhereClause = " WHERE " + Columns.MEASUREMENT_DATE + " = '%s' order by " + Columns.TIME_CREATED + " desc";
		String sql = String.format(SELECT_ENTRY_TEMPLATE + dayWhereClause, SqlDateUtils.getSQLDateString(beginningOfDay));
		ISQLiteCursor cursor = database.query(sql);
		List<BloodGlucoseLogEntry> entries = new ArrayList<>();
		// Returns an empty list when no entry matches the day.
		while (cursor.moveToNext()) {
			entries.add(createEntryFromRow(cursor));
		}
		cursor.close();
		return entries;
	}

	@Nullable
	public BloodGlucoseLogEntry getEntryByUuid(UUID uuid) {
		String uuidWhereClause = " WHERE " + Columns.UUID + " = %s";
		// The UUID is matched as the same encoded literal used on insert; the unique index allows
		// at most one row.
		String sql = String.format(SELECT_ENTRY_TEMPLATE + uuidWhereClause, UuidUtils.encodeToSqliteString(uuid));
		ISQLiteCursor cursor = database.query(sql);
		BloodGlucoseLogEntry result = null;
		if (cursor.moveToNext()) {
			result = createEntryFromRow(cursor);
		}
		cursor.close();
		return result;
	}

	@Override
	public JSONObject uuidToJsonObject(UUID uuid) throws JSONException {
		BloodGlucoseLogEntry result = getEntryByUuid(uuid);
		if (result == null) {
			// No stored row gives null instead of a JSON object.
			return null;
		}
		// The calendars go out as local date-time strings, the form the app's JSON mapper reads.
		JSONObject json = new JSONObject(JsonUtils.toJson(result));
		// JSONObject.put replaces any value the JSON mapper already wrote under the same key.
		json.put(Columns.TIME_CREATED, SqlDateUtils.getSQLDateTimeString(result.getTimeCreated()));
		json.put(Columns.MEASUREMENT_DATE, SqlDateUtils.getSQLDateTimeString(result.getMeasurementDate()));
		return json;
	}

	public void deleteEntryByUuid(UUID uuid) {
		String uuidWhereClause = " WHERE " + Columns.UUID + " = %s";
		String sql = String.format(DELETE_ENTRY_TEMPLATE + uuidWhereClause, UuidUtils.encodeToSqliteString(uuid));
		// An unknown UUID matches no row, so nothing is deleted.
		database.executeSql(sql);
	}

	private BloodGlucoseLogEntry createEntryFromRow(ISQLiteCursor cursor) {
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex(Columns.UUID)));
		int glucoseMgDl = cursor.getInt(cursor.getColumnIndex(Columns.GLUCOSE_MG_DL));
		// valueOf reverses the toString used on insert as long as that returns the constant name;
		// an unknown stored string makes valueOf throw IllegalArgumentException.
		BloodGlucoseLogEntry.BloodGlucoseTimeSlot glucoseTimeslot = BloodGlucoseLogEntry.BloodGlucoseTimeSlot.valueOf(
				cursor.getString(cursor.getColumnIndex(Columns.GLUCOSE_TIMESLOT)));
		BloodGlucoseLogEntry.BloodGlucoseLogSource source = BloodGlucoseLogEntry.BloodGlucoseLogSource.valueOf(
				cursor.getString(cursor.getColumnIndex(Columns.SOURCE)));
		Calendar timeCreated = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex(Columns.TIME_CREATED)));
		Calendar measurementDate = SqlDateUtils.getCalendarFromLocalDateString(cursor.getString(cursor.getColumnIndex(Columns.MEASUREMENT_DATE)));
		return new BloodGlucoseLogEntry(uuid, glucoseMgDl, glucoseTimeslot, source, timeCreated, measurementDate);
	}

	@Override
	public void executeInsertUpdateFromJsonObject(JSONObject objectData, UUID uuid) {
		// A payload that fails to parse gives null and is skipped; a parsed one is written with
		// isDownloadedFromServer true, so it gets the generation one back.
		BloodGlucoseLogEntry entry = JsonUtils.fromJsonNoRethrow(objectData.toString(), BloodGlucoseLogEntry.class);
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
		// Name under which entries of this table appear in replication requests.
		return "bloodGlucoseLogEntry";
	}
}
