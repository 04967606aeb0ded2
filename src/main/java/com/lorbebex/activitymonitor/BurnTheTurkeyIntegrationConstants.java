/*
 * Names the broadcast action, extra key, preference file and key the controller uses on a new day
 * to announce a reset and zero the stored step count.
 */
package com.lorbebex.activitymonitor;

public class BurnTheTurkeyIntegrationConstants {
    /**
     * change in the period should match cardio_trainer's pedometer
     */
    public static final int PEDOMETER_PERIOD = 100;

    /**
     * On a day change the controller broadcasts -1 under this key.
     */
    public static final String INTENT_NEW_CALORIES_KEY = "new_calories";

    public static final String TURKEY_FILE_NAME = "turkey_pedometer";
    public static final String CURRENT_STEP_COUNT_KEY = "pedometer_current_step_count";

    public static final String ACTION = "com.lorbebex.activitymonitor.PEDOMETER_STEPS_CHANGED";
}
