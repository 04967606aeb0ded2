package com.solveren.android.medication;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.android.common.database.ISQLiteDatabase;
import com.solveren.android.datasync.SyncedTable;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.model.datasync.operation.CrudOperation;
import com.solveren.model.datasync.operation.DataSyncOperation;
import com.solveren.model.datasync.operation.ScheduledMedicationRefillDataSyncOperation;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;
import com.lorbebex.noom.trainer.database.NoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class ScheduledMedicationRefillsTable extends
		SyncedTable<ScheduledMedicationRefill> {

	/**
	 * Names of columns and the name of the table itself.
	 */

	public static final String TABLE_NAME = "ScheduledMedicationRefills";

	/**
	 * In-table numeric ID. Mostly unused.
	 */
	private static final String COLUMN_NAME_ID = "id";
	/**
	 * User-visible UUID. Used for sync.
	 */
	private static final String COLUMN_NAME_UUID = "uuid";
	/**
	 * The name of the medication being refilled.
	 */
	private static final String COLUMN_NAME_NAME = "name";
	/**
	 * The date the refill is scheduled to arrive.
	 */
	private static final String COLUMN_NAME_DATE = "date";
	/**
	 * The time the DB entry was created. For sync.
	 */
	private static final String COLUMN_NAME_TIME_CREATED = "clientTimeCreated";
	/**
	 * The time that the DB entry was updated. For sync.
	 */
	private static final String COLUMN_NAME_TIME_UPDATED = "clientTimeUpdated";

	private static final String[] COLUMN_LIST = { COLUMN_NAME_ID,
			COLUMN_NAME_UUID, COLUMN_NAME_NAME, COLUMN_NAME_DATE,
			COLUMN_NAME_TIME_CREATED, COLUMN_NAME_TIME_UPDATED };

	private static final String SELECT_REFILLS_SQL_TEMPLATE = "SELECT "
			+ TextUtils.join(", ", COLUMN_LIST) + " FROM " + TABLE_NAME;

	/**
	 * The uuid is UNIQUE, so replace() with an existing uuid swaps out the whole row. Every row
	 * needs both time columns set, because the row reader parses them unconditionally.
	 */
	private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_NAME
			+ "("
			+ COLUMN_NAME_ID
			+ " INTEGER PRIMARY KEY ASC AUTOINCREMENT, "
			+ COLUMN_NAME_UUID
			+ " BLOB UNIQUE NOT NULL, "
			+ COLUMN_NAME_NAME
			+ " VARCHAR(128), "
			+ COLUMN_NAME_DATE
			+ " DATE NOT NULL, "
			+ COLUMN_NAME_TIME_CREATED
			+ " DATETIME, "
			+ COLUMN_NAME_TIME_UPDATED + " DATETIME" + ")";

	/**
	 * Holds the context from the first getInstance call; contexts passed in later calls are
	 * ignored.
	 */
	private static ScheduledMedicationRefillsTable singletonInstance;

	private final List<ScheduledMedicationRefillsObserver> observers = new ArrayList<ScheduledMedicationRefillsObserver>();

	/**
	 * Only getInstance calls this, so the reminder observer is registered once per process.
	 */
	private ScheduledMedicationRefillsTable(Context context) {
		super(context, NoomDatabase.getInstance(context));
		// This allows logic external to the database to respond to database
		// changes.
		addScheduledMedicationRefillsObserver(new ReminderScheduledMedicationRefillsObserver(
				context));
	}

	public static void createDatabaseTable(@Nonnull ISQLiteDatabase database) {
		database.executeSql(CREATE_TABLE_SQL);
	}

	@Nonnull
	private ScheduledMedicationRefill createScheduledMedicationRefillFromRow(
			@Nonnull ISQLiteCursor c) {
		int idColumn = c.getColumnIndex(COLUMN_NAME_ID);
		int uuidColumn = c.getColumnIndex(COLUMN_NAME_UUID);
		int nameColumn = c.getColumnIndex(COLUMN_NAME_NAME);
		int dateColumn = c.getColumnIndex(COLUMN_NAME_DATE);
		int timeCreatedColumn = c.getColumnIndex(COLUMN_NAME_TIME_CREATED);
		int timeUpdatedColumn = c.getColumnIndex(COLUMN_NAME_TIME_UPDATED);

		long id = c.getLong(idColumn);
		UUID uuid = UuidUtils.uuidFromBytes(c.getBlob(uuidColumn));
		String name = c.getString(nameColumn);
		LocalDate date = ThreeTenJavaTime.toThreeTen(SqlDateUtils.getLocalDateFromLocalDateString(c
				.getString(dateColumn)));
		// Times are written with ZonedDateTime.toString() in storeInternal, and parse() reads that
		// same form back.
		ZonedDateTime createdTime = ZonedDateTime.parse(c
				.getString(timeCreatedColumn));
		ZonedDateTime updatedTime = ZonedDateTime.parse(c
				.getString(timeUpdatedColumn));

		ScheduledMedicationRefill refill = new ScheduledMedicationRefill(uuid,
				name, date, createdTime, updatedTime);
		refill.id = id;

		return refill;
	}

	/**
	 * Synchronized so two threads making the first call at once still get one instance.
	 */
	public synchronized static ScheduledMedicationRefillsTable getInstance(
			@Nonnull Context context) {
		if (singletonInstance == null) {
			singletonInstance = new ScheduledMedicationRefillsTable(context);
		}
		return singletonInstance;
	}

	// Builds and runs SQL queries using some minimal parameters
	// List of ANDed SQL statements to apply to the WHERE clause:
	// atoms: field, comparison, argument
	private List<ScheduledMedicationRefill> getRefills(
			@Nonnull List<String> conditions, @Nullable String order, int limit) {
		List<ScheduledMedicationRefill> refills = new ArrayList<ScheduledMedicationRefill>();
		String sql = SELECT_REFILLS_SQL_TEMPLATE;
		if (conditions.size() > 0) {
			sql += " WHERE " + TextUtils.join(" AND ", conditions);
		}
		if (order != null) {
			sql += " ORDER BY " + order + " ASC"; // Always sort in ascending
													// order
		}
		if (limit != 0) {
			sql += " LIMIT " + Integer.toString(limit);
		}

		ISQLiteCursor c = getDatabase().query(sql);

		while (c.moveToNext()) {
			refills.add(createScheduledMedicationRefillFromRow(c));
		}
		c.close();

		return refills;
	}

	public void addScheduledMedicationRefillsObserver(
			@Nonnull ScheduledMedicationRefillsObserver observer) {
		observers.add(observer);
	}

	@Override
	protected synchronized void deleteInternal(@Nonnull UUID uuid) {
		// Because of how the onRefillRemove function works, we need to capture
		// that affected drug.
		ScheduledMedicationRefill refill = getScheduledMedicationRefill(uuid);

		super.deleteInternal(uuid);

		// Observers are told nothing when no row matched the uuid.
		if (refill != null) {
			// Notify observers of the deletion.
			for (ScheduledMedicationRefillsObserver observer : observers) {
				observer.onRefillRemove(refill);
			}
		}
	}

	@Nonnull
	@Override
	protected Class<? extends DataSyncOperation> getDataSyncOperationClass() {
		return ScheduledMedicationRefillDataSyncOperation.class;
	}

	/**
	 * Get active refills with the specified drug. Only gets the nearest refill
	 * date.
	 */
	public ScheduledMedicationRefill getScheduledMedicationRefill(
			@Nullable String drugName, @Nullable LocalDate minimumRefillDate) {
		// Only one argument for the WHERE statement
		List<String> conditions = new ArrayList<String>();
		// A null name matches only rows whose name IS NULL, not every row.
		if (drugName != null) {
			// Quotes are doubled so the name stays a single SQL string literal
			conditions.add(COLUMN_NAME_NAME + "='" + drugName.replace("'", "''") + "'");
		} else {
			// Special case for when there is no drug
			conditions.add(COLUMN_NAME_NAME + " IS NULL");
		}
		if (minimumRefillDate != null) {
			// This is a string comparison. It orders correctly because LocalDate.toString() gives
			// yyyy-MM-dd, as long as stored dates use that same form.
			conditions.add(COLUMN_NAME_DATE + ">='"
					+ minimumRefillDate.toString() + "'");
		}

		// Sorting ascending with a limit of 1 returns the matching row with the earliest date, or
		// null if none match.
		List<ScheduledMedicationRefill> refills = getRefills(conditions,
				COLUMN_NAME_DATE, 1);
		if (refills.size() > 0) {
			return refills.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Get active refills.
	 * 
	 * @param minimumRefillDate
	 *            Date on or after which to return the refill
	 */
	public List<ScheduledMedicationRefill> getScheduledMedicationRefills(
			@Nullable LocalDate minimumRefillDate) {
		List<String> conditions = new ArrayList<String>();
		if (minimumRefillDate != null) {
			conditions.add(COLUMN_NAME_DATE + ">='"
					+ minimumRefillDate.toString() + "'");
		}
		// No ordering and no limit, so every matching row comes back in whatever order the
		// database returns them.
		return getRefills(conditions, null, 0);
	}

	@Override
	@Nonnull
	public String getTableName() {
		return TABLE_NAME;
	}

	public void removeScheduledMedicationRefillsObserver(
			@Nonnull ScheduledMedicationRefillsObserver observer) {
		observers.remove(observer);
	}

	public void store(@Nonnull ScheduledMedicationRefill refill) {
		// A uuid is assigned on the first save and written back into the refill, so super.store
		// never gets a null key.
		if (refill.uuid == null) {
			// This should be its first save, so this will be a new value.
			refill.uuid = UUID.randomUUID();
		}
		super.store(refill.uuid, refill);
	}

	@Override
	@Nullable
	protected DataSyncOperation createDataSyncOperation(
			@Nonnull UUID fieldUuid, @Nonnull CrudOperation crudOperation,
			@Nonnull ZonedDateTime clientTimeUpdated,
			@Nullable ScheduledMedicationRefill value) {
		return new ScheduledMedicationRefillDataSyncOperation(fieldUuid,
				crudOperation, clientTimeUpdated, value);
	}

	/**
	 * Used by SyncedTable. Applies a ScheduledMedicationRefill object to the
	 * database, replacing whatever is there.
	 */
	@Override
	protected void storeInternal(@Nonnull ScheduledMedicationRefill value,
			boolean overwriteAllowed, @Nonnull Object... parameters) {
		// Sized for the six columns set below.
		ContentValues values = new ContentValues(6);

		values.put(COLUMN_NAME_UUID, UuidUtils.encodeToByteArray(value.uuid));
		values.put(COLUMN_NAME_ID, value.id);
		values.put(COLUMN_NAME_NAME, value.name);
		values.put(COLUMN_NAME_DATE, SqlDateUtils.getSQLDateString(DateUtils
				.getCalendarFromLocalDate(ThreeTenJavaTime.toJavaTime(value.date))));
		values.put(COLUMN_NAME_TIME_CREATED, value.clientTimeCreated.toString());
		values.put(COLUMN_NAME_TIME_UPDATED, value.clientTimeUpdated
				.toString());

		// On a uuid or id conflict, REPLACE deletes the old row and inserts this one. That is why
		// every column is filled in above.
		getDatabase().replace(TABLE_NAME, "", values);

		// Notify observers of the insertion.
		for (ScheduledMedicationRefillsObserver observer : observers) {
			// Runs only after the write, so observers see data that is already stored.
			observer.onRefillInsertOrUpdate(value);
		}
	}

	@Nullable
	public ScheduledMedicationRefill getScheduledMedicationRefill(
			@Nonnull UUID refillUuid) {
		// The uuid is compared in the same byte encoding used when storing it. The UNIQUE
		// constraint means at most one row can match.
		String sql = SELECT_REFILLS_SQL_TEMPLATE + " WHERE " + COLUMN_NAME_UUID
				+ "=" + UuidUtils.encodeToSqliteString(refillUuid);
		ISQLiteCursor c = getDatabase().query(sql);
		ScheduledMedicationRefill r = null;
		if (c.moveToNext()) {
			r = createScheduledMedicationRefillFromRow(c);
		}
		c.close();

		return r;
	}
}
