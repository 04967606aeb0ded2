/*
 * Date helpers for screens that label days relative to the present. Today and yesterday are each a
 * half-open range: from local midnight up to, but not including, the next midnight.
 */
package com.lorbebex.calorific.uiutils;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.common.ui.R;
import com.lorbebex.noom.history.HistoryRowDateFormatUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUiUtils {
	/**
	 * Returns true if the specified calendar is between midnight and midnight in local time today.
	 */
	public static boolean isToday(Calendar date) {
		Calendar todayBeginning = DateUtils.getBeginningOfDay(Calendar.getInstance());
		Calendar todayEnd = (Calendar)todayBeginning.clone();
		todayEnd.add(Calendar.DAY_OF_YEAR, 1);
		// A time exactly at today's midnight counts, as does 23:59:59. Tomorrow's midnight fails
		// the after() check.
		return todayBeginning.equals(date) || todayBeginning.before(date) && todayEnd.after(date);  
	}

	/**
	 * Returns true if the specified calendar is between midnight and midnight in local time yesterday.
	 */
	public static boolean isYesterday(Calendar date) {
		Calendar todayBeginning = DateUtils.getBeginningOfDay(Calendar.getInstance());
		Calendar yesterdayBeginning = (Calendar)todayBeginning.clone();
		yesterdayBeginning.add(Calendar.DAY_OF_YEAR, -1);
		// The range is yesterday's midnight up to, but not including, today's midnight, so a time
		// at today's start returns false here.
		return yesterdayBeginning.equals(date) || yesterdayBeginning.before(date) && todayBeginning.after(date);  
	}

	public static CharSequence[] getHourStrings() {
		// Index equals the hour, and the array always has 24 entries. Only the time part is
		// formatted, so the calendar's year, month and day do not affect the output. With the
		// default locale's short style, hour 13 gives "1:00 PM" in a US locale and "13:00" in many
		// others.
		CharSequence[] hours = new CharSequence[24];
        for (int hour = 0; hour < 24; hour++) {
            Date date = new GregorianCalendar(0, 0, 0, hour, 0).getTime();
            hours[hour] = DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
        }
        return hours;
	}

	public static String formatRelativeDayDate(Context context, Calendar today, Calendar someTime) {
		// A difference of 0 gives the "today" string and 1 gives "yesterday". Every other value,
		// including negative ones for future times, falls through to the full date text.
		final int daysAgo = DateUtils.getDayDifference(someTime, today);
		
        if (daysAgo == 0){
            return context.getString(R.string.day_name_today);
        }
        if (daysAgo == 1){
            return context.getString(R.string.day_name_yesterday);
        }
		
        return HistoryRowDateFormatUtils.getDateText(context, someTime);
	}
	
}
