/*
 * Converts workout schedules to and from org.json objects. A schedule is {"workouts":[...]}, and
 * each entry carries exerciseType, dayOfWeek, startTime as {hourOfDay, minute}, reminderInMinutes,
 * distanceInMeters and durationInMillis. The writers and the private readers use the same key
 * names, so a renamed key must be changed on both sides. JSON errors are printed and not rethrown,
 * so callers get null or a partly filled result instead of an exception.
 */
package com.lorbebex.noom.trainer.schedule.model;

import com.lorbebex.CardioTrainer.ScheduledWorkoutModel;
import com.lorbebex.common.TimeOfDayModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONConversionUtils {

    /**
     * Returns null only when the text is not a valid JSON object. A valid object without
     * "workouts" still yields an empty schedule.
     */
    public static WorkoutScheduleModel getWorkoutScheduleFromJsonObject(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return getWorkoutScheduleFromJsonObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Writes the two keys that getTimeOfDayModelFromJsonObject reads back.
     */
    public static JSONObject toJSON(TimeOfDayModel timeOfDayModel) {
        JSONObject result = new JSONObject();
        try {
            result.put("hourOfDay",  timeOfDayModel.hourOfDay);
            result.put("minute",  timeOfDayModel.minute);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * One bad entry stops the loop, but the entries read before it are kept. For example, three
     * workouts where the second lacks "minute" give a schedule holding only the first.
     */
    public static WorkoutScheduleModel getWorkoutScheduleFromJsonObject(JSONObject jsonRepresentation) {
        WorkoutScheduleModel workoutSchedule = new WorkoutScheduleModel();
        try {

            // A missing "workouts" key is not an error and yields an empty schedule.
            if (jsonRepresentation.has("workouts")) {
                JSONArray jsonWorkoutsList = jsonRepresentation.getJSONArray("workouts");
                for (int i = 0; i < jsonWorkoutsList.length(); i++) {
                    JSONObject jsonWorkout = jsonWorkoutsList.getJSONObject(i);
                    ScheduledWorkoutModel scheduledWorkout = getScheduledWorkoutFromJsonObject(jsonWorkout);
                    workoutSchedule.addWorkout(scheduledWorkout);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return workoutSchedule;
    }

    public static JSONObject toJSON(ScheduledWorkoutModel scheduledWorkoutItem) {
        JSONObject result = new JSONObject();
        try {
            result.put("exerciseType",  scheduledWorkoutItem.exerciseType);
            result.put("dayOfWeek", scheduledWorkoutItem.dayOfWeek);
            result.put("startTime", toJSON(scheduledWorkoutItem.startTime));
            result.put("reminderInMinutes", scheduledWorkoutItem.reminderInMinutes);
            // org.json rejects NaN and infinite doubles, so distance must be finite for this entry
            // to be written whole.
            result.put("distanceInMeters", scheduledWorkoutItem.distanceInMeters);
            result.put("durationInMillis", scheduledWorkoutItem.durationInMillis);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * An empty schedule serialises as {"workouts":[]}, which getWorkoutScheduleFromJsonObject
     * reads back as an empty schedule.
     */
    public static JSONObject toJSON(WorkoutScheduleModel workoutSchedule) {
        JSONObject result = new JSONObject();;
        JSONArray workoutsArray = new JSONArray();

        for (ScheduledWorkoutModel scheduledWorkoutModel : workoutSchedule.getWorkouts()) {
            JSONObject  workoutObject = toJSON(scheduledWorkoutModel);
            workoutsArray.put(workoutObject);
        }

        try {
            result.put("workouts", workoutsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Every key is required, and any missing or non-convertible value throws to the caller's loop.
     * There, the exception ends parsing of the rest of the list.
     */
    private static ScheduledWorkoutModel getScheduledWorkoutFromJsonObject(JSONObject jsonObject) throws JSONException {
        String exerciseType = jsonObject.getString("exerciseType");
        int dayOfWeek = jsonObject.getInt("dayOfWeek");
        JSONObject startTimeJsonObject = jsonObject.getJSONObject("startTime");
        TimeOfDayModel startTime = getTimeOfDayModelFromJsonObject(startTimeJsonObject);
        // Stored as "reminderInMinutes" and passed as the reminder argument of
        // ScheduledWorkoutModel.
        int minutesBeforeBtReminder = jsonObject.getInt("reminderInMinutes");
        double distance = jsonObject.getDouble("distanceInMeters");
        long duration = jsonObject.getLong("durationInMillis");
        ScheduledWorkoutModel parsedWorkout =
                new ScheduledWorkoutModel(exerciseType, dayOfWeek, startTime, minutesBeforeBtReminder, distance, duration);
        return parsedWorkout;
    }

    private static TimeOfDayModel getTimeOfDayModelFromJsonObject(JSONObject jsonObject) throws JSONException {
        int hourOfDay = jsonObject.getInt("hourOfDay");
        int minute = jsonObject.getInt("minute");
        return new TimeOfDayModel(hourOfDay, minute);
    }
}
