/*
 * Lists every database the context knows by name, resolved to full paths, for the base class to
 * copy into the package folder.
 */
package com.solveren.android.localDataUpload.collectors;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SqliteDatabasesLocalDataCollector extends AbstractFileLocalDataCollector {

    @Override
    protected List<File> getSourceFiles(Context context) {
        List<File> databaseFiles = new ArrayList<File>();
        String[] databases = context.databaseList();

        for (String dbFileName : databases) {
            // A path whose file no longer exists is skipped by the base class's exists check.
            databaseFiles.add(context.getDatabasePath(dbFileName));
        }

        return databaseFiles;
    }

}
