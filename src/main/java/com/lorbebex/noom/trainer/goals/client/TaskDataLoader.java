/*
 * Derives task-performance attributes for the day before the task generation date and streak
 * lengths over the five days before it. populateAttributes sets the yesterday flags first, then
 * the streaks. Both go through blocking calls on the legacy task service, which returns two task
 * models per day: Task lists that may need unwrapping from decorators, and datastore DailyTasks
 * holding assignments and unconsumed actions. Streaks average all item scores for a day and
 * compare the result with the 0.3 and 0.7 thresholds.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.repository.curriculum.LegacyTaskService;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.tasks.DailyTasks;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

import java.time.LocalDate;
import java.util.List;

public class TaskDataLoader implements DataLoader {

    /**
     * Both bounds are inclusive: a day scoring 0.7 or more is good, 0.3 or less is bad, and
     * anything between is neither.
     */
    private static double HIGH_PERFORMANCE_SCORE = 0.7;
    private static double LOW_PERFORMANCE_SCORE = 0.3;

    private Context appContext;

    public TaskDataLoader(Context context) {
        appContext = context;
    }

    /**
     * Mutable state carried across the five updateAggregates calls; the flags record whether a
     * streak is still unbroken.
     */
    private static class TaskRelatedAggregateAttributes {
        boolean isBadStreak = false;
        boolean isGoodStreak = false;

        int badStreak = 0;
        int goodStreak = 0;
    }

    private boolean hasHadAdjustSchedule(List<Task> allTasks) {
        for (Task task : allTasks) {
            if (task.getType() == Task.TaskType.SCHEDULE_EXERCISE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first WEIGH_IN assignment is consulted, and it counts only with a score above 0.9;
     * unconsumed WEIGH_IN actions are checked only when no such assignment exists.
     */
    private boolean hasHadWeighIn(DailyTasks dailyTasks) {

        for (Assignment assignment : dailyTasks.getAssignments()) {
            if (assignment.getType().equals("WEIGH_IN")) {
                return assignment.getScore() > 0.9;
            }
        }

        for (Action action : dailyTasks.getUnconsumedActions()) {
            if (action.getType().equals("WEIGH_IN")) {
                return true; // this means that yesterday there was a weigh in
            }
        }

        return false;
    }

    /**
     * True if any DO_EXERCISE task was left not done.
     */
    private boolean hasMissedScheduledExercise(List<Task> allTasks) {
        for (Task task : allTasks) {
            if (task.getType() == Task.TaskType.DO_EXERCISE && !task.isDone()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Missed means the first WEIGH_IN assignment scored below 0.001; with no such assignment both
     * this and hasHadWeighIn can be false.
     */
    private boolean hasMissedWeighIn(DailyTasks dailyTasks) {

        for (Assignment assignment : dailyTasks.getAssignments()) {
            if (!assignment.getType().equals("WEIGH_IN")) {
                continue;
            }

            // We found the weigh-in assignment
            return assignment.getScore() < 0.001;
        }

        return false;
    }

    private void populateStreakAttributes(NoomUser user) {
        LocalDate currentDate = user.getTaskGenerationDate();
        LegacyTaskService taskService = ContextExtensionsKt.serviceLocator(appContext).legacyTaskService();

        TaskRelatedAggregateAttributes aggregators = new TaskRelatedAggregateAttributes();

        // Days are visited from yesterday backwards; the order matters because offset 1 seeds the
        // streak and later days can only extend it.
        for (int dayOffset = 1; dayOffset <= 5; dayOffset++) {
            LocalDate date = currentDate.plusDays(-dayOffset);

            com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks = taskService.getTasksForDayBlocking(date);
            DailyTasks newDailyTasks = taskService.newDailyTasksBlocking(date);
            updateAggregates(dayOffset, aggregators, dailyTasks, newDailyTasks);
        }

        user.setAttribute(NoomUserAttribute.GOOD_GOAL_DAYS_STREAK, aggregators.goodStreak);
        user.setAttribute(NoomUserAttribute.BAD_GOAL_DAYS_STREAK, aggregators.badStreak);
    }

    private void populateYesterdayAttributes(NoomUser user) {

        LocalDate yesterday = user.getTaskGenerationDate().minusDays(1);
        DailyTasks yesterdaysDailyTasks = ContextExtensionsKt.serviceLocator(appContext).legacyTaskService().newDailyTasksBlocking(yesterday);

        user.setAttribute(NoomUserAttribute.YESTERDAY_HAD_WEIGH_IN, hasHadWeighIn(yesterdaysDailyTasks));
        user.setAttribute(NoomUserAttribute.YESTERDAY_MISSED_WEIGH_IN, hasMissedWeighIn(yesterdaysDailyTasks));

        com.lorbebex.noom.trainer.goals.DailyTasks yesterdayTasks = ContextExtensionsKt.serviceLocator(appContext).legacyTaskService().getTasksForDayBlocking(yesterday);

        boolean missedScheduledExercise = false;
        boolean adjustedSchedule = false;
        if (yesterdayTasks != null) {
            // Unwrapping exposes the underlying task types, so decorated exercise tasks are still
            // matched.
            List<Task> allTasks = TaskDecorator.unwrapDecorators(yesterdayTasks.getAllTasks()); // Need to take decorated tasks into account
            missedScheduledExercise = hasMissedScheduledExercise(allTasks);
            adjustedSchedule = hasHadAdjustSchedule(allTasks);
        }

        user.setAttribute(NoomUserAttribute.YESTERDAY_MISSED_SCHEDULED_EXERCISE, missedScheduledExercise);
        user.setAttribute(NoomUserAttribute.YESTERDAY_HAD_ADJUST_SCHEDULE, adjustedSchedule);
    }

    private void updateAggregates(int dayOffset, TaskRelatedAggregateAttributes aggregators, com.lorbebex.noom.trainer.goals.DailyTasks dailyTasks, DailyTasks newDailyTasks) {
        double totalScore = 0;
        int taskCount = 0;

        if (dailyTasks != null) {
            for (Task task : TaskDecorator.unwrapDecorators(dailyTasks.getAllTasks())) {
                totalScore += task.getScore();
                taskCount += 1;
            }
        }

        for (Assignment assignment : newDailyTasks.getAssignments()) {
            totalScore += assignment.getScore();
            taskCount += 1;
        }

        // Each unconsumed action counts as one item with full score. Example: tasks scoring 1.0
        // and 0.0, one assignment at 0.5 and two unconsumed actions give (1.5 + 2) / (3 + 2) =
        // 0.7, a good day. With no items at all the result is NaN, which meets neither threshold.
        double score = (totalScore + newDailyTasks.getUnconsumedActions().size()) /(taskCount + newDailyTasks.getUnconsumedActions().size());

        // Yesterday decides the streak direction; a neutral yesterday leaves both counts at zero
        // for all five days.
        if (dayOffset == 1) {
            if (score <= LOW_PERFORMANCE_SCORE) {
                aggregators.badStreak = 1;
                aggregators.isBadStreak = true;
            } else if (score >= HIGH_PERFORMANCE_SCORE) {
                aggregators.goodStreak = 1;
                aggregators.isGoodStreak = true;
            }
            return; // dayOffset == 1 initiates the counting for certain groups
        }

        // Once broken, the flag stays false, so later good days no longer count. Example: scores
        // 0.8, 0.9, 0.2, 0.9 give a good streak of 2.
        if (aggregators.isGoodStreak) {

            if (score >= HIGH_PERFORMANCE_SCORE) {
                aggregators.goodStreak += 1;
                return;
            }
            aggregators.isGoodStreak = false;
            return;

        }

        if (aggregators.isBadStreak) {
            if (score <= LOW_PERFORMANCE_SCORE) {
                aggregators.badStreak += 1;
                return;
            }

            aggregators.isBadStreak = false;
        }
    }

    @Override
    public void populateAttributes(NoomUser user) {
        populateYesterdayAttributes(user);
        populateStreakAttributes(user);
    }

}
