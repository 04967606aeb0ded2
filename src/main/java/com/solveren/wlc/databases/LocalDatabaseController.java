/*
 * Finds, opens and checks a named preloaded SQLite database, and unpacks it from the app's assets
 * when no usable copy is on disk. processDatabaseRequest first calls getDatabaseSingleton. That
 * method opens the disk file through openDatabaseIfAvailable, then compares it with the asset copy
 * on language, schema version and version, and deletes the file if any check fails. When nothing
 * usable is returned, the caller's listener is queued and PreloadedDatabaseUnpacker copies the
 * asset picked by getDatabaseFileName. Its callbacks go to onUnpackingStarted,
 * onUnpackingCompleted or onUnpackingFailed, which notify the definition and the queued listeners.
 * The database and databaseFacade fields are created once and later only repointed at a newly
 * opened SQLiteDatabase.
 */
package com.solveren.wlc.databases;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.VisibleForTesting;

import com.solveren.android.common.async.AsyncTaskListener;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.util.LocaleUtils;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LocalDatabaseController<R extends PreloadedDatabaseDefinition<R>>
{

    /**
     * Base asset folder name. A locale-specific variant is this name plus "-" plus the current
     * language from LocaleUtils.
     */
    private static final String PRELOADED_DATABASE_DEFAULT_PATH = "preloadedDatabases";

    private Context appContext;
    private R definition;
    /**
     * Listeners waiting for an unpack to finish. Each one hears the outcome once, and then the set
     * is cleared. Because it is a set, adding the same listener twice queues it once.
     */
    private Set<PreloadedDatabaseManager.DatabaseLoadingListener<R>> listeners;
    /**
     * Created on the first successful open and kept after that. Later opens swap its delegate, so
     * anyone holding the facade keeps a working reference.
     */
    private ReloadableSQLiteDatabaseFacade databaseFacade;
    /**
     * Null until the first successful open. It pairs the facade with the asset metadata
     * (preloaded) and the disk metadata (current).
     */
    private PreloadedDatabase<R> database;
    private ReloadableSQLiteDatabaseFacade.ReloaderFactory reloaderFactory;

    public LocalDatabaseController(Context appContext, R definition, ReloadableSQLiteDatabaseFacade.ReloaderFactory reloaderFactory)
    {
        this.appContext = appContext;
        this.definition = definition;
        // Wrapped with Collections.synchronizedSet so that single add and clear calls on the
        // shared set are synchronized.
        listeners = Collections.synchronizedSet(new HashSet<PreloadedDatabaseManager.DatabaseLoadingListener<R>>());
        this.reloaderFactory = reloaderFactory;
    }

    /**
     * Returns null for a null list or when nothing matches. With no locale, only a file without a
     * language code qualifies. Otherwise an exact language and country match wins over a file
     * whose locale has no country, so "fr_FR" beats "fr" for fr-FR, and among those "fr" beats
     * "de". The map is a HashMap, so when several files qualify, which one is returned is not
     * ordered.
     */
    @VisibleForTesting
    static String getFileNameFromFileList(String[] fileList, String databaseName, final Locale currentLocale)
    {
        // getAssetFileList returns null when listing the asset folder throws, so a listing failure
        // counts as no match.
        if (fileList == null)
        {
            return null;
        }

        Map<String, Locale> dbFilesToLocales = getDbFilesToLocales(fileList, databaseName);
        // The private overload passes a null locale when the definition is not locale-specific.
        if (currentLocale == null)
        {
            return findNonLocaleSpecificDb(dbFilesToLocales);
        }
        // An exact language and country match is tried first; the language-only search below is a
        // fallback.
        String dbPath = findCountrySpecificDb(dbFilesToLocales, currentLocale);

        if (dbPath != null)
        {
            return dbPath;
        }

        dbPath = findLanguageSpecificDb(dbFilesToLocales, currentLocale);
        return dbPath;
    }

    /**
     * Returns the first file whose locale has the same language and country as the current locale;
     * files without a locale are skipped. A device locale with no country also matches a
     * country-less file: for "fr", the file "fr" matches because both countries are "".
     */
    @Nullable
    private static String findCountrySpecificDb(@NotNull Map<String, Locale> fileLocaleMap, @NotNull Locale currentLocale)
    {
        for (Map.Entry<String, Locale> entry : fileLocaleMap.entrySet())
        {
            String fileName = entry.getKey();
            Locale dbLocale = entry.getValue();
            if (dbLocale != null
                    && currentLocale.getLanguage().equals(dbLocale.getLanguage())
                    && currentLocale.getCountry().equals(dbLocale.getCountry()))
            {
                return fileName;
            }
        }
        return null;
    }

    /**
     * Only files whose locale has an empty country are considered. Returns the first same-language
     * file found, otherwise the first other-language file found in map order, otherwise null.
     */
    @Nullable
    private static String findLanguageSpecificDb(@NotNull Map<String, Locale> fileLocaleMap, @NotNull Locale currentLocale)
    {
        String otherLanguageFileName = null;
        for (Map.Entry<String, Locale> entry : fileLocaleMap.entrySet())
        {
            String fileName = entry.getKey();
            Locale dbLocale = entry.getValue();
            // A file without a country in the current language wins; one in another language is
            // kept for a folder that has none in it, such as the default folder after a miss.
            if (dbLocale != null && StringUtilsKt.isEmpty(dbLocale.getCountry()))
            {
                if (currentLocale.getLanguage().equals(dbLocale.getLanguage()))
                {
                    return fileName;
                }
                if (otherLanguageFileName == null)
                {
                    otherLanguageFileName = fileName;
                }
            }
        }
        return otherLanguageFileName;
    }

    /**
     * Returns the first file whose metadata has no language code, or null if every candidate has
     * one.
     */
    @Nullable
    private static String findNonLocaleSpecificDb(@NotNull Map<String, Locale> fileLocaleMap)
    {
        for (Map.Entry<String, Locale> entry : fileLocaleMap.entrySet())
        {
            String fileName = entry.getKey();
            Locale dbLocale = entry.getValue();
            if (dbLocale == null)
            {
                return fileName;
            }
        }
        return null;
    }

    /**
     * Lists the entries under the given asset path. An IOException is printed and turned into null
     * instead of being rethrown.
     */
    private String[] getAssetFileList(String path)
    {
        AssetManager assets = appContext.getAssets();
        try
        {
            return assets.list(path);
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Chooses the asset folder and file name for this definition. English devices, definitions
     * that are not locale-specific, and unsupported languages use the default folder. If the
     * chosen folder has no match, the miss is logged and the lookup is repeated in the default
     * folder. A second miss is not logged, and the null name is passed on.
     */
    private String getDatabaseFileName(boolean appendDirectory)
    {
        boolean isEnglish = LocaleUtils.isLanguage(Locale.ENGLISH.getLanguage());
        String folderName = PRELOADED_DATABASE_DEFAULT_PATH;
        if (!isEnglish && definition.isLocalSpecific() && LocaleUtils.languageIsSupported())
        {
            folderName = PRELOADED_DATABASE_DEFAULT_PATH + "-" + LocaleUtils.getCurrentLanguage();
        }
        String assetDbDirectory = folderName;
        String[] fileList = getAssetFileList(assetDbDirectory);
        String fileName = getFileNameFromFileList(fileList);
        if (fileName == null)
        {
            // When the first folder was already the default one, this retry repeats the same
            // lookup.
            CrashLogger.logException(new RuntimeException("Could not find filename for preloaded db for definition: " + definition.name + ", folder name: " + assetDbDirectory));
            assetDbDirectory = PRELOADED_DATABASE_DEFAULT_PATH;
            fileList = getAssetFileList(assetDbDirectory);
            fileName = getFileNameFromFileList(fileList);
        }
        if (appendDirectory)
        {
            return assetDbDirectory + "/" + fileName;
        }
        else
        {
            return fileName;
        }
    }

    /**
     * The file is chosen by Locale.getDefault(), while the folder is chosen by LocaleUtils, so the
     * two are read from separate sources.
     */
    private String getFileNameFromFileList(String[] fileList)
    {
        return getFileNameFromFileList(fileList, definition.name, definition.isLocalSpecific() ? Locale.getDefault() : null);
    }

    /**
     * Maps each asset file whose parsed name equals databaseName to its Locale, or to null when it
     * has no language code. Files for other databases are dropped.
     */
    @NotNull
    private static Map<String, Locale> getDbFilesToLocales(@NotNull String[] fileList, @NotNull String databaseName)
    {
        Map<String, Locale> dbFilesToLocales= new HashMap<>();
        for (String fileName : fileList)
        {
            // The asset name is converted to a file name before its metadata is parsed, but the
            // map key keeps the original asset name.
            PreloadedDatabaseMetaData metaData = PreloadedDatabaseMetaData.getInstance(DatabaseFileUtils.convertToFilenameFromResourceName(fileName));
            if (metaData.getName().equals(databaseName))
            {
                String locale = metaData.getLanguageCode();
                if (locale != null)
                {
                    // Locale.forLanguageTag expects hyphens. "pt_BR" becomes "pt-BR", which parses
                    // into language "pt" and country "BR"; the underscore form would not give that
                    // pair.
                    locale = locale.replace('_', '-');
                }
                dbFilesToLocales.put(fileName, locale == null ? null : Locale.forLanguageTag(locale));
            }
        }
        return dbFilesToLocales;
    }

    /**
     * Keeps the text before the first underscore: "en_GB" gives "en", and "en" is returned
     * unchanged. Hyphens are not treated as separators.
     */
    private static String getLanguage(String languageString)
    {
        int underscore = languageString.indexOf('_');
        if (underscore == -1)
        {
            return languageString;
        }
        else
        {
            return languageString.substring(0, underscore);
        }
    }

    /**
     * An asset copy without a language code is compatible with any disk file. Otherwise only the
     * language parts are compared, ignoring case: asset "fr_CA" against disk "FR" gives "fr" and
     * "FR", which count as equal.
     */
    private boolean isLanguageCompatible(PreloadedDatabase<R> database)
    {
        if (!database.hasLanguageCode())
        {
            return true;
        }
        String preloadedDatabaseLanguage = getLanguage(database.getLanguageCode());
        String currentLanguage = getLanguage(database.getCurrentLanguageCode());
        return preloadedDatabaseLanguage.equalsIgnoreCase(currentLanguage);
    }

    /**
     * True only when the asset copy is a FULL split with a higher version than the disk file. For
     * example, asset 12 against disk 11 gives true, so getDatabaseSingleton deletes the file to
     * force a fresh unpack. Other split types never trigger this.
     */
    private boolean isUpgradableFromApk(PreloadedDatabase<R> database)
    {
        if (database.getSplitType() != PreloadedDatabaseMetaData.SplitType.FULL)
        {
            return false;
        }
        else
        {
            return database.getDatabaseVersion() > database.getCurrentDatabaseVersion();
        }
    }

    /**
     * Reports the unpacked metadata first, then opens the new file. If opening fails, the failure
     * path runs instead and the listeners hear onLoadingFailed. After a successful open, it
     * reports initialization using metadata read again, then hands the database to each queued
     * listener.
     */
    private void onUnpackingCompleted(R definition)
    {
        PreloadedDatabaseMetaData databaseMetaData = definition.getManager(appContext).getMetaData();
        if (databaseMetaData != null)
        {
            definition.onDatabaseUnpacked(databaseMetaData);
        }
        else
        {
            CrashLogger.logException(new IllegalStateException("Database unpacking completed but metadata was null"));
        }
        // Opening here fills in the database field that is passed to the listeners below.
        PreloadedDatabaseFailure failure = openDatabaseIfAvailable();
        if (failure != null)
        {
            onUnpackingFailed(failure);
            return;
        }
        databaseMetaData = definition.getManager(appContext).getMetaData();
        if (databaseMetaData != null)
        {
            definition.onDatabaseInitialized(databaseMetaData);
        }
        else
        {
            CrashLogger.logException(new IllegalStateException("Database was initialized but metadata was null"));
        }
        for (PreloadedDatabaseManager.DatabaseLoadingListener<R> listener : listeners)
        {
            listener.onDatabaseAvailable(database);
        }
        // Clearing means each queued listener is notified once. Later requests either receive the
        // open database directly or queue again.
        listeners.clear();
        // The cellular-download dialog flag is reset after each successful unpack.
        new PreloadedDatabaseSettings(appContext).setSeenDownloadOverCellularDialog(false);
    }

    /**
     * Log exceptions and mark database as failed to initialize.
     */
    private void onUnpackingFailed(PreloadedDatabaseFailure failure)
    {
        // The metadata given to the definition below is parsed from the chosen asset name, not
        // from a file on disk.
        CrashLogger.logException(new CrashUtils.DatabaseUnpackException("Unpack failed for preloaded database " + definition.name + " with error " + failure.name()));
        definition.onDatabaseFailedInitializing(PreloadedDatabaseMetaData.getInstance(getDatabaseFileName(false)), failure);
        for (PreloadedDatabaseManager.DatabaseLoadingListener<R> listener : listeners)
        {
            listener.onLoadingFailed(failure);
        }
        // Queued listeners are dropped after a failure too, so a retry needs a new request.
        listeners.clear();
    }

    /**
     * Unlike completion and failure, this does not clear the listeners; they stay queued for the
     * outcome.
     */
    private void onUnpackingStarted()
    {
        definition.onDatabaseInitializing(PreloadedDatabaseMetaData.getInstance(getDatabaseFileName(false)));
        for (PreloadedDatabaseManager.DatabaseLoadingListener<R> listener : listeners)
        {
            listener.onLoadingStarted();
        }
    }

    /**
     * Rejects a file that is null, missing, unreadable or empty. It also rejects a file that is
     * the destination of a running unpack, so a file still being written is never opened.
     */
    protected boolean canOpenDatabaseFile(File databaseFile)
    {
        if (databaseFile == null || !databaseFile.exists())
        {
            return false;
        }

        if (!databaseFile.canRead())
        {
            return false;
        }

        long fileSize = FileAccess.getFileSize(databaseFile);
        if (fileSize <= 0)
        {
            return false;
        }

        if (PreloadedDatabaseUnpacker.isUnpackerRunningForDestination(databaseFile))
        {
            return false;
        }

        return true;
    }

    public boolean deleteDatabaseFile()
    {
        File databaseFile = getDatabaseFile();
        return FileUtils.deleteFileIfItExists(databaseFile);
    }

    protected PreloadedDatabaseMetaData getApkPackagedPreloadedDatabaseMetaData()
    {
        return PreloadedDatabaseMetaData.getInstance(DatabaseFileUtils.convertToFilenameFromResourceName(getDatabaseFileName(false)));
    }

    /**
     * Returns null when no storage location is available. It also returns null when more than one
     * candidate file is found, after deleting all of them so the next unpack starts empty. A file
     * found that is an unpacker temporary file also gives null.
     */
    protected File getDatabaseFile()
    {
        File baseDirectory = DatabaseFileUtils.getStorageLocation(appContext, definition);
        if (baseDirectory == null)
        {
            return null;
        }
        File databaseFile;
        try
        {
            databaseFile = DatabaseFileUtils.findDatabaseFile(definition.name, baseDirectory, false);
        }
        catch (DatabaseFileUtils.MoreThanOneDatabaseFoundException e)
        {
            CrashLogger.logException(e);
            DatabaseFileUtils.deleteExistingDatabaseFiles(baseDirectory, definition.name);
            return null;
        }
        if (databaseFile != null && PreloadedDatabaseUnpacker.isTemporaryDestinationFile(databaseFile))
        {
            return null;
        }
        return databaseFile;
    }

    /**
     * Opens the database on the first call. Every call then rechecks the file and the
     * compatibility rules. For example, disk schema 3 against the definition's current schema 4
     * deletes the file and returns null, so the caller unpacks again.
     */
    protected synchronized PreloadedDatabase<R> getDatabaseSingleton()
    {
        if (database == null)
        {
            PreloadedDatabaseFailure databaseFailure = openDatabaseIfAvailable();
            if (databaseFailure != null)
            {
                return null;
            }
        }

        // This runs even when the database object already exists, so a deleted file or a running
        // unpack gives null.
        File databaseFile = getDatabaseFile();
        if (!canOpenDatabaseFile(databaseFile))
        {
            return null;
        }

        // The asset metadata is refreshed on each call, so the checks compare against the asset
        // that getDatabaseFileName picks now.
        PreloadedDatabaseMetaData databaseMetaData = getApkPackagedPreloadedDatabaseMetaData();
        database.updatePreloadedMetaData(databaseMetaData);
        boolean languageCompatible = isLanguageCompatible(database);
        boolean schemaVersionCompatible = database.getSchemaVersion() == database.getCurrentSchemaVersion();
        if (!languageCompatible || !schemaVersionCompatible || isUpgradableFromApk(database))
        {
            // The database object and facade are kept. The next successful openDatabaseIfAvailable
            // repoints them at the re-unpacked file.
            deleteDatabaseFile();
            return null;
        }
        return database;
    }

    /**
     * Returns null on success and CANNOT_OPEN otherwise. The first success creates the facade and
     * the PreloadedDatabase. Later successes only replace the disk metadata and the facade's
     * delegate, leaving the asset metadata for getDatabaseSingleton to refresh.
     */
    protected synchronized PreloadedDatabaseFailure openDatabaseIfAvailable()
    {
        PreloadedDatabaseMetaData databaseMetaData;
        File databaseFile = getDatabaseFile();
        if (!canOpenDatabaseFile(databaseFile))
        {
            return PreloadedDatabaseFailure.CANNOT_OPEN;
        }

        databaseMetaData = getApkPackagedPreloadedDatabaseMetaData();
        SQLiteDatabase db = openSQLiteDatabase(databaseFile);
        if (db == null)
        {
            try
            {
                // A file that passes the checks but that SQLite cannot open is deleted, so the
                // next request unpacks it again. A failure during the delete is logged, not
                // thrown.
                FileUtils.safeDeleteFile(databaseFile);
            }
            catch (Throwable e)
            {
                CrashLogger.logException(e);
            }
            return PreloadedDatabaseFailure.CANNOT_OPEN;
        }

        // The disk metadata is parsed from the actual file name, which may differ from the asset
        // name chosen now.
        PreloadedDatabaseMetaData currentMetaData = PreloadedDatabaseMetaData.getInstance(databaseFile.getName());
        if (database != null)
        {
            database.updateCurrentMetaData(currentMetaData);
            databaseFacade.setDelegate(db);
        }
        else
        {
            // This listener reads the database field when it is called, not when it is created.
            databaseFacade = new ReloadableSQLiteDatabaseFacade(appContext, db, reloaderFactory, new ReloadableSQLiteDatabaseFacade.DatabaseFacadeReloadListener() {
                @Override
                public void onDatabaseReloaded()
                {
                    definition.onDatabaseReloaded();
                    CrashUtils.populateCrashlyticsWithDatabaseVersion(database);
                }

                @Override
                public void onDatabaseResetStartedAfterCorruption()
                {
                    definition.onResetStartedAfterCorruption();
                }
            });
            database = new PreloadedDatabase<>(databaseFacade, databaseMetaData, currentMetaData);
        }
        return null;
    }

    /**
     * Without OPEN_READONLY the file opens read-write, and NO_LOCALIZED_COLLATORS skips setting up
     * localized collators. Any Throwable is logged and turned into null.
     */
    protected SQLiteDatabase openSQLiteDatabase(File databaseFile)
    {
        try
        {
            return SQLiteDatabase.openDatabase(databaseFile.getAbsolutePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
        catch (Throwable e)
        {
            CrashLogger.logException(e);
            return null;
        }
    }

    /**
     * If a usable database exists, it is returned at once. If storage is missing, the request
     * fails with DESTINATION_NOT_MOUNTED. Otherwise the listener is queued and an unpack from
     * assets is started, and the listener is answered through the unpack callbacks.
     */
    public void processDatabaseRequest(PreloadedDatabaseManager.DatabaseLoadingListener<R> listener)
    {
        PreloadedDatabase<R> databaseSingleton = getDatabaseSingleton();
        if (databaseSingleton != null)
        {
            listener.onDatabaseAvailable(databaseSingleton);
            return;
        }

        File destinationDir = DatabaseFileUtils.getStorageLocation(appContext, definition);
        if (destinationDir == null)
        {
            definition.onDatabaseFailedInitializing(PreloadedDatabaseMetaData.getInstance(getDatabaseFileName(false)), PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED);
            listener.onLoadingFailed(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED);
            return;
        }

        if (listener != null)
        {
            listeners.add(listener);
        }
        AsyncTaskListener<R, PreloadedDatabaseFailure> unpackListener = new AsyncTaskListener<R, PreloadedDatabaseFailure>()
        {
            @Override
            public void onTaskCompleted(R param)
            {
                onUnpackingCompleted(param);
            }

            @Override
            public void onTaskFailed(PreloadedDatabaseFailure failure)
            {
                onUnpackingFailed(failure);
            }

            @Override
            public void onTaskStarted()
            {
                onUnpackingStarted();
            }
        };
        // getDatabaseFileName(true) gives the asset path as "folder/file". The asset metadata is
        // passed with it so the unpacker knows which copy it is writing.
        PreloadedDatabaseUnpacker.unpackDatabaseFromAssets(appContext, definition, getDatabaseFileName(true), getApkPackagedPreloadedDatabaseMetaData(), destinationDir, unpackListener);
    }

}
