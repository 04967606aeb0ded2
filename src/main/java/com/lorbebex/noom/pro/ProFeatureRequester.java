/*
 * Keeps the user's pro subscription status in global preferences and refreshes it in the
 * background. asynchronouslyRefreshProStatus starts a refresher thread at most once per 24 hours
 * unless forced. The refresher queries billing for both in-app and subscription products and falls
 * back to a single server request when billing is unsupported or finds no subscription. A
 * successful server reply is stored through setPro together with the cached days left, and isPro
 * and getNumberOfDaysOfProLeft read those stored values back.
 */
package com.lorbebex.noom.pro;

import android.content.Context;
import android.os.Looper;

import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.MarketUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.common.android.utils.ServerFlags;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.coach.levels.LevelManager;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.payment.googleplay.GooglePlayEventAdapter;
import com.lorbebex.payment.googleplay.GooglePlayInAppPaymentController;
import com.lorbebex.payment.model.SubscriptionActiveResponse;
import com.lorbebex.payment.model.SubscriptionRequest;

import java.util.Date;

public class ProFeatureRequester implements NoomIntegrationUtils.ProFeatureRequester {

    /**
     * Preference keys for the stored pro flag, the last refresh time, the cached days left and
     * when those days were cached.
     */
    private static final String KEY_IS_PRO_SUBSCRIBER = "KEY_IS_PRO_SUBSCRIBER";
    private static final String KEY_PRO_STATUS_LAST_UPDATED = "KEY_PRO_STATUS_LAST_UPDATED";
    private static final String KEY_PRO_DAYS_LEFT = "KEY_PRO_DAYS_LEFT";
    private static final String KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP = "KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP";

    /**
     * Built once, from the data server flag's value at class load.
     */
    public static Flag<String> PRO_QUERY_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/payments/subscriptionActive");

    public static Flag<Boolean> ENABLE_NOOM_PRO_FOR_NON_DEBUG_USERS = Flag.setValue(false);

    /**
     * Download the Pro status for this user and store it in preferences
     */
    private static void updateProStatusFromServer(Context context, OnProStatusSetListener onProStatusSetListener) {
        // Each early return leaves the stored status unchanged and never calls the listener.
        if (!InternetUtils.isOnline(context)) {
            return;
        }

        final String accessCode = new AccessCodeSettings(context).getAccessCode();
        final String request = new SubscriptionRequest(accessCode).toJson();
        final String jsonString = FileDownloadUtils.executeJsonRequest(PRO_QUERY_URL.value(), request);

        if (StringUtils.isEmpty(jsonString)) {
            return;
        }

        SubscriptionActiveResponse subscriptionResponse;
        try {
            subscriptionResponse = SubscriptionActiveResponse.fromJson(jsonString);
        }
        catch (Throwable t) {
            // Any parse failure is treated like an empty reply.
            return;
        }

        if (subscriptionResponse == null) {
            return;
        }

        setPro(context, subscriptionResponse.isActive);

        PreferenceFileHelper helper = PreferenceFileHelper.getGlobalPreferenceHelper(context);

        // The days-left count and its timestamp are written or removed together, which
        // getNumberOfDaysOfProLeft relies on.
        if (subscriptionResponse.daysLeft != null) {
            helper.setInt(KEY_PRO_DAYS_LEFT, subscriptionResponse.daysLeft);
            helper.setLong(KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP, new Date().getTime());
        }
        else {
            helper.removeKey(KEY_PRO_DAYS_LEFT);
            helper.removeKey(KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP);
        }

        if (onProStatusSetListener != null) {
            onProStatusSetListener.onProStatusSet(subscriptionResponse.isActive);
        }
    }

    /**
     * Stores the pro status. When the status changes, lite points are stored
     * and the tasks UI is flagged for refresh.
     */
    public static void setPro(Context context, boolean isPro) {
        // Compares with the status from before the write below, so this check must stay ahead of
        // setBoolean.
        boolean statusChanged = isPro != NoomIntegrationUtils.isNoomProUser(context);

        if (statusChanged) {
            new LevelManager(context).maybeStoreLitePointsOnTurningPro();
        }

        PreferenceFileHelper helper = PreferenceFileHelper.getGlobalPreferenceHelper(context);
        // The timestamp also resets the 24-hour refresh window.
        helper.setLong(KEY_PRO_STATUS_LAST_UPDATED, System.currentTimeMillis());
        helper.setBoolean(KEY_IS_PRO_SUBSCRIBER, isPro);

        if (statusChanged) {
            NoomTrainerSettings trainerSettings = new NoomTrainerSettings(context);

            trainerSettings.setTasksUiNeedsRefresh(true);
            trainerSettings.setJustTurnedPro(isPro);
        }
    }

    /**
     * Checks if the user is a pro subscriber.
     */
    @Override
    public boolean isPro(Context context) {
        //Check for Debug specific return
        if (LocalConfigurationFlags.DEBUG_USER && new DebugSettings(context).isNoomProEnabled()) {
            // Debug and flag overrides win over the stored value; with neither, a user never
            // stored defaults to non-pro.
            return true;
        }
        else if (ENABLE_NOOM_PRO_FOR_NON_DEBUG_USERS.value()) {
            return true;
        }

        PreferenceFileHelper helper = new PreferenceFileHelper(context, "GlobalPreference");
        return helper.getBoolean(KEY_IS_PRO_SUBSCRIBER, false);
    }

    /**
     * Gives the number of days for which pro was paid. Return may be null if this value hasn't
     * been cached, or if it is more than a day old (in which case it's inaccurate)
     */
    public static Integer getNumberOfDaysOfProLeft(Context context) {
        PreferenceFileHelper helper = new PreferenceFileHelper(context, "GlobalPreference");

        if (!helper.hasKey(KEY_PRO_DAYS_LEFT) || !helper.hasKey(KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP)) {
            return null;
        }

        long timestamp = helper.getLong(KEY_PRO_DAYS_LEFT_REFRESHED_TIMESTAMP, 0L);
        long currentTime = new Date().getTime();

        // A value cached 1 day ago is still returned; at 2 days it yields null.
        long cacheDiffInDays = TimeUtils.getDateDifferenceInDays(currentTime, timestamp);

        return (cacheDiffInDays <= 1) ? helper.getInt(KEY_PRO_DAYS_LEFT, 0) : null;
    }

    /**
     * Refreshes the user's pro status from Google Play and the server on a background thread,
     * at most once a day unless forced.
     */
    @Override
    public void asynchronouslyRefreshProStatus(final Context context, final boolean forceRefreshNow, final boolean forceAlwaysQueryServer, final OnProStatusSetListener onProStatusSetListener) {
        PreferenceFileHelper helper = new PreferenceFileHelper(context, "GlobalPreference");
        final long lastTimePreferencesUpdated = helper.getLong(KEY_PRO_STATUS_LAST_UPDATED, 0L);
        // 86400000 ms is 24 hours, e.g. a last update 25 hours ago (90000000 ms) triggers a
        // refresh.
        boolean refreshNow = forceRefreshNow || System.currentTimeMillis() - lastTimePreferencesUpdated > 86400000L;

        // Users already stored as pro skip the refresh, even with forceRefreshNow, unless
        // forceAlwaysQueryServer is set.
        if (!forceAlwaysQueryServer && isPro(context)) {
            refreshNow = false;
        }

        if (refreshNow) {
            new Thread(new ProFeatureRefresher(context, onProStatusSetListener)).start();

            // Written on the calling thread right after start, so further calls within a day start
            // no second thread even if this refresh fails.
            helper.setLong(KEY_PRO_STATUS_LAST_UPDATED, System.currentTimeMillis());
        }
    }


    /**
     * Runs once per thread and receives billing callbacks through the adapter.
     */
    private static class ProFeatureRefresher extends GooglePlayEventAdapter implements Runnable {
        private Context context;
        private boolean hasRequestedProStatusFromServer = false;
        private OnProStatusSetListener onProStatusSetListener;

        public ProFeatureRefresher(Context context, OnProStatusSetListener onProStatusSetListener) {
            this.context = context;
            this.onProStatusSetListener = onProStatusSetListener;
        }

        @Override
        public void run() {
            Looper.myLooper();
            // Gives the new thread a Looper, which Android requires before a Handler can be
            // created on it.
            Looper.prepare();
            // (The older one-time payment ping to the server is gone from this version's
            // MarketUtils; the billing checks below are what refresh the status.)

            GooglePlayInAppPaymentController ipController = GooglePlayInAppPaymentController.createForBackgroundTasks(context, this);
            ipController.checkBillingSupported("inapp");
            // Both checks can report back, so the fallback callbacks may fire twice for one
            // refresh.
            ipController.checkBillingSupported("subs");
        }

        @Override
        public void onActiveSubscription() {
            if (onProStatusSetListener != null) {
                onProStatusSetListener.onProStatusSet(true);
            }
        }

        @Override
        public void onBillingNotSupported() {
            maybeRequestProStatusFromServer();
        }

        @Override
        public void onRestoreNoSubscriptionsFound() {
            maybeRequestProStatusFromServer();
        }

        /**
         * Asks the server for the pro status, at most once per refresher.
         */
        private void maybeRequestProStatusFromServer() {
            // The flag keeps the two billing checks from sending two server requests.
            if (!hasRequestedProStatusFromServer) {
                hasRequestedProStatusFromServer = true;

                updateProStatusFromServer(context, onProStatusSetListener);
            }
        }
    }
}
