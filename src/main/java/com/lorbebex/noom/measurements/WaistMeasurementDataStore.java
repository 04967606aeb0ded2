/*
 * Reads and writes waist measurements in the shared MeasurementsTable and turns its entries into
 * MeasurementPoints. Each insert or removal increments a static counter shared by all instances. A
 * caller that kept an earlier getChangeCounter value can compare it with the current one to see
 * whether waist data has changed since.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;

import com.lorbebex.noom.measurements.graph.MeasurementPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class WaistMeasurementDataStore implements MeasurementConfigFactory.MeasurementDataStore {

	/**
	 * Static, and touched only through class-level synchronized methods. It starts at 0 in each
	 * process and is not saved anywhere.
	 */
	private static int changeCounter;

	private MeasurementsTable measurementsTable;

	public WaistMeasurementDataStore(Context context) {
		measurementsTable = MeasurementsTable.getInstance(context);
	}

	@Override
	public void update(long time, float value) {
		Calendar timeOfMeasurement = Calendar.getInstance();
		// The epoch-millisecond time is wrapped in a Calendar because MeasurementEntry takes one.
		timeOfMeasurement.setTimeInMillis(time);
		MeasurementEntry entry = new MeasurementEntry(value, MeasurementType.WAIST, timeOfMeasurement);
		measurementsTable.insertMeasurementEntry(entry, false);
		// The counter is bumped once per call, whatever the insert did.
		incrementChangeCounter();
	}

	@Override
	public void remove(UUID uuid) {
		measurementsTable.removeMeasurementEntryRow(uuid);
		incrementChangeCounter();
	}

	@Override
	public List<MeasurementPoint> getAllMeasurementPoints() {
		// Each entry becomes a point carrying its metric value, its time in epoch milliseconds and
		// its UUID. The points keep the table's order.
		List<MeasurementEntry> entries = measurementsTable.getAllMeasurementEntriesForType(MeasurementType.WAIST);
		List<MeasurementPoint> ret = new ArrayList<MeasurementPoint>();
		for (MeasurementEntry entry : entries) {
			ret.add(new MeasurementPoint(entry.metricValue, entry.timeOfMeasurement.getTimeInMillis(), entry.getUuid()));
		}
		return ret;
	}

	public synchronized static int getChangeCounter() {
		return changeCounter;
	}

	/**
	 * Locking on the class makes this increment atomic with respect to getChangeCounter. After
	 * Integer.MAX_VALUE increments the value wraps to negative.
	 */
	private synchronized static void incrementChangeCounter() {
		changeCounter++;
	}

}
