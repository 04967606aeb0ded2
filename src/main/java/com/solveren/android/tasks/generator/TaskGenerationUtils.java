/*
 * Shared list helpers for the task and assignment generators. The presence checks are what let
 * each generator add its item at most once per list. The other helpers pull out the
 * task-table-backed tasks of a day, gather task and assignment identifiers, and filter tasks by
 * type.
 */
package com.solveren.android.tasks.generator;

import com.solveren.shared.datastore.Assignment;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TaskGenerationUtils {

    public static boolean doesContainAssignmentOfType(@Nonnull List<Assignment> assignments, @Nonnull Class<? extends Assignment> assignmentClass) {
        for (Assignment assignment : assignments) {
            // Matches the exact runtime class, so a subclass of the requested class does not count
            // as present.
            if (assignment.getClass().equals(assignmentClass)) {
                return true;
            }
        }

        return false;
    }

    public static boolean doesContainTaskOfType(@Nonnull List<Task> tasks,@Nonnull Task.TaskType type) {
        for(Task task : tasks) {
            if(task.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    public static boolean doesContainWebTaskWithContentId(@Nonnull List<Task> tasks,@Nonnull String contentId) {
        for(Task task : tasks) {
            // Only WebTask instances count; a task of another type with the same content ID is
            // ignored.
            if(task instanceof WebTask && contentId.equals(task.getContentId())) {
                return true;
            }
        }
        return false;
    }

    @Nonnull
    public static List<Task> extractTasks(@Nullable DailyTasks dailyTasks) {
        List<Task> tasks = new ArrayList<>();
        if (dailyTasks != null) {
            for (TaskDecorator dailyTask : dailyTasks.getAllTasks()) {
                // Decorated tasks that are not stored in the task table are left out; a null
                // DailyTasks yields an empty list.
                if (dailyTask.usesTaskTableStorage()) {
                    tasks.add(dailyTask.getTask());
                }
            }
        }
        return tasks;
    }

    /**
     * Task and assignment identifiers share one set, so an identifier found in both appears once.
     */
    static Set<UUID> extractUuids(@Nonnull List<Task> tasks, @Nonnull List<Assignment> assignments) {
        final Set<UUID> identifiers = new HashSet<>();
        for (Task task : tasks) {
            identifiers.add(task.getUuid());
        }

        for (Assignment assignment : assignments) {
            identifiers.add(assignment.getUuid());
        }

        return identifiers;
    }

    /**
     * Keeps the input order in a new list, so changing the result leaves the input list untouched.
     */
    static List<Task> filterTasksByType(@Nonnull List<Task> tasks, @Nonnull Task.TaskType taskType) {
        final List<Task> filteredTasks = new ArrayList<>();
        for (Task task : tasks) {
            if (task.getType().equals(taskType)) {
                filteredTasks.add(task);
            }
        }
        return filteredTasks;
    }


}
