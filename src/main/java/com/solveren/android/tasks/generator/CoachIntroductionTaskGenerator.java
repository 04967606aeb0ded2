/*
 * Adds at most one coach introduction task to the day's task list. It does so only when the
 * experiment does not suppress it, the list has no such task yet, the user has a coach, and the
 * task generation date is today by the service clock. It then reads the task repository's stored
 * coach introduction tasks. A new task carrying the given parameters is added only when fewer than
 * four are stored and none of them is done.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.coaching.data.CoachingDataAccess;
import com.solveren.common.utils.DateUtils;
import com.solveren.parameters.Parameters;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Generates the {@link CoachIntroductionTask}.
 */
public class CoachIntroductionTaskGenerator {

    private static int MAX_NUM_COACH_INTRODUCTION_TASK = 4;

    public static void maybeGenerateCoachIntroductionTask(@Nonnull List<Task> tasks,
                                                          @Nonnull NoomUser user,
                                                          @Nonnull Context context,
                                                          @Nullable Parameters parameters) {
        if (!ExperimentUtils.shouldSuppressCoachIntroTask(context)) {
            final Task.TaskType taskTypeToLookFor = Task.TaskType.COACH_INTRODUCTION;
            if (!TaskGenerationUtils.doesContainTaskOfType(tasks, taskTypeToLookFor) &&
                CoachingDataAccess.Companion.hasCoach(context) &&
                DateUtils.isToday(user.getTaskGenerationDate(), ContextExtensionsKt.serviceLocator(context).clock())) {

                final List<Task> previousCoachIntroductionTasks = ContextExtensionsKt.serviceLocator(context)
                        .taskRepo().getAllTasksBlocking(taskTypeToLookFor);
                // Four or more stored tasks stop generation whether or not any was done; for
                // example, three stored with none done leads to one new task.
                if (previousCoachIntroductionTasks.size() < MAX_NUM_COACH_INTRODUCTION_TASK) {
                    boolean taskIsDone = false;
                    for (Task previousTask : previousCoachIntroductionTasks) {
                        // The OR accumulates across the whole list, so a single completed stored
                        // task at any position is enough to stop a new one being added.
                        taskIsDone |= previousTask.isDone();
                    }
                    if (!taskIsDone) {
                        tasks.add(new CoachIntroductionTask(parameters));
                    }
                }
            }
        }
    }
}
