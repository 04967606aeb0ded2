/*
 * Lists the two ways voice notifications can be triggered, by elapsed time or by distance, each
 * tied to a stored string. Strings convert back to values, while indices and ordinals map into a
 * localized name array, so the declaration order matters.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import android.content.Context;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.resources.R;

public enum NotificationTriggerType {
	BY_TIME("Time"),
	BY_DISTANCE("Distance");
	
	private final String triggerTypeString;
	private NotificationTriggerType(String triggerTypeString) {
		this.triggerTypeString = triggerTypeString;
	}
	
	public static NotificationTriggerType createTriggerTypeFromString(String string) {
    	for (int i = 0; i < values().length; i++) {
    		NotificationTriggerType triggerType = values()[i];
			// A null argument throws NullPointerException here; an unmatched string reports an
			// assertion error and falls back to BY_TIME.
			if (string.equals(triggerType.getString())) {
				return triggerType;
			}
    	}
    	DebugUtils.assertError();
    	return BY_TIME;
	}
	
	/**
	 * An index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static NotificationTriggerType getTriggerTypeFromIndex(int index) {
		return values()[index];
	}
	
	public static String getTriggerTypeUserVisibleName(Context context, NotificationTriggerType triggerType) {
		String[] triggerTypes = context.getResources().getStringArray(R.array.voice_output_notification_type);
		// Relies on the resource array listing names in the same order as the enum constants.
		return triggerTypes[triggerType.ordinal()];
	}
	
	public static String[] getValueStrings() {
		NotificationTriggerType[] values = values();
		String[] valueStrings = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			valueStrings[i] = values[i].getString();
		}
		return valueStrings;
	}
	
	public String getString() {
		return triggerTypeString;
	}
}
