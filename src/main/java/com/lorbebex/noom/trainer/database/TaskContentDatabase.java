/*
 * Gives the app access to the task content SQLite database, which comes from a raw resource and is
 * made available through PreloadedDatabaseHelper. The class tells the helper the file name,
 * storage type, resource id and bundled version. Two static singletons hold the descriptor and the
 * open database. Callers go through requestInstance or ensureDatabaseIsAvailable so the helper can
 * prepare the file. Only after that can getDatabaseSingleton open it, and clearDatabaseSingleton
 * closes it so the next call reopens it.
 */
package com.lorbebex.noom.trainer.database;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.lorbebex.common.android.crashlog.CrashManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.lorbebex.common.android.sql.PreloadedDatabaseHelper;
import com.lorbebex.noom.R;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskContentDatabase implements PreloadedDatabase {
    public static final String NAME = "TaskContent.dat";
    /**
     * Captures the version number in the bundled resource's file name; for example
     * taskcontent.12.dat.zip yields 12.
     */
    private static final Pattern RESOURCE_FILE_PATTERN =
            Pattern.compile("taskcontent\\.(\\d+)\\.dat\\.zip");

    private Context appContext;
    private Resources resources;

    /**
     * Both fields are static, so every caller shares one descriptor and one open connection for
     * the process.
     */
    private static TaskContentDatabase instance;
    private static SQLiteDatabase dbInstance;

    private TaskContentDatabase() {
        // singleton
    }

    private TaskContentDatabase(Context context) {
        appContext = context;
        resources = context.getResources();
    }

    /**
     * Lazily creates the descriptor and is synchronized so concurrent first calls build only one.
     * The context from the first call is kept and later contexts are ignored.
     */
    private static synchronized TaskContentDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new TaskContentDatabase(context);
        }
        return instance;
    }

    @Override
    public Context getApplicationContext() {
        return appContext;
    }

    @Override
    public StorageType getStorageType() {
        return StorageType.INTERNAL;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public int getPreloadedResourceId() {
        return R.raw.taskcontent;
    }

    @Override
    public int getPreloadedVersion() {
        // Takes the raw resource's value as a string and pulls out the digits between the dots.
        // find() rather than matches() lets a leading folder path pass:
        // res/raw/taskcontent.12.dat.zip gives group(1) = 12.
        String resourceName = resources.getString(R.raw.taskcontent);
        Matcher matcher = RESOURCE_FILE_PATTERN.matcher(resourceName);
        matcher.find();
        return Integer.parseInt(matcher.group(1));
    }

    @Override
    public int getVersion() {
        // Reads the version stored in the database file itself, so this opens the database if
        // needed and throws if it is not yet available.
        return getDatabaseSingleton().getVersion();
    }

    @Override
    public void initializeDatabase(Context context, SQLiteDatabase database) {
        // no initialization required
    }

    @Override
    public SQLiteDatabase getDatabaseSingleton() {
        // Opens once and caches the connection. It must only be called after the helper has made
        // the file available, otherwise it throws.
        if (dbInstance == null) {
            if (!PreloadedDatabaseHelper.isDatabaseAvailable(this)) {
                throw new RuntimeException("Database (" + getName() + ") is not available when "
                                                   + "getDatabaseSingleton was called.");
            }

            dbInstance = PreloadedDatabaseHelper.openPreloadedDatabase(this, true);
        }

        return dbInstance;
    }

    @Override
    public void clearDatabaseSingleton() {
        if (dbInstance != null) {
            dbInstance.close();
            // Nulling the field makes the next getDatabaseSingleton call reopen the file.
            dbInstance = null;
        }
    }

    public static void requestInstance(Context context,
                                       PreloadedDatabaseHelper.OnPreloadedDatabaseAvailableListener<TaskContentDatabase> onDatabaseAvailable) {
        // Hands the caller's listener to the helper, which reports when the database can be used.
        // The second argument is null.
        PreloadedDatabaseHelper<TaskContentDatabase> preloadedDatabaseHelper =
                new PreloadedDatabaseHelper<>(getInstance(context), null, onDatabaseAvailable);
        preloadedDatabaseHelper.requestAccessToPreloadedDatabase();
    }

    public static void ensureDatabaseIsAvailable(Context context) {
        TaskContentDatabase instance = getInstance(context);
        // The same access request, but without a listener, for callers that only need the file
        // prepared.
        PreloadedDatabaseHelper<TaskContentDatabase> preloadedDatabaseHelper =
                PreloadedDatabaseHelper.createWithDatabase(instance);
        preloadedDatabaseHelper.requestAccessToPreloadedDatabase();
    }

    /**
     * Deletes the copy of the database left on the SD card after it was moved to internal storage.
     */
    public static void cleanupExternalFileAfterMoveToInternalStorage(Context context) {

        try {
            File file = new File(PreloadedDatabaseHelper.SDCARD_DATABASE_FOLDER.value(), NAME);

            if (file.exists()) {
                // The delete result is not checked. Any Throwable from this block, including one
                // from the storage path lookup, is logged by CrashManager without reaching the
                // caller.
                file.delete();
            }
        }
        catch(Throwable e) {
            CrashManager.logSilentCrash(context, e);
        }
    }
}
