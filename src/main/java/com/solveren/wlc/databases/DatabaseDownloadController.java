package com.solveren.wlc.databases;

import android.content.Context;
import android.net.Uri;

import com.solveren.android.common.async.AsyncTaskListener;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownload;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownloadFilter;

import java.io.File;

/**
 * The download side of a preloaded database: starts the download of a newer version, unpacks a
 * finished download into the staging folder (where DatabaseInstallationController picks it up on
 * the next reload) and drops downloads that failed or whose file is gone.
 */
class DatabaseDownloadController<R extends PreloadedDatabaseDefinition<R>> {

    private final Context appContext;
    private final R definition;

    DatabaseDownloadController(Context appContext, R definition) {
        this.appContext = appContext;
        this.definition = definition;
    }

    /**
     * Removes the records of this database's finished downloads whose file no longer exists.
     */
    public void cleanupInvalidDownloadsIfFound() {
        DatabaseUpdateDownloader downloader = new DatabaseUpdateDownloader(appContext);
        for (DatabaseDownload download : downloader.getFilteredSuccessfulDatabaseDownloads(
                new DatabaseDownloadFilter().withDefinitionFilter(definition))) {
            if (!download.isFileValid()) {
                downloader.removeDownload(download);
            }
        }
    }

    /**
     * Starts downloading the database the URL names, unless that is the version already installed.
     * Cell data is used only when the server allows it.
     */
    public void downloadDatabaseFromUrl(Uri url, PreloadedDatabaseMetaData localMetaData, boolean allowCellData) {
        String filename = url.getLastPathSegment();
        if (filename != null && PreloadedDatabaseMetaData.isFilenameParseable(filename)) {
            PreloadedDatabaseMetaData remoteMetaData = PreloadedDatabaseMetaData.getInstance(filename);
            if (remoteMetaData.getFilename().equals(localMetaData.getFilename())) {
                return;
            }
        }
        new DatabaseUpdateDownloader(appContext).startDownload(definition, url, allowCellData);
    }

    /**
     * Unpacks the downloaded file into the staging folder. A download that cannot be unpacked is
     * removed, so a later version check downloads it again.
     */
    public void onDatabaseDownloadCompleted(final DatabaseDownload download) {
        File stagingFolder = AndroidDatabaseLocations.getDatabaseStagingFolder(appContext, definition.storageType);
        if (stagingFolder == null || !download.isFileValid()) {
            onDatabaseDownloadFailed(download);
            return;
        }
        PreloadedDatabaseUnpacker.unpackDatabaseFromFile(appContext, definition, download.file, stagingFolder,
                new AsyncTaskListener.AsyncTaskAdapter<R, PreloadedDatabaseFailure>() {
                    @Override
                    public void onTaskFailed(PreloadedDatabaseFailure failure) {
                        CrashLogger.logException(new RuntimeException(
                                "Unpacking the downloaded " + definition.name + " database failed: " + failure));
                        onDatabaseDownloadFailed(download);
                    }
                });
    }

    public void onDatabaseDownloadFailed(DatabaseDownload download) {
        new DatabaseUpdateDownloader(appContext).removeDownload(download);
    }
}
