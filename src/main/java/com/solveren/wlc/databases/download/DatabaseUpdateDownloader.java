/*
 * Wraps Android's DownloadManager to start, list, filter and remove downloads of preloaded
 * database files. Listing queries DownloadManager, optionally by id, and keeps the rows of one raw
 * status. Each row becomes a DatabaseDownload snapshot whose definition is resolved from the file
 * name at the end of its source URI, and a DatabaseDownloadFilter then narrows the list by
 * definition, mapped status and file presence. startDownload builds on the same listing: it does
 * nothing while a running download matches the definition, clears old successful records and files
 * for it, then enqueues a request into the definition's download folder.
 */
package com.solveren.wlc.databases.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.AndroidDatabaseLocations;
import com.solveren.wlc.databases.DatabaseFileUtils;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class DatabaseUpdateDownloader {
    /**
     * Statuses here are the statuses we care about. DownloadManager provides a couple more statuses
     * for ongoing downloads but we're not making use of them.
     */
    public enum DownloadStatus {
        RUNNING, // STATUS_RUNNING
        PAUSED, // STATUS_PAUSED and any other status (incl. STATUS_PENDING)
        DONE, // STATUS_SUCCESSFUL
        FAILED, // STATUS_FAILED

        // NOTE: When updating this, make sure to handle the new status in the status conversions.
    }

    /**
     * A mutable set of criteria read by getFilteredDatabaseDownloads; any criterion left at its
     * default restricts nothing: an empty id array means all ids, a null definition means any
     * definition, and an empty status set means any status.
     */
    public static class DatabaseDownloadFilter {
        /**
         * The array is passed straight through as the id varargs, and an empty one leaves the
         * DownloadManager query unfiltered by id.
         */
        private long[] downloadIdFilter = {};
        private PreloadedDatabaseDefinition<?> definitionFilter;
        /**
         * withStatusFilter adds to this set rather than replacing it, so repeated calls widen the
         * allowed statuses, and a status given twice is stored once.
         */
        private Set<DownloadStatus> allowedStatuses = EnumSet.noneOf(DownloadStatus.class);
        private boolean isDefinitionFilterLoose;
        private boolean isValidDownloadedFileRequired;

        public DatabaseDownloadFilter() {
        }

        /**
         * These static readers have package access only, so outside the package a filter can be
         * configured but not inspected.
         */
        static Set<DownloadStatus> getAllowedStatuses(DatabaseDownloadFilter filter) {
            return filter.allowedStatuses;
        }

        static PreloadedDatabaseDefinition<?> getDefinitionFilter(DatabaseDownloadFilter filter) {
            return filter.definitionFilter;
        }

        static long[] getDownloadIdFilter(DatabaseDownloadFilter filter) {
            return filter.downloadIdFilter;
        }

        static boolean isDefinitionFilterLoose(DatabaseDownloadFilter filter) {
            return filter.isDefinitionFilterLoose;
        }

        static boolean isValidDownloadedFileRequired(DatabaseDownloadFilter filter) {
            return filter.isValidDownloadedFileRequired;
        }

        /**
         * If strict, the definition parsed from the downloaded file name must match the filter's
         * definition. Loose means that the original file name only needs to start with the
         * definition name.
         */
        public DatabaseDownloadFilter setDefinitionFilterModeToLoose() {
            // Only read when a definition filter is set; without one getFilteredDatabaseDownloads
            // ignores this flag.
            this.isDefinitionFilterLoose = true;
            return this;
        }

        /**
         * With this set, a download passes only if its file reference is non-null and the file
         * exists on disk at filtering time.
         */
        public DatabaseDownloadFilter setValidDownloadedFileRequired() {
            this.isValidDownloadedFileRequired = true;
            return this;
        }

        /**
         * Passing null removes the definition criterion again.
         */
        public DatabaseDownloadFilter withDefinitionFilter(PreloadedDatabaseDefinition<?> definitionFilter) {
            this.definitionFilter = definitionFilter;
            return this;
        }

        public DatabaseDownloadFilter withStatusFilter(DownloadStatus... statuses) {
            this.allowedStatuses.addAll(Arrays.asList(statuses));
            return this;
        }
    }

    /**
     * A snapshot of a DownloadManager download with some useful convenience methods. Note that the
     * status may have changed since the time of creation.
     */
    public static class DatabaseDownload {
        /**
         * DownloadManager's row id, which removeDownload uses to delete the record.
         */
        public final long id;
        public final long modifiedTimestamp;
        public final DownloadStatus status;
        public final Uri originalUri;
        public final String originalFilename;
        /**
         * Ranges from 0 to 100 and is 0 whenever DownloadManager reports a total size of zero or
         * less.
         */
        public final int progressInPercent;
        @Nullable
        public final File file;
        /**
         * Null when the original file name cannot be parsed; otherwise whatever
         * getDefinitionByName returns for the parsed name.
         */
        public final PreloadedDatabaseDefinition<?> definition;

        private DatabaseDownload(long id, long modifiedTimestamp, DownloadStatus status, Uri originalUri, String originalFilename, int progressInPercent, File file, PreloadedDatabaseDefinition<?> definition) {
            this.id = id;
            this.modifiedTimestamp = modifiedTimestamp;
            this.status = status;
            this.originalUri = originalUri;
            this.originalFilename = originalFilename;
            this.progressInPercent = progressInPercent;
            this.file = file;
            this.definition = definition;
        }

        public boolean isFileValid() {
            return file != null && file.exists();
        }

        public boolean looselyMatchesDefinition(PreloadedDatabaseDefinition<?> definition) {
            // Compares only a prefix of the raw file name, so it also matches downloads whose
            // definition is null; a definition named food would match foodlog.db as well.
            return !StringUtilsKt.isEmpty(originalFilename) && originalFilename.startsWith(definition.name);
        }

        public boolean matchesDefinition(PreloadedDatabaseDefinition<?> definition) {
            // Compares parsed definition names, so a download whose file name could not be parsed
            // never matches strictly.
            return this.definition != null && this.definition.name.equals(definition.name);
        }
    }

    private DownloadManager downloadManager;
    private Context appContext;

    public DatabaseUpdateDownloader(Context appContext) {
        this.appContext = appContext;
        // Looked up once per instance, so every query and removal goes through the same
        // DownloadManager.
        this.downloadManager = (DownloadManager) this.appContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private DatabaseDownload getDatabaseDownloadFromCursorValues(long id, long modifiedTimestamp, String localUri, int statusValue, long totalBytes, long bytesSoFar, String uri) {
        // Only the path of the local file URI is kept; an empty or null local URI leaves the file
        // null.
        File downloadedFile = StringUtilsKt.isEmpty(localUri) ? null : new File(Uri.parse(localUri).getPath());

        final Uri originalUri = Uri.parse(uri);
        // The last path segment of the source URI is taken as the file name; it drives the
        // definition lookup here and names the destination file in startDownload.
        final String originalFilename = originalUri.getLastPathSegment();

        PreloadedDatabaseDefinition<?> definition = null;

        // The parseability check guards getInstance, and the definition stays null for names that
        // fail it.
        if (PreloadedDatabaseMetaData.isFilenameParseable(originalFilename)) {
            PreloadedDatabaseMetaData metaData = PreloadedDatabaseMetaData.getInstance(originalFilename);
            definition = PreloadedDatabases.getDefinitionByName(metaData.getName());
        }

        // Multiplying before dividing keeps integer precision: 3,000,000 of 4,000,000 bytes gives
        // 300,000,000 / 4,000,000 = 75.
        int progressInPercent = totalBytes > 0 ? (int) (100 * bytesSoFar / totalBytes) : 0;
        DownloadStatus status = getStatusFromCursorStatusValue(statusValue);

        return new DatabaseDownload(id, modifiedTimestamp, status, originalUri, originalFilename, progressInPercent, downloadedFile, definition);
    }

    /**
     * Any status not listed, including pending and paused, maps to PAUSED.
     */
    private DownloadStatus getStatusFromCursorStatusValue(int statusValue) {
        switch (statusValue) {
            case DownloadManager.STATUS_SUCCESSFUL:
                return DownloadStatus.DONE;
            case DownloadManager.STATUS_RUNNING:
                return DownloadStatus.RUNNING;
            case DownloadManager.STATUS_FAILED:
                return DownloadStatus.FAILED;
            default:
                return DownloadStatus.PAUSED;
        }
    }

    /**
     * For a list of the ids provided, returns a list of downloads that are in the specified status.
     */
    public List<DatabaseDownload> getDatabaseDownloads(int status, long... downloadIds) {
        List<DatabaseDownload> databaseDownloads = new ArrayList<>();
        DownloadManager.Query query = new DownloadManager.Query();

        if (downloadIds.length > 0) {
            query = query.setFilterById(downloadIds);
        }

        // try-with-resources closes the cursor; any exception during the query or while reading
        // rows is logged, and the rows collected so far are returned at the end.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor == null) {
                return databaseDownloads;
            }

            // Column indices are resolved once per query, before the loop reads each row.
            int idColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
            int lastModifiedTimestampColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP);
            int localUriColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            int statusColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int totalBytesColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int bytesDownloadedColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int uriColIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI);

            // The query isn't filtered by status, so filter the rows here.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColIndex);
                long modifiedTimestamp = cursor.getLong(lastModifiedTimestampColIndex);
                String localUri = cursor.getString(localUriColIndex);
                int statusColValue = cursor.getInt(statusColIndex);
                long totalBytes = cursor.getLong(totalBytesColIndex);
                long bytesDownloaded = cursor.getLong(bytesDownloadedColIndex);
                String uri = cursor.getString(uriColIndex);

                if (statusColValue == status) {
                    // Successful rows without a local URI are dropped, so every successful
                    // download returned has a non-null file reference.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        if (!StringUtilsKt.isEmpty(localUri)) {
                            databaseDownloads.add(getDatabaseDownloadFromCursorValues(id, modifiedTimestamp, localUri, statusColValue, totalBytes, bytesDownloaded, uri));
                        }
                    } else {
                        databaseDownloads.add(getDatabaseDownloadFromCursorValues(id, modifiedTimestamp, localUri, statusColValue, totalBytes, bytesDownloaded, uri));
                    }
                }
            }

            return databaseDownloads;
        } catch (Throwable t) {
            CrashLogger.logException(t);
        }

        return databaseDownloads;
    }

    /**
     * ongoing chooses running rows over successful ones; the filter then removes non-matching
     * entries from that list in place.
     */
    public List<DatabaseDownload> getFilteredDatabaseDownloads(DatabaseDownloadFilter filter, boolean ongoing) {
        List<DatabaseDownload> downloads;

        if (ongoing) {
            downloads = getOngoingDatabaseDownloads(DatabaseDownloadFilter.getDownloadIdFilter(filter));
        } else {
            downloads = getSuccessfulDatabaseDownloads(DatabaseDownloadFilter.getDownloadIdFilter(filter));
        }

        Iterator<DatabaseDownload> iterator = downloads.iterator();

        while (iterator.hasNext()) {
            DatabaseDownload download = iterator.next();
            boolean hasMatched = true;

            // The definition, status and file checks run in this order, and each runs only if the
            // earlier ones passed.
            if (DatabaseDownloadFilter.getDefinitionFilter(filter) != null) {
                if (DatabaseDownloadFilter.isDefinitionFilterLoose(filter)) {
                    hasMatched = download.looselyMatchesDefinition(DatabaseDownloadFilter.getDefinitionFilter(filter));
                } else {
                    hasMatched = download.matchesDefinition(DatabaseDownloadFilter.getDefinitionFilter(filter));
                }
            }

            // An empty status set disables the status check.
            if (hasMatched && !DatabaseDownloadFilter.getAllowedStatuses(filter).isEmpty()) {
                hasMatched = DatabaseDownloadFilter.getAllowedStatuses(filter).contains(download.status);
            }

            if (hasMatched && DatabaseDownloadFilter.isValidDownloadedFileRequired(filter)) {
                hasMatched = download.isFileValid();
            }

            if (!hasMatched) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iterator.remove();
            }
        }

        return downloads;
    }

    public List<DatabaseDownload> getFilteredOngoingDatabaseDownloads(DatabaseDownloadFilter filter) {
        return getFilteredDatabaseDownloads(filter, true);
    }

    public List<DatabaseDownload> getFilteredSuccessfulDatabaseDownloads(DatabaseDownloadFilter filter) {
        return getFilteredDatabaseDownloads(filter, false);
    }

    public List<DatabaseDownload> getOngoingDatabaseDownloads(long... downloadIds) {
        return getDatabaseDownloads(DownloadManager.STATUS_RUNNING, downloadIds);
    }

    public List<DatabaseDownload> getSuccessfulDatabaseDownloads(long... downloadIds) {
        return getDatabaseDownloads(DownloadManager.STATUS_SUCCESSFUL, downloadIds);
    }

    /**
     * Uses the strict definition match, so a running download whose file name does not parse does
     * not count as in progress.
     */
    public Boolean isThereDatabaseDownloadsInProgress(PreloadedDatabaseDefinition<?> definition) {
        return !getFilteredOngoingDatabaseDownloads(new DatabaseDownloadFilter().withDefinitionFilter(definition)).isEmpty();
    }

    public void removeAllDatabaseDownloads(PreloadedDatabaseDefinition<?> definition) {
        // Loose mode lets records whose names start with the definition name be removed even when
        // their names no longer parse into a definition.
        removeDownloads(getFilteredSuccessfulDatabaseDownloads(new DatabaseDownloadFilter().withDefinitionFilter(definition).setDefinitionFilterModeToLoose()));
    }

    public void removeDownload(DatabaseDownload download) {
        try {
            // remove returns the number of downloads removed; when none were removed, an existing
            // file is deleted directly.
            if (downloadManager.remove(download.id) <= 0) {
                if (download.isFileValid()) {
                    // Find the file and delete it ourselves as a last resort.
                    FileUtils.deleteFileIfItExists(download.file);
                }
            }
        } catch (Throwable t) {
            CrashLogger.logException(t);
        }
    }

    public void removeDownloads(List<DatabaseDownload> downloads) {
        for (DatabaseDownload download : downloads) {
            removeDownload(download);
        }
    }

    public void restartDownloadOverCellular(DatabaseDownload download) {
        // The old record and file are removed before the new request is made; startDownload still
        // returns early if another running download matches the definition.
        removeDownload(download);
        startDownload(download.definition, download.originalUri, true);
    }

    /**
     * Starts downloading the database into the database download folder, unless a download for the
     * definition is already in progress. Old download records and files are removed first.
     *
     * @param definition   to figure out the folder
     * @param originalUri  for formatting the name of the downloaded file
     * @param allowCellData - true if cell data is allowed for the download
     */
    public void startDownload(PreloadedDatabaseDefinition<?> definition, Uri originalUri, boolean allowCellData) {
        // Check again to make sure that the download is not in progress.
        if (isThereDatabaseDownloadsInProgress(definition)) {
            // Returning here leaves the running download and its files untouched.
            return;
        }

        // Clear old records
        removeAllDatabaseDownloads(definition);

        // Clear old files. All old records and files from the already-downloaded database should be removed
        // the moment a new database download request is made.
        File databaseFolder = AndroidDatabaseLocations.getDatabaseDownloadFolder(appContext, definition.storageType);
        // The destination file takes its name from the last segment of the source URI.
        File databaseFile = new File(databaseFolder, originalUri.getLastPathSegment());
        // Deletes any existing files for this definition's name in the folder before the new
        // download is written there.
        DatabaseFileUtils.deleteExistingDatabaseFiles(databaseFolder, definition.name);

        // WiFi only, unless cellular data is allowed as well
        int allowedNetworkTypes = allowCellData ? (DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE) : DownloadManager.Request.NETWORK_WIFI;

        // Roaming is always refused; the download is shown in the downloads UI and notification
        // only when isDebugUser returns true.
        DownloadManager.Request request = new DownloadManager.Request(originalUri)
            .setAllowedNetworkTypes(allowedNetworkTypes)
            .setAllowedOverRoaming(false)
            .setDestinationUri(Uri.fromFile(databaseFile))
            .setVisibleInDownloadsUi(PreloadedDatabases.isDebugUser())
            .setShowRunningNotification(PreloadedDatabases.isDebugUser());

        try {
            // The returned download id is not kept, and an enqueue failure is logged instead of
            // thrown to the caller.
            downloadManager.enqueue(request);
        } catch (Throwable t) {
            CrashLogger.logException(t);
        }
    }
}
