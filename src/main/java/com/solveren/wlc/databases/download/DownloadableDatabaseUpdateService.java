/*
 * Runs queued version checks for preloaded databases on a JobIntentService worker thread.
 * initiateVersionCheck packs a database's current name, language, schema version, database
 * version, split type and retry count into an Intent. onHandleWork unpacks these after application
 * initialization completes. It may first check free cache space, then either forces a food
 * database download, does nothing, or asks the server for the database status. A NOT_FOUND status
 * hands the retry count to the retry receiver, which schedules a later attempt. The injected
 * fields and appContext are set in onCreate and shared by all jobs this instance handles.
 */
package com.solveren.wlc.databases.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.JobIntentService;

import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.ApplicationWithDelegate;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.model.preloadeddatabase.FindDownloadableDatabaseResponse;
import com.solveren.parameters.BooleanParameterKey;
import com.solveren.parameters.ParameterKey;
import com.solveren.parameters.Parameters;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.StorageType;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepoKt;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbData;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepo;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbDataRepoKt;
import com.solveren.wlc.databases.forcefooddb.ForceFoodDbParametersKt;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.IntentFormatter;

import io.reactivex.Completable;

import java.io.File;

import javax.inject.Inject;

public class DownloadableDatabaseUpdateService extends JobIntentService
{
    /**
     * JobIntentService needs the same job ID every time for the same class, so the ID is derived
     * from the class's canonical name rather than chosen per call.
     */
    private static final int JOB_ID = DownloadableDatabaseUpdateService.class.getCanonicalName().hashCode();

    /**
     * 3 GiB, which is 3,221,225,472 bytes.
     */
    private static final long MINIMUM_REQUIRED_SPACE = 1024L * 1024L * 1024L * 3L;

    /**
     * A remote flag that defaults to false; only when it is true does onHandleWork call
     * hasEnoughSpace before doing any other work.
     */
    private static final BooleanParameterKey DOWNLOAD_STORAGE_CHECK =
            new BooleanParameterKey("FOOD_DB_STORAGE_CHECK", false);

    /**
     * Set in onCreate and used by hasEnoughSpace and for every manager lookup.
     */
    private Context appContext;

    @Inject
    Parameters parameters;

    @Inject
    ForceFoodDbDataRepo forceFoodDbDataRepo;

    @Inject
    DbVersionCheckRepo dbVersionChecker;

    /**
     * Add a request to check for new database versions to JobIntentService's queue.
     */
    public static void initiateVersionCheck(Context context, PreloadedDatabase<?> database, int retryCount)
    {
        // The extras are keyed by the Extras constant names, and onHandleWork reads them back
        // through ActivityExtras with Extras.values().
        Intent intent = new Intent(context, DownloadableDatabaseUpdateService.class);
        intent.putExtra(Extras.DATABASE_NAME.name(), database.getName());
        intent.putExtra(Extras.LANGUAGE.name(), database.getCurrentLanguageCode());
        intent.putExtra(Extras.SCHEMA_VERSION.name(), database.getCurrentSchemaVersion());
        intent.putExtra(Extras.DATABASE_VERSION.name(), database.getCurrentDatabaseVersion());
        intent.putExtra(Extras.SPLIT_TYPE_NAME.name(), database.getCurrentSplitType().name());
        intent.putExtra(Extras.RETRY_COUNT.name(), retryCount);

        // add to queue or initiate work
        enqueueWork(context, DownloadableDatabaseUpdateService.class, JOB_ID, intent);
    }

    /**
     * Measures the free bytes on the filesystem that holds the chosen cache directory. For
     * example, 2 GiB free returns false, and a null external cache directory (shared storage
     * unavailable) also counts as not enough.
     */
    private boolean hasEnoughSpace(StorageType storageType)
    {
        File file;
        if (storageType == StorageType.Internal)
        {
            file = appContext.getCacheDir();
        }
        else
        {
            file = appContext.getExternalCacheDir();
        }

        if (file == null)
        {
            return false;
        }

        long space = file.getFreeSpace();

        return space >= MINIMUM_REQUIRED_SPACE;
    }

    /**
     * Returns FORCE only when the feature flag is on, force data exists and the database is
     * "foods". In that case, ALREADY_FORCED replaces FORCE when the repository reports that a
     * forced download already happened. Every other case returns DONT_FORCE.
     */
    private ForceCheckResult performForceCheck(ForceFoodDbData forceFoodDbData, String databaseName)
    {
        // Both keys default to false, so a missing value reads as false through the nullable overload.
        Boolean forceEnabled = Boolean.TRUE.equals(parameters.get((ParameterKey<Boolean>) ForceFoodDbParametersKt.getForceFoodDbFeatureEnabled()));

        // forceEnabled is never null, because Boolean.TRUE.equals turns a null into false, so
        // unboxing it here cannot throw.
        if (forceEnabled && forceFoodDbData != null && databaseName.equals("foods"))
        {
            if (ForceFoodDbDataRepoKt.alreadyForcedBlocking(forceFoodDbDataRepo))
            {
                return ForceCheckResult.ALREADY_FORCED;
            }
            else
            {
                return ForceCheckResult.FORCE;
            }
        }
        else
        {
            return ForceCheckResult.DONT_FORCE;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // The application's component must implement DownloadableDatabaseComponent.Dependencies,
        // or this cast fails. Injection happens here, before any onHandleWork call reads the
        // injected fields.
        ApplicationWithComponent applicationWithComponent = (ApplicationWithComponent) getApplication();
        DaggerDownloadableDatabaseComponent.builder()
                .dependencies((DownloadableDatabaseComponent.Dependencies) applicationWithComponent.getComponent())
                .build()
                .inject(this);

        appContext = getApplicationContext();
    }

    @Override
    protected void onHandleWork(Intent intent)
    {
        // A null intent cannot be processed, so it is logged and the job ends.
        if (intent == null)
        {
            CrashLogger.logException(new RuntimeException("Intent is null!"));
            return;
        }

        // blockingAwait holds the worker thread until initialization and the runnable finish. It
        // rethrows any failure as a RuntimeException, which the catch below logs.
        try
        {
            //noinspection unchecked
            ((ApplicationWithDelegate) getApplication()).getAppDelegate().getInitializationCompleted()
                    .andThen(Completable.fromRunnable(() ->
            {
                // Missing strings read as null and missing ints read as -1.
                ActivityExtras serviceExtras = ActivityExtras.getExtras(intent, Extras.values());
                String languageCode = serviceExtras.getString(Extras.LANGUAGE, null);
                String databaseName = serviceExtras.getString(Extras.DATABASE_NAME, null);
                String splitTypeName = serviceExtras.getString(Extras.SPLIT_TYPE_NAME, null);
                int schemaVersion = serviceExtras.getInt(Extras.SCHEMA_VERSION, -1);
                int databaseVersion = serviceExtras.getInt(Extras.DATABASE_VERSION, -1);

                // The split type is required because valueOf further down would throw on null; the
                // whole intent is logged to show what arrived.
                if (splitTypeName == null)
                {
                    CrashLogger.logException(new Exception(new IntentFormatter(intent).toString()));
                    return;
                }

                if (Boolean.TRUE.equals(parameters.get((ParameterKey<Boolean>) DOWNLOAD_STORAGE_CHECK)))
                {
                    PreloadedDatabaseDefinition<?> databaseDefinition = PreloadedDatabases.getDefinitionByName(databaseName);
                    boolean hasEnoughSpace = hasEnoughSpace(databaseDefinition.storageType);

                    if (!hasEnoughSpace)
                    {
                        // Too little space ends the job here, with no version check and no retry.
                        databaseDefinition.getManager(appContext).handleInsufficientSpace();

                        return;
                    }
                }

                // The stored force data may be null, and performForceCheck then returns
                // DONT_FORCE.
                ForceFoodDbData forceFoodDbData = ForceFoodDbDataRepoKt.forceFoodDbDataBlocking(forceFoodDbDataRepo);
                ForceCheckResult result = performForceCheck(forceFoodDbData, databaseName);

                if (result == ForceCheckResult.FORCE)
                {
                    // The repository is updated before the forced URL is built and the manager is
                    // notified.
                    ForceFoodDbDataRepoKt.forceBlocking(forceFoodDbDataRepo);

                    PreloadedDatabaseDefinition<?> databaseDefinition = PreloadedDatabases.getDefinitionByName(databaseName);
                    FoodDBUrlGenerator urlGenerator = FoodDBUrlGenerator.INSTANCE;

                    // The URL is built from the stored force data rather than from the intent
                    // extras; schema and version are passed as strings and the database type name
                    // in upper case.
                    Uri forcedUrl = Uri.parse(urlGenerator.generate(
                            forceFoodDbData.getLocale(),
                            String.valueOf(forceFoodDbData.getSchema()),
                            String.valueOf(forceFoodDbData.getVersion()),
                            forceFoodDbData.getDatabaseType().name().toUpperCase()));

                    databaseDefinition.getManager(appContext).onNewDatabaseVersionAvailable(forcedUrl, false);
                }
                else if (result == ForceCheckResult.ALREADY_FORCED)
                {
                    // A download that was already forced skips both the status check and the
                    // retry.
                    return;
                }
                // in case we're not forcing the db download
                else
                {
                    // An unknown split type name makes valueOf throw IllegalArgumentException,
                    // which reaches the catch below.
                    FindDownloadableDatabaseResponse.DatabaseStatus dbStatus = DbVersionCheckRepoKt.getDbVersionCheckStatus(dbVersionChecker, databaseName, languageCode, schemaVersion, databaseVersion, PreloadedDatabaseMetaData.SplitType.valueOf(splitTypeName));

                    if (dbStatus == FindDownloadableDatabaseResponse.DatabaseStatus.NOT_FOUND)
                    {
                        // No downloadable database was found, so schedule a retry.
                        // We only retry if the next retry will happen today.
                        int retryCount = serviceExtras.getInt(Extras.RETRY_COUNT, 0);
                        // A missing retry count starts from 0; any status other than NOT_FOUND
                        // ends the job without a retry.
                        DownloadableDatabaseUpdateRetryReceiver.scheduleVersionCheckRetry(appContext, databaseName, retryCount);
                    }
                }
            })).blockingAwait();
        }
        catch (RuntimeException e)
        {
            // The exception is logged and swallowed, so the job still counts as finished.
            CrashLogger.logException(e);
        }
    }

    /**
     * Each constant's name is used as an intent extra key, so renaming one changes the key that
     * initiateVersionCheck writes and onHandleWork reads.
     */
    private enum Extras
    {
        DATABASE_NAME,
        LANGUAGE,
        SCHEMA_VERSION,
        DATABASE_VERSION,
        SPLIT_TYPE_NAME,
        RETRY_COUNT
    }

    private enum ForceCheckResult
    {
        ALREADY_FORCED, FORCE, DONT_FORCE
    }
}
