/*
 * Turns changes to scheduled refills into reminder notifications. An insert or update asks
 * MedicationRefillNotifier to schedule a reminder for the refill's name and date, with the date
 * converted from ThreeTen to java.time. A removal cancels the reminder by name alone.
 */
package com.solveren.android.medication;

import android.content.Context;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.medication.model.ScheduledMedicationRefill;
import com.lorbebex.noom.trainer.notification.MedicationRefillNotifier;

import javax.annotation.Nonnull;

/**
 * Updates the reminder notifications if a scheduled refill is received or
 * changed.
 */
public class ReminderScheduledMedicationRefillsObserver implements
		ScheduledMedicationRefillsObserver {

	private Context context;

	public ReminderScheduledMedicationRefillsObserver(Context context) {
		this.context = context;
	}

	@Override
	public void onRefillInsertOrUpdate(
			@Nonnull ScheduledMedicationRefill refill) {
		// Whether a reminder is actually scheduled is decided inside the notifier, from the name
		// and the converted date.
		MedicationRefillNotifier.maybeScheduleMedicationRefillReminder(context,
				refill.name, ThreeTenJavaTime.toJavaTime(refill.date));
	}

	@Override
	public void onRefillRemove(@Nonnull ScheduledMedicationRefill refill) {
		// The date plays no part in this call, so the reminder is identified only by the refill
		// name.
		MedicationRefillNotifier.cancelMedicationRefillReminder(context,
				refill.name);
	}
}
