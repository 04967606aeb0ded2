/*
 * Rebuilds a Task from a stored JSON string. Legacy formats are tried first, in a fixed order.
 * Otherwise "_type" selects a blank subclass, which fills itself through fromJsonObject. If that
 * typed parse fails, the JSON is parsed again as a GenericTask. A malformed top-level string, a
 * legacy parse error, or a failure in the GenericTask retry becomes a RuntimeException.
 */
package com.lorbebex.noom.trainer.goals;

import com.lorbebex.noom.trainer.goals.Task.TaskType;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodGlucoseTask;
import com.lorbebex.noom.trainer.goals.deprecated.LogBloodPressureTask;
import com.lorbebex.noom.trainer.goals.deprecated.PedometerTask;
import com.lorbebex.noom.trainer.goals.deprecated.WeighInTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskFromJsonConverter {
	
	/**
	 * The four types without their own class share BaseTask, keyed by the type. Any type not in
	 * the switch, including UNKNOWN, falls through to GenericTask.
	 */
	private static Task createBlankTaskObject(TaskType goalType) {
		switch(goalType) {
		case DO_EXERCISE: 			return new DoScheduledWorkoutTask();
		case GET_NOOM_GOAL: 		return new GetNoomTask();
		case LOG_MEAL: 				return new LogMealTask();
		case LOG_MULTI_MEAL: 		return new LogMultiMealTask();
		case SCHEDULE_EXERCISE: 	return new SetOrAdjustWorkoutScheduleTask();
		case STEPS:					return new PedometerTask();
		case WEIGH_IN: 				return new WeighInTask();
		case WEB: 					return new WebTask();
		case WHY_DIET_MATTERS:
		case LOCKED: 
		case SETUP_PROFILE:
		case SETUP_WEIGHT_LOSS_PLAN:return new BaseTask(goalType);
			
		case LOG_BLOOD_PRESSURE:	return new LogBloodPressureTask();
		case LOG_BLOOD_GLUCOSE:		return new LogBloodGlucoseTask();
		case COACH_INTRODUCTION: 	return new CoachIntroductionTask(null);
		case COACH_CUSTOM: 			return new CoachCustomTask();
		}	
		return new GenericTask();
	}

	public static Task createTaskFromJson(String jsonDataString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonDataString);
			Task task = tryCreateTaskFromLegacyJson(jsonObject);
			if (task != null) {
				return task;
			}
			// A missing "_type" is logged and leaves the type as UNKNOWN, which yields a
			// GenericTask.
			TaskType type = TaskType.UNKNOWN;
			try {
				type = TaskType.getTaskType(jsonObject.getString("_type"));
			} catch (JSONException ex) {
				System.err.println("Error parsing task type:"+ex.getMessage());
			}
			Task parsed = createBlankTaskObject(type);
			// A JSONException from the GenericTask retry is not caught here and reaches the outer
			// catch.
			try {
				parsed.fromJsonObject(jsonObject);
			} catch (JSONException ex) {
				parsed = new GenericTask();
				parsed.fromJsonObject(jsonObject);
			}
			return parsed;
		} catch (JSONException e) {
			// The raw JSON string becomes the exception message, so the record that failed shows
			// in the stack trace.
			throw new RuntimeException(jsonDataString, e);
		}
	}

	/**
	 * The first factory that returns non-null wins. JSON that matches several legacy shapes
	 * therefore becomes a WeighInTask first, then a LogMealTask, and so on. Null from every
	 * factory means the JSON is in the current format.
	 */
	private static Task tryCreateTaskFromLegacyJson(JSONObject jsonObject) throws JSONException {
		Task task = null;
		task = WeighInTask.createFromLegacyJson(jsonObject);
		if (task != null)
			return task;
		task = LogMealTask.createFromLegacyJson(jsonObject);
		if (task != null)
			return task;
		task = SetOrAdjustWorkoutScheduleTask.createFromLegacyJson(jsonObject);
		if (task != null)
			return task;
		task = DoScheduledWorkoutTask.createFromLegacyJson(jsonObject);
		if (task != null)
			return task;
		return null;
	}

}
