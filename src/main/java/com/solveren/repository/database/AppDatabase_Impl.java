/*
 * Sets up the Room database that holds the single DailyCalorieBudgets table and hands out its DAO.
 * createOpenHelper passes RoomOpenHelper a delegate that creates, drops, validates and opens the
 * schema at version 1, then builds the SQLite open helper from the given configuration. The
 * invalidation tracker watches the same table, and clearAllTables empties it. The DAO is created
 * lazily on first request and then shared through a volatile field.
 */
package com.solveren.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solveren.repository.caloriebudget.DailyCalorieBudgetDao;
import com.solveren.repository.caloriebudget.DailyCalorieBudgetDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Stays null until dailyCalorieBudgetDao first runs; it is volatile so that the unlocked
   * fast-path read sees a fully built DAO that was written under the lock.
   */
  private volatile DailyCalorieBudgetDao _dailyCalorieBudgetDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The Delegate argument 1 is the schema version. The two strings after the delegate are the
    // identity hash and the legacy hash, which RoomOpenHelper checks against the value stored in
    // room_master_table when an existing database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `DailyCalorieBudgets` (`uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `calorieBudget` INTEGER NOT NULL, `baseCalorieBudget` INTEGER NOT NULL, `caloriesToLosePerDay` INTEGER NOT NULL, `caloriesBurned` INTEGER NOT NULL, `clientTimeInserted` TEXT NOT NULL, `clientTimeUpdated` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // The unique index allows at most one row per date string, so an insert whose date is
        // already present violates the constraint.
        db.execSQL("CREATE UNIQUE INDEX `index_DailyCalorieBudgets_date` ON `DailyCalorieBudgets` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // createAllTables writes a single fixed row holding the identity hash, and INSERT OR
        // REPLACE overwrites that row if the tables are created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"73b36c2ecd905a3f8f254f3b89615398\")");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the data table is dropped; room_master_table stays, and its row is replaced the
        // next time createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `DailyCalorieBudgets`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the tracker is initialized before the callbacks run, so any
        // callback that queries through this instance finds it open and tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      protected void validateMigration(final SupportSQLiteDatabase db) {
        // Builds the schema this class expects and compares it with TableInfo.read after a
        // migration. Any difference in a column's type, nullability or primary-key position, or in
        // the index, throws with both descriptions. For example, a migration that left
        // calorieBudget nullable fails, because its notNull flag differs.
        final HashMap<String, TableInfo.Column> _columnsDailyCalorieBudgets = new HashMap<String, TableInfo.Column>(8);
        // The last argument is the primary-key position: 1 for uuid, the only key column, and 0
        // for every other column.
        _columnsDailyCalorieBudgets.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsDailyCalorieBudgets.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsDailyCalorieBudgets.put("calorieBudget", new TableInfo.Column("calorieBudget", "INTEGER", true, 0));
        _columnsDailyCalorieBudgets.put("baseCalorieBudget", new TableInfo.Column("baseCalorieBudget", "INTEGER", true, 0));
        _columnsDailyCalorieBudgets.put("caloriesToLosePerDay", new TableInfo.Column("caloriesToLosePerDay", "INTEGER", true, 0));
        _columnsDailyCalorieBudgets.put("caloriesBurned", new TableInfo.Column("caloriesBurned", "INTEGER", true, 0));
        _columnsDailyCalorieBudgets.put("clientTimeInserted", new TableInfo.Column("clientTimeInserted", "TEXT", true, 0));
        _columnsDailyCalorieBudgets.put("clientTimeUpdated", new TableInfo.Column("clientTimeUpdated", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyCalorieBudgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyCalorieBudgets = new HashSet<TableInfo.Index>(1);
        // The expected index must be unique and cover only date, matching what createAllTables
        // creates.
        _indicesDailyCalorieBudgets.add(new TableInfo.Index("index_DailyCalorieBudgets_date", true, Arrays.asList("date")));
        final TableInfo _infoDailyCalorieBudgets = new TableInfo("DailyCalorieBudgets", _columnsDailyCalorieBudgets, _foreignKeysDailyCalorieBudgets, _indicesDailyCalorieBudgets);
        final TableInfo _existingDailyCalorieBudgets = TableInfo.read(db, "DailyCalorieBudgets");
        if (!_infoDailyCalorieBudgets.equals(_existingDailyCalorieBudgets)) {
          throw new IllegalStateException("Migration didn't properly handle DailyCalorieBudgets(com.solveren.model.caloriebudget.DailyCalorieBudget).\n"
                  + " Expected:\n" + _infoDailyCalorieBudgets + "\n"
                  + " Found:\n" + _existingDailyCalorieBudgets);
        }
      }
    }, "73b36c2ecd905a3f8f254f3b89615398", "54e1297f52c1d0b1d286586803f86df8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are only told about changes to the tables named here, and DailyCalorieBudgets is
    // the only one.
    return new InvalidationTracker(this, "DailyCalorieBudgets");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row, checkpointing and running VACUUM all block, so this method refuses to
    // run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DailyCalorieBudgets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file,
      // and VACUUM can then shrink it. VACUUM cannot run inside a transaction, so it is skipped if
      // the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DailyCalorieBudgetDao dailyCalorieBudgetDao() {
    // Double-checked locking: the first read avoids locking once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_dailyCalorieBudgetDao != null) {
      return _dailyCalorieBudgetDao;
    } else {
      synchronized(this) {
        if(_dailyCalorieBudgetDao == null) {
          _dailyCalorieBudgetDao = new DailyCalorieBudgetDao_Impl(this);
        }
        return _dailyCalorieBudgetDao;
      }
    }
  }
}
