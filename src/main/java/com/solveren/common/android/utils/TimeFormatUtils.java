/*
 * Formats times for display: a short phrase for how far a Calendar lies from now, and clock times
 * through a pattern from string resources. formatShortRelative compares the distance in seconds
 * with fixed thresholds, divides by the chosen unit's length and looks the phrase up in a plural
 * resource. formatTime(Calendar) reduces the Calendar to its time of day and hands it to
 * formatTime(LocalTime).
 */
package com.solveren.common.android.utils;

import android.content.Context;
import android.content.res.Resources;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.common.ui.R;

import java.util.Calendar;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class TimeFormatUtils {

	/**
	 * Upper bounds on the distance for each unit: 45 s, 45 min, 22 h, 26 days and 330 days;
	 * anything further is shown in years.
	 */
	private static final long RELATIVE_SECONDS_SHORT_THRESHOLD_SECONDS = 45L;
	private static final long RELATIVE_MINUTES_SHORT_THRESHOLD_SECONDS = 2700L;
	private static final long RELATIVE_HOURS_SHORT_THRESHOLD_SECONDS = 79200L;
	private static final long RELATIVE_DAYS_SHORT_THRESHOLD_SECONDS = 2246400L;
	private static final long RELATIVE_MONTHS_SHORT_THRESHOLD_SECONDS = 28512000L;
	
	public static String formatShortRelative(Context context, Calendar cal) {
		cal = DateUtils.getCalendarFromTimeInMillis(cal.getTimeInMillis());
		// Positive for a past cal, in whole seconds truncated toward zero.
		long secondsAgo = (Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis()) / 1000L;
		// The unit is picked by the distance; the count keeps the sign
		long absSecondsAgo = Math.abs(secondsAgo);
		Resources res = context.getResources();
		int count = 0;
		String timeStr;
		if (absSecondsAgo <= RELATIVE_SECONDS_SHORT_THRESHOLD_SECONDS) {
			timeStr = String.format(res.getString(R.string.time_relative_now));
		} else if (absSecondsAgo <= RELATIVE_MINUTES_SHORT_THRESHOLD_SECONDS) {
			// The long division truncates before rounding, so 119 s gives 1; 46 to 59 s divide to
			// 0, which the next check raises to 1.
			count = Math.round(secondsAgo / 60L);
			if (count == 0) {
				count = 1;
			}
			timeStr = String.format(res.getQuantityString(R.plurals.time_relative_minutes_short, count), count); 
		} else if (absSecondsAgo <= RELATIVE_HOURS_SHORT_THRESHOLD_SECONDS) {
			count = Math.round(secondsAgo / 3600L);
			if (count == 0) {
				count = 1;
			}
			timeStr = String.format(res.getQuantityString(R.plurals.time_relative_hours_short, count), count);
		} else if (absSecondsAgo <= RELATIVE_DAYS_SHORT_THRESHOLD_SECONDS) {
			count = Math.round(secondsAgo / 86400L);
			if (count == 0) {
				count = 1;
			}
			timeStr = String.format(res.getQuantityString(R.plurals.time_relative_days_short, count), count);
		} else if (absSecondsAgo <= RELATIVE_MONTHS_SHORT_THRESHOLD_SECONDS) {
			// Months count here as 30-day blocks, and years, below, as 365 days.
			count = Math.round(secondsAgo / 2592000L);
			if (count == 0) {
				count = 1;
			}
			timeStr = String.format(res.getQuantityString(R.plurals.time_relative_months_short, count), count);
		} else {
			count = Math.round(secondsAgo / 31536000L);
			if (count == 0) {
				count = 1;
			}
			timeStr = String.format(res.getQuantityString(R.plurals.time_relative_years_short, count), count);
		}
		return timeStr;
	}

    public static String formatTime(@Nonnull Context context, @Nonnull Calendar cal) {
        return formatTime(context, ThreeTenJavaTime.toThreeTen(DateUtils.getLocalTimeFromCalendar(cal)));
    }

    public static String formatTime(@Nonnull Context context, @Nonnull LocalTime time) {
        // The pattern is read and parsed on every call, and a malformed resource pattern makes
        // ofPattern throw IllegalArgumentException.
        return time.format(DateTimeFormatter.ofPattern(context.getString(R.string.time_format)));
    }

}
