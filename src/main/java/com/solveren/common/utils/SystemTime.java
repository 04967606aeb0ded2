/*
 * Reads the clock through one overridable method, currentTimeMillis, on which currentCalendar and
 * currentDate are both built, so a subclass can set the time they report.
 */
package com.solveren.common.utils;

import java.util.Calendar;
import java.util.Date;

public class SystemTime {

	public Calendar currentCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTimeMillis());
		return calendar;
	}
	
	public Date currentDate() {
		return new Date(currentTimeMillis());
	}
	
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
	
}
