/*
 * Marks intents that open food logging in a "learn about" mode, and lets the receiving screen
 * check for that mark in its extras.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.Intent;
import android.os.Bundle;

public class LearnAboutFoodLoggingUtils {
    private static final String LEARN_ABOUT_FOOD_LOGGING_EXTRA =
            "com.solveren.android.foodlogging.LearnAboutFoodLoggingUtils.LEARN_ABOUT_FOOD_LOGGING_MODE_EXTRA";

    /**
     * Only the key's presence counts, not its boolean value; a null bundle gives false.
     */
    public static boolean isInLearnAboutMode(Bundle intentExtras) {
        return intentExtras != null && intentExtras.containsKey(LEARN_ABOUT_FOOD_LOGGING_EXTRA);
    }

    public static void turnOnLearnAboutMode(Intent intent) {
        intent.putExtra(LEARN_ABOUT_FOOD_LOGGING_EXTRA, true);
    }
}
