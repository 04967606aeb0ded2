/*
 * Decides whether a downloaded database waiting in the staging folder can replace the installed
 * one, and builds a DelegateReloader that performs the swap. Finding a candidate first clears
 * finished downloads whose unpacked file is missing or half-written, handing them back to the
 * download controller. Downloads whose unpacker is still running are left alone. A candidate must
 * be the only file in staging that parses to the definition's name and must open through
 * LocalDatabaseController. The reloader deletes the old file, moves the staged one into storage,
 * clears download records, updates metadata, notifies the definition and opens the new file.
 */
package com.solveren.wlc.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solveren.wlc.databases.ReloadableSQLiteDatabaseFacade.DelegateReloader;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownload;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DatabaseDownloadFilter;
import com.solveren.wlc.databases.download.DatabaseUpdateDownloader.DownloadStatus;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;
import java.util.List;

class DatabaseInstallationController<R extends PreloadedDatabaseDefinition<R>> {


    private Context appContext;
    private R definition;
    private LocalDatabaseController<R> localController;
    private DatabaseDownloadController<R> downloadController;

    public DatabaseInstallationController(Context appContext,
                                          R definition,
                                          LocalDatabaseController<R> localController,
                                          DatabaseDownloadController<R> downloadController) {
        this.appContext = appContext;
        this.definition = definition;
        this.localController = localController;
        this.downloadController = downloadController;
    }

    /**
     * Works only on DONE downloads for this definition. The staged filename is derived from the
     * last path segment of each download's originalUri.
     */
    private void cleanupAndRestartStagingIfNeeded(File stagingFolder) {
        DatabaseUpdateDownloader updateDownloader = new DatabaseUpdateDownloader(appContext);
        List<DatabaseDownload> downloads = updateDownloader.getFilteredSuccessfulDatabaseDownloads(new DatabaseDownloadFilter().withDefinitionFilter(definition).withStatusFilter(DownloadStatus.DONE));
        for(DatabaseDownload download : downloads) {
            // A download being unpacked right now has a live temporary file. Without this skip,
            // that file would be treated as leftover and deleted.
            if (isDownloadInstalling(download)) continue;
            File destinationFile = PreloadedDatabaseUnpacker.getDestinationFromSourceFilename(download.originalUri.getLastPathSegment(), stagingFolder);
            File temporaryFile = PreloadedDatabaseUnpacker.getTemporaryDestinationFromFile(destinationFile);

            // A present destination with no temporary file is kept. A missing destination, or one
            // with its temporary file still present, is deleted and the download is passed back to
            // onDatabaseDownloadCompleted.
            boolean destinationIsEitherMissingOrStillInProgress = !destinationFile.exists() || temporaryFile.exists();
            if (destinationIsEitherMissingOrStillInProgress) {
                FileUtils.deleteFileIfItExists(temporaryFile);
                FileUtils.deleteFileIfItExists(destinationFile);
                downloadController.onDatabaseDownloadCompleted(download);
            }
        }
    }

    /**
     * Returns null at the first failed check: no staging folder, a missing or empty folder, zero
     * or several matches, or a file that cannot be opened.
     */
    private File getDatabaseFileReadyForInstallation() {
        File stagingFolder = AndroidDatabaseLocations.getDatabaseStagingFolder(appContext, definition.storageType);
        if(stagingFolder == null) {
            return null;
        }

        boolean stagingFolderReadyToUse = FileUtils.doesDirectoryExists(stagingFolder) && !FileUtils.isDirectoryEmpty(stagingFolder);
        if(!stagingFolderReadyToUse) {
            return null;
        }

        // Cleanup runs before the search so that half-unpacked files it removes are not counted as
        // candidates.
        cleanupAndRestartStagingIfNeeded(stagingFolder);

        File [] stagedFiles = DatabaseFileUtils.findDatabaseFiles(definition.name, stagingFolder, false);
        // Two staged files for the same name count as not ready here, whereas findDatabaseFile
        // would throw for them.
        if(stagedFiles.length != 1) {
            return null;
        }

        File stagedDatabaseFile = stagedFiles[0];

        if(!localController.canOpenDatabaseFile(stagedDatabaseFile)) {
            return null;
        }
        return stagedDatabaseFile;
    }

    /**
     * Both files are resolved when the reloader is created, not when reload runs. A file staged
     * afterwards is not seen by this reloader.
     */
    protected DelegateReloader createNewDelegateReloader(final PreloadedDatabase<R> database) {
        final File stagedDatabaseFile = getDatabaseFileReadyForInstallation();
        final File existingDatabaseFile = localController.getDatabaseFile();
        DelegateReloader delegateReloader;
        delegateReloader = new DelegateReloader() {
            @Override
            public boolean isReloadNeeded() {
                // reload() relies on this being true. Without a staged file,
                // stagedDatabaseFile.getName() would throw NullPointerException.
                return stagedDatabaseFile != null;
            }

            @Override
            public SQLiteDatabase reload() {
                // The staged file keeps its own name, which can differ from the existing one.
                // Deleting the old file first avoids leaving two files that match the same
                // database name in storage.
                if(existingDatabaseFile != null && existingDatabaseFile.exists()) {
                    FileUtils.safeDeleteFile(existingDatabaseFile);
                }

                File storageLocation = DatabaseFileUtils.getStorageLocation(appContext, definition);
                File finishedDatabaseFile = new File(storageLocation, stagedDatabaseFile.getName());

                // The move keeps the staged filename, because the metadata read a few lines below
                // is parsed from that name.
                FileUtils.moveFile(appContext, stagedDatabaseFile, finishedDatabaseFile);

                DatabaseUpdateDownloader databaseUpdateDownloader = new DatabaseUpdateDownloader(appContext);
                // Clearing the records after the move stops later staging cleanup from acting on
                // downloads that are already installed.
                databaseUpdateDownloader.removeAllDatabaseDownloads(definition);
                PreloadedDatabaseMetaData metaData = PreloadedDatabaseMetaData.getInstance(finishedDatabaseFile.getName());

                // In-memory metadata is updated before the definition is notified and before the
                // new file is opened.
                database.updateCurrentMetaData(metaData);

                definition.onDatabaseUpgraded(metaData);

                return localController.openSQLiteDatabase(finishedDatabaseFile);
            }
        };


        return delegateReloader;
    }




    /**
     * Runs the full readiness check on every call, including the staging cleanup and its
     * deletions.
     */
    public boolean hasStagedDownloadReadyToInstall() {
        return getDatabaseFileReadyForInstallation() != null;
    }

    /**
     * True only for a DONE download whose staged destination currently has a running unpacker. It
     * is false when there is no staging folder.
     */
    public boolean isDownloadInstalling(DatabaseDownload download) {

        if(download.status != DownloadStatus.DONE) {
            return false;
        }

        File stagingFolder = AndroidDatabaseLocations.getDatabaseStagingFolder(appContext, definition.storageType);
        if(stagingFolder == null) {
            return false;
        }

        String filename = download.originalUri.getLastPathSegment();
        File destinationFile = PreloadedDatabaseUnpacker.getDestinationFromSourceFilename(filename, stagingFolder);

        boolean unpackerRunningForDownload = PreloadedDatabaseUnpacker.isUnpackerRunningForDestination(destinationFile);
        if(unpackerRunningForDownload) {
            return true;
        }

        return false;
    }
}
