/*
 * Wraps an Android database facade and its cursors behind two small interfaces, so search code
 * issues raw queries and reads rows without depending on Android types directly. The factory
 * methods build the database adapter, with or without a cancellation signal; each query returns a
 * cursor adapter that forwards every call to the Android Cursor. The caller owns each returned
 * cursor and must close it, which closes the underlying Cursor.
 */
package com.lorbebex.noom.fooddatabase;

import android.database.Cursor;

import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.databases.SQLiteDatabaseFacade;

public class SqliteAbstraction {

    public static SearchDatabase onAndroid(SQLiteDatabaseFacade db) {
        // Passes a null signal to rawQuery, so queries from this adapter are issued without
        // cancellation.
        return new SearchDatabaseOnAndroid(db, null);
    }

    public static SearchDatabase onAndroidWithCancellationSignal(SQLiteDatabaseFacade db,
                                                                 SQLiteCancellationSignalWrapper cancel) {
        // The same signal is passed to every query made through the returned database, not just
        // the first one.
        return new SearchDatabaseOnAndroid(db, cancel);
    }

    public static interface SearchDatabase {

        /**
         * Runs a parameterised read query; params fill the placeholders in order.
         */
        public SearchCursor query(String query, String[] params);

        /**
         * Executes a statement that returns no rows.
         */
        public void execSQL(String update);

    }

    /**
     * Mirrors the subset of android.database.Cursor that search code uses; column indexes and type
     * codes keep Cursor's meaning.
     */
    public static interface SearchCursor {

        public int getCount();

        public int getColumnIndex(String colName);

        public boolean moveToNext();

        public void close();

        public boolean isNull(int columnIndex);

        public byte[] getBlob(int columnIndex);

        public int getInt(int columnIndex);

        public long getLong(int columnIndex);

        public String getString(int columnIndex);

        public double getDouble(int columnIndex);

        public int getType(int columnIndex);
    }

    /**
     * Holds the facade and an optional signal for its whole lifetime; the signal cannot be swapped
     * after construction.
     */
    private static class SearchDatabaseOnAndroid implements SearchDatabase {

        private SQLiteDatabaseFacade delegate;
        private SQLiteCancellationSignalWrapper cancellationSignal;

        public SearchDatabaseOnAndroid(SQLiteDatabaseFacade delegate,
                                       SQLiteCancellationSignalWrapper cancellationSignal) {
            this.delegate = delegate;
            this.cancellationSignal = cancellationSignal;
        }

        @Override
        public SearchCursor query(String query, String[] params) {
            // The Cursor is wrapped right away and not read here; iteration and closing are left
            // to the caller.
            Cursor c = delegate.rawQuery(query, params, cancellationSignal);
            return new SearchCursorOnAndroid(c);
        }

        @Override
        public void execSQL(String update) {
            delegate.execSQL(update);
        }
    }

    /**
     * Pure forwarding adapter: it adds no state, checks or position handling of its own.
     */
    private static class SearchCursorOnAndroid implements SearchCursor {

        private Cursor delegate;

        public SearchCursorOnAndroid(Cursor delegate) {
            this.delegate = delegate;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public int getColumnIndex(String colName) {
            return delegate.getColumnIndex(colName);
        }

        @Override
        public boolean moveToNext() {
            return delegate.moveToNext();
        }

        @Override
        public void close() {
            delegate.close();
        }

        @Override
        public boolean isNull(int columnIndex) {
            return delegate.isNull(columnIndex);
        }

        @Override
        public byte[] getBlob(int columnIndex) {
            return delegate.getBlob(columnIndex);
        }

        @Override
        public int getInt(int columnIndex) {
            return delegate.getInt(columnIndex);
        }

        @Override
        public long getLong(int columnIndex) {
            return delegate.getLong(columnIndex);
        }

        @Override
        public String getString(int columnIndex) {
            return delegate.getString(columnIndex);
        }

        @Override
        public double getDouble(int columnIndex) {
            return delegate.getDouble(columnIndex);
        }

        @Override
        public int getType(int columnIndex) {
            return delegate.getType(columnIndex);
        }

    }
}
