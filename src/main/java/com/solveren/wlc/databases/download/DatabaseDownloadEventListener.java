/*
 * Reacts to DownloadManager completion broadcasts by finding the finished download among the
 * successful database downloads and reporting the outcome to the manager of that download's
 * definition. Broadcasts with another action, a missing id, no single matching row, or a file name
 * that resolves to no definition are ignored.
 */
package com.solveren.wlc.databases.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.databases.PreloadedDatabaseDefinition;

import java.util.List;

/**
 * Listens for any database file download. When new database files are downloaded, tell the appropriate
 * manager.
 */
public class DatabaseDownloadEventListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            return;
        }

        // -1 is the fallback when the extra is absent, and the check below turns it into an early
        // return.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        if (downloadId < 0) {
            return;
        }

        // Find the download in question in the list of successful downloads.
        DatabaseUpdateDownloader downloader = new DatabaseUpdateDownloader(context);
        List<DatabaseUpdateDownloader.DatabaseDownload> downloads = downloader.getSuccessfulDatabaseDownloads(downloadId);

        // The lookup keeps only rows with a successful status and a non-empty local URI, so an id
        // that matches none of them gives an empty list and returns here.
        if (downloads.size() != 1) {
            return;
        }

        DatabaseUpdateDownloader.DatabaseDownload databaseDownload = downloads.get(0);
        PreloadedDatabaseDefinition definition = databaseDownload.definition;

        if (definition == null) {
            return;
        }

        if (databaseDownload.status == DatabaseUpdateDownloader.DownloadStatus.FAILED) {
            definition.getManager(context).onDatabaseUpdateDownloadFailed(databaseDownload);
            return;
        }

        definition.getManager(context).onDatabaseUpdateDownloadCompleted(databaseDownload);
    }
}
