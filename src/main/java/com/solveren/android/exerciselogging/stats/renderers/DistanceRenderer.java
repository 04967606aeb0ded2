/*
 * Shows an exercise's distance with a unit label in one statistics item. The constructor titles
 * the item and builds settings from the application context. setTrack stores the exercise and
 * redraw renders it, setting the unit label before the value. A null exercise is drawn as distance
 * 0.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.solveren.android.exerciselogging.utils.Utils;
import com.lorbebex.resources.R;

public class DistanceRenderer {
    private StatisticsItem distanceDisplay;
    private Exercise track;
    private UserSettings userSettings;
    private Context appContext;
    public DistanceRenderer(StatisticsItem distanceDisplay) {
        this.appContext = distanceDisplay.getContext().getApplicationContext();
        this.distanceDisplay = distanceDisplay;
        distanceDisplay.setTitle(getString(R.string.statistics_label_distance));
        this.userSettings = new UserSettings(appContext);
    }
    private String getString(int id) {
        return this.appContext.getString(id);
    }

    public String getDistanceString(Exercise exercise) {
        // The raw distance and the imperial flag both go to the utility, which formats the number
        // with two decimal places.
        double distance = exercise != null ? exercise.getDistance() : 0;
        return Utils.getDistanceWithTwoDigitsAfterDecimal(userSettings.isDisplayingImperialUnits(), distance);
    }

    public String getUnit() {
        // The unit label and the number query the same setting, so on each render they switch
        // between miles and kilometres together.
        return userSettings.isDisplayingImperialUnits() ? getString(R.string.statistics_label_distance_miles): getString(R.string.statistics_label_distance_km);
    }

    public void redraw() {
        renderDistance(track);
    }

    public void setTrack(Exercise exercise) {
        this.track = exercise;
    }

    public void renderDistance(Exercise exercise) {
        this.distanceDisplay.setUnits(getUnit());
        this.distanceDisplay.setValue(getDistanceString(exercise));
    }
}
