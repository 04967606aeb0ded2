/*
 * Builds each database path from the app's files directory, nests the staging and download folders
 * inside the database folder of the same storage type, and creates any folder that does not exist
 * yet before handing it back.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import java.io.File;

/**
 * Folders of the downloadable databases: installed files, downloads in progress, and unpacked
 * downloads waiting to be installed. External storage falls back to internal when it is missing.
 */
public class AndroidDatabaseLocations {

    private static final String DATABASE_FOLDER = "databases";
    private static final String STAGING_FOLDER = "staging";
    private static final String DOWNLOAD_FOLDER = "downloads";

    public static File getDatabaseFolder(Context context) {
        // The one-argument form always asks for external storage first.
        return getDatabaseFolder(context, StorageType.External);
    }

    public static File getDatabaseFolder(Context context, StorageType storageType) {
        File base = null;
        if (storageType == StorageType.External) {
            // getExternalFilesDir returns null when shared storage is unavailable, which sends
            // this case to internal storage as well.
            base = context.getExternalFilesDir(null);
        }
        if (base == null) {
            base = context.getFilesDir();
        }
        return folder(new File(base, DATABASE_FOLDER));
    }

    public static File getDatabaseStagingFolder(Context context, StorageType storageType) {
        // For example, External storage gives the path files/databases/staging under the external
        // files directory.
        return folder(new File(getDatabaseFolder(context, storageType), STAGING_FOLDER));
    }

    public static File getDatabaseDownloadFolder(Context context, StorageType storageType) {
        return folder(new File(getDatabaseFolder(context, storageType), DOWNLOAD_FOLDER));
    }

    private static File folder(File folder) {
        // mkdirs also creates missing parents, so asking for the download folder first still
        // creates the database folder.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
