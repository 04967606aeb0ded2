/*
 * Keeps an ordered list of intervals that can be built by hand, parsed from a comma-separated
 * config string, or written back out in that same format. The string holds pairs of a kind token
 * and a duration in minutes: w means warm-up, c means cool-down, and anything else is read as a
 * speed in km/h. For example, "w,5,8.5,2,c,5" gives a 5-minute warm-up, then 2 minutes at 8.5
 * km/h, then a 5-minute cool-down. getStringRepresentation writes the same pair layout, so its
 * output can be passed back to createFromConfigString.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A pattern of intervals (warmup (optional), slow/fast, ladder etc.)
 * To set the workout duration, repeat it as many times as needed.
 */
public class IntervalPattern {
    private List<Interval> intervals;

    /**
     * Returns null if failed to create a pattern
     */
    public static IntervalPattern createFromConfigString(String programConfigString) {
        IntervalPattern intervalPattern = null;
        try {
            intervalPattern = new IntervalPattern();

            String[] programParams = programConfigString.split(",");
            // Steps through the tokens two at a time, with i on the duration and i-1 on its kind.
            // An empty string yields one token and so an empty pattern, and an unpaired last token
            // is skipped.
            for (int i=1; i<programParams.length; i+=2) {
                long duration = (long)((Float.parseFloat(programParams[i]) * 60 * 1000));
                if (programParams[i-1].equals("w")) { // warmup
                    intervalPattern.addInterval(Interval.createWarmup(duration));
                } else if (programParams[i-1].equals("c")) { // cool down
                    intervalPattern.addInterval(Interval.createCoolDown(duration));
                } else { // training interval
                    float targetSpeedInKmH = Float.parseFloat(programParams[i-1]);
                    intervalPattern.addInterval(Interval.createIntervalWithSpeed(targetSpeedInKmH, duration));
                }
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            // A single unparsable speed or duration throws away the whole pattern instead of
            // returning the part already parsed.
            intervalPattern = null;
        }
        return intervalPattern;
    }

    public IntervalPattern() {
        intervals = new ArrayList<Interval>();
    }

    public IntervalPattern(List<Interval> intervals) {
        // Keeps the caller's list itself, so later changes to that list show up in this pattern.
        this.intervals = intervals;
    }

    public void addInterval(Interval interval) {
        intervals.add(interval);
    }

    public int getNumIntervals() {
        return intervals.size();
    }

    public final Interval getInterval(int i) {
        return intervals.get(i);
    }

    public final List<Interval> getAllIntervals() {
        return Collections.unmodifiableList(intervals);
    }


    /**
     * @return 'sum total' duration of the pattern
     */
    public long getTotalDurationInMillis() {
        long totalDuration = 0L;
        for (Interval interval : intervals) {
            totalDuration += interval.duration;
        }
        return totalDuration;
    }

    public String getStringRepresentation() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Interval interval : intervals) {
            if (interval.isWarmup()) {
                stringBuilder.append('w');
            } else if (interval.isCoolDown()) {
                stringBuilder.append('c');
            } else {
                stringBuilder.append(interval.targetSpeedInKmH);
            }
            stringBuilder.append(',');
            // Written as fractional minutes: 90000 ms is written as "1.5" and parses
            // back as 90000 ms.
            stringBuilder.append(interval.duration/(60.0 * 1000));
            stringBuilder.append(',');
        }
        // Removes the comma left after the last duration; the check is skipped when there are no
        // intervals, which leaves an empty string.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        return stringBuilder.toString();
    }
}
