package com.lorbebex.common.android.utils;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;

/**
 * Starts Flurry analytics and names the app's Flurry events by their flow.
 */
public class FlurryHelper {

    private static final String BUYFLOW_EVENT_PREFIX = "buyflow_";
    private static final String MEAL_LOGGING_EVENT_PREFIX = "meal_logging: ";

    /**
     * Starts Flurry with the debug key for debug users and the release key otherwise, if enabled.
     */
    public static void initialize(Context context, boolean isEnabled, String debugKey, String releaseKey) {
        if (isEnabled) {
            new FlurryAgent.Builder().build(context, DefaultConfigurationFlags.DEBUG_USER ? debugKey : releaseKey);
        }
    }

    public static FlurryEvent buyflowEvent(Context context, String tag) {
        return new FlurryEvent(BUYFLOW_EVENT_PREFIX + tag);
    }

    /**
     * Ends the timed buyflow event that buyflowEvent(context, tag).withTiming() logged.
     */
    public static void endTimedBuyflowEvent(String tag) {
        FlurryAgent.endTimedEvent(BUYFLOW_EVENT_PREFIX + tag);
    }

    public static FlurryEvent mealLoggingEvent(String name) {
        return new FlurryEvent(MEAL_LOGGING_EVENT_PREFIX + name);
    }
}
