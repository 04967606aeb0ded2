/*
 * Holds product-specific settings and hooks behind one process-wide instance. Startup code
 * installs it with set, and the rest of the app reads it through get. Subclasses must supply the
 * abstract answers: feature switches, activity classes, locale and language rules, account and
 * authentication objects, and help and branding data. The concrete methods give defaults that a
 * product may override, such as which local-data collectors run for an upload. get returns null
 * until set has been called, so set must run before any reader.
 */
package com.solveren.common.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.solveren.android.common.AndroidAccountAccessor;
import com.solveren.android.localDataUpload.LocalDataCollector;
import com.solveren.android.localDataUpload.collectors.ApplicationDataFolderTreeLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.CallbackBasedFolderTreeLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.DeviceIdentityLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.SettingsFilesLocalDataCollector;
import com.solveren.android.localDataUpload.collectors.SqliteDatabasesLocalDataCollector;
import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.wlc.programpermission.ProductPermissionsDataRefresher;
import com.solveren.shared.Product;
import com.solveren.shared.UserType;
import com.solveren.shared.curriculum.Curriculum;
import com.solveren.shared.security.AuthenticationClient;
import com.solveren.wlc.databases.AndroidDatabaseLocations;
import com.solveren.wlc.ui.BaseUpgradeDialogController;
import com.solveren.wlc.ui.NavDrawerCustomizer;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.preferences.OnPreferenceFragmentCreatedListener;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/*
 * Contains product-specific app configuration.
 */
public abstract class AppConfiguration {

    /**
     * A single static slot with no locking; a later call to set replaces the instance for every
     * caller.
     */
    private static AppConfiguration appConfiguration;

    /**
     * Accepts null, which makes get return null again.
     */
    public static void set(AppConfiguration appConfiguration) {
        AppConfiguration.appConfiguration = appConfiguration;
    }

    public static AppConfiguration get() {
        return appConfiguration;
    }

    /**
     * Identifies which product this configuration describes; every subclass must answer.
     */
    public abstract Product getProduct();

    public abstract boolean isProBundled();

    public abstract UserType getUserType();

    public abstract boolean canShowHealthSurvey();

    public abstract boolean canShowNetPromoterScoreDialog();

    public abstract boolean allowManualGroupSignup();

    public abstract boolean allowProgramConfigurationRefresh();

    public abstract boolean allowDataExport();

    /**
     * Enabled by default; a product turns it off by overriding.
     */
    public boolean allowForwardingPedometerToNoomWalk() { return true; }

    public abstract boolean allowAccessToGroups();

    public abstract boolean allowAccessToHistory();

    public abstract boolean allowAccountLinking();

    public abstract boolean showCaloriesForExerciseTask();

    /**
     * Takes the application context so the answer can depend on device or user state at call time.
     */
    public abstract boolean allowGPSExercise(Context appContext);

    /**
     * Hidden by default, unlike most other display defaults here, which return true.
     */
    public boolean showLevelsAndPoints() { return false; }

    /**
     * Exercises may be shared outside the app (Facebook) by default.
     */
    public boolean allowExternalSharing() { return true; }

    /**
     * The meal logging task shows the day's green, yellow and red shares as a pie chart by default.
     */
    public boolean showMealTaskPieChart() { return true; }

    /**
     * The context parameter lets the curriculum depend on stored data or resources.
     */
    public abstract Curriculum getDefaultCurriculum(Context appContext);

    public abstract Class<? extends Activity> getLaunchActivity();

    public abstract Class<? extends Activity> newUserActivity();

    public abstract Class<? extends Activity> loginActivity();

    public abstract Class<? extends Activity> getDeepLinkRouterActivity();

    public abstract boolean canEditGroupProfile(Context appContext);

    public abstract String getAppOpenUrlScheme();

    /**
     * Hands out a new base controller on each call unless a product overrides it.
     */
    public BaseUpgradeDialogController getUpgradeDialogController(Context appContext) {
        return new BaseUpgradeDialogController();
    }

    public abstract Map<String, Locale> getForcedLocaleForCountryMap();

    public abstract AndroidAccountAccessor getAndroidAccountAccessor(Context applicationContext);

    public abstract NoomIntegrationUtils.ProFeatureRequester getProFeatureRequester();

    public abstract NoomIntegrationUtils.FlurryKeyRequester getFlurryKeyRequester();

    public abstract Set<String> getWhiteListedLanguageCodes();

    /**
     * Paired with setFirstSeenDayIfNotSet; the names state the conditions each implementation is
     * expected to honour.
     */
    public abstract void extractDaysSinceFirstSeenIfSet(Context context, NoomUser noomUser);

    public abstract void setFirstSeenDayIfNotSet(Context context);

    public abstract void showSubscriptionInformationDialog(Context appContext);

    public abstract void setRefreshProPreferenceLabels(Preference preference, Context context);

    public abstract AuthenticationClient getOAuth2AuthenticationClient();

    public abstract BrandingConfiguration getDefaultBrandingConfiguration(Context context);

    // Refresher can return null if refresh is not supported
    public ProductPermissionsDataRefresher getProductPermissionsDataRefresher(Context applicationContext) { return null; }

    // The intent can be null if the automatic fix/update is not supported
    public Intent getProgramIdUpdateIntent(Context applicationContext) { return null; }

    /**
     * Treated as valid by default, so products without program ids never need the update intent.
     */
    public boolean isProgramIdPermissionValid(Context applicationContext) {return true;}

    /**
     * Null by default, so callers must check for null before using the customizer.
     */
    public NavDrawerCustomizer getNavDrawerAdjustmentController() {return null;}

    /**
     * The default list is the shared immutable empty list, so callers must not add to it.
     */
    public List<OnPreferenceFragmentCreatedListener> getOnPreferenceFragmentCreatedListeners() {return Collections.emptyList();}

    /**
     * A no-op hook that products override when they have flag overrides to apply.
     */
    public void loadFlagOverrides() {}

    public abstract String getURLForHelp(Context applicationContext);

    /**
     * Collectors used for LocalData uploads.
     * Create new ones and add them to the returned list if a product specific LocalDataCollector is needed.
     */
    public List<LocalDataCollector> getLocalDataCollectors() {
        // The fixed-size Arrays.asList result is copied into an ArrayList so a subclass can call
        // add on the returned list without an UnsupportedOperationException. Every call builds new
        // collector instances.
        return new ArrayList<LocalDataCollector>(
                Arrays.asList(
                        new DeviceIdentityLocalDataCollector(),
                        new SqliteDatabasesLocalDataCollector(),
                        new SettingsFilesLocalDataCollector(),
                        new ApplicationDataFolderTreeLocalDataCollector(),
                        new CallbackBasedFolderTreeLocalDataCollector(new CallbackBasedFolderTreeLocalDataCollector.FolderTreeLocalDataCollectorCallback() {
                            // Points the callback-based collector at the database folder, as
                            // resolved for the given application context.
                            public File getFolder(Context applicationContext) {
                                return AndroidDatabaseLocations.getDatabaseFolder(applicationContext);
                            }

                            public String getFileName() {
                                // A constant name handed to the collector alongside the folder.
                                return "downloadableDatabaseFolderTree.json";
                            }
                        })
                )
        );
    }
}
