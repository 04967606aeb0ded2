package com.lorbebex.noom;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.solveren.android.base.AppDelegate;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.ApplicationWithDelegate;
import com.solveren.android.metrics.BuildConfig;
import com.solveren.android.metrics.ProgramDayValidator;
import com.solveren.android.refer.ReferABTestingUtils;
import com.solveren.application.NoomAppDelegate;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.configuration.NoomAppConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.di.AppComponent;
import com.solveren.di.AppInitializationService;
import com.lorbebex.CardioTrainer.CardioTrainerApplication;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The application of the coach app. It keeps CardioTrainerApplication's visibility and locale
 * handling, and hands the app's set-up to a NoomAppDelegate, whose component serves injection and
 * service lookup through the application context.
 */
public class BaseApplication extends CardioTrainerApplication
        implements ApplicationWithDelegate<AppComponent>, ApplicationWithComponent<AppComponent> {

    @Inject
    AppInitializationService initializationService;

    private final NoomAppDelegate appDelegate = new NoomAppDelegate(this);

    @Override
    public void onCreate() {
        // CardioTrainerApplication.onCreate reads the configuration to force the locale. It is set
        // once a process, so a second application object in the same process keeps it.
        if (AppConfiguration.get() == null) {
            AppConfiguration.initialize(new NoomAppConfiguration());
        }
        // The app-wide Mixpanel client that the older screens read through getInstance(), set up as
        // its header comment says: the configuration's token (an empty one when it names none, as
        // the SDK makes no client for null), the program-day rule for events and the referral
        // screens' tweaks.
        MixpanelClient.initialize(this)
                .enabled(!BuildConfig.DEBUG)
                .verbose(BuildConfig.DEBUG)
                .apiToken(Objects.toString(AppConfiguration.get().getMixpanelToken(), ""))
                .eventValidator(new ProgramDayValidator(this))
                .tweakNames(ReferABTestingUtils.getTweaks())
                .build();
        // The delegate builds the component first: CardioTrainerApplication.onCreate already looks
        // services up through it (VersionUtils' set-up of the default preferences).
        appDelegate.onCreate();
        super.onCreate();
        // The older API clients and their event senders (CoachBaseApi.eventTracker and the delayed
        // events'), which reach the auth repository through the component built above.
        CoachBaseApi.initialize(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        appDelegate.onConfigurationChanged(configuration);
    }

    @Override
    public void onTerminate() {
        appDelegate.onTerminate();
        super.onTerminate();
    }

    @NonNull
    @Override
    public AppDelegate<AppComponent> getAppDelegate() {
        return appDelegate;
    }

    @Override
    public AppComponent getComponent() {
        return appDelegate.getComponent();
    }

    /**
     * Applies the configuration again after the curriculum changed: the forced locale is chosen
     * anew, as on a configuration change.
     */
    public void refreshAppConfiguration() {
        onConfigurationChanged(getResources().getConfiguration());
    }
}
