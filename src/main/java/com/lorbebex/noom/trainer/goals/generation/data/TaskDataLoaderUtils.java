package com.lorbebex.noom.trainer.goals.generation.data;

import com.solveren.common.utils.Flag;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.solveren.program.curriculum.NoomUserAttribute;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TaskDataLoaderUtils {
	private static Flag<Double> LOW_PERFORMANCE_SCORE = Flag.setValue(0.3);
	private static Flag<Double> HIGH_PERFORMANCE_SCORE = Flag.setValue(0.7);

	/**
	 * Creates the bulk of the pertinent NoomUserAttributes for task generation in NoomUser from tasksMap.
	 * 
	 * @param tasksMap map of tasks
	 * @param noomUser noom user to store attributes in
	 */
	public static void setAttributesFromTasksMap(TreeMap<Integer, List<Task>> tasksMap, NoomUser noomUser) {
		boolean yesterdayHadWeigh = false;
		boolean yesterdayMissedWeigh = false;
		boolean yesterdayMissedWorkout = false;
		boolean yesterdayHadAdjustSchedule = false;

		boolean badStreak = false;
		boolean goodStreak = false;
		int badStreakDays = 0;
		int goodStreakDays = 0;

		// Keys are days back, with 1 read as yesterday; keys below 1 are skipped. The TreeMap
		// iterates in ascending order, so a streak can only start on day 1 and then extend to
		// older days. Once a streak ends, no later day can restart it.
		for (Map.Entry<Integer, List<Task>> tasks : tasksMap.entrySet()) {
			int day = tasks.getKey();
			if (day >= 1) {
				List<Task> tasksAtCurrentDay = tasks.getValue();
				// Adds up all task scores from one day
				double dayScore = 0.0;
				int nonLockedTasks = 0;
				for (Task task : tasksAtCurrentDay) {
					if (!task.isLockedTask()) {
						double taskScore = task.getScore();
						dayScore += taskScore;

						if (day == 1) {

							if (task.getType() == Task.TaskType.WEIGH_IN) {
								yesterdayHadWeigh = true;
								// If weight is not of done state, that means that the task was not completed.
								yesterdayMissedWeigh = !task.isDone();
							}

							if (task.getType() == Task.TaskType.SCHEDULE_EXERCISE) {
								yesterdayHadAdjustSchedule = true;
							}

							if (task.getType() == Task.TaskType.DO_EXERCISE) {
								yesterdayMissedWorkout = !task.isDone();
							}
						}
						nonLockedTasks++;
					}
				}

				// Average over unlocked tasks, e.g. scores 1, 0.5, 0 give 0.5, which is neither at
				// most 0.3 nor at least 0.7, so there is no streak. If every task is locked this
				// is 0.0/0, which is NaN. NaN fails both comparisons, so it ends a running streak
				// and starts none.
				dayScore = dayScore / nonLockedTasks;

				if (day == 1) {
					// If the previous day's performance is significantly good or bad, this
					// begins a new potential streak.
					if (dayScore <= LOW_PERFORMANCE_SCORE.value()) {
						badStreakDays = 1;
						badStreak = true;
					}
					else if (dayScore >= HIGH_PERFORMANCE_SCORE.value()) {
						goodStreakDays = 1;
						goodStreak = true;
					}
				}
				else {
					// If the user is in a good or bad streak, determine if the streak should be continued or not.
					if (goodStreak) {
						if (dayScore >= HIGH_PERFORMANCE_SCORE.value()) {
							goodStreakDays++;
						}
						else {
							goodStreak = false;
						}
					}
					else if (badStreak) {
						if (dayScore <= LOW_PERFORMANCE_SCORE.value()) {
							badStreakDays++;
						}
						else {
							badStreak = false;
						}
					}
				}
			}
		}
		noomUser.setAttribute(NoomUserAttribute.YESTERDAY_HAD_WEIGH_IN, yesterdayHadWeigh);
		noomUser.setAttribute(NoomUserAttribute.YESTERDAY_MISSED_WEIGH_IN, yesterdayMissedWeigh);
		noomUser.setAttribute(NoomUserAttribute.YESTERDAY_MISSED_SCHEDULED_EXERCISE, yesterdayMissedWorkout);
		noomUser.setAttribute(NoomUserAttribute.YESTERDAY_HAD_ADJUST_SCHEDULE, yesterdayHadAdjustSchedule);
		// The day counts keep their value after a streak ends. They count consecutive days back
		// from yesterday.
		noomUser.setAttribute(NoomUserAttribute.GOOD_GOAL_DAYS_STREAK, goodStreakDays);
		noomUser.setAttribute(NoomUserAttribute.BAD_GOAL_DAYS_STREAK, badStreakDays);
	}
}
