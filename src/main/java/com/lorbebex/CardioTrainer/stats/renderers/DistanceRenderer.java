/*
 * Shows the distance of a tracked exercise with a localized title and a miles or kilometres label.
 * The unit system is read from settings on each render, so changing the setting takes effect on
 * the next redraw.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.resources.R;

public class DistanceRenderer {

    private StatisticsItem distanceDisplay = null;
    private Exercise track = null;
    private UserSettings userSettings;
    private Context appContext;

    public DistanceRenderer(StatisticsItem distanceDisplay) {
        // The application context is stored first because getString, which the title line below
        // calls, depends on it.
        this.appContext = distanceDisplay.getContext().getApplicationContext();
        this.distanceDisplay = distanceDisplay;
        distanceDisplay.setTitle(getString(R.string.statistics_label_distance));
        this.userSettings = new UserSettings(appContext);
    }

    public void setTrack(Exercise track) {
        this.track = track;
    }

    public void renderDistance(Exercise exercise) {
        distanceDisplay.setUnits(getUnit());
        distanceDisplay.setValue(getDistanceString(exercise));
    }

    /**
     * A null exercise is shown as 0; the distance is formatted with two decimal places in the unit
     * system chosen in settings.
     */
    public String getDistanceString(Exercise exercise) {
        double distance = 0;
        if (exercise != null)
            distance = exercise.getDistance();

        return Utils.getDistanceWithTwoDigitsAfterDecimal(userSettings.isDisplayingImperialUnits(), distance);
    }

    public String getUnit() {
        return (userSettings.isDisplayingImperialUnits()) ? getString(R.string.statistics_label_distance_miles) :
                getString(R.string.statistics_label_distance_km);
    }


    private String getString(int resid) {
        return appContext.getString(resid);
    }

    /**
     * Draws the track given to setTrack, which may still be null.
     */
    public void redraw() {
        renderDistance(track);
    }
}
