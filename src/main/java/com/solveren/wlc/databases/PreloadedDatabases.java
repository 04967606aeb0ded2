/*
 * Keeps one process-wide registry of preloaded database definitions and the optional callbacks
 * that supply the data server URL, access code and debug flag. Definitions are added with
 * registerDatabase. Every bulk operation then loops over that set and delegates to each
 * definition's manager or to the shared settings store. resetDatabases chains three of these bulk
 * steps in a fixed order. The getters fall back to fixed defaults when no callback has been
 * configured.
 */
package com.solveren.wlc.databases;

import android.content.Context;

import com.lorbebex.common.android.file.FileUtils;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Static registry of the preloaded database definitions and of the getters that supply
 * the data server URL, the access code and the debug user flag.
 */
public class PreloadedDatabases {

    /**
     * Stays null until configureDataServerUrl is called; while null, getDataServerUrl returns the
     * built-in default.
     */
    @Nullable
    private static DataServerUrlGetter dataServerUrlGetter;

    /**
     * While null, getAccessCode returns null rather than throwing.
     */
    @Nullable
    private static AccessCodeGetter accessCodeGetter;

    /**
     * While null, isDebugUser reports false.
     */
    @Nullable
    private static IsDebugUserGetter isDebugUserGetter;

    /**
     * Set semantics mean that registering an equal definition twice keeps one entry. HashSet
     * iteration order is unspecified, so bulk operations and name lookups visit definitions in no
     * fixed order.
     */
    @Nonnull
    private static Set<PreloadedDatabaseDefinition<?>> databaseDefinitions = new HashSet<>();

    /**
     * Does nothing when no definitions are registered.
     */
    public static void cleanupInvalidDownloadsIfFound(@Nonnull Context context) {
        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            databaseDefinition.getManager(context).cleanupInvalidDownloadsIfFound();
        }
    }

    /**
     * First removes the staging, download and database folders for both storage types, six
     * deletions in all. It then has each registered definition's manager delete its own database
     * file.
     */
    public static void clearDatabaseFoldersAndFiles(@Nonnull Context context) {
        //delete top-level folders for both storage types
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseStagingFolder(context, StorageType.Internal));
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseDownloadFolder(context, StorageType.Internal));
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseFolder(context, StorageType.Internal));
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseStagingFolder(context, StorageType.External));
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseDownloadFolder(context, StorageType.External));
        FileUtils.deleteDirectory(AndroidDatabaseLocations.getDatabaseFolder(context, StorageType.External));

        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            databaseDefinition.getManager(context).deleteDatabaseFile();
        }
    }

    /**
     * Writes null as the last successful server version check for each registered definition name.
     */
    public static void clearVersionCheckTimestamps(@Nonnull Context context) {
        PreloadedDatabaseSettings databaseSettings = new PreloadedDatabaseSettings(context);

        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            databaseSettings.setLastPreloadedDatabaseServerVersionCheckSuccess(databaseDefinition.name, null);
        }
    }

    public static void configureDataServerUrl(@Nullable DataServerUrlGetter getter) {
        PreloadedDatabases.dataServerUrlGetter = getter;
    }

    public static void configureIsDebug(@Nullable IsDebugUserGetter getter) {
        PreloadedDatabases.isDebugUserGetter = getter;
    }

    public static void configureUserIdentifier(@Nullable AccessCodeGetter getter) {
        PreloadedDatabases.accessCodeGetter = getter;
    }

    /**
     * Calls each manager in turn with the argument 0.
     */
    public static void ensureAllDatabasesAreAvailableAndCheckForNewestVersion(@Nonnull Context context) {
        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            databaseDefinition.getManager(context).ensureDatabaseIsAvailableAndCheckForNewestVersion(0);
        }
    }

    @Nullable
    public static String getAccessCode() {
        return accessCodeGetter == null ? null : accessCodeGetter.getAccessCode();
    }

    @Nonnull
    public static String getDataServerUrl() {
        // With no getter configured, callers still get a non-null URL: the fixed default.
        return dataServerUrlGetter == null ? "https://data.example/servlets/" : dataServerUrlGetter.getDataServerUrl();
    }


    /**
     * Matches on the exact runtime class using equals, so an instance of a subclass of
     * definitionClass is not found. The error message prints the class name, not a definition
     * name.
     */
    @Nonnull
    public static <T extends PreloadedDatabaseDefinition<T>> T getDefinition(@Nonnull Class<T> definitionClass) {
        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            if (databaseDefinition.getClass().equals(definitionClass)) {
                {
                    //noinspection unchecked
                    return (T) databaseDefinition;
                }
            }
        }

        throw new IllegalArgumentException("No preloaded database definition for name: " + definitionClass.getName());
    }

    /**
     * Returns the first definition whose name field equals the argument, in set iteration order.
     * It throws IllegalArgumentException when nothing matches.
     */
    @Nonnull
    public static PreloadedDatabaseDefinition<?> getDefinitionByName(@Nonnull String name) {
        for (PreloadedDatabaseDefinition<?> databaseDefinition : databaseDefinitions) {
            if (databaseDefinition.name.equals(name)) {
                return databaseDefinition;
            }
        }

        throw new IllegalArgumentException("No preloaded database definition for name: " + name);
    }

    /**
     * Short-circuits to false when no getter is set, so the getter is never called on null.
     */
    public static boolean isDebugUser() {
        return isDebugUserGetter != null && isDebugUserGetter.isDebugUser();
    }

    public static void registerDatabase(@Nonnull PreloadedDatabaseDefinition<?> definition) {
        databaseDefinitions.add(definition);
    }

    /**
     * Runs in a fixed sequence: stored version-check results are cleared, then all folders and
     * files are deleted, and only then is each database asked to become available again.
     */
    public static void resetDatabases(@Nonnull Context context) {
        PreloadedDatabases.clearVersionCheckTimestamps(context);
        PreloadedDatabases.clearDatabaseFoldersAndFiles(context);
        PreloadedDatabases.ensureAllDatabasesAreAvailableAndCheckForNewestVersion(context);
    }

    /**
     * Allows a client to provide the server URL
     */
    public interface DataServerUrlGetter {
        /**
         * @return The server url for HTTP requests
         */
        String getDataServerUrl();
    }

    public interface IsDebugUserGetter {
        boolean isDebugUser();
    }

    public interface AccessCodeGetter {
        String getAccessCode();
    }

}
