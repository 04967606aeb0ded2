/*
 * Reacts to writes of the step-goal setting: a changed value is parsed as a step count, passed to
 * the pedometer settings, and applied to today's daily step assignment if one exists. Removals do
 * nothing.
 */
package com.lorbebex.calorific;

import android.content.Context;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.shared.Setting;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;

public class StepGoalSettingObserver implements SettingObserver {
	
	private final Context context;
	
	public StepGoalSettingObserver(Context context) {
		this.context = context;
	}
	
	@Override
	public void onObjectInsertOrUpdate(@Nullable Setting oldSetting, @Nonnull Setting newSetting) {
		
		if (newSetting.name != Setting.SettingName.STEP_GOAL) {
			return;
		}
		
		// A rewrite with the same value as before is ignored.
		if (oldSetting != null && newSetting.value.equals(oldSetting.value)) {
			return;
		}
		
		try {
			// A non-integer value is logged and nothing is updated. The pedometer target is set
			// before the assignment check, so it changes even when today has no assignment.
			int newTargetSteps = Integer.parseInt(newSetting.value);
			
			SettingsTableHelper.setPedometerTargetSteps(context, newTargetSteps);
			LocalDate today = LocalDate.now();
			// The closed range covers only today, so earlier days keep their targets.
			if (ContextExtensionsKt.serviceLocator(context).assignmentRepo()
					.getOneBlocking(DailyStepAssignment.class, RangeExtensionsKt.closedRangeOf(today)) != null) {
				DailyStepUtils.updateTargetStepsForDate(context, today, newTargetSteps);
			}
			
		} catch (NumberFormatException e) {
			CrashLogger.logException(e);
			e.printStackTrace();
		}
	}
	
	@Override
	public void onObjectRemove(@Nonnull Setting oldSetting) {
		
	}
}
