/*
 * Stores named app settings as rows of a SQLite table (uuid, name, value, clientTimeUpdated) and
 * reads them back as Setting objects through one shared SELECT prefix. The typed getters look a
 * row up by name, parse its text value and fall back to a caller default. The storeSettingWithName
 * overloads turn a value into text and pass it to store, which reuses the UUID of any row with the
 * same name before handing off to the synced-table base. The storeInternal and deleteInternal
 * overrides write or delete the row and then notify each registered SettingObserver. Static
 * methods create the table, its UUID index and the clientTimeUpdated column.
 */
package com.lorbebex.calorific;

import com.solveren.common.utils.ThreeTenJavaTime;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.sqlite.SQLiteUtils;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.SettingDataSyncOperation;
import com.solveren.shared.Setting;
import com.solveren.shared.Setting.SettingName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

public class SettingsTable extends SyncedTable<Setting> {
	
	public static final String TABLE_NAME = "Settings";
	
	/**
	 * The column order here fixes the cursor indices 1 to 4 read in createSettingFromRow; there is
	 * no WHERE clause, so lookups append their own.
	 */
	private final static String SELECT_SETTING_TEMPLATE =
			"SELECT id, uuid, name, value, clientTimeUpdated\n" +
			"  FROM " + TABLE_NAME + "\n";
	
	// ---------- Creation and lifecycle management ----------
	
	public static void addClientTimeUpdatedColumn(SQLiteDatabase db) {
		// The existence check lets this run again on a database that already has the column. Rows
		// that already exist get the migration time, in ZonedDateTime.toString form, as their
		// clientTimeUpdated.
		if (!SQLiteUtils.columnExists(db, TABLE_NAME, "clientTimeUpdated")) {
			db.execSQL(String.format(
					"ALTER TABLE %s ADD COLUMN clientTimeUpdated TEXT NOT NULL DEFAULT '%s';",
					TABLE_NAME,
					ZonedDateTime.now().toString()));
		}
	}
	
	public static void createDatabaseTable(@Nonnull SQLiteDatabase database) {
		// UNIQUE ON CONFLICT REPLACE on name means writing an existing name deletes the old row,
		// so each name has at most one row.
		String createSql =
				"CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
				" id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
				" uuid BLOB, " + 
				" name TEXT UNIQUE ON CONFLICT REPLACE, " +
				" value TEXT, " +
				" clientTimeUpdated TEXT NOT NULL" +
				") ";
		
		database.execSQL(createSql);
		ensureUuidIndexExists(database);
	}
	
	@Nonnull
	private static Setting createSettingFromRow(@Nonnull ISQLiteCursor cursor) {
		// Index 0 (id) is never read; a Setting is identified by its UUID.
		UUID uuid = UuidUtils.uuidFromBytes(cursor.getBlob(1));
		String nameString = cursor.getString(2);
		String value = cursor.getString(3);
		String clientTimeUpdatedString = cursor.getString(4);
		
		// A null timestamp falls back to the current time. Otherwise the text must be in the
		// ZonedDateTime.toString form written by storeInternal, or parse throws.
		ZonedDateTime defaultClientTimeUpdated = ZonedDateTime.now();
		ZonedDateTime clientTimeUpdated = clientTimeUpdatedString == null ?
				defaultClientTimeUpdated :
				ZonedDateTime.parse(clientTimeUpdatedString);
		
		return new Setting(uuid, nameString, value, clientTimeUpdated);
	}
	
	public static void ensureUuidIndexExists(@Nonnull SQLiteDatabase database) {
		// Dropping first forces the unique index to be rebuilt on every call; SQLite refuses to
		// build it if two rows share a UUID.
		database.execSQL("DROP INDEX IF EXISTS " + TABLE_NAME + "_uuid");
		database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_NAME + "_uuid ON " + TABLE_NAME + "(uuid)");
	}
	
	/**
	 * Each call builds a new table with its own observer list, so observers added to one instance
	 * are never told about writes made through another.
	 */
	public static SettingsTable getInstance(@Nonnull Context context) {
		return new SettingsTable(context);
	}
	
	
	// ---------- Observer stuff ----------
	
	private final List<SettingObserver> observers = new ArrayList<SettingObserver>();
	
	public void addSettingObserver(@Nonnull SettingObserver observer) {
		observers.add(observer);
	}
	
	
	// ---------- Constructor ----------
	
	public SettingsTable(@Nonnull Context context) {
		super(context, CalorificDatabase.getInstance(context));
		
		// Registered here so that every store or delete through this instance reaches these two
		// observers.
		addSettingObserver(new ProgramSettingObserver(context));
		addSettingObserver(new StepGoalSettingObserver(context));
	}
	
	@Override
	protected synchronized void deleteInternal(@Nonnull UUID uuid) {
		// The row is read before deleting so observers receive the removed value; if no row had
		// this UUID, no observer is called.
		Setting oldSetting = getSetting(uuid);
		
		String sql = "DELETE FROM " + getTableName() + "\n";
		sql += "WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		
		getDatabase().executeSql(sql);

		if (oldSetting != null) {
			for (SettingObserver observer : observers) {
				observer.onObjectRemove(oldSetting);
			}
		}
	}

	@Nonnull
	public List<Setting> getAllSettings() {
		ISQLiteCursor cursor = getDatabase().query(SELECT_SETTING_TEMPLATE);
		List<Setting> settings = new LinkedList<Setting>();
		
		// Rows come back in query order, with no ORDER BY, and any Setting whose name is null is
		// left out.
		while (cursor.moveToNext()) {
			Setting setting = createSettingFromRow(cursor);
			if (setting.name != null) {
				settings.add(setting);
			}
		}
		
		cursor.close();
		
		return settings;
	}
	
	@Override
	@Nonnull
	public String getTableName() {
		return TABLE_NAME;
	}
	
	/**
	 * The default applies only when no row exists. Boolean.parseBoolean gives true only for "true"
	 * in any case, so a stored "yes" reads as false, not as the default.
	 */
	public boolean getBooleanSetting(@Nonnull SettingName name, boolean defaultValue) {
		boolean found = false;
		boolean result = false;
		
		Setting setting = getByName(name);
		if (setting != null) {
			String value = setting.value;
			result = Boolean.parseBoolean(value);
			found = true;
		}
		
		boolean foundValue = found ? result : defaultValue;
		
		return foundValue;
	}
	
	@Nullable
	public Setting getByName(@Nonnull SettingName name) {
		String sql = SELECT_SETTING_TEMPLATE;
		
		// Because names are unique, the first row is the only possible match.
		sql += String.format(" WHERE name = '%s'", name.toString());
		
		ISQLiteCursor cursor = getDatabase().query(sql);
		Setting setting = null;
		
		if (cursor.moveToNext()) {
			setting = createSettingFromRow(cursor);
		}
		
		cursor.close();
		return setting;
	}
	
	@Nullable
	public Calendar getCalendarSetting(@Nonnull SettingName name, @Nullable Calendar defaultValue) {
		Setting setting = getByName(name);
		// Unlike getLocalTimeSetting, once a row exists the default is dropped even if parsing
		// yields null.
		Calendar value = defaultValue;
		if (setting != null) {
			String sqlDateTimeString = setting.value;
			value = SqlDateUtils.getCalendarFromLocalDateTimeString(sqlDateTimeString);
		}
		
		return value;
	}
	
	@Override
	@Nonnull
	protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
		return SettingDataSyncOperation.class;
	}
	
	public LocalTime getLocalTimeSetting(@Nonnull SettingName name, @Nullable LocalTime defaultValue) {
		Setting setting = getByName(name);
		// A null parse result also falls back to the default, not only a missing row.
		LocalTime value = null;
		if (setting != null) {
			String sqlTimeString = setting.value;
			value = ThreeTenJavaTime.toThreeTen(SqlDateUtils.getLocalTimeFromLocalTimeSecondPrecisionString(sqlTimeString));
		}
		
		return value == null ? defaultValue : value;
	}
	
	@Nullable
	public Setting getSetting(@Nonnull UUID uuid) {
		String sql = SELECT_SETTING_TEMPLATE;
		sql += " WHERE uuid = " + UuidUtils.encodeToSqliteString(uuid);
		
		ISQLiteCursor cursor = getDatabase().query(sql);
		Setting setting = null;
		if (cursor.moveToNext()) {
			setting = createSettingFromRow(cursor);
		}
		
		cursor.close();
		
		return setting;
	}
	
	@Nullable
	public ZonedDateTime getZonedDateTimeSetting(@Nonnull SettingName name, @Nullable ZonedDateTime defaultValue) {
		Setting setting = getByName(name);
		
		if (setting != null) {
			String sqlString = setting.value;
			// A value not in ZonedDateTime.toString form makes parse throw rather than return the
			// default.
			return ZonedDateTime.parse(sqlString);
		} else {
			return defaultValue;
		}
	}
	
	public void store(@Nonnull Setting setting) {
		UUID uuid = setting.uuid;
		SettingName name = setting.name;
		
		// Reuse the UUID of an existing setting with the same name
		if (name != null) {
			// Keeping the existing UUID keeps a setting's identity stable across updates: storing
			// name X with a fresh UUID u2 while a row for X holds u1 writes the row under u1, so
			// getSetting(u1) and the UUID index still match.
			Setting alreadyHasName = getByName(name);
			if (alreadyHasName != null) {
				uuid = alreadyHasName.uuid;
			}
		}
		
		// A new Setting carries the chosen UUID and keeps the name, value and time from the
		// argument.
		Setting newSetting = new Setting(uuid, setting.nameString, setting.value, setting.clientTimeUpdated);
		super.store(uuid, newSetting);
	}

	public void storeSettingWithName(@Nonnull SettingName name, @Nonnull Calendar value) {
		// Written in the SQL date-time form that getCalendarSetting parses back.
		Setting setting = new Setting(name, SqlDateUtils.getSQLDateTimeString(value));
		store(setting);
	}
	
	@Override
	@Nonnull
	protected SettingDataSyncOperation createDataSyncOperation(@Nonnull UUID uuid, @Nonnull CrudOperation crudOperation,
			@Nonnull ZonedDateTime clientTimeUpdated, @Nullable Setting updatedEntity) {
		return new SettingDataSyncOperation(uuid, crudOperation, clientTimeUpdated, updatedEntity);
	}
	
	@Override
	protected void storeInternal(@Nonnull Setting newSetting, boolean fromRemote,
			@Nonnull Object... extendedDataForTransaction) {
		// The previous value is read before the replace so observers can compare old and new.
		Setting oldSetting = newSetting.name != null ? getByName(newSetting.name) : null;
		ContentValues values = new ContentValues(5);
		values.put("uuid", UuidUtils.encodeToByteArray(newSetting.uuid));
		values.put("name", newSetting.nameString);
		values.put("value", newSetting.value);
		// Stored as ZonedDateTime.toString so createSettingFromRow can parse it back.
		values.put("clientTimeUpdated", newSetting.clientTimeUpdated.toString());
		// replace deletes any row whose name or UUID conflicts and inserts a new one, so the row's
		// id can change on each write.
		getDatabase().replace(TABLE_NAME, "", values);
		
		// Observers run after the write even when the value is unchanged; each observer decides
		// whether the change matters.
		for (SettingObserver observer : observers) {
			observer.onObjectInsertOrUpdate(oldSetting, newSetting);
		}
	}
	
	public void storeSettingWithName(@Nonnull SettingName name, @Nonnull LocalTime value) {
		// Converted to java.time and written with second precision, the form getLocalTimeSetting
		// parses.
		Setting setting = new Setting(name, SqlDateUtils.getSQLTimeSecondPrecisionString(ThreeTenJavaTime.toJavaTime(value)));
		store(setting);
	}
	
	public <T> void storeSettingWithName(@Nonnull SettingName name, @Nonnull T value) {
		// Calendar and LocalTime arguments pick the overloads above; everything else is stored via
		// String.valueOf, so a boolean becomes "true" or "false" as getBooleanSetting expects.
		Setting setting = new Setting(name, String.valueOf(value));
		store(setting);
	}
	
}
