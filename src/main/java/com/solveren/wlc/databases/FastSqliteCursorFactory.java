/*
 * Supplies one shared SQLiteDatabase cursor factory. Its cursors remember the row range of their
 * current CursorWindow and skip SQLiteCursor's onMove while the new position stays inside that
 * range. Only a move outside the range reaches the superclass, after which the range is read again
 * from mWindow.
 */
package com.solveren.wlc.databases;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class FastSqliteCursorFactory implements SQLiteDatabase.CursorFactory {

    private static FastSqliteCursorFactory instance = new FastSqliteCursorFactory();

    public static FastSqliteCursorFactory getInstance() {
        return instance;
    }

    private static class FastSqliteCursor extends SQLiteCursor {


        /**
         * -1 means no range is recorded yet, so the first move always goes to the superclass.
         */
        private int currentWindowStart = -1;
        private int currentWindowEnd = -1;

        public FastSqliteCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
                                String editTable, SQLiteQuery query) {
            super(db, driver, editTable, query);
        }

        public FastSqliteCursor(SQLiteCursorDriver driver, String editTable,
                                SQLiteQuery query) {
            super(driver, editTable, query);
        }

        @Override
        public boolean onMove(int oldPosition, int newPosition) {

            // The end is exclusive. A window starting at 100 with 50 rows covers 100 to 149, so
            // moving to 149 returns true at once, while moving to 150 calls super.
            if (currentWindowStart >= 0 && newPosition >= currentWindowStart
                    && currentWindowEnd >= 0 && newPosition < currentWindowEnd) {
                // new position is inside the current window, no refill needed
                return true;
            }

            boolean val = super.onMove(oldPosition, newPosition);

            // The range is only refreshed when a window exists; otherwise the previous values
            // stay.
            if (this.mWindow != null) {
                currentWindowStart = this.mWindow.getStartPosition();
                currentWindowEnd = currentWindowStart
                        + this.mWindow.getNumRows();
            }
            return val;
        }

    }

    @Override
    public Cursor newCursor(SQLiteDatabase sqLiteDatabase,
                            SQLiteCursorDriver sqLiteCursorDriver, String s,
                            SQLiteQuery sqLiteQuery) {
        // Each query run through this factory gets a new FastSqliteCursor, so window ranges are
        // never shared between cursors.
        return new FastSqliteCursor(sqLiteCursorDriver, s, sqLiteQuery);
    }
}
