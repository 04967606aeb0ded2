/*
 * Shows a blood-pressure logging task from the task day's entry in BloodPressureLogTable. Once
 * logged, the title shows systolic and diastolic values, and the subtitle shows the pulse when one
 * was recorded. The score is 1 whenever an entry exists. The action intent opens the day view in
 * SHOW or INPUT state, or the measure screen for today. Each lookup builds a new table object and
 * queries again, so results follow the current log.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.content.Intent;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodpressure.model.BloodPressureLogEntry;
import com.solveren.wlc.bloodpressure.BloodPressureDayFragment;
import com.solveren.wlc.bloodpressure.BloodPressureLogTable;
import com.solveren.wlc.bloodpressure.BloodPressureMeasureFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodPressureTask;
import com.lorbebex.resources.R;

public class LogBloodPressureTaskDecorator extends TaskWrappingTaskDecorator<LogBloodPressureTask> {

	public LogBloodPressureTaskDecorator(LogBloodPressureTask logBloodPressureTask, Context appContext) {
		super(logBloodPressureTask, appContext);
	}

	@Override
	public Intent getActionIntent() {
		Intent intent;

		BloodPressureLogEntry logEntry = getLogEntryForTask();
		// An existing entry takes priority whatever the date. Without one, today opens the measure
		// screen and a past day opens the day view in INPUT state.
		if (logEntry != null) {
			Intent forwardIntent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodPressureDayFragment.class);
			// getIntent() gives the starter's intent carrying the task date, and the state extra
			// is added to that intent afterwards.
			intent = ActivityDataUtils.getActivityStarter(appContext, forwardIntent).withCurrentDate(task.getTime()).getIntent();
			intent.putExtra("CURRENT_STATE_KEY", BloodPressureDayFragment.State.SHOW);
		} else {
			if (DateUtils.isToday(task.getTime(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
				intent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodPressureMeasureFragment.class);
			} else {
				Intent forwardIntent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodPressureDayFragment.class);
				intent = ActivityDataUtils.getActivityStarter(appContext, forwardIntent).withCurrentDate(task.getTime()).getIntent();
				intent.putExtra("CURRENT_STATE_KEY", BloodPressureDayFragment.State.INPUT);
			}
		}

		return intent;

	}

	@Override
	public int getIconResId() {
		int iconResId;
		// The icon follows the base class's isDone(), whereas the title, subtitle and score query
		// the log table directly.
		if (isDone()) {
			iconResId = R.drawable.task_icon_blood_pressure_done;
		} else {
			iconResId = R.drawable.task_icon_blood_pressure;
		}
		return iconResId;
	}

	@Override
	protected String constructTitle() {
		BloodPressureLogEntry logEntry = getLogEntryForTask();
		String title;
		if (logEntry != null) {
			int systolic = logEntry.getSystolicMMHg();
			int diastolic = logEntry.getDiastolicMMHg();
			// For example, a 120/80 entry formats 120 and 80 into the title string, in that order.
			title = appContext.getResources().getString(R.string.blood_pressure_task_title, systolic, diastolic);
		} else {
			if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
				title = appContext.getResources().getString(R.string.blood_pressure_task_no_measurement_today_title);
			} else {
				title = appContext.getResources().getString(R.string.blood_pressure_task_no_measurement_past_title);
			}
		}
		return title;
	}

	@Override
	public String getSecondaryText() {
		Integer pulse = null;
		BloodPressureLogEntry logEntry = getLogEntryForTask();
		if (logEntry != null) {
			// The heart rate is an Integer and may be null, in which case the subtitle is empty,
			// the same as when there is no entry.
			pulse = logEntry.getHeartRateBPM();
		}
		return pulse == null ? "" : appContext.getResources().getString(R.string.blood_pressure_task_secondary_text, pulse);
	}

	@Override
	public float computeScore() {
		float score = 0f;
		BloodPressureLogEntry logEntry = getLogEntryForTask();
		// Unlike the glucose task, an entry logged today already scores 1.
		if (logEntry != null) {
			score = 1f;
		}
		return score;
	}

	@Override
	protected String constructFeedbackText() {
		return appContext.getString(R.string.task_feedback_great_job);
	}

	private BloodPressureLogEntry getLogEntryForTask() {
		// A new table object is built on every call, and nothing is cached between calls.
		BloodPressureLogTable table = new BloodPressureLogTable(appContext);
		return table.getEntryByDay(getTask().getTime());
	}

}
