/*
 * Stores which calendar days the user has marked finished, one row per day, in a SQLite table that
 * takes part in data sync through its SyncedTable superclass. Writes arrive through store, which
 * hands off to the inherited sync logic, and this class's storeInternal override performs the row
 * write; deletes by uuid go through the overridden deleteInternal. After each write or delete the
 * shared UserEventDispatcher is notified, with the affected date or null. Reads are either a range
 * query keyed by LocalDate, which areDaysFinished and isDayFinished turn into per-day flags, or a
 * single lookup by uuid.
 */
package com.solveren.android.calorific.finishday;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.common.database.ISQLiteCursor;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.datasync.SyncedTable;
import com.solveren.datasync.model.AbstractDataSyncOperation;
import com.solveren.datasync.model.CrudOperation;
import com.solveren.datasync.model.finishday.FinishDayEntry;
import com.solveren.datasync.model.finishday.FinishDayEntryDataSyncOperation;
import com.solveren.system.Clock;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class FinishDayTable extends SyncedTable<FinishDayEntry> {
   public static final String TABLE_NAME = "FinishedDays";

   /**
    * finishedDate is UNIQUE, so a day has at most one row; uuid is a blob that gets its own unique
    * index from ensureIndexesExist.
    */
   private static final String CREATE_TABLE_SQL =
         "CREATE TABLE " + TABLE_NAME + " (" +
               "id INTEGER PRIMARY KEY ASC AUTOINCREMENT, " +
               "uuid BLOB, " +
               "finishedDate DATE UNIQUE, " +
               "timeUpdated DATETIME" +
               ")";
   private static final String ADD_UUID_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS FinishedDays_uuid ON FinishedDays(uuid)";
   private static final String ADD_FINISHED_DAY_DATE_INDEX = "CREATE UNIQUE INDEX IF NOT EXISTS FinishedDays_finishedDate ON FinishedDays(finishedDate)";
   /**
    * Callers append their own WHERE clause to this base query.
    */
   private static final String GET_FINISH_DAY_SQL =
         "SELECT " +
               "uuid, " +
               "finishedDate, " +
               "timeUpdated " +
               "FROM " + TABLE_NAME;
   /**
    * Notified through fireObservers after every storeInternal and deleteInternal.
    */
   private final UserEventDispatcher userEventDispatcher;


   public FinishDayTable(
         @Nonnull SQLiteOpenHelper sqliteOpenHelper,
         DataSyncOperationRepo dataSyncOpRepo,
         Clock clock,
         UserEventDispatcher userEventDispatcher) {

      super(sqliteOpenHelper, dataSyncOpRepo, clock);
      this.userEventDispatcher = userEventDispatcher;
   }

   @Nonnull
   @Override
   protected FinishDayEntryDataSyncOperation createDataSyncOperation(
         @Nonnull UUID uuid,
         @Nonnull CrudOperation crudOperation,
         @Nonnull ZonedDateTime operationTimestamp,
         @Nullable FinishDayEntry dataObject) {

      // The data object is nullable and is passed through unchanged.
      return new FinishDayEntryDataSyncOperation(uuid, crudOperation, operationTimestamp, dataObject);
   }

   /**
    * Must run before any other method that touches the table.
    */
   public static void createDatabaseTable(@Nonnull SQLiteDatabase db) {
      db.execSQL(CREATE_TABLE_SQL);
      ensureIndexesExist(db);
   }

   /**
    * Every statement uses IF EXISTS or IF NOT EXISTS, so this can run on an existing database; the
    * date index is created only when missing. Creating a unique index fails in SQLite if duplicate
    * values already exist in that column.
    */
   public static void ensureIndexesExist(@Nonnull SQLiteDatabase db) {
      // The uuid index is always dropped and recreated
      db.execSQL("DROP INDEX IF EXISTS FinishedDays_uuid");
      db.execSQL(ADD_FINISHED_DAY_DATE_INDEX);
      db.execSQL(ADD_UUID_INDEX);
   }

   /**
    * A null date tells listeners that some finished day changed without saying which one.
    */
   private void fireObservers(@Nullable LocalDate updatedDate) {
      userEventDispatcher.notifyFinishDayUpdated(updatedDate);
   }

   @Nonnull
   public boolean[] areDaysFinished(@Nonnull Calendar startDay, @Nonnull Calendar endDay) {
      // The range includes both ends. When endDay is two days after startDay, the difference is 2,
      // so three slots are made. endDay must not be before startDay.
      int dayCount = DateUtils.getDayDifference(startDay, endDay) + 1;

      boolean[] daysFinished = new boolean[dayCount];

      Map<LocalDate, FinishDayEntry> finishDayEntries =
            getEntriesForPeriod(DateUtils.getLocalDateFromCalendar(startDay), DateUtils.getLocalDateFromCalendar(endDay));
      // Slot i stands for startDay plus i days. An entry one day after startDay sets slot 1, and
      // days with no row stay false.
      for (FinishDayEntry finishDayEntry : finishDayEntries.values()) {
         int dayDifference = DateUtils.getDayDifference(startDay, finishDayEntry.getDate());
         daysFinished[dayDifference] = true;
      }

      return daysFinished;
   }

   public void delete(@Nonnull Calendar day) {

      // Because finishedDate is unique, at most one row can match; if none matches, nothing is
      // deleted.
      String sql = GET_FINISH_DAY_SQL + " WHERE finishedDate = ?";

      final ISQLiteCursor cursor = getDatabase().query(
            sql,
            new String[]{SqlDateUtils.getSQLDateString(day)});

      if (cursor.moveToNext()) {
         UUID entryUuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
         // Deletes by uuid through the inherited path, which leads to deleteInternal and its
         // observer notification.
         delete(entryUuid);
      }
      cursor.close();
   }

   @Override
   protected synchronized void deleteInternal(@NotNull UUID uuid) {
      super.deleteInternal(uuid);
      // Only the uuid is known here, so listeners get null rather than a date.
      fireObservers(null);
   }

   @Nonnull
   @Override
   public Class<? extends AbstractDataSyncOperation<FinishDayEntry>> getDataSyncOperationClass() {
      return FinishDayEntryDataSyncOperation.class;
   }

   @Nonnull
   public Map<LocalDate, FinishDayEntry> getEntriesForPeriod(@Nonnull LocalDate firstDay, @Nonnull LocalDate lastDay) {

      Map<LocalDate, FinishDayEntry> finishDayEntries = new HashMap<>();

      // Both bounds are inclusive. The LocalDate values are bound as ISO text and compared against
      // the stored finishedDate values.
      String sql = GET_FINISH_DAY_SQL + " WHERE finishedDate >= ? and finishedDate <= ?";
      final ISQLiteCursor cursor = getDatabase().query(
            sql,
            new String[]{firstDay.toString(), lastDay.toString()});
      while (cursor.moveToNext()) {
         UUID entryUuid = UuidUtils.uuidFromBytes(cursor.getBlob(cursor.getColumnIndex("uuid")));
         Calendar finishedDay = SqlDateUtils.getCalendarFromLocalDateString(cursor.getString(cursor.getColumnIndex("finishedDate")));
         Calendar clientTimeUpdated = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("timeUpdated")));
         FinishDayEntry finishDayEntry = new FinishDayEntry(entryUuid, finishedDay, clientTimeUpdated);
         // The unique date column means no two rows share a key, so put never overwrites an entry
         // here.
         finishDayEntries.put(DateUtils.getLocalDateFromCalendar(finishedDay), finishDayEntry);
      }

      cursor.close();
      return finishDayEntries;
   }

   @Nullable
   public FinishDayEntry getEntry(@Nonnull UUID uuid) {
      // The uuid is written into the SQL text as a SQLite literal, not bound as a parameter; no
      // match returns null.
      String sql = String.format(GET_FINISH_DAY_SQL + " WHERE uuid = %s", UuidUtils.encodeToSqliteString(uuid));
      final ISQLiteCursor cursor = getDatabase().query(sql);
      FinishDayEntry finishDayEntry = null;
      if (cursor.moveToNext()) {
         Calendar finishedDay = SqlDateUtils.getCalendarFromLocalDateString(cursor.getString(cursor.getColumnIndex("finishedDate")));
         Calendar clientTimeUpdated = SqlDateUtils.getCalendarFromLocalDateTimeString(cursor.getString(cursor.getColumnIndex("timeUpdated")));
         finishDayEntry = new FinishDayEntry(uuid, finishedDay, clientTimeUpdated);
      }
      cursor.close();
      return finishDayEntry;
   }

   @Nonnull
   @Override
   public String getTableName() {
      return TABLE_NAME;
   }

   public boolean isDayFinished(@Nonnull Calendar day) {
      // A single-day range always yields an array of length one.
      boolean[] daysFinished = areDaysFinished(day, day);
      return daysFinished[0];
   }

   @Override
   protected void storeInternal(@Nonnull FinishDayEntry cloudEntry, boolean isNewObject, @Nonnull Object... extras) {
      final ContentValues values = new ContentValues();

      values.put("uuid", UuidUtils.encodeToByteArray(cloudEntry.getUuid()));
      values.put("finishedDate", SqlDateUtils.getSQLDateString(cloudEntry.getDate()));
      values.put("timeUpdated", SqlDateUtils.getSQLDateTimeString(cloudEntry.getClientTimeUpdated()));

      // SQLite replace deletes any row that conflicts on a unique column before inserting. Storing
      // an entry for a day that already has a row under a different uuid therefore removes that
      // older row, and the new row gets a fresh id.
      getDatabase().replace(TABLE_NAME, "", values);
      fireObservers(DateUtils.getLocalDateFromCalendar(cloudEntry.getDate()));
   }

   public void store(@Nonnull FinishDayEntry finishDayEntry) {
      // The entry's own uuid is the sync key.
      super.store(finishDayEntry.getUuid(), finishDayEntry);
   }

}
