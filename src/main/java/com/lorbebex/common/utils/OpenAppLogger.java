/*
 * Sends an OPEN_APP event through CoachBaseApi's unauthenticated tracker, carrying source, medium
 * and campaign values. Each value is taken from the same-named Intent extra when present and from
 * a caller default otherwise. The extra keys double as the event's info keys.
 */
package com.lorbebex.common.utils;

import android.content.Context;
import android.content.Intent;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.shared.security.UnauthenticatedEventActionWhitelist;

public class OpenAppLogger {
    public static final String EXTRA_SOURCE_KEY = "source";
    public static final String EXTRA_MEDIUM_KEY = "medium";
    public static final String EXTRA_CAMPAIGN_KEY = "campaign";

    /**
     * A present key whose value is null or not a String yields null, not the default, because
     * Intent.getStringExtra returns null in both cases.
     */
    private static String getStringExtraWithDefault(Intent intent, String key, String defaultValue) {
        if (intent.hasExtra(key)) {
            return intent.getStringExtra(key);
        } else {
            return defaultValue;
        }
    }

    /**
     * Logs only if at least one of the three extras is present, and reports any missing ones as
     * "unknown". An intent with none of them sends nothing.
     */
    public static void logOnlyIfExtrasExist(Context context, Intent intent) {
        if (intent.hasExtra(OpenAppLogger.EXTRA_SOURCE_KEY) ||
            intent.hasExtra(OpenAppLogger.EXTRA_MEDIUM_KEY) ||
            intent.hasExtra(OpenAppLogger.EXTRA_CAMPAIGN_KEY)) {
            OpenAppLogger.logOpenAppWithDetailsIfNotInIntent(context, intent,
                    "unknown",
                    "unknown",
                    "unknown");
        }
    }

    public static void logOpenAppWithDetailsIfNotInIntent(Context context, Intent intent, String defaultSource, String defaultMedium, String defaultCampaign) {
        String source = getStringExtraWithDefault(intent, EXTRA_SOURCE_KEY, defaultSource);
        String medium = getStringExtraWithDefault(intent, EXTRA_MEDIUM_KEY, defaultMedium);
        String campaign = getStringExtraWithDefault(intent, EXTRA_CAMPAIGN_KEY, defaultCampaign);

        CoachBaseApi.unauthenticatedEventTracker(UnauthenticatedEventActionWhitelist.OPEN_APP)
                .withInfoComponent(EXTRA_SOURCE_KEY, source)
                .withInfoComponent(EXTRA_MEDIUM_KEY, medium)
                .withInfoComponent(EXTRA_CAMPAIGN_KEY, campaign)
                .send();
    }
}
