/*
 * Brings the stored weigh-in task for one day in line with the weigh-in recorded in the user
 * profile table. sync moves the day to its start, looks up both records, then creates, relinks,
 * unlinks or deletes the task. Every save goes to TasksTable and is followed by a delayed server
 * sync. The result is the task as it now stands, or null.
 */
package com.lorbebex.noom.trainer.goals;

import android.content.Context;

import com.solveren.android.foodlogging.userprofiles.UserProfileTable;
import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.noom.trainer.goals.deprecated.WeighIn;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WeighInTaskDecorator;

import java.util.Calendar;

public class WeighInTaskSynchronizer {

	public static WeighInTaskDecorator sync(Context context, Calendar day) {

		Calendar dayClone = DateUtils.getBeginningOfDay(day);

		// The cast expects the table to return a WeighInTaskDecorator for WEIGH_IN. Any other
		// decorator type throws ClassCastException.
		WeighInTaskDecorator task = (WeighInTaskDecorator) TasksTable.getInstance(context).getTaskOfTypeForDay(dayClone, Task.TaskType.WEIGH_IN);
		UserProfileTable userProfileTable = new UserProfileTable(context);
		WeighIn weighIn = userProfileTable.getWeighInForDay(dayClone);

		// When there is neither a weigh-in nor a task, task stays null and null is returned.
		if (weighIn != null || task != null) {
			if (task == null) {
				NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(context);
				if (noomTrainerSettings.isFirstDayOfTraining(dayClone)) {
					// No extra weigh-in task is created on the first day of training
					return null;
				}
				// weighIn is non-null here, because task is null and the outer check passed.
				task = createNewWeighInTask(context, dayClone, weighIn);
			} else {
				if (weighIn == null) {
					task = updateExistingTaskWithoutWeighInOnDay(context, task);
				} else {
					task = updateExistingTaskIfNeeded(context, task, weighIn);
				}
			}
		}

		return task;
	}

	private static WeighInTaskDecorator updateExistingTaskIfNeeded(Context context, WeighInTaskDecorator existingWeighInTask, WeighIn weighIn) {
		// Saves only when the linked UUID is missing or different, so running sync again with the
		// same weigh-in stores nothing and schedules no sync.
		if (existingWeighInTask.getWeighInUuid() == null ||
				!existingWeighInTask.getWeighInUuid().equals(weighIn.getUUid())) {
			// The old attribution described the previous weigh-in, so it is dropped before
			// relinking.
			existingWeighInTask.clearAttributionData();
			existingWeighInTask.setWeighInUuid(weighIn.getUUid());
			saveTask(context, existingWeighInTask);
		}
		return existingWeighInTask;
	}

	private static WeighInTaskDecorator updateExistingTaskWithoutWeighInOnDay(Context context, WeighInTaskDecorator existingTaskWithoutWeighIn) {
		// Extra tasks are deleted once their weigh-in is gone, while regular tasks are kept and
		// unlinked. The delete goes straight to the table and schedules no server sync.
		if (existingTaskWithoutWeighIn.isExtraTask()) {
			TasksTable.getInstance(context).delete(existingTaskWithoutWeighIn.getUuid());
			existingTaskWithoutWeighIn = null;
		} else {
			existingTaskWithoutWeighIn.clearAttributionData();
			existingTaskWithoutWeighIn.setWeighInUuid(null);
			saveTask(context, existingTaskWithoutWeighIn);
		}
		return existingTaskWithoutWeighIn;
	}

	private static WeighInTaskDecorator createNewWeighInTask(Context context, Calendar dayClone, WeighIn weighIn) {
		WeighInTaskDecorator task = new WeighInTaskDecorator(new WeighInTask(), context);
		task.setTime(dayClone);
		// Marking the task as extra is what makes a later sync delete it, rather than keep it, if
		// the weigh-in disappears.
		task.setExtraTask(true);
		task.setWeighInUuid(weighIn.getUUid());
		saveTask(context, task);
		return task;
	}

	private static void saveTask(Context context, TaskDecorator task) {
		TasksTable.getInstance(context).store(task);
		CalorificReplicationService.scheduleDelayedSyncToServer(context);
	}

}
