package com.solveren.wlc.databases;

/**
 * Crash report details about the preloaded databases.
 */
public class CrashUtils {

    /**
     * Records the database's current file under its name, replacing an earlier record.
     */
    public static <E extends PreloadedDatabaseDefinition<E>> void populateCrashlyticsWithDatabaseVersion(final PreloadedDatabase<E> database) {
        com.lorbebex.common.android.utils.CrashUtils.populateCrashlyticsWithDatabaseVersion(database);
    }

    public static class DatabaseUnpackException extends Exception {
        public DatabaseUnpackException(String message) {
            super(message);
        }
    }
}
