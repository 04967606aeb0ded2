/*
 * Base for task cards: each subclass supplies a score, title, feedback text, icon, action intent,
 * date and the underlying Task. Most getters and setters delegate to that task. Static factories
 * pick the subclass for a Task type, an Action or an Assignment. doAction tags the action intent
 * with the task's UUID, and completeTaskFromIntent reads it back to set the stored task's score to
 * 1. updateScore keeps the score from before the update in previousScore, and shouldBeAnimated
 * compares the two.
 */
package com.lorbebex.noom.trainer.goals.decorator;

import android.content.Context;
import android.content.Intent;

import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.metrics.CoachMixpanelEvent;
import com.solveren.android.tasks.decorators.BloodPressureDecorator;
import com.solveren.android.tasks.decorators.DailyStepDecorator;
import com.solveren.android.tasks.decorators.WeighInDecorator;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.logger.NoomLogger;
import com.lorbebex.noom.trainer.goals.CoachCustomTask;
import com.lorbebex.noom.trainer.goals.DoScheduledWorkoutTask;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.signup.ProfileActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.noom.trainer.NoomCoachFlowLaunchUtils;
import com.lorbebex.noom.trainer.goals.CoachIntroductionTask;
import com.lorbebex.noom.trainer.goals.GetNoomTask;
import com.lorbebex.noom.trainer.goals.LogMealTask;
import com.lorbebex.noom.trainer.goals.LogMultiMealTask;
import com.lorbebex.noom.trainer.goals.SetOrAdjustWorkoutScheduleTask;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.WebTask;
import com.lorbebex.noom.trainer.goals.decorator.deprecated.LogBloodPressureTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.deprecated.PedometerTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.deprecated.WeighInTaskDecorator;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodPressureTask;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A TaskDecorator knows how to add more meaning to a Task. More specifically, a TaskDecorator knows
 * certain things about the Task the decorator is decorating:
 *
 * a) How to determine the score for that Task
 * b) Where to send the user when he or she clicks on that Task
 * c) How would this Task be presented in a TaskCard
 * d) Anything else that's different between the different Tasks types
 */
public abstract class TaskDecorator {
    /**
     * Intent extra key holding the task's UUID as a string; written by doAction and read by
     * completeTaskFromIntent.
     */
    protected static final String UUID_EXTRA = "com.lorbebex.noom.trainer.goals.decorator.uuidExtra";

    /**
     * Score before the last updateScore or updatePreviousScore; shouldBeAnimated compares the
     * current score against it.
     */
    protected float previousScore = 0;

    // start from zero by default
    protected int position = 0;

    protected Context appContext;

    public TaskDecorator(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns false when the intent is null, lacks the UUID extra or holds a malformed UUID. It
     * returns true for a well-formed UUID even if no stored task matches it.
     */
    public static boolean completeTaskFromIntent(Intent data, Context context) {
        if (data != null && data.getStringExtra(UUID_EXTRA) != null) {
            try {
                UUID taskUuid = UUID.fromString(data.getStringExtra(UUID_EXTRA));

                TaskDecorator task = ContextExtensionsKt.serviceLocator(context).taskRepo().getTaskByUuidBlocking(taskUuid);
                if (task != null) {
                    // Any matching task is forced to a full score and stored again, whatever it
                    // scored before.
                    task.setScore(1);
                    ContextExtensionsKt.serviceLocator(context).taskRepo().storeBlocking(task);
                }
                return true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static TaskDecorator decorateTask(Task task, Context context) {
        // Each case casts the task to the subclass its type implies, so a task whose class does
        // not match its type fails with a ClassCastException.
        switch (task.getType()) {
            case SETUP_PROFILE:
                Intent setupProfileIntent = NoomCoachFlowLaunchUtils.getIntentForActivityThatReturnsToTrainer(context, ProfileActivity.class);
                return new SetupProfileTaskDecorator<>(context, task, setupProfileIntent);
            case SETUP_WEIGHT_LOSS_PLAN:
                return new SetupWeightlossPlanTaskDecorator(context, task);
            case WEIGH_IN:
                return new WeighInTaskDecorator((WeighInTask) task, context);
            case STEPS:
                return new PedometerTaskDecorator((PedometerTask) task, context);
            case WEB:
                return new WebTaskDecorator((WebTask) task, context);
            case WHY_DIET_MATTERS:
            // These two types have no decorator; callers receive null rather than an exception.
            case LOCKED:
                return null;
            case LOG_MEAL:
                return new LogMealTaskDecorator((LogMealTask) task, context);
            case DO_EXERCISE:
                return new DoScheduledWorkoutTaskDecorator((DoScheduledWorkoutTask) task, context);
            case LOG_BLOOD_PRESSURE:
                return new LogBloodPressureTaskDecorator((LogBloodPressureTask) task, context);
            case LOG_MULTI_MEAL:
                return new LogMultiMealTaskDecorator((LogMultiMealTask) task, context);
            case SCHEDULE_EXERCISE:
                return new SetOrAdjustWorkoutScheduleTaskDecorator((SetOrAdjustWorkoutScheduleTask) task, context);
            case GET_NOOM_GOAL:
                return new GetNoomTaskDecorator((GetNoomTask) task, context);
            case COACH_INTRODUCTION:
                return new CoachIntroductionTaskDecorator((CoachIntroductionTask) task, context);
            case COACH_CUSTOM:
                return new CoachCustomTaskDecorator((CoachCustomTask) task, context);

        }
        // Reached only by a type that no case handles.
        throw new RuntimeException("Could not decorate task: unrecognized type " + task.getType());
    }

    /**
     * Only weigh-in, blood pressure and daily step actions get a decorator; any other action
     * yields null.
     */
    public static TaskDecorator decorate(Action action, Context context) {
        if (action instanceof WeighInAction) {
            return new WeighInDecorator(context, (WeighInAction) action);
        } else if (action instanceof BloodPressureAction) {
            return new BloodPressureDecorator(context, (BloodPressureAction) action);
        } else if (action instanceof DailyStepAction) {
            return new DailyStepDecorator(context, (DailyStepAction) action);
        }
        return null;
    }

    /**
     * The same three kinds as for actions; any other assignment yields null.
     */
    public static TaskDecorator decorate(Assignment<?> assignment, Context context) {
        if (assignment instanceof WeighInAssignment) {
            return new WeighInDecorator(context, (WeighInAssignment) assignment);
        } else if (assignment instanceof BloodPressureAssignment) {
            return new BloodPressureDecorator(context, (BloodPressureAssignment) assignment);
        } else if (assignment instanceof DailyStepAssignment) {
            return new DailyStepDecorator(context, (DailyStepAssignment) assignment);
        }
        return null;
    }

    /**
     * Decorators without a task are skipped, so the returned list can be shorter than the input.
     */
    public static List<Task> unwrapDecorators(List<TaskDecorator> decorators) {
        List<Task> tasks = new ArrayList<>();
        for (TaskDecorator decorator : decorators) {
            if (decorator.getTask() != null) {
                tasks.add(decorator.getTask());
            }
        }
        return tasks;
    }

    /**
     * Returns the score for this task
     *
     * @return score value between 0.0 and 1.0, where 1.0 means the task is completed
     */
    public abstract float computeScore();

    protected abstract String constructFeedbackText();

    protected abstract String constructTitle();

    public abstract Intent getActionIntent();

    public abstract LocalDate getDate();

    public String getFeedbackText() {
        // An experiment's feedback text, when present, overrides the subclass text.
        String experimentsFeedback = ExperimentUtils.feedbackTextForTaskDecorator(appContext, this);

        if (experimentsFeedback != null) {
            return experimentsFeedback;
        }
        return constructFeedbackText();
    }

    public abstract int getIconResId();

    public int getMaxProgress() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public int getProgressBarMessageId() {
        return 0;
    }

    public String getPromptUri() {
        return getTask().getPromptUri();
    }

    public float getScore() {
        return getTask().getScore();
    }

    public String getSecondaryText() {
        return null;
    }

    public abstract Task getTask();

    public Calendar getTime() {
        return getTask().getTime();
    }

    public String getTitle() {
        // An experiment's title, when present, overrides the subclass title.
        String experimentsTitle = ExperimentUtils.titleForTaskDecorator(appContext, this);

        if (experimentsTitle != null) {
            return experimentsTitle;
        }
        return constructTitle();
    }

    public String getTitleWithPosition() {
        String title = getTitle();

        // Example: position 3 gives "3. " before the title; 0, the default, or a negative value
        // leaves the title unprefixed.
        if (position > 0) {
            title = position + ". " + title;
        }

        return title;
    }

    public Task.TaskType getType() {
        return getTask().getType();
    }

    public UUID getUuid() {
        return getTask().getUuid();
    }

    public boolean hasPromptUri() {
        return getTask().hasPromptUri();
    }

    public boolean isDone() {
        return getTask().isDone();
    }

    public boolean isLockedTask() {
        return getTask().isLockedTask();
    }

    public boolean isExtraTask() {
        return getTask().isExtraTask();
    }

    public void setExtraTask(boolean isExtraTask) {
        getTask().setExtraTask(isExtraTask);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPromptWebTaskShown() {
        getTask().setPromptWebTaskShown();
    }

    public void setScore(float score) {
        getTask().setScore(score);
    }

    public void setTime(Calendar time) {
        getTask().setTime(time);
    }

    public void setUuid(UUID uuid) {
        getTask().setUuid(uuid);
    }

    //==============================================================================================
    //========================================   Animations   ======================================

    public boolean shouldBeAnimated() {
        // True only when the score rose since previousScore was last recorded, e.g. 0.5 to 1.0; a
        // drop or no change returns false.
        return getScore() - previousScore > 0;
    }

    public boolean showProgressBar() {
        return false;
    }

    public String toJson() {
        return getTask().toJson();
    }

    public void updatePreviousScore() {
        previousScore = getScore();
    }

    public void updateScore() {
        // The order matters: recording the previous score after setting the new one would make
        // both equal, and no rise could be detected.
        updatePreviousScore();
        setScore(computeScore());
    }

    public void updateUserInteractionTimestamps() {
        getTask().getTaskStats().updateUserInteractionTimestamps();
    }

    /**
     * Defaults to true; subclasses can override it.
     */
    public boolean usesTaskTableStorage() {
        return true;
    }

    public boolean wasPromptWebGoalShown() {
        return getTask().wasPromptWebTaskShown();
    }

    protected void trackTaskOpenEvent() {
        // Sends a task-opened analytics event with the title, which may be an experiment title,
        // and the type name.
        LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.TASK_OPENED.eventName)
                .property("taskTitle", getTitle())
                .property("taskCategory", "HARDCODED")
                .property("taskType", getType().name())
                .track();
    }

    public void doAction(Context context) {
        Intent actionIntent = getActionIntent();
        // A decorator without an action does nothing, and no open event is tracked.
        if (actionIntent == null)
        {
            return;
        }
        trackTaskOpenEvent();
        // The UUID lets completeTaskFromIntent find this task when the launched screen returns its
        // intent.
        actionIntent.putExtra(UUID_EXTRA, getUuid().toString());

        String promptUri = getPromptUri();
        // A prompt not yet shown opens in the web task screen instead, and the action intent is
        // not launched on this call.
        if (promptUri != null && !getTask().wasPromptWebTaskShown()) {
            Intent webTaskIntent = ContextExtensionsKt.serviceLocator(context).webTaskActivityLauncher()
                    .createIntentFromUrl(context, promptUri, getTask().getUuid(), null);
            context.startActivity(webTaskIntent);
            return;
        }

        // Only the coach introduction is started for a result, which requires the context to be a
        // FragmentContext.
        if (getType() == Task.TaskType.COACH_INTRODUCTION) {
            ((FragmentContext) context).startActivityForResult(actionIntent, 0);
        } else {
            context.startActivity(actionIntent);
        }

    }

    public JSONObject getContentDataJson() {
        try {
            return getTask().getContentDataJSON();
        } catch (JSONException e) {
            // A content-data parse failure is logged, and an empty object is returned instead of
            // an exception.
            NoomLogger.INSTANCE.log(e);
        }

        return new JSONObject();
    }
}
