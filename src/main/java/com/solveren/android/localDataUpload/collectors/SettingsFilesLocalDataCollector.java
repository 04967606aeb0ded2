/*
 * Lists the app's shared preference XML files for the file-copying base class, which copies each
 * into the package folder under its own name.
 */
package com.solveren.android.localDataUpload.collectors;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsFilesLocalDataCollector extends AbstractFileLocalDataCollector {

    @Override
    protected List<File> getSourceFiles(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        // The filter accepts names ending in .xml that are not directories, so a folder named like
        // a preference file is skipped.
        File[] sharedPrefsFiles = new File(applicationInfo.dataDir, "shared_prefs").listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (!filename.endsWith(".xml")) {
                    return false;
                }

                File file = new File(dir, filename);

                return !file.isDirectory();
            }
        });

        // listFiles returns null when shared_prefs is missing or unreadable; the empty list then
        // makes collect report false without copying anything.
        if (sharedPrefsFiles == null) {
            return new ArrayList<File>();
        }
        return new ArrayList<File>(Arrays.asList(sharedPrefsFiles));
    }

}
