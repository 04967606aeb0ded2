/*
 * Adds at most one coach introduction task to the given list, judged against every stored task of
 * that type. A coach must exist, the day must be the current day by the service clock, fewer than
 * four such tasks may be stored, and their best score must be below 0.8.
 */
package com.lorbebex.noom.trainer.goals.generation.generator;

import com.solveren.util.ContextExtensionsKt;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTask;
import com.lorbebex.noom.trainer.goals.Task;

import java.util.Calendar;
import java.util.List;

public class CoachIntroductionTaskGenerator {

    private static int MAX_NUM_COACH_INTRODUCTION_TASK = 4;

    public static void maybeGenerateCoachIntroductionTask(Context context, List<Task> tasks, Calendar today) {

        TasksTable tasksTable = TasksTable.getInstance(context);
        List<Task> coachIntroductionTasks = tasksTable.getAllTasks(Task.TaskType.COACH_INTRODUCTION) ;
        float maxScoreAchieved = 0f;

        // Keeps the highest score. With no stored tasks it stays 0, so the score check passes;
        // scores 0.5 and 0.9 give 0.9, which blocks a new task.
        for (Task task: coachIntroductionTasks) {
            if (maxScoreAchieved>task.getScore()) continue;
            maxScoreAchieved = task.getScore();
        }


        if (CoachingDataAccess.Companion.hasCoach(context)
                && DateUtils.isToday(today, ContextExtensionsKt.serviceLocator(context).clock())
                && coachIntroductionTasks.size() < MAX_NUM_COACH_INTRODUCTION_TASK
                && maxScoreAchieved < 0.8f) {

            tasks.add(new CoachIntroductionTask(null));
        }

    }

}
