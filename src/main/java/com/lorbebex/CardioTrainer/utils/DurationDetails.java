package com.lorbebex.CardioTrainer.utils;

import android.content.Context;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

/**
 * Simple structure class, to represent time duration
 */
public class DurationDetails {
	public int durationHours=0; 
	public int durationMin=0;
	public int durationSecs=0;
	public int duration10thOfSec=0;

	/**
	 * 1000, 60000 and 3600000 ms per second, minute and hour.
	 */
	static final  long secInMilliSecs=1000, minInMilliSecs=secInMilliSecs*60,hourInMilliSecs=minInMilliSecs*60;

	/**
	 * Create a DurationDetails for the given duration
	 * @param durInMilli duration, in milli-seconds
	 */
	public DurationDetails(long durInMilli){
		long p = durInMilli;
		// Worked example: 3723456 ms gives 1 h, 2 min, 3 s and 4 tenths. Each step keeps only the
		// remainder for the next unit. Negative input gives negative fields because Java division
		// and remainder truncate toward zero.
		durationHours=(int)(p/hourInMilliSecs);
		p = p%hourInMilliSecs;
		durationMin= (int)(p/minInMilliSecs);
		p = p%minInMilliSecs;
		durationSecs= (int)(p/secInMilliSecs);
		p = p%secInMilliSecs;
		// Tenths are truncated, not rounded: 999 ms gives 9.
		duration10thOfSec= (int)((double)p/100);
	}
	
	/** 
	 * Return the duration in format H:MM:SS.d
	 * @param durationMilliSecs duration, in milli-seconds
	 */
	public static String getDurationString(long durationMilliSecs){
		DurationDetails durationDetails = new DurationDetails(durationMilliSecs);
		StringBuilder sb = new StringBuilder();
		// Hours are not padded and are not capped at 23, since there is no day field.
		sb.append(durationDetails.durationHours).append(':');
		StringUtils.appendTwoDigitInt(sb,durationDetails.durationMin);
		sb.append(':');
		StringUtils.appendTwoDigitInt(sb, durationDetails.durationSecs);
		sb.append('.').append(durationDetails.duration10thOfSec);
		return sb.toString();
	}

	/** 
	 * Return the duration in format H:MM:SS
	 * @param durationMilliSecs duration, in milli-seconds
	 */
	public static String getDurationStringHoursMinSec(long durationMilliSecs){
		String result=getDurationString(durationMilliSecs);
		// Cuts the trailing ".d". This holds because the tenths field is a single digit for
		// non-negative input.
		return result.substring(0, result.length()-2);
	}
	
	/** 
	 * Return the duration in format MM:SS, with hours folded into the minutes.
	 * @param durationMilliSecs duration, in milli-seconds
	 * @param skipIfZeroSec whether to leave out the seconds part when it is zero
	 */
	public static String getDurationStringMinSec(long durationMilliSecs,boolean skipIfZeroSec){
		DurationDetails durationDetails = new DurationDetails(durationMilliSecs);
		StringBuilder sb = new StringBuilder();
		// Hours are folded into minutes: 1 h 5 min 7 s gives "65:07". Tenths are never shown.
		sb.append((durationDetails.durationHours*60)+durationDetails.durationMin);
		if(!skipIfZeroSec || durationDetails.durationSecs!=0){
			sb.append(':');
   		StringUtils.appendTwoDigitInt(sb,durationDetails.durationSecs);
		}
		return sb.toString();
	}

	/** 
	 * Return the duration in localized format
	 * param durationMilliSecs Value in milli-seconds.
	 * param showSeconds Flag to indicate whether seconds should be showed or not.
	 */
	public static String getDurationStringHoursMinSec(Context context, long durationMilliSecs,boolean showSeconds){
		DurationDetails durationDetails = new DurationDetails(durationMilliSecs);
		StringBuilder sb = new StringBuilder();
		// Zero hours are always left out. Minutes are kept when zero unless seconds are shown or
		// hours exist, so the result is never empty.
		appendIntegerAndUnit(context, sb, durationDetails.durationHours,
				R.string.abbreviated_unit_hour, R.string.abbreviated_unit_hours,
				true);
		appendIntegerAndUnit(context, sb, durationDetails.durationMin,
				R.string.abbreviated_unit_minute,
				R.string.abbreviated_unit_minutes,
				showSeconds || durationDetails.durationHours > 0);
		if(showSeconds) {
			// Zero seconds are shown only when there is no higher unit. With seconds on, 0 ms
			// gives "0" with the plural seconds unit.
			appendIntegerAndUnit(context, sb, durationDetails.durationSecs,
					R.string.abbreviated_unit_second, R.string.abbreviated_unit_seconds, 
					durationDetails.durationHours > 0 || durationDetails.durationMin > 0);
		}
		return sb.toString();
	}

	/**
	 * The singular unit is used only for exactly 1, so 0 takes the plural. Parts are separated by
	 * single spaces.
	 */
	protected static void appendIntegerAndUnit(Context context, StringBuilder sb, int value,
			int singularUnitResId, int pluralUnitResId, boolean onlyAddIfNotZero) {
		if(onlyAddIfNotZero && value == 0) {
			return;
		}
		if(sb.length() > 0) {
			sb.append(' ');
		}
		sb.append(value).append(' ');
		if(value == 1) {
			sb.append(context.getString(singularUnitResId));
		} else {
			sb.append(context.getString(pluralUnitResId));
		}
	}
	
}
