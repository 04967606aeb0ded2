/*
 * Store observer that turns datastore changes to actions into analytics events sent through
 * CoachBaseApi's event tracker. A newly inserted weigh-in or daily step count produces one event,
 * and updates to existing objects produce none. Removing a weigh-in sends an event with its uuid,
 * weight, original time and the time of deletion; removing any other action type sends nothing.
 */
package com.solveren.android.datastore.observers;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.WeighInAction;

import java.util.Calendar;

import javax.annotation.Nonnull;

public class CoachBaseApiTrackerObserver implements IStoreObserver<Action>
{
	@Override
	public void onObjectInsertOrUpdate(@Nonnull Action action, boolean isExistingObject)
	{
		// Updates to objects already in the store are skipped, so each weigh-in or step count is
		// reported only on its first insert.
		if (!isExistingObject)
		{
			// Exact class comparison rather than instanceof, so subclasses of these action types
			// send no event.
			if (action.getClass() == WeighInAction.class)
			{
				// userTriggered is true when the action did not come from an external data source.
				CoachBaseApi.eventTracker("weigh_in_added")
						.withInfoComponent("weight", Float.toString(((WeighInAction)action).getWeightInKg()))
						.withInfoComponent("time", SqlDateUtils.getFullIsoDateTimeString(DateUtils.getCalendarFromLocalDate(action.getDate())))
						.withInfoComponent("userTriggered", Boolean.toString(!action.fromExternalDataSource()))
						.send();
			}
			else if (action.getClass() == DailyStepAction.class)
			{
				CoachBaseApi.eventTracker("step_count", "change")
						.withInfoComponent("date", action.getDate().toString())
						.withInfoComponent("newSteps", Integer.toString(((DailyStepAction)action).getSteps()))
						.send();

			}
		}
	}

	@Override
	public void onObjectRemove(@Nonnull Action action)
	{
		if (action.getClass() == WeighInAction.class)
		{
			CoachBaseApi.eventTracker("weigh_in_removed")
					.withInfoComponent("originalUuid", action.getUuid().toString())
					.withInfoComponent("originalWeight", Float.toString(((WeighInAction)action).getWeightInKg()))
					.withInfoComponent("originalTime", SqlDateUtils.getFullIsoDateTimeString(DateUtils.getCalendarFromLocalDate(action.getDate())))
					.withInfoComponent("deletionTime", SqlDateUtils.getFullIsoDateTimeString(Calendar.getInstance()))
					.send();
		}
	}
}
