package com.solveren.android.medication;

import com.solveren.shared.medication.model.ScheduledMedicationRefill;

import javax.annotation.Nonnull;

/**
 * Interface for observing changes to scheduled medication refills.
 * <p>
 * This interface provides a mechanism for code external to the database to take
 * action when refill data is changed.
 */
public interface ScheduledMedicationRefillsObserver {
	/**
	 * Called after a row has been written, for both new and changed refills.
	 */
	public void onRefillInsertOrUpdate(@Nonnull ScheduledMedicationRefill refill);

	/**
	 * Called after the row is gone, with the values it held before deletion.
	 */
	public void onRefillRemove(@Nonnull ScheduledMedicationRefill refill);
}
