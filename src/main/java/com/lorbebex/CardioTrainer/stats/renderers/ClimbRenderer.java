/*
 * Shows the total climb of a workout as a number with an abbreviated unit, or a dash when there is
 * no data. The unit system is re-read from user settings on every redraw. It implements Runnable
 * so that the same redraw can be scheduled as a task.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.content.Context;

import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.lorbebex.CardioTrainer.stats.StatisticsTotalClimbItem;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class ClimbRenderer implements Runnable {
	
	// Input data objects
	protected StatisticsAdapter statisticsAdapter;

	// Layout and user setting objects
	private final StatisticsTotalClimbItem statisticTotalClimbItem;	
	protected UserSettings userSettings;

	public ClimbRenderer(StatisticsTotalClimbItem statisticTotalClimbItem) {
		this.statisticTotalClimbItem = statisticTotalClimbItem;
		// Settings are built from the item's application context, so the item must already be
		// attached to a context when constructed.
		this.userSettings = new UserSettings(getApplicationContext());
	}

	public void setData(StatisticsAdapter statisticsAdapter) {
		this.statisticsAdapter = statisticsAdapter;
	}

	public void redraw(){
		boolean isUsingImperialUnits = userSettings.isDisplayingImperialUnits();
		statisticTotalClimbItem.setClimbText(getTotalClimbString(isUsingImperialUnits));	
	}

	@Override
	public void run() {
		redraw();
	}

	/**
	 * Without an adapter the result is "-"; otherwise the climb is converted to user-friendly
	 * units and joined with the localized abbreviation for the unit type that was picked.
	 */
	protected String getTotalClimbString(boolean useImperialUnits) {
		String result;
		if (statisticsAdapter == null) {
			result = "-";
		}
		else {
			double totalClimb= statisticsAdapter.getClimb();

			DistanceConversionUtils.DistanceWithUnit climbWithUnits =
					DistanceConversionUtils.convertToUserFriendlyUnits(totalClimb, useImperialUnits);
			result = climbWithUnits.getDistanceString() + " " + 
			UnitResources.getAbbreviatedUnitStringForUnitType(getApplicationContext(), climbWithUnits.getUnitType());	
		}
		return result;		
	}

	private Context getApplicationContext() {
		return statisticTotalClimbItem.getContext().getApplicationContext();
	}
}
