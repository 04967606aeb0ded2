package com.solveren.android.experiments.curriculum;

import com.solveren.android.experiments.curriculum.models.AssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.CoachIntroAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.DailyStepsAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.LogMealAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WeightAssignmentDefinition;
import com.solveren.android.tasks.sort.DailyTaskSorter;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Responsible for sorting {@link TaskDecorator}'s based on the experiment
 */
public class ExperimentalTaskSorter {

    /**
     * List of assignment definitions that are defined for the sorters date
     */
    private final List<AssignmentDefinition> assignmentDefinitionList;

    public ExperimentalTaskSorter(
            List<AssignmentDefinition> assignmentDefinitionList
    ) {
        this.assignmentDefinitionList = assignmentDefinitionList;
    }

    private DailyTaskSorter getExperimentalSorter(boolean applyDoneTask) {
        // Coach custom content goes first at 1. Experiment items follow from 2 in definition
        // order, then scheduled exercise at 50. With up to 48 definitions, experiment items stay
        // below 50.
        DailyTaskSorter dailyTaskSorter = DailyTaskSorter.init(0);

        if (applyDoneTask) {
            // Done tasks get 100, which puts them after everything else, including scheduled
            // exercise.
            dailyTaskSorter.doneTask(100);
        }

        dailyTaskSorter.taskType(Task.TaskType.COACH_CUSTOM, 1);

        // Each matching definition takes the next slot; types not listed below take no slot.
        int nextPosition = 2;

        for (AssignmentDefinition assignmentDefinition: assignmentDefinitionList) {
            if (assignmentDefinition instanceof LogMealAssignmentDefinition) {
                dailyTaskSorter.taskType(Task.TaskType.LOG_MULTI_MEAL, nextPosition++);
            } else if (assignmentDefinition instanceof WeightAssignmentDefinition) {
                dailyTaskSorter.actionType(WeighInAction.class, nextPosition++);
            } else if (assignmentDefinition instanceof DailyStepsAssignmentDefinition) {
                dailyTaskSorter.actionType(DailyStepAction.class, nextPosition++);
            } else if (assignmentDefinition instanceof WebContentAssignmentDefinition) {
                String contentId = ((WebContentAssignmentDefinition)assignmentDefinition).contentId;
                dailyTaskSorter.contentId(contentId, nextPosition++);
            } else if (assignmentDefinition instanceof CoachIntroAssignmentDefinition) {
                dailyTaskSorter.taskType(Task.TaskType.COACH_INTRODUCTION, nextPosition++);
            }
        }

        // Scheduled exercise tasks go after the experiment's tasks
        dailyTaskSorter.taskType(Task.TaskType.SCHEDULE_EXERCISE, 50);

        return dailyTaskSorter;
    }

    /**
     * Positions reflect the order before done tasks are moved. For example, A, B, C become 1, 2,
     * 3; if B is done, the final order is A, C, B and B keeps 2. apply must reorder the list in
     * place for this to work.
     */
    public void sortAndUpdatePositions(@Nonnull List<TaskDecorator> taskDecoratorList) {
        // Two step task sorting process. First sort the tasks with no done tasks.
        getExperimentalSorter(false).apply(taskDecoratorList);

        // Now re-sort the tasks in the selected order but assign the position to match.
        int nextPosition = 1;
        for (TaskDecorator task: taskDecoratorList) {
            task.setPosition(nextPosition++);
        }

        // Now re-sort the tasks applying done tasks. This will ensure that they get moved to the
        // correct location but not lose the correct position value.
        getExperimentalSorter(true).apply(taskDecoratorList);
    }

}
