/*
 * Reads yesterday's step total from the activity monitor database and sends it as a tracking
 * event, together with the day of training and the device model, release and product. When no
 * activity day is stored for yesterday, nothing is sent.
 */
package com.solveren.wlc.pedometer;

import android.content.Context;
import android.os.Build;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.activitymonitor.ActivityDay;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.activitymonitor.database.ActivityMonitorEntriesTable;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class PedometerPingSender
{
    public static void sendPing( Context context ) {
        NoomTrainerSettings trainerSettings = new NoomTrainerSettings( context );
        ActivityMonitorDatabase activityMonitorDatabase = ActivityMonitorDatabase.getInstance( context );
        ActivityMonitorEntriesTable activityMonitorEntriesTable = new ActivityMonitorEntriesTable( activityMonitorDatabase );

        // Yesterday is worked out from the current time in the default time zone, shifted back by
        // one day.
        Calendar yesterdayCalendar = DateUtils.getShiftedByDays( Calendar.getInstance(), -1 );
        ActivityDay activityDayYesterday = activityMonitorEntriesTable.getActivityDay( yesterdayCalendar );

        if( activityDayYesterday != null ) {
            // Builds a query-string style payload, for example
            // "day=12&steps=4500&model=...&release=...&product=...".
            String extraInfo = "day=" + trainerSettings.getDayOfTraining()  //day of training
                + "&steps=" + activityDayYesterday.getTotalStepCount() //steps yesterday
                + "&model=" + Build.MODEL
                + "&release=" + Build.VERSION.RELEASE
                + "&product=" + Build.PRODUCT;

            WslEventTracker.sendEventToServer( context, "noom_pedometer", "steps_yesterday", extraInfo );
        }


    }
}
