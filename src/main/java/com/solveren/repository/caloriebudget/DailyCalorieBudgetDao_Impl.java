/*
 * Stores and reads daily calorie budget rows in the DailyCalorieBudgets table through the Room
 * database it is given. Three entity adapters bind a budget's eight fields into statement slots in
 * the same order, turning the date and both client timestamps into strings with one shared
 * ThreeTenConverters. Reads look up columns by name and convert those strings back. Every write
 * runs in its own transaction that commits only when the statement completes without throwing.
 * Lookups by date return one row or null, a range query returns a list, and calorieBudgetUpdates
 * re-runs its query whenever the table changes.
 */
package com.solveren.repository.caloriebudget;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solveren.model.caloriebudget.DailyCalorieBudget;
import com.solveren.repository.database.ThreeTenConverters;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("unchecked")
public final class DailyCalorieBudgetDao_Impl extends DailyCalorieBudgetDao {
  /**
   * All statements and queries run against this database, and its transactions wrap every write
   * below.
   */
  private final RoomDatabase db;

  /**
   * Inserts a row, but SQLite skips it silently when it conflicts with a uniqueness constraint, so
   * an existing row stays unchanged.
   */
  private final EntityInsertionAdapter insertOrIgnoreAdapter;

  /**
   * Inserts a row, and on a uniqueness conflict SQLite deletes the existing row and inserts this
   * one in its place.
   */
  private final EntityInsertionAdapter insertOrReplaceAdapter;

  /**
   * Rewrites all eight columns of the row whose uuid matches the entity's uuid.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * One compiled DELETE statement that is reused; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement clearTableStatement;

  /**
   * One converter instance is shared by every bind and read, so date strings are written and
   * parsed the same way.
   */
  private final ThreeTenConverters threeTenConverters = new ThreeTenConverters();

  public DailyCalorieBudgetDao_Impl(RoomDatabase db) {
    this.db = db;
    // Slot numbers 1 to 8 follow the column list in the query, so the order of the bind calls here
    // must match that list.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<DailyCalorieBudget>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DailyCalorieBudgets`(`uuid`,`date`,`calorieBudget`,`baseCalorieBudget`,`caloriesToLosePerDay`,`caloriesBurned`,`clientTimeInserted`,`clientTimeUpdated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCalorieBudget value) {
        // A null uuid is bound as SQL NULL, because bindString does not take null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }

        // The date is stored as the converter's string. If the converter yields null, the column
        // gets NULL.
        String _tmp;
        _tmp = threeTenConverters.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The four int fields fill slots 3 to 6 and are widened to long. They are never NULL,
        // because Java int cannot be null.
        stmt.bindLong(3, value.getCalorieBudget());
        stmt.bindLong(4, value.getBaseCalorieBudget());
        stmt.bindLong(5, value.getCaloriesToLosePerDay());
        stmt.bindLong(6, value.getCaloriesBurned());
        // The two timestamps in slots 7 and 8 follow the same rule as the date: converter string,
        // or NULL when that string is null.
        String _tmp_1;
        _tmp_1 = threeTenConverters.toString(value.getClientTimeInserted());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = threeTenConverters.toString(value.getClientTimeUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    // Binds the same way as insertOrIgnoreAdapter. Only the conflict clause differs, so here a
    // clashing row is overwritten instead of kept.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<DailyCalorieBudget>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DailyCalorieBudgets`(`uuid`,`date`,`calorieBudget`,`baseCalorieBudget`,`caloriesToLosePerDay`,`caloriesBurned`,`clientTimeInserted`,`clientTimeUpdated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCalorieBudget value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }

        String _tmp;
        _tmp = threeTenConverters.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCalorieBudget());
        stmt.bindLong(4, value.getBaseCalorieBudget());
        stmt.bindLong(5, value.getCaloriesToLosePerDay());
        stmt.bindLong(6, value.getCaloriesBurned());
        String _tmp_1;
        _tmp_1 = threeTenConverters.toString(value.getClientTimeInserted());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = threeTenConverters.toString(value.getClientTimeUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DailyCalorieBudget>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT ends the statement with an error on a constraint violation. If no row
        // has the given uuid, nothing changes.
        return "UPDATE OR ABORT `DailyCalorieBudgets` SET `uuid` = ?,`date` = ?,`calorieBudget` = ?,`baseCalorieBudget` = ?,`caloriesToLosePerDay` = ?,`caloriesBurned` = ?,`clientTimeInserted` = ?,`clientTimeUpdated` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyCalorieBudget value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }

        String _tmp;
        _tmp = threeTenConverters.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getCalorieBudget());
        stmt.bindLong(4, value.getBaseCalorieBudget());
        stmt.bindLong(5, value.getCaloriesToLosePerDay());
        stmt.bindLong(6, value.getCaloriesBurned());
        String _tmp_1;
        _tmp_1 = threeTenConverters.toString(value.getClientTimeInserted());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = threeTenConverters.toString(value.getClientTimeUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Slot 9 feeds the WHERE clause with the same uuid as slot 1, so the row is found by its
        // current uuid and that uuid is written back unchanged.
        if (value.getUuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUuid());
        }
      }
    };
    // Deletes every row of the table and leaves its structure in place.
    this.clearTableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailyCalorieBudgets";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final DailyCalorieBudget dailyCalorieBudget) {
    // The transaction commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back.
    db.beginTransaction();
    try {
      // Returns the new row id. When the row is ignored because of a conflict, the insert reports
      // -1 instead.
      long _result = insertOrIgnoreAdapter.insertAndReturnId(dailyCalorieBudget);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final DailyCalorieBudget dailyCalorieBudget) {
    db.beginTransaction();
    try {
      // A replaced row keeps no earlier values: every column comes from the entity passed in.
      insertOrReplaceAdapter.insert(dailyCalorieBudget);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final DailyCalorieBudget dailyCalorieBudget) {
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method drops it, so callers cannot
      // tell whether a row matched.
      updateAdapter.handle(dailyCalorieBudget);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final DailyCalorieBudget dailyCalorieBudget,
      final Function1<? super DailyCalorieBudget,Unit> afterInsert) {
    db.beginTransaction();
    try {
      // The superclass's upsert logic runs inside this one transaction, so its steps, including
      // afterInsert, commit or roll back together.
      super.upsert(dailyCalorieBudget, afterInsert);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction opens and released in finally after the
    // transaction ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = clearTableStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      clearTableStatement.release(_stmt);
    }
  }

  @Override
  public boolean hasRows() {
    // EXISTS yields exactly one row holding 1 or 0. An empty table gives 0 and a table with any
    // row gives 1.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM DailyCalorieBudgets)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final boolean _result;
      // The else branch answers false if, unexpectedly, no row comes back.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the budget for the given date now and again after each change to DailyCalorieBudgets,
   * using one query that is bound once here.
   */
  @Override
  public Flowable<DailyCalorieBudget> calorieBudgetUpdates(final LocalDate date) {
    final String _sql = "SELECT * FROM DailyCalorieBudgets WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    String _tmp;
    _tmp = threeTenConverters.toString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The table name list tells RxRoom which table changes should trigger a new run of the
    // callable.
    return RxRoom.createFlowable(db, new String[]{"DailyCalorieBudgets"}, new Callable<DailyCalorieBudget>() {
      @Override
      public DailyCalorieBudget call() throws Exception {
        // Each run reuses the same bound statement, so the date cannot change for the life of this
        // Flowable.
        final Cursor _cursor = db.query(_statement);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfCalorieBudget = _cursor.getColumnIndexOrThrow("calorieBudget");
          final int _cursorIndexOfBaseCalorieBudget = _cursor.getColumnIndexOrThrow("baseCalorieBudget");
          final int _cursorIndexOfCaloriesToLosePerDay = _cursor.getColumnIndexOrThrow("caloriesToLosePerDay");
          final int _cursorIndexOfCaloriesBurned = _cursor.getColumnIndexOrThrow("caloriesBurned");
          final int _cursorIndexOfClientTimeInserted = _cursor.getColumnIndexOrThrow("clientTimeInserted");
          final int _cursorIndexOfClientTimeUpdated = _cursor.getColumnIndexOrThrow("clientTimeUpdated");
          final DailyCalorieBudget _result;
          // Only the first matching row is read. Other rows with the same date are ignored, and
          // the callable returns null when none match.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = threeTenConverters.toLocalDate(_tmp);
            final int _tmpCalorieBudget;
            _tmpCalorieBudget = _cursor.getInt(_cursorIndexOfCalorieBudget);
            final int _tmpBaseCalorieBudget;
            _tmpBaseCalorieBudget = _cursor.getInt(_cursorIndexOfBaseCalorieBudget);
            final int _tmpCaloriesToLosePerDay;
            _tmpCaloriesToLosePerDay = _cursor.getInt(_cursorIndexOfCaloriesToLosePerDay);
            final int _tmpCaloriesBurned;
            _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned);
            final ZonedDateTime _tmpClientTimeInserted;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfClientTimeInserted);
            _tmpClientTimeInserted = threeTenConverters.toZonedDateTime(_tmp_1);
            final ZonedDateTime _tmpClientTimeUpdated;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfClientTimeUpdated);
            _tmpClientTimeUpdated = threeTenConverters.toZonedDateTime(_tmp_2);
            _result = new DailyCalorieBudget(_tmpUuid,_tmpDate,_tmpCalorieBudget,_tmpBaseCalorieBudget,_tmpCaloriesToLosePerDay,_tmpCaloriesBurned,_tmpClientTimeInserted,_tmpClientTimeUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when this callable is finalized, because every new
      // run needs it to stay bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DailyCalorieBudget getBudgetForDate(final LocalDate date) {
    // One-time read of the budget for a date. The date is bound as the converter's string, so a
    // row matches only if its stored text is identical.
    final String _sql = "SELECT * FROM DailyCalorieBudgets WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    String _tmp;
    _tmp = threeTenConverters.toString(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // Runs on the calling thread, and the cursor and statement are both released in finally.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfCalorieBudget = _cursor.getColumnIndexOrThrow("calorieBudget");
      final int _cursorIndexOfBaseCalorieBudget = _cursor.getColumnIndexOrThrow("baseCalorieBudget");
      final int _cursorIndexOfCaloriesToLosePerDay = _cursor.getColumnIndexOrThrow("caloriesToLosePerDay");
      final int _cursorIndexOfCaloriesBurned = _cursor.getColumnIndexOrThrow("caloriesBurned");
      final int _cursorIndexOfClientTimeInserted = _cursor.getColumnIndexOrThrow("clientTimeInserted");
      final int _cursorIndexOfClientTimeUpdated = _cursor.getColumnIndexOrThrow("clientTimeUpdated");
      final DailyCalorieBudget _result;
      // Only the first row is used; with no match the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final LocalDate _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = threeTenConverters.toLocalDate(_tmp_1);
        final int _tmpCalorieBudget;
        _tmpCalorieBudget = _cursor.getInt(_cursorIndexOfCalorieBudget);
        final int _tmpBaseCalorieBudget;
        _tmpBaseCalorieBudget = _cursor.getInt(_cursorIndexOfBaseCalorieBudget);
        final int _tmpCaloriesToLosePerDay;
        _tmpCaloriesToLosePerDay = _cursor.getInt(_cursorIndexOfCaloriesToLosePerDay);
        final int _tmpCaloriesBurned;
        _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned);
        final ZonedDateTime _tmpClientTimeInserted;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfClientTimeInserted);
        _tmpClientTimeInserted = threeTenConverters.toZonedDateTime(_tmp_2);
        final ZonedDateTime _tmpClientTimeUpdated;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfClientTimeUpdated);
        _tmpClientTimeUpdated = threeTenConverters.toZonedDateTime(_tmp_3);
        _result = new DailyCalorieBudget(_tmpUuid,_tmpDate,_tmpCalorieBudget,_tmpBaseCalorieBudget,_tmpCaloriesToLosePerDay,_tmpCaloriesBurned,_tmpClientTimeInserted,_tmpClientTimeUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DailyCalorieBudget> getBudgetsForDateRange(final LocalDate startDate,
      final LocalDate endDate) {
    // Both bounds are inclusive and are compared as text in the converter's format. For example, a
    // start and end on the same day return only that day's rows.
    final String _sql = "SELECT * FROM DailyCalorieBudgets WHERE date >= ? AND date <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    String _tmp;
    _tmp = threeTenConverters.toString(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    String _tmp_1;
    _tmp_1 = threeTenConverters.toString(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp_1);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfCalorieBudget = _cursor.getColumnIndexOrThrow("calorieBudget");
      final int _cursorIndexOfBaseCalorieBudget = _cursor.getColumnIndexOrThrow("baseCalorieBudget");
      final int _cursorIndexOfCaloriesToLosePerDay = _cursor.getColumnIndexOrThrow("caloriesToLosePerDay");
      final int _cursorIndexOfCaloriesBurned = _cursor.getColumnIndexOrThrow("caloriesBurned");
      final int _cursorIndexOfClientTimeInserted = _cursor.getColumnIndexOrThrow("clientTimeInserted");
      final int _cursorIndexOfClientTimeUpdated = _cursor.getColumnIndexOrThrow("clientTimeUpdated");
      // The list is sized from the cursor's row count, so it holds exactly the matching rows. It
      // is empty, never null, when none match.
      final List<DailyCalorieBudget> _result = new ArrayList<DailyCalorieBudget>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and stops after the
      // last.
      while(_cursor.moveToNext()) {
        final DailyCalorieBudget _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final LocalDate _tmpDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = threeTenConverters.toLocalDate(_tmp_2);
        final int _tmpCalorieBudget;
        _tmpCalorieBudget = _cursor.getInt(_cursorIndexOfCalorieBudget);
        final int _tmpBaseCalorieBudget;
        _tmpBaseCalorieBudget = _cursor.getInt(_cursorIndexOfBaseCalorieBudget);
        final int _tmpCaloriesToLosePerDay;
        _tmpCaloriesToLosePerDay = _cursor.getInt(_cursorIndexOfCaloriesToLosePerDay);
        final int _tmpCaloriesBurned;
        _tmpCaloriesBurned = _cursor.getInt(_cursorIndexOfCaloriesBurned);
        final ZonedDateTime _tmpClientTimeInserted;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfClientTimeInserted);
        _tmpClientTimeInserted = threeTenConverters.toZonedDateTime(_tmp_3);
        final ZonedDateTime _tmpClientTimeUpdated;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfClientTimeUpdated);
        _tmpClientTimeUpdated = threeTenConverters.toZonedDateTime(_tmp_4);
        _item = new DailyCalorieBudget(_tmpUuid,_tmpDate,_tmpCalorieBudget,_tmpBaseCalorieBudget,_tmpCaloriesToLosePerDay,_tmpCaloriesBurned,_tmpClientTimeInserted,_tmpClientTimeUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, on both normal and exceptional
      // exit.
      _statement.release();
    }
  }
}
