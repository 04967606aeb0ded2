/*
 * Builds the JSON body for a fitness.course object from a finished exercise. The result holds a
 * localized title, the optional message and a data object. The data object carries the GPS track
 * as location metrics when the map is shared, and the average speed and distance in the user's
 * display units when they are positive. It always carries the duration, adds a step count for
 * walking and adds calories when chosen. A JSONException from the outer puts propagates to the
 * caller.
 */
package com.lorbebex.CardioTrainer.sharing;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseStrings;
import com.solveren.android.exerciselogging.exercise.TrackInterval;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseSharingUtils {

    public static JSONObject getFitnessObjectForExercise(Context context,
                                                         Exercise exercise,
                                                         String message,
                                                         boolean shareWithMap,
                                                         boolean shareCalories) throws JSONException {
        JSONObject fitnessObject = new JSONObject();

        UserSettings userSettings = new UserSettings(context);
        // Selects imperial or metric units for both the speed and the distance below.
        boolean isImperial = userSettings.isDisplayingImperialUnits();

        fitnessObject.put("title", context.getString(ExerciseStrings.get(exercise.getExerciseType()).name));

        // A null message is left out, but an empty string is still written.
        if (message != null) {
            fitnessObject.put("message", message);
        }

        JSONObject dataObject = new JSONObject();

        if(shareWithMap) {
            JSONArray metrics = new JSONArray();

            // Every point of every interval is added in order, so the metrics array follows the
            // track from start to finish; an exercise with no intervals gives an empty array.
            List<TrackInterval> intervalList = exercise.getTrack().getTrackIntervals();

            for (TrackInterval trackInterval : intervalList) {

                List<TrackPoint> trackPoints = trackInterval.getTrackPoints();

                for (TrackPoint trackPoint : trackPoints) {

                    JSONObject dataPoint = new JSONObject();

                    // org.json rejects NaN or infinite doubles. A point whose latitude fails keeps
                    // an empty location object and is still added, and one whose longitude fails
                    // keeps only its latitude.
                    try {
                        dataPoint.put("latitude", trackPoint.getLocation().getLatitude());
                        dataPoint.put("longitude", trackPoint.getLocation().getLongitude());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    JSONObject metricObj = new JSONObject();

                    metricObj.put("location", dataPoint);

                    metrics.put(metricObj);
                }
            }


            dataObject.put("metrics", metrics);
        }

        // A zero or negative average speed leaves out the speed entry.
        if (exercise.getAvgSpeed() > 0d) {
            JSONObject speedObject = new JSONObject();
            if (isImperial) {
                speedObject.put("value", DistanceConversionUtils.convertFromKmhToFts(exercise.getAvgSpeed()));
                speedObject.put("units", "ft/s");
            } else {
                speedObject.put("value", DistanceConversionUtils.convertFromKmhToMs(exercise.getAvgSpeed()));
                speedObject.put("units", "m/s");
            }
            dataObject.put("speed", speedObject);
        }

        double distance = exercise.getDistance();
        // The distance goes to the converter as metres; zero leaves out the entry.
        if (distance > 0d) {
            JSONObject distanceObject = new JSONObject();

            if (isImperial) {
                distanceObject.put("value", DistanceConversionUtils.convertFromMeters(distance, DistanceConversionUtils.UnitType.MILE));
                distanceObject.put("units", "mi");
            } else {
                distanceObject.put("value", DistanceConversionUtils.convertFromMeters(distance, DistanceConversionUtils.UnitType.KILOMETER));
                distanceObject.put("units", "km");
            }
            dataObject.put("distance", distanceObject);
        }

        JSONObject durationObject = new JSONObject();
        // Writes the raw value from getTimeSpentExercising with the label "ms", with no
        // conversion.
        durationObject.put("value", exercise.getTimeSpentExercising());
        durationObject.put("units", "ms");

        dataObject.put("duration", durationObject);

        // Only the walking category gets steps, read from the track's total step count.
        if (exercise.getExerciseType().getCategory() == ExerciseType.Category.WALKING) {
            dataObject.put("steps", exercise.getTrack().getTotalStepCount());
        }

        if (shareCalories) {
            // The int cast truncates a fractional value toward zero, so 312.9 becomes 312.
            dataObject.put("calories", (int) exercise.getCalories());
        }

        fitnessObject.put("data", dataObject);

        return fitnessObject;
    }
}
