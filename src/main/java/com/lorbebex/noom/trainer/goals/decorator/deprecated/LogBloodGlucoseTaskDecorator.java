/*
 * Turns blood glucose readings stored for one day into the state of a daily task that wraps a
 * LogBloodGlucoseTask: its score, title, secondary text, icon and the screen it opens. Every
 * method asks the BloodGlucoseLogTable again for the task's day from getTime(), so the results
 * follow the table as it changes. "Today" is decided against the clock from the service locator.
 * The score and the icon use the same rule: a day counts as done only when it is already past and
 * has at least one reading, so today stays open even after a reading is logged.
 */
package com.lorbebex.noom.trainer.goals.decorator.deprecated;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.tasks.decorators.BloodGlucoseDaySummaryActivity;
import com.solveren.common.android.utils.TimeFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.wlc.bloodglucose.BloodGlucoseEntryActivity;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureActivity;
import com.solveren.wlc.bloodglucose.deprecated.BloodGlucoseLogTable;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.goals.decorator.TaskWrappingTaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodGlucoseTask;

import java.util.List;

@Deprecated
public class LogBloodGlucoseTaskDecorator extends TaskWrappingTaskDecorator<LogBloodGlucoseTask> {

	/**
	 * Built once in the constructor from the given context. It is not cached: each method call
	 * runs a new query.
	 */
	private BloodGlucoseLogTable table;

	public LogBloodGlucoseTaskDecorator(LogBloodGlucoseTask task, Context context) {
		super(task, context);
		table = new BloodGlucoseLogTable(context);
	}

	/**
	 * Callers call size() on the result, so they rely on the table returning an empty list, not
	 * null, when a day has no readings.
	 */
	private List<BloodGlucoseLogEntry> getLogEntriesForDay() {
		return table.getAllEntriesByDay(getTime());
	}

	/**
	 * This is a separate single-entry query, not a check of the list above. A day counts as logged
	 * when the table returns any entry for it.
	 */
	private boolean hasLoggedForDay() {
		return table.getEntryByDay(getTime()) != null;
	}

	/**
	 * Returns 1 only for a past day that has at least one reading, 0 otherwise
	 */
	@Override
	public float computeScore() {
		// The || is evaluated before the ternary, so either today or no reading gives 0. For
		// example, yesterday with two readings gives 1, and today with two readings gives 0.
		return DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock()) || !hasLoggedForDay()  ? 0.0f : 1.0f;
	}

	@Override
	protected String constructFeedbackText() {
		// The same text is used whatever the number of readings and whatever the day.
		return appContext.getString(R.string.task_feedback_great_job);
	}

	@Override
	protected String constructTitle() {
		Resources resources = appContext.getResources();
		List<BloodGlucoseLogEntry> logsForDay = getLogEntriesForDay();
		String result;
		// The count picks the text. No readings splits into a today text and a past-day text. One
		// reading gives the plain done text. Three readings give the multiple text, with 3 passed
		// as its format argument.
		if (logsForDay.size() == 0) {
			if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
				result = resources.getString(R.string.blood_glucose_task_title_not_done_today);
			}
			else {
				result = resources.getString(R.string.blood_glucose_task_title_not_done_past);
			}
		}
		else if (logsForDay.size() == 1) {
			result = resources.getString(R.string.blood_glucose_task_title_done);
		}
		else {
			result = resources.getString(R.string.blood_glucose_task_title_done_multiple, logsForDay.size());
		}
		return result;
	}

	@Override
	public Intent getActionIntent() {
		Intent intent;
		if (!hasLoggedForDay()) {
			// The tracking mode is read only when nothing is logged, because a logged day always
			// goes to the summary screen.
			CurriculumConfiguration.BloodGlucoseTrackingMode bloodGlucoseTrackingMode =
					CurriculumConfigurationManager.get(appContext).getCurriculumConfiguration().getBloodGlucoseTrackingMode();

			// The measuring screen is offered only for today and only in IHEALTH_DEVICE_OR_MANUAL
			// mode. Past days and other modes get manual entry.
			if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock()) && bloodGlucoseTrackingMode == CurriculumConfiguration.BloodGlucoseTrackingMode.IHEALTH_DEVICE_OR_MANUAL) {
				intent = new Intent(appContext, BloodGlucoseMeasureActivity.class);
			}
			else {
				intent = new Intent(appContext, BloodGlucoseEntryActivity.class);
			}

		}
		else {
			intent = new Intent(appContext, BloodGlucoseDaySummaryActivity.class);
		}
		// Whichever screen is chosen, the starter passes the task's day with withCurrentDate, so
		// the screen opens on that day and not on the current date.
		return ActivityDataUtils.getActivityStarter(appContext, intent)
				.withCurrentDate(getTime())
				.getIntent();
	}

	@Override
	public int getIconResId() {
		// This applies the same rule as computeScore, so the done icon appears exactly when the
		// score is 1.
		boolean taskCompleted = !DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock()) && hasLoggedForDay();

		return taskCompleted ? R.drawable.task_icon_blood_glucose_done : R.drawable.task_icon_blood_glucose;
	}

	/**
	 * The secondary text depends on the number of logs - if there are multiple logs, we have a special text
	 * for this case
	 */
	@Override
	public String getSecondaryText() {
		List<BloodGlucoseLogEntry> logsForDay = getLogEntriesForDay();
		if (logsForDay.size() == 0) {
			return ""; // meaning - should be hidden
		}
		Resources resources = appContext.getResources();
		// Only the first entry returned by the table is shown, so which reading appears depends on
		// how the table orders its results. The multiple-reading text also gets this one value and
		// time, not the count.
		BloodGlucoseLogEntry bloodGlucoseLogEntry = logsForDay.get(0);
		String timeStr = TimeFormatUtils.formatTime(appContext, bloodGlucoseLogEntry.getTimeCreated());
		return logsForDay.size() == 1 ?
				resources.getString(R.string.blood_glucose_secondary_task_title_done,
						bloodGlucoseLogEntry.getGlucoseMgDl(),
						timeStr) :
				resources.getString(R.string.blood_glucose_secondary_task_title_done_multiple,
						bloodGlucoseLogEntry.getGlucoseMgDl(),
						timeStr);
	}
}
