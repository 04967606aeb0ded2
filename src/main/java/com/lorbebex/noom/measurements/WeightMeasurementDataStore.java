/*
 * Adapts the shared action store to the measurement data-store interface for weigh-ins. Reads turn
 * each WeighInAction into a MeasurementPoint built from its kilogram weight, a millisecond time
 * derived from its local date, and its UUID. Writes and deletes pass straight through to the
 * store.
 */
package com.lorbebex.noom.measurements;

import android.content.Context;

import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.lorbebex.noom.measurements.graph.MeasurementPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Weight-specific implementation of the MeasurementDataStore that deals with all weight
 * model objects specifically
 */
public class WeightMeasurementDataStore implements MeasurementConfigFactory.MeasurementDataStore {
  private ActionStore actionStore;
  
  public WeightMeasurementDataStore(Context context) {
    actionStore = DataStore.getInstance(context).actions();
  }

  @Override
  public MeasurementPoint getByUuid(UUID uuid) {
    // The result is cast to WeighInAction, so the UUID is expected to name a weigh-in action.
    WeighInAction action = (WeighInAction) actionStore.findByUuid(uuid);
    return new MeasurementPoint(
        action.getWeightInKg(),
        DateUtils.getTimeInMillisFromLocalDate(action.getDate()),
        action.getUuid());
  }

  @Override
  public List<MeasurementPoint> getAllMeasurementPoints() {
    List<MeasurementPoint> allPoint = new ArrayList<MeasurementPoint>();
    List<WeighInAction> actions = actionStore.queries().getAllOfType(WeighInAction.class);
    for (WeighInAction action : actions) {
      MeasurementPoint measurementPoint = new MeasurementPoint(
          action.getWeightInKg(),
          DateUtils.getTimeInMillisFromLocalDate(action.getDate()),
          action.getUuid());
      allPoint.add(measurementPoint);
    }
    return allPoint;
  }

  @Override
  public void update(long timeInMillis, float measurementValue) {
    // Only the calendar day of timeInMillis survives, because it is turned into a local date
    // before storing. The value is passed along unchanged, together with the current zoned time.
    actionStore.store(new WeighInAction(DateUtils.getLocalDateFromTimeInMillis(timeInMillis), measurementValue, java.time.ZonedDateTime.now()));
  }

  @Override
  public void remove(UUID uuid) {
    actionStore.delete(uuid);
  }
}
