package com.solveren.wlc.databases;

import android.database.Cursor;

/**
 * Lets the database behind queries be swapped or closed without callers holding an SQLiteDatabase.
 */
public interface SQLiteDatabaseFacade
{
  void close();

  void execSQL(String sql);

  Cursor rawQuery(String sql, String[] selectionArgs);
  /**
   * This API is the same as {@link #rawQuery(String, String[])}, but subclasses
   * can optionally <b>attempt</b> to make it cancellable.
   */
  Cursor rawQuery(String sql, String[] selectionArgs, SQLiteCancellationSignalWrapper cancellationSignal);

  void testViaSimpleSql();
}
