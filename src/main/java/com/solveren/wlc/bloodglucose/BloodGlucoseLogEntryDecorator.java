/*
 * Wraps a blood glucose log entry and maps its time slot and source enums to display string
 * resources. The static helpers do the same mapping without an entry, including building a list of
 * labels for every time slot.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;
import androidx.annotation.StringRes;

import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

public class BloodGlucoseLogEntryDecorator {

	private BloodGlucoseLogEntry entry;

	public BloodGlucoseLogEntryDecorator(BloodGlucoseLogEntry entry) {
		this.entry = entry;
	}

	public int getGlucoseMgDl() {
		return entry.getGlucoseMgDl();
	}

	@StringRes
	public int getGlucoseTimeSlotStringResource() {
		return getGlucoseTimeslotStringResource(entry.getGlucoseTimeSlot());
	}

	@StringRes
	public int getLogSourceStringResource() {
		BloodGlucoseLogEntry.BloodGlucoseLogSource source = entry.getSource();
		// Every source other than IHEALTH_BG5, null included, shows as manual.
		return (source == BloodGlucoseLogEntry.BloodGlucoseLogSource.IHEALTH_BG5) ?
				R.string.blood_glucose_source_ihealth :
				R.string.blood_glucose_source_manual;
	}

	@StringRes
	public static int getGlucoseTimeslotStringResource(BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeslot) {
		// Four slots have their own label; any other value, null included, falls through to the
		// "other" label.
		return (timeslot == BloodGlucoseLogEntry.BloodGlucoseTimeSlot.PRE_MEAL) ?
				R.string.blood_glucose_timeslot_pre_meal :
				(timeslot == BloodGlucoseLogEntry.BloodGlucoseTimeSlot.POST_MEAL) ?
						R.string.blood_glucose_timeslot_post_meal :
						(timeslot == BloodGlucoseLogEntry.BloodGlucoseTimeSlot.FASTING) ?
								R.string.blood_glucose_timeslot_fasting :
								(timeslot == BloodGlucoseLogEntry.BloodGlucoseTimeSlot.PRE_SLEEP) ?
										R.string.blood_glucose_timeslot_pre_sleep :
										R.string.blood_glucose_timeslot_other;
	}

	public static List<String> getGlucoseTimeslotStrings(Context context) {
		BloodGlucoseLogEntry.BloodGlucoseTimeSlot[] values = BloodGlucoseLogEntry.BloodGlucoseTimeSlot.values();
		// Entries follow the enum's declaration order, so position i in the list is the label for
		// values()[i].
		List<String> result = new ArrayList<>(values.length);
		for (BloodGlucoseLogEntry.BloodGlucoseTimeSlot timeslot : values) {
			@StringRes int resource = getGlucoseTimeslotStringResource(timeslot);
			result.add(context.getResources().getString(resource));
		}
		return result;
	}
}
