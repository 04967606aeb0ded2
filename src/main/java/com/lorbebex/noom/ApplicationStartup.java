/*
 * Wires up process-wide services when the app starts and releases some of them at shutdown.
 * startup calls library initializers and registers lifecycle callbacks, a referrer listener and
 * preference listeners. It also configures the preloaded databases with getters that read the
 * access code, server URL and debug flag lazily. Several steps read static flags such as
 * DefaultConfigurationFlags.DEBUG_USER, which initializeLocalFlags can overwrite, so the values
 * seen depend on whether that method ran first. shutdown flushes analytics, unbinds the purchase
 * manager and closes debug output.
 */
package com.lorbebex.noom;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.stetho.Stetho;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.solveren.android.common.DensityUtils;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.FoodSearch;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.manager.shared.NoomManagerSettings;
import com.solveren.android.stepsource.StepSourceManager;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.coachbase.PerformInForegroundOnly;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.Flag;
import com.solveren.service.analytics.Event;
import com.solveren.service.analytics.FirebaseAnalyticsKt;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.walk.hammerhead.HammerUtils;
import com.solveren.walk.hammerhead.StepSensorManager;
import com.solveren.wlc.curriculum.CurriculumReminderManager;
import com.solveren.wlc.databases.PreloadedDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.ResetAndReloadDatabasesAfterCorruptionActivity;
import com.solveren.wlc.signup.SignUpFlowSettings;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.activitymonitor.PeriodicAlarmReceiver;
import com.lorbebex.apicompatibility.StrictModeUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.AndroidMarketReferrerTracker;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.FlurryHelper;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.common.android.utils.SignedPackageInstalledChecker;
import com.lorbebex.noom.google.fit.GoogleFitManager;
import com.lorbebex.noom.preferences.PrefStateListener;
import com.lorbebex.noom.setup.Constants;
import com.lorbebex.noom.shealth.SamsungHealthTasksTileManager;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.goals.generation.NoomUserAttribute;
import com.lorbebex.noom.trainer.notification.NotificationSettings;
import com.lorbebex.noom.trainer.notification.NotificationSettingsHelper;
import com.lorbebex.payment.googleplay.GooglePlayPurchaseManager;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ApplicationStartup {

    /**
     * Package-private so CrashLoggerListener can reach the application through this object.
     */
    Application application;
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly. Without this
     * reference the listener could be garbage collected and stop receiving changes.
     */
    private PrefStateListener prefStateListener;

    public ApplicationStartup(Application app) {
        application = app;
    }

    /**
     * Kills the current process outright when the Application has no Resources, rather than
     * continuing with steps that need them.
     */
    private void checkResourcesAreReadyOrExit() {
        final Resources resources = application.getResources();
        if (resources == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * The getters passed here are invoked later by PreloadedDatabases, so they pick up the access
     * code, server URL and DEBUG_USER value current at that time rather than at registration.
     */
    private void initializePreloadedDatabases() {
        PreloadedDatabases.initialize(application);
        PreloadedDatabases.configureUserIdentifier(new PreloadedDatabases.AccessCodeGetter() {
            @Override
            public String getAccessCode() {
                return AccessCodeSettings.getAccessCode(application);
            }
        });
        PreloadedDatabases.configureDataServerUrl(new PreloadedDatabases.DataServerUrlGetter() {
            @Override
            public String getDataServerUrl() {
                return ServerFlags.NOOM_TOMCAT_DATA_SERVER_BASE_URL.value();
            }
        });
        PreloadedDatabases.configureIsDebug(new PreloadedDatabases.IsDebugUserGetter() {
            @Override
            public boolean isDebugUser() {
                return DefaultConfigurationFlags.DEBUG_USER;
            }
        });

        // The food database's listener turns each lifecycle change into a FOOD_DATABASE analytics
        // event, while the task content database is registered without one.
        PreloadedDatabases.registerDatabase(new MasterFoodsDatabaseDefinition(new PreloadedDatabaseDefinition.OnDatabaseStateChangedListener() {
            @Override
            public void onDatabaseInitializing(@Nonnull PreloadedDatabaseMetaData metaData) {
                logFoodDatabaseEvent("initializing", metaData, null);
            }

            @Override
            public void onDatabaseInitialized(@Nonnull PreloadedDatabaseMetaData metaData) {
                logFoodDatabaseEvent("initialized", metaData, null);
            }

            @Override
            public void onDatabaseFailedInitializing(@Nonnull PreloadedDatabaseMetaData metaData, @Nonnull PreloadedDatabaseFailure failure) {
                logFoodDatabaseEvent("initializeFailed", metaData, failure);
            }

            @Override
            public void onDatabaseUpgrading(@Nonnull PreloadedDatabaseMetaData metaData) {
                logFoodDatabaseEvent("upgrading", metaData, null);
            }

            @Override
            public void onDatabaseUpgraded(@Nonnull PreloadedDatabaseMetaData metaData) {
                logFoodDatabaseEvent("upgraded", metaData, null);
            }

            @Override
            public void onDatabaseUpgradeFailed(@Nonnull PreloadedDatabaseMetaData metaData, @Nonnull PreloadedDatabaseFailure failure) {
                logFoodDatabaseEvent("upgradeFailed", metaData, failure);
            }

            @Override
            public void onResetStartedAfterCorruption(PreloadedDatabaseDefinition<?> databaseDefinition) {
                // This callback receives the definition rather than metadata, so the metadata is
                // fetched through the definition's manager. The reset itself is then handed to a
                // dedicated activity started from the application context.
                logFoodDatabaseEvent("resetStartedAfterCorruption", databaseDefinition.getManager(application).getMetaData(), null);
                ResetAndReloadDatabasesAfterCorruptionActivity.launchActivity(application, databaseDefinition);
            }

            @Override
            public void onDatabaseReloaded(PreloadedDatabaseDefinition<?> databaseDefinition) {
                logFoodDatabaseEvent("reloaded", databaseDefinition.getManager(application).getMetaData(), null);

                // Cleared after a reload so searches, categories and recently logged foods are not
                // served from data read before the database was replaced.
                FoodSearch.clearCaches();
                FoodCategoryCache.clearInstance();
                RecentlyLoggedFoodCache.clearInstance();
            }
        }));
        PreloadedDatabases.registerDatabase(TaskContentDatabaseDefinition.getInstance());
    }

    /**
     * Enables the Stetho dumpapp and WebKit inspector hooks only for debug users.
     */
    private void initializeStetho() {
        if (DefaultConfigurationFlags.DEBUG_USER) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(application)
                            .enableDumpapp(Stetho.defaultDumperPluginsProvider(application))
                            .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(application))
                            .build());

        }
    }

    /**
     * The property map is built inside a lambda handed to logUnsafe. A null metaData is recorded
     * as the literal string "null" under db, and failure is added only when one was reported.
     */
    private void logFoodDatabaseEvent(@Nonnull String status, @Nullable PreloadedDatabaseMetaData metaData, @Nullable PreloadedDatabaseFailure failure) {
        FirebaseAnalyticsKt.logUnsafe(
                ContextExtensionsKt.di(application).firebaseAnalytics(),
                Event.FOOD_DATABASE,
                () -> {
                    final Map<String, String> properties = new HashMap<>();
                    properties.put("status", status);
                    properties.put("db", metaData != null ? metaData.getCompressedFilename() : "null");
                    if (failure != null) {
                        properties.put("failure", failure.name());
                    }
                    return properties;
                }
        );
    }

    private void registerCrashLogger() {
        Fabric.with(application, new Crashlytics());
        CrashLogger.setOnCrashLoggedListener(new CrashLoggerListener(this));
    }

    private void registerPlayReferrerTracker() {
        // The referrer event is sent only when a referrer string can be read, but the intent is
        // forwarded to CampaignTrackingReceiver in every case.
        AndroidMarketReferrerTracker.registerListener(new AndroidMarketReferrerTracker.OnBroadcastReceivedListener() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String referrerValue = AndroidMarketReferrerTracker.getMarketReferrerStringFromIntent(intent);
                if (referrerValue != null) {
                    CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.REFERRER)
                            .withInfoComponent("packageName", context.getPackageName())
                            .withInfoComponent("value", referrerValue)
                            .send();
                }

                // explicitly forward this broadcast to the Google Analytics campaign tracking receiver
                CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
                campaignTrackingReceiver.onReceive(context, intent);
            }
        });
    }

    /**
     * The warning toast depends on DEBUG_USER as it stands before any override. When the signed
     * manager package is installed and its settings can be read, DEBUG_USER, IS_NOOM_EMPLOYEE and
     * the debug output and verbosity flags are replaced with that package's values.
     */
    public void initializeLocalFlags() {
        if (DefaultConfigurationFlags.DEBUG_USER) {
            Toast.makeText(application, "WARNING: Don't launch this. It is a debug version.", Toast.LENGTH_LONG).show();
        }

        if (SignedPackageInstalledChecker.checkForPackage(application, "com.solveren.android.manager")) {
            final NoomManagerSettings noomManagerSettings = NoomManagerSettings.createFromOtherPackage(application);
            if (noomManagerSettings != null) {
                DefaultConfigurationFlags.DEBUG_USER = noomManagerSettings.isDebugModeEnabled();
                DefaultConfigurationFlags.IS_NOOM_EMPLOYEE = noomManagerSettings.isNoomEmployee();
                DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED = Flag.setValue(noomManagerSettings.isDebugOutputEnabled());
                DebugUtils.FLAG_DEBUG_VERBOSITY_LEVEL = Flag.setValue(noomManagerSettings.getDebugVerbosityLevel());
            }
        }
    }

    void maybeForceLocale() {
        // The forced locale comes from the configuration's country map and list of supported
        // language codes.
        LocaleUtils.maybeForceSwitchLocale(application,
                AppConfiguration.get().getForcedLocaleForCountryMap(),
                AppConfiguration.get().getSupportedLanguageCodes());
    }

    /**
     * Flushes pending Mixpanel events and unregisters the step sensor only where a hardware step
     * counter is supported. It also unbinds the purchase manager bound in startup and closes the
     * debug log writer.
     */
    public void shutdown() {
        MixpanelClient.getInstance().flush();
        if (HammerUtils.supportsHardwareStepCounter(application)) {
            StepSensorManager.getInstance(application).unregister();
        }
        GooglePlayPurchaseManager.getInstance(application).unbind();
    	DebugUtils.closeWriter();
    }

    public void startup() {
        Branch.getAutoInstance(application);

        FlurryHelper.initialize(application,
                AppConfiguration.get().getIsFlurryEnabled(),
                AppConfiguration.get().getDebugFlurryKey(),
                AppConfiguration.get().getReleaseFlurryKey());

        // Registered ahead of most remaining steps, so anything reported through CrashLogger while
        // they run already reaches Crashlytics.
        registerCrashLogger();
        StrictModeUtils.maybeDisableAndroidStrictMode();
        maybeForceLocale();
        
        Constants.initializeFromResources(application); // ensure all application level constants are loaded

        DensityUtils.initialize(application);

        NoomAsyncTask.touch(); // initialize AsyncTask on the main thread

        NoomUserAttribute.validateDaysSinceCurriculumStartAttributesExist();

        // getIsUpidRequired becomes the post-validation flag for the sign-up flow, passed together
        // with the email-only and OAuth2 client settings.
        boolean isPostValidation = AppConfiguration.get().getIsUpidRequired();
        SignUpFlowSettings.initialize(isPostValidation,
                AppConfiguration.get().getIsOnlyEmailSignupAllowed(),
                AppConfiguration.get().getOAuth2AuthenticationClient());

        registerPlayReferrerTracker();

        application.registerActivityLifecycleCallbacks(PerformInForegroundOnly.getInstance());
        application.registerActivityLifecycleCallbacks(new NotificationSettingsHelper());
        application.registerActivityLifecycleCallbacks(new AppInForegroundListener());

        // On a missing Resources object the process dies here, so the registrations above still
        // happen but nothing below runs.
        checkResourcesAreReadyOrExit();
        initializeStetho();

        DayOfTrainingUtils.clearCache();
        // Temporary data files are deleted on every start.
        DataFileAccessCreator.getDataFileAccess(application).deleteTempFiles();
        CoachBaseApi.initialize(application);

        StepSourceManager.initialize(application);

        // Bound here and unbound again in shutdown.
        GooglePlayPurchaseManager.getInstance(application).bind();
        GoogleFitManager.getInstance(application).tryConnect();

        // The tile manager is notified only when the configuration enables SHealth.
        if (AppConfiguration.get().getIsSHealthEnabled()) {
            SamsungHealthTasksTileManager.onApplicationCreated(application);
        }

        initializePreloadedDatabases();

        new NotificationSettings(application).initializeFromLocalSettings();
        
        ActivityDecorator.fakeMenuKeyDetection(application);
        
        // The next pedometer alarm and curriculum reminder are rescheduled on every start.
        PeriodicAlarmReceiver.scheduleNextPedometerAlarm(application);

        CurriculumReminderManager.scheduleNextReminder(application);

        // The same listener instance watches both the application preferences and the
        // CalorificSettings preferences file.
        prefStateListener = new PrefStateListener(application);
        ApplicationPreferences.getApplicationPrefs(application).registerOnSharedPreferenceChangeListener(prefStateListener);
        application.getSharedPreferences("CalorificSettings", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(prefStateListener);
    }
}
