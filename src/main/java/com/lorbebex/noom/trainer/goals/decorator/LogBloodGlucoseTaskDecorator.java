/*
 * Shows a blood-glucose logging task by reading the task day's entries from BloodGlucoseLogTable.
 * The title and subtitle depend on how many entries exist. The action intent opens measuring,
 * back-dated entry or a day summary. The score is 1 only for a past day that has an entry. "Today"
 * is judged with the service locator's clock against the task time. The second constructor takes a
 * ready table instead of building one from the context.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.common.android.utils.TimeFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.bloodglucose.model.BloodGlucoseLogEntry;
import com.solveren.wlc.bloodglucose.BloodGlucoseDaySummaryFragment;
import com.solveren.wlc.bloodglucose.BloodGlucoseEntryFragment;
import com.solveren.wlc.bloodglucose.BloodGlucoseLogTable;
import com.solveren.wlc.bloodglucose.BloodGlucoseMeasureFragment;
import com.solveren.wlc.bloodglucose.BloodGlucoseTimeslotFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodGlucoseTask;
import com.lorbebex.resources.R;

import java.util.List;

public class LogBloodGlucoseTaskDecorator extends TaskWrappingTaskDecorator<LogBloodGlucoseTask> {

	/**
	 * Queried on every icon, title, subtitle, intent and score call with nothing cached, so each
	 * call reflects the current log.
	 */
	private BloodGlucoseLogTable table;

	public LogBloodGlucoseTaskDecorator(LogBloodGlucoseTask logBloodGlucoseTask, Context appContext) {
		super(logBloodGlucoseTask, appContext);
		table = new BloodGlucoseLogTable(appContext);
	}

	public LogBloodGlucoseTaskDecorator(LogBloodGlucoseTask logBloodGlucoseTask, Context appContext, BloodGlucoseLogTable table) {
		super(logBloodGlucoseTask, appContext);
		this.table = table;
	}

	@Override
	public Intent getActionIntent() {
		Intent intent;

		// No entry today opens the measure screen. No entry on a past day opens a timeslot picker
		// that forwards to the entry screen. With any entry, the day summary for that date opens.
		if (!hasLoggedForDay()) {
			if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
				intent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodGlucoseMeasureFragment.class);
			} else {
				Intent entryIntent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodGlucoseEntryFragment.class);
				// The return value is not kept. The date is set on entryIntent before it is
				// wrapped, so the forwarded entry screen receives the task day.
				ActivityDataUtils.getActivityStarter(appContext, entryIntent).withCurrentDate(getTime());
				intent = BloodGlucoseTimeslotFragment.createIntentWithForward(appContext, entryIntent);
			}
		} else {
			intent = SimpleModalCardActivity.getIntentToStartActivity(appContext, BloodGlucoseDaySummaryFragment.class);
			ActivityDataUtils.getActivityStarter(appContext, intent).withCurrentDate(getTime());
		}
		return intent;
	}

	@Override
	public int getIconResId() {
		// The done icon appears only for a past day with an entry. Today keeps the plain icon even
		// after logging, in line with computeScore giving no credit for today.
		if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock()) || !hasLoggedForDay()) {
			return R.drawable.task_icon_blood_glucose;
		} else {
			return R.drawable.task_icon_blood_glucose_done;
		}
	}

	@Override
	protected String constructTitle() {
		Resources res = appContext.getResources();
		List<BloodGlucoseLogEntry> entries = getLogEntriesForDay();
		String title;
		// Example: no entries gives the "today" or "past" title, one entry gives the single title,
		// and three entries give the plural title formatted with 3.
		if (entries.size() == 0) {
			if (DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock())) {
				title = res.getString(R.string.blood_glucose_task_no_measurement_today_title);
			} else {
				title = res.getString(R.string.blood_glucose_task_no_measurement_past_title);
			}
		} else if (entries.size() == 1) {
			title = res.getString(R.string.blood_glucose_task_one_measurement_title);
		} else {
			title = res.getString(R.string.blood_glucose_task_multiple_measurements_title, entries.size());
		}
		return title;
	}

	@Override
	public String getSecondaryText() {
		String subtitle;
		List<BloodGlucoseLogEntry> entries = getLogEntriesForDay();
		if (entries.size() == 0) {
			subtitle = "";
		} else {
			Resources res = appContext.getResources();
			// The subtitle always describes entries.get(0), the first in the order
			// getAllEntriesByDay returns. With several entries only that one's reading and time
			// appear.
			BloodGlucoseLogEntry firstEntry = entries.get(0);
			String time = TimeFormatUtils.formatTime(appContext, firstEntry.getTimeCreated());
			if (entries.size() == 1) {
				subtitle = res.getString(R.string.blood_glucose_task_one_measurement_subtitle, firstEntry.getGlucoseMgDl(), time);
			} else {
				subtitle = res.getString(R.string.blood_glucose_task_multiple_measurements_subtitle, firstEntry.getGlucoseMgDl(), time);
			}
		}
		return subtitle;
	}

	@Override
	public float computeScore() {
		float score = 0f;
		// Today scores 0 even with an entry. A past day scores 1 with an entry and 0 without.
		if (!DateUtils.isToday(getTime(), ContextExtensionsKt.serviceLocator(appContext).clock()) && hasLoggedForDay()) {
			score = 1f;
		}
		return score;
	}

	@Override
	protected String constructFeedbackText() {
		return appContext.getString(R.string.task_feedback_great_job);
	}

	private List<BloodGlucoseLogEntry> getLogEntriesForDay() {
		return table.getAllEntriesByDay(getTime());
	}

	private boolean hasLoggedForDay() {
		// A separate single-entry query. A non-null result means at least one entry exists for the
		// day.
		return table.getEntryByDay(getTime()) != null;
	}

}
