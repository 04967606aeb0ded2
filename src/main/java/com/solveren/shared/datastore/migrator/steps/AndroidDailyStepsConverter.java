/*
 * Turns one day of legacy step data into DataStore records. Every stored daily total with a
 * positive count becomes a DailyStepAction. Each pedometer task can yield an Action for its actual
 * steps and, when it is a daily goal, an Assignment for its target. Each record is validated as it
 * is built, and validation problems are only reported to the proxy. The record is still added
 * afterwards.
 */
package com.solveren.shared.datastore.migrator.steps;

import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.steps.models.DailySteps;
import com.solveren.shared.datastore.migrator.utils.ConversionUtils;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;

import java.util.List;

import javax.annotation.Nonnull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class AndroidDailyStepsConverter {

	@Nonnull
	public static MigrationOperationsGenerator.ConvertedData getConvertedData(@Nonnull LocalDate date, @Nonnull List<PedometerTask> pedometerTasks, @Nonnull List<DailySteps> dailySteps, @Nonnull ZoneId userZoneId, @Nonnull Source migrationSource, @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
		// A fresh mutable ConvertedData is needed because records are appended to its lists.
		// EMPTY_DATA could not be used for this.
		MigrationOperationsGenerator.ConvertedData dateResult = new MigrationOperationsGenerator.ConvertedData();

		// Midnight at the start of the date in the user's zone. This time is stamped as both the
		// inserted and updated time of daily-total actions, and it is also given to each
		// assignment.
		final ZonedDateTime dateTime = ZonedDateTime.of(LocalDateTime.of(date, LocalTime.MIDNIGHT), userZoneId);

		// #1 Move daily steps to the result

		for (DailySteps dayStat : dailySteps) {
			int actionSteps = dayStat.steps;

			// Zero or negative totals produce no Action, so a day with 0 steps adds nothing here.
			if (actionSteps > 0) {
				DailyStepAction action = new DailyStepAction(date, actionSteps);
				action.setUuid(dayStat.uuid);
				action.setSource(migrationSource);
				action.setTimeInserted(dateTime);
				action.setTimeUpdated(dateTime);
				DailyStepsValidationUtils.validate(action, errorHandlerProxy);
				dateResult.actions.add(action);
			}
		}

		// #2 Move pedometer tasks to the result

		for (PedometerTask pedometerTask : pedometerTasks) {
			// A task can produce both an Action and an Assignment. For example, actual 0 with
			// target 10000 gives only the Assignment, while actual 4000 with target 10000 gives
			// both.
			if (pedometerTask.getActualSteps() > 0) {
				DailyStepAction action = new DailyStepAction(date, pedometerTask.getActualSteps());
				ConversionUtils.populateCommonFields(action, pedometerTask, migrationSource, userZoneId);
				DailyStepsValidationUtils.validate(action, errorHandlerProxy);
				dateResult.actions.add(action);
			}
			
			// Only daily goals (not extra tasks) become assignments.
			if (!pedometerTask.isExtraTask() && pedometerTask.getTargetSteps() > 0) {
				DailyStepAssignment assignment = new DailyStepAssignment(date, pedometerTask.getTargetSteps(), dateTime);
				ConversionUtils.populateCommonFields(assignment, pedometerTask, migrationSource, userZoneId);
				DailyStepsValidationUtils.validate(assignment, errorHandlerProxy);
				dateResult.assignments.add(assignment);
			}
		}

		// May hold several actions for the same date. The daily-steps generator's filter later
		// keeps only the highest.
		return dateResult;
	}

}
