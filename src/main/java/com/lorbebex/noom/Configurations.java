/*
 * Makes app-wide configuration choices: which local data collectors run by default, and whether
 * the saved-articles and recipes features are shown. The feature checks read current state on
 * every call, so their answers can change between calls. That state is the user-status service and
 * parameters from the context's service locator, the curriculum configuration, and the device
 * language.
 */
package com.lorbebex.noom;

import android.content.Context;

import com.lorbebex.common.android.utils.LocaleUtils;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.localDataUpload.LocalDataCollector;
import com.solveren.android.localDataUpload.collectors.ApplicationDataFolderTreeLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.CallbackBasedFolderTreeLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.DeviceIdentityLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.SettingsFilesLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.SqliteDatabasesLocalDataCollector;
import com.solveren.nx1.Nx1ParametersKt;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.AndroidDatabaseLocations;
import com.solveren.wlc.databases.StorageType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Configurations {

    /**
     * Get the data collectors that will be used by default.
     *
     * @return collectors
     */
    public static List<LocalDataCollector> getDefaultDataCollectors() {
        // Six collectors in a fixed order; the last two walk the database folders of external and
        // internal storage.
        final List<LocalDataCollector> localDataCollectors =
                Arrays.asList(new DeviceIdentityLocalDataCollector(),
                        new SqliteDatabasesLocalDataCollector(),
                        new SettingsFilesLocalDataCollector(),
                        new ApplicationDataFolderTreeLocalDataCollector(),
                        localDbFolderCollector(StorageType.External),
                        localDbFolderCollector(StorageType.Internal));

        // Arrays.asList gives a fixed-size list, so copying it into an ArrayList lets callers add
        // or remove collectors.
        return new ArrayList<LocalDataCollector>(localDataCollectors);
    }

    /**
     * Build a folder tree collector for the database folder of the given storage type.
     */
    private static CallbackBasedFolderTreeLocalDataCollector localDbFolderCollector(final StorageType type) {
        // Both storage types write to the same output file name, so the two collectors differ only
        // in the folder they return.
        return new CallbackBasedFolderTreeLocalDataCollector(
                new CallbackBasedFolderTreeLocalDataCollector.FolderTreeLocalDataCollectorCallback() {
                    @Override
                    public String getFileName() {
                        return "downloadableDatabaseFolderTree.json";
                    }

                    @Override
                    public File getFolder(Context context) {
                        // The folder is looked up each time the callback is asked, with the
                        // Context it is given, instead of being fixed when the collector is built.
                        return AndroidDatabaseLocations.getDatabaseFolder(context, type);
                    }
                });
    }

    /**
     * True only for program users who also have nx1 enabled or started with experiment content;
     * both service-locator lookups run before the test, even for users who are not program users.
     */
    public static boolean shouldShowSavedArticles(Context context) {
        LegacyUserAppStatusService legacyUserAppStatusService = ContextExtensionsKt.serviceLocator(context).legacyUserAppStatusService();
        boolean nx1Enabled = Nx1ParametersKt.isNx1Enabled(ContextExtensionsKt.serviceLocator(context).parameters());
        return legacyUserAppStatusService.isProgramUser()
                && (nx1Enabled || ExperimentUtils.startedWithExperimentContent(context));
    }

    /**
     * Recipes are offered when the user's curriculum allows them, except to Spanish and Japanese
     * speakers (the recipe content is not in those languages). Same rule as the program
     * configuration's showRecipes of the older version.
     */
    public static boolean shouldShowRecipes(Context context) {
        return CurriculumConfigurationManager.get(context).getCurriculumConfiguration().getAllowsRecipes()
                && !LocaleUtils.isLanguage("es")
                && !LocaleUtils.isLanguage(Locale.JAPANESE.getLanguage());
    }
}
