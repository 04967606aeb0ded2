package com.lorbebex.common.android.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;

public class CrashUtils {
    /**
     * Each database gets its own key, so calling again for the same database replaces its earlier
     * filename.
     */
    public static <E extends PreloadedDatabaseDefinition<E>> void populateCrashlyticsWithDatabaseVersion(final PreloadedDatabase<E> database) {
        FirebaseCrashlytics.getInstance().setCustomKey(database.getName(), database.getCurrentFilename()); //Note: The key is the DB name, populated with the current DB filename
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
