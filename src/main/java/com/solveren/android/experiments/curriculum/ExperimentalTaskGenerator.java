/*
 * Turns a day's experiment assignment definitions into stored tasks and assignments. updateTasks
 * drives the flow: loadAssignments reads what is already held for date, and
 * generateAssignmentsAndTasks maps each Android-supported definition to a task or assignment and
 * adds custom coach content. filterAssignmentsAndTask then drops anything already persisted,
 * storeAssignments writes the rest, and a reload broadcast fires only when something was added.
 * addMealLoggingTask is a separate path that stores a three-meal logging task if the day has none.
 * All work targets the one date, context and clock fixed at construction.
 */
package com.solveren.android.experiments.curriculum;

import android.content.Context;

import androidx.annotation.Nullable;

import com.solveren.android.experiments.curriculum.models.AssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.CoachIntroAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.DailyStepsAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.LogMealAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WeightAssignmentDefinition;
import com.solveren.android.tasks.generator.ContentTaskGenerator;
import com.solveren.android.tasks.generator.DailyStepAssignmentGenerator;
import com.solveren.android.tasks.generator.TaskGenerationUtils;
import com.solveren.android.tasks.generator.TaskGenerator;
import com.solveren.common.utils.DateUtils;
import com.solveren.parameters.Parameters;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ranges.RangeExtensionsKt;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTask;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.client.ClientDataLoaderFactory;
import com.lorbebex.noom.trainer.goals.client.TasksGeneratedBroadcastReceiver;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.generation.data.NoomUserLoader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Responsible for adding experimental tasks to days
 */
public class ExperimentalTaskGenerator {
    // Experimental users always log 3 meals
    private static final int NUMBER_OF_MEALS_TO_LOG = 3;
    /**
     * Pairs a day's tasks with its assignments. The no-argument form starts with two mutable lists
     * so generateAssignmentsAndTasks can append to them; the two-argument form keeps whatever
     * lists it is given.
     */
    public static class AssignmentsAndTasks {
        public final List<Task> tasks;
        public final List<Assignment> assignments;

        public AssignmentsAndTasks() {
            this(new ArrayList<>(), new ArrayList<>());
        }

        public AssignmentsAndTasks(List<Task> tasks, List<Assignment> assignments) {
            this.tasks = tasks;
            this.assignments = assignments;
        }

        /**
         * True only when both lists are empty; updateTasks uses this to skip the reload broadcast
         * when filtering left nothing new.
         */
        public boolean isEmpty() {
            return tasks.isEmpty() && assignments.isEmpty();
        }
    }

    /**
     * List of assignment definitions that are defined for date in this instance
     */
    @Nonnull
    private final List<AssignmentDefinition> assignmentDefinitionList;

    @Nonnull
    private final LocalDate date;

    @Nonnull
    private final Context context;

    @Nonnull
    private final Clock clock;

    /**
     * May be null; it is only handed on to CoachIntroductionTask.
     */
    @Nullable
    private final Parameters parameters;

    public ExperimentalTaskGenerator(
            @Nonnull final Context context,
            @Nonnull List<AssignmentDefinition> assignmentDefinitionList,
            @Nonnull LocalDate date,
            @Nonnull Clock clock,
            @Nullable Parameters parameters
    ) {
        this.context = context;
        this.assignmentDefinitionList = assignmentDefinitionList;
        this.date = date;
        this.clock = clock;
        this.parameters = parameters;
    }

    /**
     * Stamps the assignment with the generator's date and the clock's current zoned time; the
     * target comes from getStepTarget.
     */
    private DailyStepAssignment dailyStepAssignment(DailyStepsAssignmentDefinition definition) {
        return new DailyStepAssignment(
                date,
                getStepTarget(definition),
                clock.getZonedDateTime());
    }

    /**
     * Compares newly generated tasks to the persisted list and ensures there won't be any duplicate tasks
     * generated
     */
    private List<Assignment> filterAssignments(@Nonnull List<Assignment> persistedTasks, @Nonnull List<Assignment> newTasks) {
        // New assignments are compared only with persisted ones, not with each other. A persisted
        // WeighInAssignment drops every new WeighInAssignment whatever its fields, while two new
        // ones of a class not yet stored both pass.
        List<Assignment> tasks = new ArrayList<>();
        for (Assignment newTask : newTasks) {
            // Use class of assignment as a proxy for task equality
            if (!TaskGenerationUtils.doesContainAssignmentOfType(persistedTasks, newTask.getClass())) {
                tasks.add(newTask);
            }
        }
        return tasks;
    }

    /**
     * Builds a new pair instead of changing either input.
     */
    private AssignmentsAndTasks filterAssignmentsAndTask(AssignmentsAndTasks existing, AssignmentsAndTasks generated) {
        return new AssignmentsAndTasks(
                filterTasks(existing.tasks, generated.tasks),
                filterAssignments(existing.assignments, generated.assignments)
        );
    }

    private List<Task> filterTasks(@Nonnull List<Task> persistedTasks, @Nonnull List<Task> newTasks) {
        List<Task> tasks = new ArrayList<>();
        for (Task newTask : newTasks) {
            // Web tasks are matched by content id, so different articles can share a day; any
            // other task is dropped when a stored task has the same type.
            if (newTask instanceof WebTask) {
                if (TaskGenerationUtils.doesContainWebTaskWithContentId(persistedTasks, newTask.getContentId())) {
                    continue;
                }
            } else {
                if (TaskGenerationUtils.doesContainTaskOfType(persistedTasks, newTask.getType())) {
                    continue;
                }
            }
            tasks.add(newTask);
        }
        return tasks;
    }

    /**
     * Returns the step target for the passed daily assignment definition
     */
    private int getStepTarget(DailyStepsAssignmentDefinition definition) {
        // Example: targetSteps 8000 gives 8000 only while smart steps are active. With smart steps
        // off (hasUserDefinedTargetSteps true), or with targetSteps null, the dynamic target for
        // date is used instead.
        if (definition.targetSteps != null && !hasUserDefinedTargetSteps()) {
            // The step target is defined in the experiment as a static value so use that
            return definition.targetSteps;
        } else {
            // The step target has not been defined in the experiment so generate it like regular users
            return getDynamicStepTarget();
        }
    }

    private LogMultiMealTask logMultiMealTask(LogMealAssignmentDefinition assignmentDefinition) {
        // The meal count is always NUMBER_OF_MEALS_TO_LOG; the definition only supplies
        // introModeEnabled.
        LogMultiMealTask logMultiMealTask =  new LogMultiMealTask(NUMBER_OF_MEALS_TO_LOG);
        logMultiMealTask.setIntroModeEnabled(assignmentDefinition.introModeEnabled);
        return logMultiMealTask;
    }

    private WebTask webTask(WebContentAssignmentDefinition assignmentDefinition) {
        // A null contentUrl falls back to the URL that TaskContent derives from contentId.
        String contentUrl = assignmentDefinition.contentUrl == null
            ? TaskContent.getContentUrl(assignmentDefinition.contentId)
            : assignmentDefinition.contentUrl;
        // Feedback text defaults to the done title field if not supplied
        String feedbackText = assignmentDefinition.feedbackText != null
            ? assignmentDefinition.feedbackText
            : assignmentDefinition.titleDone;

        // The title passed is the not-done form, and the last two arguments are null.
        WebTask webTask = new WebTask(
                assignmentDefinition.contentId,
                contentUrl,
                assignmentDefinition.contentType,
                assignmentDefinition.getTitleWithDoneState(false),
                feedbackText,
                assignmentDefinition.articleDuration,
                assignmentDefinition.audioResource,
                assignmentDefinition.articleTriggers,
                null,
                null);
        webTask.setHasHtmlClickToActionButton(assignmentDefinition.hideMenuButton);
        return webTask;
    }

    /**
     * Adds the multi meal task if the day doesn't have one yet.
     */
    public void addMealLoggingTask() {
        // First get all tasks
        AssignmentsAndTasks assignmentsAndTasks = loadAssignments();

        // Only tasks are checked, not stored assignments; any existing LOG_MULTI_MEAL task ends
        // the method before anything is stored.
        boolean containsMealLoggingTask = TaskGenerationUtils.doesContainTaskOfType(assignmentsAndTasks.tasks, Task.TaskType.LOG_MULTI_MEAL);
        if (containsMealLoggingTask) {
            return;
        }

        // A default definition supplies the intro mode. The task is timed with the clock's current
        // calendar rather than the day's, and no broadcast follows the store.
        LogMealAssignmentDefinition assignmentDefinition = new LogMealAssignmentDefinition();
        Task task = logMultiMealTask(assignmentDefinition);
        task.setTime(clock.getCalendar());
        AssignmentsAndTasks newAssignmentsAndTasks = new AssignmentsAndTasks(Collections.singletonList(task), Collections.emptyList());
        storeAssignments(newAssignmentsAndTasks);
    }

    /**
     * Generate the assignments and tasks for the generator's date from the assignment definitions
     */
    protected AssignmentsAndTasks generateAssignmentsAndTasks() {
        AssignmentsAndTasks result = new AssignmentsAndTasks();
        for (AssignmentDefinition assignment : assignmentDefinitionList) {
            if (!assignment.supportedOnAndroid()) {
                // Some content is supported on all platforms, others are available only on a certain
                // platform. If the current platform does not support the given content exclude it from
                // the set of tasks.
                continue;
            }
            // Each supported definition adds exactly one item, so output order follows the
            // definition list; definitions of any other class add nothing.
            if (assignment instanceof LogMealAssignmentDefinition) {
                result.tasks.add(logMultiMealTask((LogMealAssignmentDefinition)assignment));
            } else if (assignment instanceof WeightAssignmentDefinition) {
                // Weigh-in and step definitions become assignments rather than tasks, so
                // filterAssignments deduplicates them by class.
                result.assignments.add(new WeighInAssignment(date, clock.getZonedDateTime()));
            } else if (assignment instanceof DailyStepsAssignmentDefinition) {
                result.assignments.add(dailyStepAssignment((DailyStepsAssignmentDefinition)assignment));
            } else if (assignment instanceof WebContentAssignmentDefinition) {
                result.tasks.add(webTask((WebContentAssignmentDefinition)assignment));
            } else if (assignment instanceof CoachIntroAssignmentDefinition) {
                result.tasks.add(new CoachIntroductionTask(parameters));
            }
        }

        // Add in custom coach content that depends on user behavior
        result.tasks.addAll(generateCustomCoachContent());

        // Tasks are all set for the current day
        Calendar taskCalendar = DateUtils.getCalendarFromLocalDate(date);
        // This runs after the custom coach tasks are added, so they get the day's calendar too;
        // assignments keep the time given at creation.
        for (Task t : result.tasks) {
            t.setTime(taskCalendar);
        }
        return result;
    }

    /**
     * Loads the user for date through a new ClientDataLoaderFactory and lets ContentTaskGenerator
     * append coach content; the list may stay empty.
     */
    protected List<Task> generateCustomCoachContent() {
        ArrayList<Task> customCoachTasks = new ArrayList<>();
        ContentTaskGenerator.maybeAddNewCoachCustomContentTasks(
                customCoachTasks,
                NoomUserLoader.loadUser(date, new ClientDataLoaderFactory(context)),
                context);
        return customCoachTasks;
    }

    /**
     * Returns the user's smart target for the day
     *
     * @return the user's smart target for the day
     */
    protected int getDynamicStepTarget() {
        return DailyStepAssignmentGenerator.getStepGoalForDate(context, date);
    }

    /**
     * True if any definition is a daily steps one, even one that generateAssignmentsAndTasks would
     * skip as unsupported on Android.
     */
    public boolean hasDailyStepAssignment() {
        for (AssignmentDefinition definition : assignmentDefinitionList) {
            if (definition instanceof DailyStepsAssignmentDefinition) {
                return true;
            }
        }

        return false;
    }

    public boolean hasTasks() {
        // Counts definitions, not output: a list holding only Android-unsupported definitions
        // still returns true.
        return !assignmentDefinitionList.isEmpty();
    }

    protected boolean hasUserDefinedTargetSteps() {
        // Users without smart steps active count as having set their own target.
        return !SettingsTableHelper.getSmartStepActive(context);
    }

    /**
     * Read any tasks and assignments that have already been stored
     */
    protected AssignmentsAndTasks loadAssignments() {
        List<Task> tasks = TaskGenerationUtils.extractTasks(
            ContextExtensionsKt.serviceLocator(context).legacyTaskService().getTasksForDayBlocking(date)
        );
        // Asks for every Assignment subclass over the closed range from date to date, that is,
        // this one day.
        List<Assignment> assignments = ContextExtensionsKt.serviceLocator(context)
            .assignmentRepo()
            .getAllBlocking(Assignment.class, RangeExtensionsKt.closedRangeOf(date));

        return new AssignmentsAndTasks(tasks, assignments);
    }

    protected void notifyAssignmentsChanged() {
            // fire notification to reload tasks
        TasksGeneratedBroadcastReceiver.notify(context);
    }

    /**
     * Each task is wrapped by TaskDecorator.decorateTask before storing, while assignments are
     * stored as they are. Nothing here sends a notification; callers do that.
     */
    protected void storeAssignments(AssignmentsAndTasks assignments) {
        for (Task task : assignments.tasks) {
            ContextExtensionsKt.serviceLocator(context).taskRepo().storeBlocking(TaskDecorator.decorateTask(task, context));
        }

        for (Assignment assignment : assignments.assignments) {
            ContextExtensionsKt.serviceLocator(context).assignmentRepo().storeBlocking(assignment);
        }
    }

    public void updateTasks(@Nullable final TaskGenerator.UpdateTasksCompletedListener listener) {
        // Loading comes before generating so that filtering sees what is already stored and those
        // items are not stored twice. The listener, when given, is called even if nothing was
        // added.
        AssignmentsAndTasks persistedTasks = loadAssignments();
        AssignmentsAndTasks newAssignmentsAndTasks = filterAssignmentsAndTask(persistedTasks, generateAssignmentsAndTasks());
        storeAssignments(newAssignmentsAndTasks);
        if (!newAssignmentsAndTasks.isEmpty()) {
            notifyAssignmentsChanged();
        }
        if (listener != null) {
            listener.onUpdateCompleted();
        }
    }
}
