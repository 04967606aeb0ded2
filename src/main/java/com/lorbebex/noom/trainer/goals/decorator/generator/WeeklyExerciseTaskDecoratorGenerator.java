/*
 * Works out how many weekly exercise minutes apply to a day and adds a WeeklyExerciseTaskDecorator
 * carrying that number. The number comes from the curriculum's week-to-minutes schedule, using the
 * week of training the day falls in. A static debug value, when set, skips every curriculum check.
 */
package com.lorbebex.noom.trainer.goals.decorator.generator;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.program.curriculum.CurriculumAssignment;
import com.solveren.shared.curriculum.CurriculumUtils;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.WeeklyExerciseTaskDecorator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import java.time.LocalDate;

public class WeeklyExerciseTaskDecoratorGenerator {
	/**
	 * This is static, so once set it holds for every task list in the process until cleared. It
	 * gives every day the same minutes, even days before training starts.
	 */
	private static Integer DEBUG_FORCE_MINUTES_OF_EXERCISE_TODAY = null;

	public static void addTasksIfNeeded(DailyTasks tasks, Context context) {
		if (tasks.hasTaskByType(Task.TaskType.WEEKLY_EXERCISE)) {
			return;
		}
		Integer exerciseMinutesForToday = DEBUG_FORCE_MINUTES_OF_EXERCISE_TODAY;
		if (exerciseMinutesForToday == null) {
			UserAppStatusSettings userAppStatusSettings = new UserAppStatusSettings(context);
			CurriculumAssignment curriculumAssignment = userAppStatusSettings.getCurriculumAssignment();
			if (curriculumAssignment == null || curriculumAssignment.getConfiguration() == null) {
				return;
			}
			if (curriculumAssignment.getConfiguration().getWeeklyExerciseSchedule().isEmpty()) {
				return;
			}
			LocalDate firstDayOfTraining = curriculumAssignment.getStartDate();
			if (firstDayOfTraining == null) {
				// We don't know when training started.
				return;
			}
			// The week number is counted from the start date. It is null for a day before training
			// started.
			Integer weekNumber = CurriculumUtils.getCurriculumWeekNumber(DateUtils.getCalendarFromLocalDate(firstDayOfTraining), tasks.getDay());
			if (weekNumber == null) {
				// This day is before training started.
				return;
			}
			Map<Integer, Integer> weeklyExerciseMap = curriculumAssignment.getConfiguration().getWeeklyExerciseSchedule();
			exerciseMinutesForToday = weeklyExerciseMap.get(weekNumber);
			if (exerciseMinutesForToday == null) {
				// No exercise minutes found for todays week. Looking for the uppermost scheduled week. If the current
				// week is not past it, there is no weekly exercise to show - exit.
				Set<Integer> allWeeksWithMinutes = weeklyExerciseMap.keySet();
				// Past the last scheduled week, the last week's minutes carry on. For example,
				// with weeks {1, 2, 4}, week 3 finds no entry and 3 <= 4, so no task is added.
				// Week 6 uses week 4's minutes. The isEmpty check above ensures the array has a
				// last element.
				Integer[] weekNumbers = allWeeksWithMinutes.toArray(new Integer[allWeeksWithMinutes.size()]);
				Arrays.sort(weekNumbers);
				Integer upmostWeek = weekNumbers[weekNumbers.length - 1];
				if (weekNumber <= upmostWeek) {
					return;
				}
				// Past the uppermost scheduled week, its minutes carry on.
				exerciseMinutesForToday = weeklyExerciseMap.get(upmostWeek);
			}
		}
		// A null can only reach here if the schedule maps the last week to null, and in that case
		// no task is added.
		if (exerciseMinutesForToday != null) {
			Calendar day = tasks.getDay();
			tasks.addTask(new WeeklyExerciseTaskDecorator(context, day, exerciseMinutesForToday));
		}
	}

	/**
	 * The value stays in force until debugClearWeeklyExerciseMinutesForCurrentSession resets it to
	 * null.
	 */
	public static void debugForceWeeklyExerciseMinutesForCurrentSession(int minutes) {
		DEBUG_FORCE_MINUTES_OF_EXERCISE_TODAY = minutes;
	}

	public static void debugClearWeeklyExerciseMinutesForCurrentSession() {
		DEBUG_FORCE_MINUTES_OF_EXERCISE_TODAY = null;
	}
}
