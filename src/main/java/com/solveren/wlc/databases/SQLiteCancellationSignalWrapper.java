package com.solveren.wlc.databases;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

/**
 * Wraps a {@link android.os.CancellationSignal} so that queries run through
 * {@link #rawQuery(SQLiteDatabase, String, String[])} can be cancelled.
 */
public class SQLiteCancellationSignalWrapper {
    /**
     * The constructor always sets this.
     */
    private CancellationSignal delegate;

    public SQLiteCancellationSignalWrapper() {
        this.delegate = new CancellationSignal();
    }

    /**
     * @see CancellationSignal#cancel()
     */
    public void cancel() {
        if (delegate != null) {
            delegate.cancel();
        }
    }

    /**
     * @see CancellationSignal#isCanceled()
     */
    public boolean isCancelled() {
        if (delegate != null) {
            return delegate.isCanceled();
        }
        return false;
    }

    /**
     * @see SQLiteDatabase#rawQuery(String, String[], CancellationSignal)
     */
    public Cursor rawQuery(SQLiteDatabase sqLiteDatabase, String sql, String[] selectionArgs) {
        if (delegate == null) {
            return sqLiteDatabase.rawQuery(sql, selectionArgs);
        } else {
            return sqLiteDatabase.rawQuery(sql, selectionArgs, delegate);
        }
    }

    /**
     * @see SQLiteDatabase#rawQueryWithFactory(android.database.sqlite.SQLiteDatabase.CursorFactory,
     *      String, String[], String, CancellationSignal)
     */
    public Cursor rawQueryWithFactory(SQLiteDatabase sqliteDatabase, SQLiteDatabase.CursorFactory cursorFactory, String sql, String[] selectionArgs) {
        if (delegate == null) {
            return sqliteDatabase.rawQueryWithFactory(cursorFactory, sql, selectionArgs, null);
        } else {
            // With the signal, SQLite aborts a cancelled query with OperationCanceledException,
            // which rethrowAsOperationCancelledIfCancelled turns into
            // NoomOperationCancelledException.
            return sqliteDatabase.rawQueryWithFactory(cursorFactory, sql, selectionArgs, null, delegate);
        }
    }

    /**
     * @param throwable
     *            The caused {@link Throwable}
     * @throws NoomOperationCancelledException
     *             When the given throwable is an
     *             {@link OperationCanceledException}.
     */
    public void rethrowAsOperationCancelledIfCancelled(Throwable throwable) {
        // Subclasses match too. Any other throwable returns normally, so the caller must still
        // throw it.
        if (OperationCanceledException.class.isAssignableFrom(throwable.getClass())) {
            throw new NoomOperationCancelledException(throwable);
        }
    }

    /**
     * Throw a {@link NoomOperationCancelledException} if this operation was
     * cancelled.
     */
    public void throwIfCancelled() {
        // Checked before a query starts, so an already cancelled query never reaches the database.
        if (isCancelled()) {
            throw new NoomOperationCancelledException();
        }
    }

    /**
     * Thrown when a query was cancelled.
     */
    public static class NoomOperationCancelledException extends RuntimeException {
        public NoomOperationCancelledException() {
            super();
        }

        public NoomOperationCancelledException(Throwable e) {
            super(e);
        }
    }
}
