/*
 * Marks already uploaded exercises whose send time falls in a given range as unsent, then asks the
 * upload service to send them again. clearSyncedStateAndResendTracksInTimeRange resets each
 * matching send time through the cached history manager, using isTimeInRange for the test.
 * getUTCInMilliSecs converts GMT date fields to epoch milliseconds of the kind used as range
 * bounds.
 */
package com.solveren.android.exerciselogging.upload;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseNotFoundException;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class ExerciseResender
{
    public static void clearSyncedStateAndResendTracksInTimeRange (Context context, long fromTime, long endTime)
    {
        boolean sendTracks = false;
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);

        for (int i = 0; i < exerciseHistoryManager.getNumberOfTracks(); i++)
        {
            try
            {
            	ExerciseInfo exerciseInfo = exerciseHistoryManager.getExerciseInfo(i);
            	// Exercises never sent have timeSent 0 and are skipped, so only synced ones inside
            	// the range are reset.
            	if ((exerciseInfo.timeSent > 0) && isTimeInRange(exerciseInfo.timeSent, fromTime, endTime))
            	{
            		// A send time of 0 with no signed id marks the exercise as unsent for the next
            		// upload pass.
            		exerciseHistoryManager.setTimeSentByKey(exerciseInfo.key, 0L, null);
            		sendTracks = true;
            	}
            }
            catch (ExerciseNotFoundException e)
            {
                e.printStackTrace();
            }
        }

        if (sendTracks)
        {
            boolean needCheckAutoSetting = true;
            // Passing true starts the upload only if auto upload is enabled, and the request is
            // not treated as manual, so no toast appears.
            ExerciseSenderService.sendTracksIfNecessary(context,needCheckAutoSetting);
        }
    }
    
    public static boolean isTimeInRange (long checkTime, long startTime, long endTime)
    {
        // Both ends are inclusive: for a range of 100 to 200, both 100 and 200 count.
        if (checkTime >= startTime && checkTime <= endTime)
            return true;
    	return false;
    }

    // Converts the given GMT date and time fields to milliseconds since the epoch.
    public static long getUTCInMilliSecs(int year,int month, int day, int hrs, int min, int sec)
    {
        Calendar utcCal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        // The month is zero-based, as in Calendar.
        utcCal.set(year, month, day, hrs, min, sec);
        // The calendar starts at the current time, so the milliseconds must be cleared for the
        // result to depend only on the arguments.
        utcCal.set(Calendar.MILLISECOND, 0);
        return utcCal.getTimeInMillis();
    }
}
