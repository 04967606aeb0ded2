package com.lorbebex.noom.coachredesign;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solveren.android.datastore.DataStore;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.lorbebex.activitymonitor.database.ActivityCache;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.communication.ScheduledBackgroundTaskManager;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.time.LocalDate;

/**
 * Only syncs data for previous X days; the current day is not synced.
 */
public class DailyPedometerTaskSyncBroadcastReceiver extends BroadcastReceiver {

	private static final int NUMBER_OF_DAYS_TO_SYNC = 90;

	@Override
	public void onReceive(Context context, Intent intent) {
		syncPedometerTasksToActualStepsForPreviousDays(context);
		// Each run schedules the next one, keeping the daily sync going.
		ScheduledBackgroundTaskManager.scheduleDailyPedometerTaskSync(context);
	}

	/**
	 * @return true if a different value has been found and saved. False if no task value was changed.
	 */
	public static boolean syncPedometerTasksToActualStepsForPreviousDays(Context context) {
		boolean isAnyValueChanged = false;
		// only sync when the user has a pedometer target set
		if (SettingsTableHelper.getPedometerTargetSteps(context) > 0) {
			final NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
			long firstDayOfTraining = noomTrainerSettings.getFirstDayOfTraining();
			LocalDate userSetupDate = DateUtils.getLocalDateFromTimeInMillis(firstDayOfTraining);
			ActivityCache activityCache = ActivityCache.getInstance(ActivityMonitorDatabase.getInstance(context));
			LocalDate currentDate = LocalDate.now();
			// we start on yesterday
			for (int numOfDay = 0; numOfDay < NUMBER_OF_DAYS_TO_SYNC; numOfDay++) {
				// Decrementing before the first lookup means today is never synced: the loop
				// covers yesterday back to 90 days ago.
				currentDate = currentDate.plusDays(-1);
				// isBefore is strict, so the training start day itself is still synced; older days
				// end the loop.
				if (currentDate.isBefore(userSetupDate)) {
					break;
				} else {
					int activityInSteps = activityCache.getTotalStepsOnDay(DateUtils.getCalendarFromLocalDate(currentDate));

					// Days with zero recorded steps are skipped, so an existing stored value is
					// never overwritten with 0.
					if (activityInSteps != 0) {
						DataStore noomDataStore = DataStore.getInstance(context);
						DailyStepAction dailyStepAction = noomDataStore.actions().query().byType(DailyStepAction.class).byDate(ThreeTenJavaTime.toThreeTen(currentDate)).fetchOne();

						boolean isValueChanged;
						if (dailyStepAction == null) {
							isValueChanged = true;
							dailyStepAction = new DailyStepAction(currentDate, activityInSteps);
						} else {
							isValueChanged = (dailyStepAction.getSteps() != activityInSteps);
							dailyStepAction.setSteps(activityInSteps);
						}

						// only changes from existing if the new value is different from the old one
						if (isValueChanged) {
							isAnyValueChanged = true;
							noomDataStore.actions().store(dailyStepAction);
						}
					}

				}
			}
		}
		return isAnyValueChanged;
	}
}
