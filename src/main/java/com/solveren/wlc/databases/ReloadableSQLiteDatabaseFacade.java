package com.solveren.wlc.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;

import com.solveren.common.crashlogging.CrashLogger;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Wraps an SQLiteDatabase so it can be swapped by a reloader or shut down after corruption. Each
 * returned cursor holds the read lock until it is closed. Reload, execSQL and close need the write
 * lock.
 */
class ReloadableSQLiteDatabaseFacade implements SQLiteDatabaseFacade {

  private final Context appContext;
  private SQLiteDatabase sqliteDatabase;
  private final ReadWriteLock reloadLock;
  private long lastReloadCheckTimestamp;
  private final ReloaderFactory reloaderFactory;
  private final DatabaseFacadeReloadListener databaseFacadeReloadListener;

  /**
   * One second, in milliseconds.
   */
  private static final long MIN_TIME_BETWEEN_RELOAD_CHECKS = 1 * 1000;
  /**
   * Longest wait for the write lock during a reload check, in milliseconds.
   */
  private static final long RELOAD_CHECK_WRITE_LOCK_TIMEOUT = 200;

  public ReloadableSQLiteDatabaseFacade(Context appContext, SQLiteDatabase delegate, ReloaderFactory reloaderFactory, DatabaseFacadeReloadListener databaseFacadeReloadListener) {
    this.appContext = appContext;
    this.sqliteDatabase = delegate;
    this.reloadLock = new ReentrantReadWriteLock();
    this.reloaderFactory = reloaderFactory;
    // -1 means no check has been made yet, so the first query always attempts one.
    this.lastReloadCheckTimestamp = -1;
    this.databaseFacadeReloadListener = databaseFacadeReloadListener;
  }

  /**
   * The write lock waits until every open cursor is closed. Close errors are ignored, and the
   * field is cleared anyway, so isClosed() reports true afterwards.
   */
  @Override
  public void close() {
    if (!isClosed()) {
      Lock lock = reloadLock.writeLock();
      lock.lock();
      try {
        sqliteDatabase.close();
      }
      catch (Throwable closeException) {
        // nothing anyone can do about this
      }
      try {
        sqliteDatabase = null;
      }
      finally {
        lock.unlock();
      }
    }
  }

  /**
   * Blocks without a timeout until all open cursors are closed. Does nothing once closed. Failures
   * come back as IllegalArgumentException carrying the SQL text.
   */
  @Override
  public void execSQL(String sql) {
    if (!isClosed()) {
      Lock lock = reloadLock.writeLock();
      lock.lock();
      try {
        sqliteDatabase.execSQL(sql);
      }
      catch (Throwable e) {
        throw new IllegalArgumentException("Error executing SQL: " + sql, e);
      }
      finally {
        lock.unlock();
      }
    }
  }

  @Override
  public Cursor rawQuery(String sql, String[] selectionArgs) {
    return rawQuery(sql,selectionArgs,null);
  }

  @Override
  public Cursor rawQuery(String sql, String[] selectionArgs, SQLiteCancellationSignalWrapper cancellationSignal) {

    if (cancellationSignal != null) {
      cancellationSignal.throwIfCancelled();
    }

    // After close, queries get an empty one-column cursor instead of an error.
    if (isClosed()) {
      return getFakeEmptyCursor();
    }

    // This must run before the read lock is taken, because the write lock it needs can't be had
    // while this thread holds a read lock.
    reloadDelegateIfNecessary();

    Cursor delegateCursor = null;
    Lock readLock = reloadLock.readLock();
    readLock.lock();
    try {
      FastSqliteCursorFactory sqliteCursorFactory = FastSqliteCursorFactory.getInstance();
      if (cancellationSignal != null) {
        delegateCursor = cancellationSignal.rawQueryWithFactory(sqliteDatabase, sqliteCursorFactory, sql, selectionArgs);
      } else {
        delegateCursor = sqliteDatabase.rawQueryWithFactory(sqliteCursorFactory, sql, selectionArgs, null);
      }
      // Stepping forward and back makes corruption and I/O errors surface inside this try, and it
      // leaves the cursor before the first row again.
      delegateCursor.getColumnNames();  // force a call into the DB here to ensure error checking
      delegateCursor.moveToNext();      // force a call into the DB here to ensure error checking
      delegateCursor.moveToPrevious();  // force a call into the DB here to ensure error checking
      // The read lock stays held until the caller closes this cursor.
      return new CloseNotifyingCursor(delegateCursor, readLock);
    }

    catch (SQLiteDatabaseCorruptException corruptException) {
      return startCorruptionRecovery(delegateCursor, readLock, corruptException);
    }
    catch (SQLiteDiskIOException sqLiteDiskIOException) {
      return startCorruptionRecovery(delegateCursor, readLock, sqLiteDiskIOException);
    }

    catch (Throwable otherThrowable) {
      safelyCloseCursor(delegateCursor);
      readLock.unlock();

      //CancellationSignal throws OperationCancelledException when a query is aborted.  Look for and
      //rethrow it if it is found
      if (cancellationSignal != null) {
        cancellationSignal.rethrowAsOperationCancelledIfCancelled(otherThrowable);
      }

      // Other weirdness happened
      throw new RuntimeException(otherThrowable);
    }
  }

  private Cursor getFakeEmptyCursor() {
    String COLUMN_NAME = "fake";
    return new MatrixCursor(new String[]{COLUMN_NAME}, 0);
  }

  private boolean isClosed() {
    return sqliteDatabase == null || !sqliteDatabase.isOpen();
  }

  /**
   * synchronized so that only one thread checks at a time. Checks are throttled to once per
   * second, counted only from checks that got the write lock, so a skipped check is retried on the
   * next query.
   */
  private synchronized void reloadDelegateIfNecessary() {
    long currentTime = new Date().getTime();

    if (lastReloadCheckTimestamp > 0 && currentTime - lastReloadCheckTimestamp < MIN_TIME_BETWEEN_RELOAD_CHECKS) {
      // Too soon since the last reload check. Don't even bother trying to get a write lock
      return;
    }

    // There was not a check within the last 'n' ms. Mark the time and continue.
    // This doesn't count last reload attempts where the WriteLock wasn't able to be acquired.
    Lock reloadLock = this.reloadLock.writeLock();

    // If we were able to get a write lock, then no one else can read from or write to this DB. This is a high risk area
    // and we should only be here if the entity that locks down this DB is patiently waiting for us to reload and
    // can handle a timeout in a sane way. Use the specified timeout.
    boolean writeLockAcquired = false;
    try {
      // Any open cursor holds the read lock, so this gives up after 200 ms rather than waiting for
      // readers to finish.
      writeLockAcquired = reloadLock.tryLock(RELOAD_CHECK_WRITE_LOCK_TIMEOUT, TimeUnit.MILLISECONDS);
    }
    catch (InterruptedException e) {
      // We were interrupted while acquiring the lock; skip this reload check
    }
    if (!writeLockAcquired) {
      // We didn't acquire an exclusive WriteLock. Just get out of the way of the other reader(s)
      return;
    }

    // If we made it to here we were able to get a write lock within our locking window. Update the last check
    lastReloadCheckTimestamp = currentTime;

    try {
      DelegateReloader reloader = reloaderFactory.getReloader();
      if (reloader.isReloadNeeded()) {
        SQLiteDatabase newDatabase = reloader.reload();
        if (newDatabase == null) {
          // Reaches the rawQuery caller unwrapped, since the reload runs outside rawQuery's try.
          // The write lock is still released below.
          throw new IllegalStateException("Reload is required but failed");
        }

        // Swap in the reloaded database
        setDelegate(newDatabase);
      }
    }
    finally {
      reloadLock.unlock();
    }
  }

  private void safelyCloseCursor(Cursor delegateCursor) {
    try {
      if (delegateCursor != null) {
        delegateCursor.close();
      }
    }
    catch (Throwable throwable) {
      // nothing anyone can do about this
    }
  }

  /**
   * The read lock must be released before close(), which needs the write lock. A
   * ReentrantReadWriteLock read hold can't be upgraded to a write hold.
   */
  private Cursor startCorruptionRecovery(Cursor delegateCursor, Lock readLock, Throwable exception) {
    //First, clean up
    safelyCloseCursor(delegateCursor);
    readLock.unlock();

    //Next, report
    CrashLogger.logException(exception);

    //Then try to recover
    PreloadedDatabases.resetDatabases(appContext);

    //Also restart the database
    databaseFacadeReloadListener.onDatabaseResetStartedAfterCorruption();

    //Shutdown this facade to ensure no more requests get let through
    close();

    // Callers get zero rows after corruption rather than an exception.
    return getFakeEmptyCursor();
  }

  public interface ReloaderFactory {
    DelegateReloader getReloader();
  }

  public interface DelegateReloader {
    boolean isReloadNeeded();
    SQLiteDatabase reload();
  }

  public interface DatabaseFacadeReloadListener {
    void onDatabaseReloaded();
    void onDatabaseResetStartedAfterCorruption();
  }

  /**
   * The write lock is reentrant. During a reload it is already held by reloadDelegateIfNecessary,
   * and close() takes it once more. The listener runs while the lock is held.
   */
  protected synchronized void setDelegate(SQLiteDatabase newDelegate) {
    // Acquire a temporary exclusive lock because we are modifying the actual underlying sqliteDatabase here.
    // Other threads can be currently reading from it
    Lock lock = reloadLock.writeLock();
    lock.lock();
    try {
      // Close the old sqliteDatabase since it's not usable anymore.
      this.close();
      sqliteDatabase = newDelegate;

      databaseFacadeReloadListener.onDatabaseReloaded();
    }
    finally {
      lock.unlock();
    }
  }

  @Override
  public void testViaSimpleSql() {
    // Closing releases the read lock taken by rawQuery.
    Cursor result = rawQuery("SELECT 1",null);
    result.close();
  }

  /**
   * Releases the read lock on close. ReentrantReadWriteLock tracks read holds per thread, so this
   * cursor must be closed on the thread that opened it.
   */
  private class CloseNotifyingCursor extends CursorWrapper implements AutoCloseable {
    private Lock readLock;

    public CloseNotifyingCursor(Cursor cursor, Lock readLock) {
      super(cursor);
      this.readLock = readLock;
    }

    @Override
    public void close() {
      super.close();
      if (readLock != null) {
        readLock.unlock();
        readLock = null;
      }
    }
  }
}
