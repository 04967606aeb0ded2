/*
 * Tells other components that calories burned have changed by sending a broadcast with a fixed
 * action and no extras, so receivers must query again.
 */
package com.lorbebex.calorific.contentprovider;

import android.content.Context;
import android.content.Intent;

public class CaloriesBurnedChangedBroadcaster {
    
    public static final String ACTION_CALORIES_BURNED_CHANGED = "com.lorbebex.calorific.CALORIES_BURNED_CHANGED";
    
    public static void onCaloriesBurnedChanged(Context context) {
        Intent intent = new Intent(ACTION_CALORIES_BURNED_CHANGED);
        context.sendBroadcast(intent);
    }

}
