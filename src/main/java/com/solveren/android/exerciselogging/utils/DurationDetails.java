/*
 * Splits a millisecond duration into whole hours, minutes and seconds and formats them as
 * abbreviated unit text, hiding zero parts by fixed rules.
 */
package com.solveren.android.exerciselogging.utils;

import android.content.Context;

import com.lorbebex.noom.R;

public class DurationDetails {
	static final long minInMilliSecs = 1000*60;
	static final long hourInMilliSecs = minInMilliSecs*60;
	static final long secInMilliSecs = 1000;
	
	public int durationHours;
	public int durationMin;
	public int durationSecs;

	/**
	 * Leftover milliseconds are dropped: 3,725,999 ms gives 1 hour, 2 minutes, 5 seconds.
	 */
	public DurationDetails(long dur) {
		super();
		durationHours = (int)(dur/hourInMilliSecs);
		long remainderHrs= dur % hourInMilliSecs;
		durationMin = (int)(remainderHrs / minInMilliSecs);
		long remainderMins = remainderHrs % minInMilliSecs;
		durationSecs = (int)(remainderMins / secInMilliSecs);
	}

	/**
	 * Adds a space only between parts; exactly 1 takes the singular unit, while 0 and all other
	 * values take the plural.
	 */
	protected static void appendIntegerAndUnit(Context context, StringBuilder sb,
											   int value, final int singularMessageResId,
											   final int pluralMessageResId,
											   boolean hideValueIfZero) {
		if (hideValueIfZero && value==0){
			return ;
		}
		
		if (sb.length()>0){
			sb.append(' ');
		}

		sb.append(value);
		sb.append(' ');
		if(value == 1) {
			sb.append(context.getString(singularMessageResId));
		} else {
			sb.append(context.getString(pluralMessageResId));		
		}		
	}
	
	public static String getDurationStringHoursMinSec(Context context, long durationInMilliSecs, boolean showSecsAlways){
		DurationDetails details = new DurationDetails(durationInMilliSecs);
		StringBuilder sb = new StringBuilder();
		appendIntegerAndUnit(context,sb, details.durationHours, R.string.abbreviated_unit_hour, R.string.abbreviated_unit_hours, true);
		// Zero minutes are hidden in seconds mode or when hours exist, so a 45-second non-running
		// duration shows zero minutes, while 1 hour 0 minutes shows only the hour.
		appendIntegerAndUnit(context,sb,details.durationMin, R.string.abbreviated_unit_minute, R.string.abbreviated_unit_minutes, showSecsAlways || (details.durationHours>0));
		if (showSecsAlways){
			boolean hasHoursOrMins = ((details.durationHours>0) || (details.durationMin>0));  
			// Zero seconds appear only when hours and minutes are both zero, so a zero duration
			// still shows 0 seconds and 2 minutes 0 seconds shows just the minutes.
			appendIntegerAndUnit(context,sb,details.durationSecs, R.string.abbreviated_unit_second, R.string.abbreviated_unit_seconds, hasHoursOrMins);
		}

		return sb.toString();
	}

}
