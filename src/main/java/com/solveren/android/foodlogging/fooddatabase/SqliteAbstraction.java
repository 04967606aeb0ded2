/*
 * Adapts an Android SQLite database facade and its cursors to the SearchDatabase and SearchCursor
 * interfaces that search code uses. The two factory methods differ only in whether queries carry a
 * cancellation signal. The database adapter passes SQL and parameters straight through and wraps
 * each Android cursor it gets back. The cursor adapter forwards every call one to one, so
 * positions, column indexes and type codes follow Android Cursor rules.
 */
package com.solveren.android.foodlogging.fooddatabase;

import android.database.Cursor;

import com.solveren.food.data.SearchCursor;
import com.solveren.food.data.SearchDatabase;
import com.solveren.wlc.databases.SQLiteCancellationSignalWrapper;
import com.solveren.wlc.databases.SQLiteDatabaseFacade;

public class SqliteAbstraction {

    public static SearchDatabase onAndroid(SQLiteDatabaseFacade delegate) {
        return new SearchDatabaseOnAndroid(delegate, null);
    }
    
    public static SearchDatabase onAndroidWithCancellationSignal(SQLiteDatabaseFacade delegate,
            SQLiteCancellationSignalWrapper cancellationSignal) {
        return new SearchDatabaseOnAndroid(delegate, cancellationSignal);
    }
    
    private static class SearchDatabaseOnAndroid implements SearchDatabase {
        
        private SQLiteDatabaseFacade delegate;
        
        /**
         * Null when built through onAndroid; otherwise the same signal object is handed to every
         * query this instance runs.
         */
        private SQLiteCancellationSignalWrapper cancellationSignal;

        public SearchDatabaseOnAndroid(SQLiteDatabaseFacade delegate,
                SQLiteCancellationSignalWrapper cancellationSignal) {
            this.delegate = delegate;
            this.cancellationSignal = cancellationSignal;
        }

        public void execSql(String sql) {
            this.delegate.execSQL(sql);
        }

        /**
         * Parameters bind to the ? placeholders in order. The wrapper owns the Android cursor, and
         * the caller must close it, as FullTextSearch does in a finally block.
         */
        public SearchCursor query(String query, String[] queryParams) {
            final Cursor delegateResults = delegate.rawQuery(query, queryParams, cancellationSignal);
            return new SearchCursorOnAndroid(delegateResults);
        }
    }
    
    private static class SearchCursorOnAndroid implements SearchCursor {
        
        private Cursor delegate;

        public SearchCursorOnAndroid(Cursor delegate) {
            this.delegate = delegate;
        }

        /**
         * Closing the wrapper closes the underlying Android cursor, which ends its use.
         */
        public void close() {
            this.delegate.close();
        }

        /**
         * Android returns -1 for a column name the result does not have.
         */
        public int getColumnIndex(String columnName) {
            return this.delegate.getColumnIndex(columnName);
        }

        public boolean moveToNext() {
            return this.delegate.moveToNext();
        }

        public long getLong(int idx) {
            return this.delegate.getLong(idx);
        }

        public int getCount() {
            return this.delegate.getCount();
        }

        public String getString(int columnIndex) {
          return this.delegate.getString(columnIndex);
        }

        @Override
        public byte[] getBlob(int columnIndex) {
            return this.delegate.getBlob(columnIndex);
        }

        @Override
        public double getDouble(int columnIndex) {
            return this.delegate.getDouble(columnIndex);
        }

        @Override
        public boolean isNull(int columnIndex) {
            return this.delegate.isNull(columnIndex);
        }

        /**
         * Returns Android's Cursor FIELD_TYPE codes, which SqliteAbstractionUtils compares against
         * to choose how to read a date.
         */
        @Override
        public int getType(int columnIndex) {
            return this.delegate.getType(columnIndex);
        }

        @Override
        public int getInt(int columnIndex) {
            return this.delegate.getInt(columnIndex);
        }

        @Override
        public float getFloat(int columnIndex) {
            return this.delegate.getFloat(columnIndex);
        }
    }
}
