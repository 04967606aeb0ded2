/*
 * Shows either the current speed or the pace, depending on a user setting, with a matching title
 * and unit label. Values are formatted by SpeedRendererHelper; on each render the value, title and
 * units are all rewritten. It also runs as a Runnable that redraws.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsItem;
import com.lorbebex.resources.R;

public class SpeedRenderer implements Runnable {

    private StatisticsItem speedDisplay = null;
    private StatisticsAdapter statisticsAdapter;
    private UserSettings userSettings;
    private SpeedRendererHelper speedRendererHelper;

    public SpeedRenderer(StatisticsItem speedDisplay) {
        this.speedDisplay = speedDisplay;
        this.userSettings = new UserSettings(speedDisplay.getContext().getApplicationContext());
        // The helper gets the item's own context, while the settings use the application context.
        this.speedRendererHelper = new SpeedRendererHelper(speedDisplay.getContext());
    }

    public void setData(StatisticsAdapter statisticsAdapter) {
        this.statisticsAdapter = statisticsAdapter;
    }

    /**
     * Both settings are read on every render, so switching between imperial and metric units, or
     * between speed and pace, shows up at the next redraw. A missing adapter passes NaN to the
     * helper to be formatted.
     */
    public void renderSpeed(StatisticsAdapter statisticsAdapter) {
        double curSpeed = Double.NaN;
        if (statisticsAdapter != null) {
            curSpeed = statisticsAdapter.getCurrentSpeed();
        }
        boolean useImperialUnits = userSettings.isDisplayingImperialUnits();
        boolean showPace = userSettings.isDisplayingPace();

        String curSpeedString = speedRendererHelper.convertSpeedOrPaceValues(curSpeed, useImperialUnits, showPace, false);
        speedDisplay.setValue(curSpeedString);
        updateTitle(showPace);
        speedDisplay.setUnits(speedRendererHelper.getUnitString(useImperialUnits, showPace));
    }

    private void updateTitle(boolean showPace) {
        if (showPace)
            speedDisplay.setTitle(getString(R.string.statistics_label_pace));
        else
            speedDisplay.setTitle(getString(R.string.statistics_label_speed));

    }

    private String getString(int resid) {
        return speedDisplay.getContext().getString(resid);
    }

    public void redraw() {
        renderSpeed(statisticsAdapter);
    }

    @Override
    public void run() {
        redraw();
    }
}
