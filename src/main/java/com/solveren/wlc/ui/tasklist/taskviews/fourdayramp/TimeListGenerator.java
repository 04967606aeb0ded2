/*
 * Builds the times of day at 15-minute steps across tomorrow, from midnight up to but not
 * including the next midnight. getPositionForTime maps a Calendar to its index in that list. Each
 * entry prints as h:mm aa in the default locale.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeListGenerator {

	private int intervalInMinutes = 15;
	private Calendar startTime = Calendar.getInstance();
	private Calendar maxTime;

	public TimeListGenerator() {
		startTime.add(Calendar.DATE, 1);

		//Make the time 12:00 AM
		startTime.set(Calendar.HOUR_OF_DAY, 0);
		startTime.set(Calendar.MINUTE, 0);
		startTime.set(Calendar.SECOND, 0);
		startTime.set(Calendar.MILLISECOND, 0);

		maxTime = (Calendar) startTime.clone();
		// The end time is exclusive and is used only to size the list in generateTimes.
		maxTime.add(Calendar.HOUR_OF_DAY, 24);

	}
	
	public PrettyPrintingDate[] generateTimes() {
		Calendar runningTime = (Calendar) startTime.clone();
		int position = getPositionForTime(maxTime);		
		// Example: 24 hours is 1440 minutes, and 1440 / 15 gives 96 entries, from 12:00 AM through
		// 11:45 PM.
		PrettyPrintingDate[] allTimes = new PrettyPrintingDate[position];
		
		for (int i = 0; i < position; i++) {
			allTimes[i] = new PrettyPrintingDate(runningTime.getTime());
			runningTime.add(Calendar.MINUTE, intervalInMinutes);
		}

		return allTimes;
	}

	public int getPositionForTime(final Calendar calendarForPosition) {
		long timeDiff = ((calendarForPosition.getTimeInMillis() - startTime.getTimeInMillis()) / 1000 / 60);
		// Integer division truncates toward zero. For example, 12:20 AM gives 20 / 15 = 1, and a
		// time 10 minutes before the start also gives 0.
		return (int)(timeDiff / intervalInMinutes);		
	}
	
	public class PrettyPrintingDate {
		private SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm aa", Locale.getDefault());
		private Date date;
		
		public PrettyPrintingDate(final Date date) {
			this.date = date;
		}
		
		@Override
		public String toString() {
			return timeFormat.format(date);
		}

		public Date getDate() {
			return date;
		}
		
	}
}
