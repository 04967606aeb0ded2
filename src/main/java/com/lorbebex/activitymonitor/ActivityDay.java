/*
 * Holds one day's activity from 6am onward: a 19-hour grid of per-minute and per-hour activity
 * levels, a total step count and a list of step details. recordActivityLevel turns a sample's time
 * into a minute offset from the day's 6am, keeps the highest level seen for that minute and adds
 * that minute's value into its hour's total. isPartOfThisDay matches a time by calendar year and
 * day of year. The class and its nested step record are Serializable.
 */
package com.lorbebex.activitymonitor;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.Flag;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ActivityDay implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * When true, setTotalStepCount drops negative counts after logging them; when false it logs
     * and stores them anyway.
     */
    public static final Flag<Boolean> IGNORE_BAD_DATA = Flag.setValue(true);

    // There are 19 hours that we can record, starting at 6am
    public static final int MAX_NUM_ACTIVE_HOURS = 19;
    /**
     * 19 × 60 = 1140 minute slots: index 0 is 6:00 and index 1139 is 00:59 the next morning.
     */
    private static final int MAX_MINUTES_SINCE_6AM = MAX_NUM_ACTIVE_HOURS*60;

    private Calendar date;
    private int[] activityByMinute;
    private int[] activityByHour;
    private List<StepDetails> rawSteps;
    private int totalStepCount;

    public static class StepDetails implements Serializable
    {
        private static final long serialVersionUID = 1L;

        public Calendar time;
        public double magnitude;

        public StepDetails(Calendar time, double magnitude)
        {
            this.time = time;
            this.magnitude = magnitude;
        }
    }

    public ActivityDay(Calendar dayStartedAt)
    {
        // Every minute offset in recordActivityLevel is measured from this 6am instant.
        this.date = DateUtils.get6AmOnDay(dayStartedAt);
        this.activityByMinute = new int[MAX_MINUTES_SINCE_6AM];
        this.activityByHour = new int[MAX_NUM_ACTIVE_HOURS];
        Arrays.fill(this.activityByMinute, 0);
        Arrays.fill(this.activityByHour,0);
        this.rawSteps = new ArrayList<StepDetails>();
        this.totalStepCount = 0;
    }

    public void recordStep(Calendar timeOfStep, double magnitudeOfStep)
    {
    }

    /**
     * Returns the internal array itself, so writes by the caller change this day's data.
     */
    public int[] HACK_getRawActivityLevel()
    {
        return activityByMinute;
    }

    public int getActivityLevelByHour(int hour)
    {
        // -1 marks an hour outside 0..18 and is distinct from 0, which means no recorded activity;
        // hour 0 is 6:00–6:59.
        if (hour < 0 || hour >= this.activityByHour.length)
        {
            return -1;
        }
        else
        {
            return this.activityByHour[hour];
        }
    }

    public Calendar getDate()
    {
        return date;
    }

    public List<StepDetails> getRawStepDetails()
    {
        return this.rawSteps;
    }

    public int getTotalStepCount()
    {
        return totalStepCount;
    }

    public boolean isPartOfThisDay(Calendar c)
    {
        // Only the calendar day is compared, so a time before 6am on that day matches, while
        // 00:00–00:59 the next day, which recordActivityLevel still accepts, does not.
        return c.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
               c.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    public void recordActivityLevel(Calendar timeOfSample, int activityLevel)
    {
        // Integer division drops partial minutes; for example, 7:30:45 gives 90 whole minutes, so
        // minute 90 and hour 1.
        int minutesPast6am = (int)((timeOfSample.getTimeInMillis() - date.getTimeInMillis()) / TimeUtils.ONE_MINUTE_IN_MILLISECS);
        if ((minutesPast6am < 0) || (minutesPast6am >= this.activityByMinute.length))
        {
            // Samples outside the recorded range are skipped
        }
        else
        {
            // A minute keeps its largest level, so a lower later sample does not lower it.
            this.activityByMinute[minutesPast6am] = Math.max(this.activityByMinute[minutesPast6am],activityLevel);

            int hour = minutesPast6am / 60;

            // With the minute below 1140, the hour is at most 18.
            if ((hour >= 0) && (hour < this.activityByHour.length))
            {
                // The minute's current maximum is added on every sample, so levels 3 then 5 in one
                // minute add 8 to the hour while the minute holds 5.
                this.activityByHour[hour] += this.activityByMinute[minutesPast6am];
            }
        }
    }

    public void setTotalStepCount(int newTotalStepCount)
    {
        if (newTotalStepCount < 0)
        {
            DebugUtils.debugLog("ActivityDay", "Attempted to set step count to negative (" + newTotalStepCount + ")");

            // Negative counts are always logged, but they are rejected only while the flag is
            // true.
            if (IGNORE_BAD_DATA.value())
            {
                return;
            }
        }

        this.totalStepCount = newTotalStepCount;
    }
}
