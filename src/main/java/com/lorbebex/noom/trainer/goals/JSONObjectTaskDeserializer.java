/*
 * Turns a JSON string into a Task. Legacy formats are tried first. Next, the "_type" field picks a
 * blank task subclass, which then reads the same JSON. If that subclass cannot read it, a
 * GenericTask holds the JSON instead. Text that is not valid JSON, or that even GenericTask
 * rejects, ends as a RuntimeException. The injected Parameters is used only for
 * CoachIntroductionTask.
 */
package com.lorbebex.noom.trainer.goals;

import androidx.annotation.NonNull;

import com.solveren.parameters.Parameters;
import com.lorbebex.noom.trainer.goals.CoachCustomTask;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodPressureTask;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectTaskDeserializer implements TaskDeserializer {

    private final Parameters parameters;

    @Inject
    public JSONObjectTaskDeserializer(
            Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Any type without a case, UNKNOWN included, becomes a GenericTask.
     */
    private Task createBlankTaskObject(Task.TaskType taskType) {
        switch(taskType) {
            case LOG_MEAL: return new LogMealTask();
            case LOG_MULTI_MEAL: return new LogMultiMealTask();
            case DO_EXERCISE: return new DoScheduledWorkoutTask();
            case WEIGH_IN: return new WeighInTask();
            case WEB: return new WebTask();
            case SCHEDULE_EXERCISE: return new SetOrAdjustWorkoutScheduleTask();
            case STEPS: return new PedometerTask();
            case LOG_BLOOD_PRESSURE: return new LogBloodPressureTask();
            case GET_NOOM_GOAL: return new GetNoomTask();

            // These basic task types carry no JSON data of their own.
            case SETUP_PROFILE:
            case SETUP_WEIGHT_LOSS_PLAN: return new BaseTask(taskType);

            case WHY_DIET_MATTERS:
            case LOCKED: return new BaseTask(taskType);
            case COACH_INTRODUCTION: return new CoachIntroductionTask(parameters);
            case COACH_CUSTOM: return new CoachCustomTask();
            default: return new GenericTask();
        }
    }

    /**
     * The checks run in a fixed order, and the first non-null task wins. For example, JSON
     * carrying a "SetOrAdjustWorkoutSchedule" key becomes that task, unless the weigh-in or meal
     * check has already claimed it.
     */
    private Task tryCreateTaskFromLegacyJson(JSONObject jsonObject) throws JSONException {
        Task task = WeighInTask.createFromLegacyJson(jsonObject);
        if (task == null) {
            task = LogMealTask.createFromLegacyJson(jsonObject);
        }
        if (task == null) {
            task = SetOrAdjustWorkoutScheduleTask.createFromLegacyJson(jsonObject);
        }
        if (task == null) {
            task = DoScheduledWorkoutTask.createFromLegacyJson(jsonObject);
        }
        return task;
    }

    @Override
    @NonNull
    public Task createTaskFromJson(@NonNull String parameters) {
        try {
            final JSONObject json = new JSONObject(parameters);

            // Legacy detection comes first, so a legacy object is handled that way even if it also
            // has a "_type".
            final Task task = tryCreateTaskFromLegacyJson(json);
            if (task != null) {
                return task;
            }

            Task.TaskType taskType = Task.TaskType.UNKNOWN;
            try {
                // A missing "_type" is logged, and the task type stays UNKNOWN.
                taskType = Task.TaskType.getTaskType(json.getString("_type"));
            } catch (JSONException e) {
                System.err.println("Error parsing task type:" + e.getMessage());
            }

            Task taskObject = createBlankTaskObject(taskType);

            try {
                // If the subclass rejects the JSON, for example a LOG_MULTI_MEAL without
                // "numberOfMealsToLog", the whole object is kept as a GenericTask instead.
                taskObject.fromJsonObject(json);
            } catch (JSONException e) {
                taskObject = new GenericTask();
                taskObject.fromJsonObject(json);
            }

            return taskObject;
        } catch (JSONException e) {
            // The JSON text becomes the exception message.
            throw new RuntimeException(parameters, e);
        }
    }
}
