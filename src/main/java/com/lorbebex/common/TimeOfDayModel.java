/*
 * Holds a time of day as public hour and minute fields, serializable so it can be stored or passed
 * whole.
 */
package com.lorbebex.common;

import java.io.Serializable;

public class TimeOfDayModel implements Serializable {

	private static final long serialVersionUID = -2542876581666376100L;
	public int hourOfDay;
	public int minute;

	public TimeOfDayModel(int hourOfDay, int minute) {
		this.hourOfDay = hourOfDay;
		this.minute = minute;
	}

	public TimeOfDayModel() {

	}

}
