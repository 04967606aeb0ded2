/*
 * Application object that runs app-wide startup, keeps the UI locale forced to a chosen language,
 * and tracks whether any activity is on screen. onCreate initializes constants, records the start
 * time, and applies flag overrides and the locale. It then sets up density, tracing, preference
 * upgrades and temp-file cleanup. Activities report becoming visible or hidden through
 * increaseVisibleActivities and decreaseVisibleActivities, which must be called in pairs. The
 * resulting count drives a single visible flag, and registered listeners hear only its
 * transitions.
 */
package com.lorbebex.CardioTrainer;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.solveren.android.common.DensityUtils;
import com.solveren.android.exerciselogging.debug.ProfilingUtils;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.noom.setup.Constants;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CardioTrainerApplication extends Application {
    private static final String LOG_TAG = CardioTrainerApplication.class.getSimpleName();

    /** When set, forces this language unless a debug language override is active. */
    public static Flag<String> FORCE_LANGUAGE_FOR_NON_DEBUG_USERS = null;

    public interface VisibilityChangedListener extends EventListener {
        /** Called when the application becomes visible to the user or becomes invisible. */
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Wall-clock milliseconds taken in onCreate. TimingDebugUtils subtracts it from the current
     * time to log elapsed startup time. It stays 0 until onCreate runs.
     */
    public static long appStartTime = 0;

    /**
     * Casts the result, so it throws ClassCastException if the process's application object is
     * some other class.
     */
    static CardioTrainerApplication getApplication(Service service) {
        return (CardioTrainerApplication) service.getApplication();
    }

    /**
     * Same cast as the Service variant, reached through the application context, so it works from
     * any Context.
     */
    public static CardioTrainerApplication getApplication(Context context) {
        return (CardioTrainerApplication) context.getApplicationContext();
    }

    protected void loadFlagOverrides() {
        CardioTrainerFlagOverrides.loadFlagOverrides();
    }

    /**
     * A debug language override wins whenever maybeSetLanguageOverride applies one and returns
     * true. Otherwise the forced-language flag is used if set. Otherwise the country-to-locale map
     * is applied, limited to the supported language codes.
     */
    private void maybeForceLocale() {

        if (!DebugSettings.maybeSetLanguageOverride(this)) {

            if (FORCE_LANGUAGE_FOR_NON_DEBUG_USERS != null) {
                LocaleUtils.switchToLanguage(this, FORCE_LANGUAGE_FOR_NON_DEBUG_USERS.value());

            } else {
                LocaleUtils.maybeForceSwitchLocale(this, AppConfiguration.get().getForcedLocaleForCountryMap(), AppConfiguration.get().getSupportedLanguageCodes());
            }
        }
    }

    @Override
    public void onCreate() {
        // Constants come from resources first. The start time is taken before further setup, so
        // elapsed-time logs include it. Flag overrides load before maybeForceLocale, so the locale
        // choice sees their values.
        Constants.initializeFromResources(this);
        appStartTime = System.currentTimeMillis();
        loadFlagOverrides();
        maybeForceLocale();

        DebugUtils.debugLog(LOG_TAG, "onCreate");
        DensityUtils.initialize(getApplicationContext());
        ProfilingUtils.startMethodTracing(ProfilingUtils.APP_STARTUP_TRACE);

        VersionUtils.handleLegacyUpgradeAndSetDefaultPreferences(getApplicationContext());

        DataFileAccessCreator.getDataFileAccess(this).deleteTempFiles();
    }

    @Override
    public void onTerminate() {
        DebugUtils.debugLog(LOG_TAG, "onTerminate");
        super.onTerminate();
    }

    /**
     * Number of activities currently reported visible. isVisible changes only when this count
     * moves from 0 to 1 or lands back on 0.
     */
    private int visibleActivitiesCount = 0;
    private boolean isVisible = false;
    /**
     * A concurrent queue lets listeners add or remove themselves while triggerOnVisibilityChanged
     * iterates. Its iterator is weakly consistent and never throws
     * ConcurrentModificationException.
     */
    private ConcurrentLinkedQueue<VisibilityChangedListener> visibilityChangedListeners =
            new ConcurrentLinkedQueue<VisibilityChangedListener>();

    /**
     * Whether the tracking screen is showing its statistics view; the start screen clears it.
     */
    private boolean inTrackingStatisticsMode = false;

    public void setInTrackingStatisticsMode(boolean inTrackingStatisticsMode) {
        this.inTrackingStatisticsMode = inTrackingStatisticsMode;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Only the first of several visible activities fires listeners. For example, two activities
     * resuming give a count of 2 and one notification.
     */
    public void increaseVisibleActivities(Activity activity) {
        ++visibleActivitiesCount;
        if (isVisible == false) {
            isVisible = true;
            triggerOnVisibilityChanged(isVisible);
            DebugUtils.debugLog(LOG_TAG, "became visible");
        }
    }

    /**
     * Listeners fire only when the count lands exactly on zero, so one activity hiding while
     * another stays visible changes nothing.
     */
    public void decreaseVisibleActivities(Activity activity) {
        --visibleActivitiesCount;
        if (visibleActivitiesCount == 0) {
            if (isVisible == true) {
                isVisible = false;
                triggerOnVisibilityChanged(isVisible);
                DebugUtils.debugLog(LOG_TAG, "no activities visible");
            }
        }
    }

    /**
     * Duplicates are ignored. A newly added listener is called at once with the current state, so
     * it need not wait for the next transition.
     */
    public void addVisibilityChangedListener(VisibilityChangedListener listener) {
        if (visibilityChangedListeners.contains(listener) == false) {
            visibilityChangedListeners.add(listener);
            listener.onVisibilityChanged(isVisible());
        }
    }

    public void removeVisibilityChangedListener(VisibilityChangedListener listener) {
        visibilityChangedListeners.remove(listener);
    }

    private void triggerOnVisibilityChanged(boolean visible) {
        for (VisibilityChangedListener listener : visibilityChangedListeners) {
            listener.onVisibilityChanged(visible);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the forced locale each time the system delivers a new configuration, such as
        // after a device language change.
        maybeForceLocale();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load during startup.
        MultiDex.install(this);
    }
}
