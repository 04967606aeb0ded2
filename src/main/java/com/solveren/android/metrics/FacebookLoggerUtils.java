/*
 * Sends app events to the Facebook SDK, and every send first checks the GDPR marketing consent
 * flag, so nothing is logged without it. initialize activates the SDK at app level. An instance
 * wraps an AppEventsLogger and a preference file named "facebook" that remembers whether the
 * passed-trial event has gone out. The int and string helpers build a one-entry Bundle and go
 * through the private consent-checked logEvent, while the purchase and trial methods check consent
 * themselves.
 */
package com.solveren.android.metrics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.solveren.android.accounts.AccountSettings;
import com.solveren.android.program.ProgramSettings;
import com.solveren.common.utils.DateUtils;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.payment.googleplay.model.SkuDetails;

import java.util.Calendar;

import org.threeten.bp.LocalDate;

public class FacebookLoggerUtils {
    private static final String KEY_LOGGED_FREE_TRIAL_PASSED = "KEY_LOGGED_FREE_TRIAL_PASSED";

    private final PreferenceFileHelper helper;
    private final AppEventsLogger logger;
    private final Context context;

    public FacebookLoggerUtils(Context context) {
        this.context = context;
        helper = new PreferenceFileHelper(context, "facebook");
        logger = AppEventsLogger.newLogger(context);
    }

    private boolean getLoggedFreeTrialPassed() {
        return helper.getBoolean(KEY_LOGGED_FREE_TRIAL_PASSED, false);
    }

    /**
     * Activates the SDK and enables app-event logging only when consent is already granted; with
     * no consent at this point, the SDK is left unactivated.
     */
    public static void initialize(Application app) {
        if (SettingsTableHelper.isGdprMarketingConsentGranted(app)) {
            AppEventsLogger.activateApp(app);
            FacebookSdk.setIsDebugEnabled(false);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    private void logEvent(String eventName, Bundle parameters) {
        if (SettingsTableHelper.isGdprMarketingConsentGranted(context)) {
            logger.logEvent(eventName, parameters);
        }
    }

    /**
     * Persisted in the facebook preference file, so the flag survives restarts.
     */
    private void setLoggedFreeTrialPassed(boolean value) {
        helper.setBoolean(KEY_LOGGED_FREE_TRIAL_PASSED, value);
    }

    public void logEvent(String eventName) {
        if (SettingsTableHelper.isGdprMarketingConsentGranted(context)) {
            logger.logEvent(eventName);
        }
    }

    /**
     * Logs a single-item purchase valued at the SKU's local price in its local currency; a null
     * SKU or missing consent logs nothing.
     */
    public void logFacebookPurchaseEvent(String eventName, SkuDetails skuDetails) {
        if (!SettingsTableHelper.isGdprMarketingConsentGranted(context) || skuDetails == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, skuDetails.getSku());
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, skuDetails.getType());
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, 1);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, skuDetails.getLocalCurrencyCode());

        logger.logEvent(eventName, skuDetails.getLocalPrice(), params);
    }

    public void logIntEvent(String eventName, String parameterName, int parameterValue) {
        Bundle params = new Bundle();

        params.putInt(parameterName, parameterValue);

        logEvent(eventName, params);
    }

    /**
     * Logs PassedTrialPeriod at most once. It applies only to account holders in a structured
     * program who are not B2B users, and afterwards it sets the stored flag so that later calls
     * return early.
     */
    public void logPassedTrialPeriodEventToFacebook() {
        if (!SettingsTableHelper.isGdprMarketingConsentGranted(context)) {
            return;
        }

        AccountSettings accountSettings = new AccountSettings(context);
        boolean hasAccount = accountSettings.hasAccount();
        if (!hasAccount) {
            return;
        }

        boolean isStructuredConsumerUser = UserAppStatusSettings.isStructuredProgramUser(context) && !UserAppStatusSettings.isB2BUser(context);

        if (!isStructuredConsumerUser || getLoggedFreeTrialPassed()) {
            return;
        }

        UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
        Calendar lastFetchDate = userAppStatusSettings.getLastUserAppStatusFetchDate();
        if (lastFetchDate == null) {
            return;
        }

        // Days are counted up to the date of the last user app status fetch, not to today, so a
        // stale fetch can delay the event. The check is strictly greater than 14: a count of 15
        // logs the event and 14 does not.
        ProgramSettings programSettings = new ProgramSettings(context);
        LocalDate localDate = DateUtils.getLocalDateFromCalendar(lastFetchDate);
        int daysSinceProgramStart = programSettings.getDaysSinceProgramStart(localDate);
        boolean hasPassedTrialPeriod = daysSinceProgramStart > 14;

        if (hasPassedTrialPeriod) {
            logIntEvent("PassedTrialPeriod", "daysSinceProgramStart", daysSinceProgramStart);
            setLoggedFreeTrialPassed(true);
        }
    }

    public void logStringEvent(String eventName, String parameterName, String parameterValue) {
        Bundle params = new Bundle();

        params.putString(parameterName, parameterValue);

        logEvent(eventName, params);
    }
}
