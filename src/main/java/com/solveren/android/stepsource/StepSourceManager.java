/*
 * Tracks which step source is current and turns its data into today's DailyStepAction records. The
 * current source lives in StepSourceSettings rather than in a field, so every check reloads it;
 * the built-in pedometer is the fallback, and its accelerometer listener is attached only while it
 * is current. initialSync fetches the available sources in the background, then either syncs the
 * saved source or, when the fetch succeeded without it, switches back to the pedometer. sync
 * writes the pedometer's count for today or starts a Google Fit sync from a chosen date, and
 * getInstance hands out one shared manager.
 */
package com.solveren.android.stepsource;

import android.content.Context;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.datastore.DataStore;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.DataAggregator;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.externalsync.PartnerDataSource;
import com.solveren.shared.stepsource.StepSource;
import com.solveren.shared.web.WebApiResponse;
import com.solveren.walk.hammerhead.HammerUtils;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.program.data.net.ExternalDataApi;
import com.lorbebex.activitymonitor.ActivityDay;
import com.lorbebex.activitymonitor.ActivityMonitorController;
import com.lorbebex.activitymonitor.database.ActivityCache;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.noom.google.fit.GoogleFitManager;
import com.lorbebex.noom.google.fit.GoogleFitStepDataSource;
import com.lorbebex.noom.google.fit.GoogleFitStepSyncerService;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class StepSourceManager {

    private Context appContext;
    private ActivityMonitorSettings activityMonitorSettings;
    /**
     * Built once at construction with today as its switch date; isUsingNoomPedometer compares the
     * loaded current source to it with equals.
     */
    private final StepSource noomPedometer;
    private final NoomPedometerStepListener noomPedometerStepListener;

    private static StepSourceManager instance;

    /**
     * success is false only when the Validic fetch failed; in that case stepSources still holds
     * the pedometer and any Google Fit sources found before the failure.
     */
    public static class StepSourceResponse {

        public List<StepSource> stepSources;
        public boolean success;

        public StepSourceResponse(List<StepSource> stepSources, boolean success) {
            this.stepSources = stepSources;
            this.success = success;
        }
    }

    /**
     * Listens for sensor updates and updates the steps from Noom's pedometer
     */
    public static class NoomPedometerStepListener implements ActivityMonitorController.ActivityMonitorListener {

        private StepSourceManager stepSourceManager;

        public NoomPedometerStepListener(StepSourceManager stepSourceManager) {
            this.stepSourceManager = stepSourceManager;
        }

        @Override public void onNewStep(ActivityDay newActivityDay, int totalSteps, int newSteps) {
            // Writes only for positive new steps while the pedometer is current, so a callback
            // that arrives after a switch writes nothing.
            if (newSteps > 0 && stepSourceManager.isUsingNoomPedometer()) {
                stepSourceManager.updateNoomPedometerActionForToday();
            }
        }
    }

    /**
     * noomPedometer and the listener must be assigned before setupNoomPedometer, which uses both
     * to match the listener state to the saved source.
     */
    protected StepSourceManager(Context appContext) {
        this.appContext = appContext;
        activityMonitorSettings = new ActivityMonitorSettings(appContext);
        noomPedometer = new StepSourceFactory(appContext).createNoomPedometerStepSource();
        noomPedometerStepListener = new NoomPedometerStepListener(this);

        setupNoomPedometer();
    }

    /**
     * The current StepSourceResponse will provide you with a list of available step sources and
     * their respective identifiers as well as a flag which indicates if the initial attempt
     * to retrieve the step sources was successful or not.
     * @return - a list of StepSource objects and a flag which indicates
     * if the initial step source fetch was successful.
     */
    public StepSourceResponse fetchAvailableStepsSources() {
        List<StepSource> availableSources = new ArrayList<>();

        // The pedometer is always listed first, whatever permissions or program the user has.
        availableSources.add(noomPedometer);

        if (GoogleFitManager.getInstance(appContext).hasPermissionForFit()) {
            availableSources.addAll(GoogleFitStepDataSource.getInstance(appContext).getStepSources());
        }

        if (UserAppStatusSettings.isStructuredProgramUser(appContext)) {
            List<PartnerDataSource> validicStepSources = getValidicStepSources();
            // A null list means the request threw or returned no result; the method returns early
            // with success false, so no Validic source is added.
            if (validicStepSources == null) {
                return new StepSourceResponse(availableSources, false);
            } else {
                for (PartnerDataSource partnerDataSource : validicStepSources) {
                    availableSources.add(new StepSourceFactory(appContext).createValidicStepSource(partnerDataSource));
                }
            }
        }

        return new StepSourceResponse(availableSources, true);
    }

    /**
     * blockingGet blocks the calling thread, which is why initialSync calls this through
     * performInBackground. Returns null for a missing response or result and for any
     * RuntimeException, which is also logged to Crashlytics.
     */
    private List<PartnerDataSource> getValidicStepSources() {
        ExternalDataApi externalDataApi = CoachBaseApi.externalDataApi();
        String accessCode = new AccessCodeSettings(appContext).getAccessCode();
        try {
            WebApiResponse<List<PartnerDataSource>> response =
                    externalDataApi.getExternalSources(accessCode).blockingGet();
            if (response != null && response.result != null) {
                return response.result;
            }
        } catch (RuntimeException e) {
            Crashlytics.logException(e);
            return null;
        }
        return null;
    }

    public boolean isUsingNoomPedometer() {
        return getCurrentStepSource().equals(noomPedometer);
    }

    /**
     * The HammerUtils hook runs first; the singleton is then created, and its constructor
     * registers the pedometer listener when the pedometer is current.
     */
    public static void initialize(Context appContext) {
        HammerUtils.maybeIntegrateHardwarePedometerOrStepSimulator(appContext);
        StepSourceManager.getInstance(appContext);
    }

    /**
     * synchronized, so concurrent first calls still build only one manager; later context
     * arguments are ignored.
     */
    public static synchronized StepSourceManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new StepSourceManager(appContext);
        }
        return instance;
    }

    /**
     * Deletes every DailyStepAction dated today by its uuid; a null result from the query deletes
     * nothing.
     */
    private void deleteDailyStepsActionsForToday() {
        List<DailyStepAction> dailyStepActions = DataStore.getInstance(appContext).actions().query()
                .byType(DailyStepAction.class)
                .byDate(LocalDate.now())
                .fetchAll();
        if (dailyStepActions != null) {
            for (DailyStepAction stepAction : dailyStepActions) {
                DataStore.getInstance(appContext).actions().delete(stepAction.getUuid());
            }
        }
    }

    public void initialSync() {
        new NoomAsyncTask<Void, Void, StepSourceResponse>(appContext) {
            @Override protected void onPostExecute(StepSourceResponse stepSourceResponse) {
                // contains relies on StepSource.equals; a saved source that is still offered is
                // synced even when the Validic fetch reported failure.
                if (stepSourceResponse.stepSources.contains(getCurrentStepSource())
                /* If previously selected source is present in the fetched ones */)
                {
                    sync();
                } else if (stepSourceResponse.success == true /* Step source fetch was successful */) {
                    switchToStepSource(noomPedometer);
                }
            }
            @Override protected StepSourceResponse performInBackground(Void... params) {
                return fetchAvailableStepsSources();
            }
        }.execute();
    }

    /**
     * Switches the step source if it's different from the currently used one and triggers a sync.
     * @param stepSource - the new step source that's requested by the user
     */
    public void switchToStepSource(StepSource stepSource) {
        // Does nothing when the requested source equals the current one, so no extra sync is
        // started.
        if (stepSource.equals(getCurrentStepSource()) == false) {
            // Saving must come first, because setupNoomPedometer reads the current source from
            // settings; swapping the two steps would set up the listener for the old source.
            StepSourceSettings.save(appContext, stepSource);
            setupNoomPedometer();
            // Switching to Validic clears today's step actions before the sync.
            if (stepSource.dataAggregator == DataAggregator.VALIDIC) {
                deleteDailyStepsActionsForToday();
            }
            sync();
        }
    }

    /**
     * Updates today's steps from Noom's pedometer when it is the current source. Otherwise, for
     * Google Fit, syncs starting from the later of the last switch date and the date of the
     * latest DailyStepAction.
     */
    public void sync() {
        if (isUsingNoomPedometer()) {
            updateNoomPedometerActionForToday();
        } else {
            DailyStepAction lastDailyStepAction = DataStore.getInstance(appContext)
                    .actions().queries().getLatestOfType(DailyStepAction.class);

            StepSource stepSource = getCurrentStepSource();

            // The start is the later of the switch date and the latest action's date: switched on
            // day 10 with the latest action on day 12 starts at day 12, while a latest action on
            // day 8 keeps day 10.
            LocalDate startingDateForSync = stepSource.lastSwitchDate;
            if (lastDailyStepAction != null && lastDailyStepAction.getDate().isAfter(ThreeTenJavaTime.toJavaTime(startingDateForSync))) {
                startingDateForSync = ThreeTenJavaTime.toThreeTen(lastDailyStepAction.getDate());
            }

            // Only Google Fit sources are synced here; any other non-pedometer source gets no sync
            // from this method.
            if (stepSource.dataAggregator.equals(DataAggregator.GOOGLE_FIT)) {
                GoogleFitStepSyncerService.syncWithFit(appContext, stepSource, ThreeTenJavaTime.toJavaTime(startingDateForSync));
            }
        }
    }

    private void setupNoomPedometer() {
        boolean isUsingNoomPedometer = isUsingNoomPedometer();
        activityMonitorSettings.setIsUsingBuiltInPedometer(isUsingNoomPedometer);

        ActivityMonitorController ama = ActivityMonitorController.getInstance(appContext);

        // Steps reach noomPedometerStepListener only while the pedometer is the current source;
        // otherwise the listener is removed.
        if (isUsingNoomPedometer) {
            ama.addAccelerometerListener(noomPedometerStepListener);
        } else {
            ama.removeAccelerometerListener(noomPedometerStepListener);
        }
    }

    private void updateNoomPedometerActionForToday() {
        // Also requires the software-pedometer flag from ActivityMonitorSettings; when it is
        // false, nothing is written even if the pedometer is current.
        if (activityMonitorSettings.getIsUsingNoomSoftwarePedometer()) {
            // Passes the day's running total rather than the increment, so each call overwrites
            // today's count; pedometer steps carry no attribution.
            updateAttributionAndStepsData(null,
                    ActivityCache.getInstance(ActivityMonitorDatabase.getInstance(appContext)).getCurrentDay().getTotalStepCount());
        }
    }

    private void updateAttributionAndStepsData(BaseAttributionData baseAttributionData, int totalSteps) {
        try {
            // An IncompatibleClassChangeError thrown here is logged instead of crashing the app
            DailyStepAction dailyStepAction = DataStore.getInstance(appContext).actions().query()
                    .byType(DailyStepAction.class)
                    .byDate(LocalDate.now())
                    .fetchOne();
            if (dailyStepAction == null) {
                // With no action for today a new one is created; otherwise the existing one is
                // reused, with its steps replaced and both timestamps set to now.
                dailyStepAction = new DailyStepAction(java.time.LocalDate.now(), totalSteps);
            } else {
                dailyStepAction.setSteps(totalSteps);
                dailyStepAction.setTimeInserted(java.time.ZonedDateTime.now());
                dailyStepAction.setTimeUpdated(java.time.ZonedDateTime.now());
            }
            // Attribution is replaced on every call, so passing null clears any earlier value.
            dailyStepAction.setAttributionData(baseAttributionData);
            DataStore.getInstance(appContext).actions().store(dailyStepAction);
        } catch (IncompatibleClassChangeError e) {
            // The error is logged to Crashlytics and swallowed, so today's steps stay as they
            // were.
            Crashlytics.logException(e);
        }
    }

    /**
     * Reloaded from settings on every call; when nothing is saved, a new pedometer source dated
     * today comes back.
     */
    public StepSource getCurrentStepSource() {
        return StepSourceSettings.load(appContext);
    }
}
