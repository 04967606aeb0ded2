/*
 * Copies a named SQLite database file from one installed package's database directory into
 * another's, reaching both through package contexts from SyncUtils. A copy happens only when the
 * source file exists and either overwriting is allowed or the destination is absent. A failed copy
 * is logged and reported as false, or rethrown as ActivityMonitorSyncException when the static
 * flag is on.
 */
package com.lorbebex.activitymonitor.sync;

import android.content.Context;

import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.File;
import java.io.IOException;

public class ActivityMonitorDbImporter {

    /**
     * Off by default; when switched on, a failed copy throws instead of returning false.
     */
    public static Flag<Boolean> EXCEPTION_ON_ACTIVITY_MONITOR_IMPORT_FAILURE = Flag.setValue(false);

    public static boolean importDbFile(Context sourceArea, String sourceAppID, String destAppID, String dbName, boolean overwrite) {
        Context contextForImport = SyncUtils.createContextForPackage(sourceArea, sourceAppID);

        if (contextForImport == null) {
            return false;
        }

        Context thisContext = SyncUtils.createContextForPackage(sourceArea, destAppID);

        if ( contextForImport != null && thisContext != null) {

            File dbFile = contextForImport.getDatabasePath(dbName);
            File destDbFile = thisContext.getDatabasePath(dbName);

            // With overwrite false an existing destination is left alone, so repeated calls copy
            // at most once.
            if (dbFile.exists() && (overwrite || !destDbFile.exists())) {

                try {
                    FileUtils.copy(dbFile, destDbFile);
                    return true;
                } catch (IOException e) {
                    DebugUtils.debugLogException(ActivityMonitorDbImporter.class.getSimpleName(), e);
                    if (EXCEPTION_ON_ACTIVITY_MONITOR_IMPORT_FAILURE.value().booleanValue()) {
                        throw new ActivityMonitorSyncException(e, dbFile.length(), destDbFile.length());
                    }
                }
            }
        }

        return false;
    }

    public static boolean importDbFileFromNoom(Context context) {
        return importDbFile(context, "com.lorbebex.noom", "com.solveren.walk", "activityMonitorDb", false);
    }
}
